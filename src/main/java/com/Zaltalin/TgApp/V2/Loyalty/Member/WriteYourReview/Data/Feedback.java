package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.TextPointsItem;

/** A review the member wrote ("feedbackItems", filled by Gson). */
public class Feedback extends TextPointsItem {
    /**
     * Set by Gson through reflection and has no setter. It is null when the JSON has no date.
     */
    private String date;

    public String getDate() {
        return date;
    }
}
