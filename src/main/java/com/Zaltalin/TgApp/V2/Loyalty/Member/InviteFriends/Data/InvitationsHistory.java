package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data;

/** An invitation sent ("validated" / "notValidated", filled by Gson). */
public class InvitationsHistory {
    private String email;
    /**
     * Shown exactly as the server sends it. It is never parsed.
     */
    private String date;

    public String getEmail() {
        return email;
    }

    public String getDate() {
        return date;
    }
}
