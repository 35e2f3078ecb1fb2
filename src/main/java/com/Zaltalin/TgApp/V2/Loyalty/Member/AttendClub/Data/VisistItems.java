package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.TextPointsItem;

/** A row of the visits screen ("visitItems", filled by Gson). */
public class VisistItems extends TextPointsItem {
}
