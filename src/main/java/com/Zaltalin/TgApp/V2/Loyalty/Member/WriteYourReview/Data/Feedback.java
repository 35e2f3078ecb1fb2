package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data;

/** A review the member wrote ("feedbackItems", filled by Gson). */
public class Feedback {
    private String title;
    private String text;
    private String date;
    private String points;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public String getPoints() {
        return points;
    }
}
