package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data;

/** A row of the visits screen ("visitItems", filled by Gson). */
public class VisistItems {
    private String title;
    private String text;
    private String points;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getPoints() {
        return points;
    }
}
