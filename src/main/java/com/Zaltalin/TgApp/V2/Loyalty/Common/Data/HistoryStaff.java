package com.Zaltalin.TgApp.V2.Loyalty.Common.Data;

/** One movement of a staff member's points or rewards history (Gson: field names are the keys). */
public class HistoryStaff {
    private String date;
    private String description;
    /**
     * A missing key leaves points at 0 when Gson fills it.
     */
    private int points;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getPoints() {
        return points;
    }
}
