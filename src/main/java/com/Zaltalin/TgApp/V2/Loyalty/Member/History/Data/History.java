package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.PointsItem;

/** A points movement or an exchanged reward ("pointsHistory" / "rewardsHistory", filled by Gson). */
public class History extends PointsItem {
    /**
     * Shown exactly as the server sends it. It is never parsed.
     */
    private String date;

    public String getDate() {
        return date;
    }
}
