package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data;

/** A points movement or an exchanged reward ("pointsHistory" / "rewardsHistory", filled by Gson). */
public class History {
    private String title;
    private String date;
    private String points;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getPoints() {
        return points;
    }
}
