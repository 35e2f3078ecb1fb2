package com.Zaltalin.TgApp.V2.Loyalty.Common.Data;

/** A loyalty row with a title, a text and its points (filled by Gson). */
public class TextPointsItem extends PointsItem {
    /**
     * Gson fills the inherited title and points from the same JSON object.
     */
    private String text;

    public String getText() {
        return text;
    }
}
