package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data;

/** A way to earn points by inviting ("referralItems", filled by Gson). */
public class ReferralItems {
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
