package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data;

/** Something the member can still review ("pendingFeedback", filled by Gson). */
public class PendingFeedback {
    private String idFeedback;
    private String title;
    private String points;

    public String getIdFeedback() {
        return idFeedback;
    }

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }
}
