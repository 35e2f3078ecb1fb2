package com.Zaltalin.TgApp.V2.Loyalty.Common.Data;

/** A loyalty row with a title and its points (filled by Gson: field names are the keys). */
public class PointsItem {
    private String title;
    /**
     * points is kept as text and shown as received.
     */
    private String points;

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }
}
