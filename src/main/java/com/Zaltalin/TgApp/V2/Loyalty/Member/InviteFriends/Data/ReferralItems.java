package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.TextPointsItem;

/** A way to earn points by inviting ("referralItems", filled by Gson). */
public class ReferralItems extends TextPointsItem {
}
