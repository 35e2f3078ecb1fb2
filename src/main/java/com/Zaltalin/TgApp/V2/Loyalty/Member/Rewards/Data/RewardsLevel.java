package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data;

/** A reward kept for a level (the "REWARDS_LEVEL" JSON array, filled by Gson). */
public class RewardsLevel {
    private String title;
    private String levelName;
    private String points;

    public String getTitle() {
        return title;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getPoints() {
        return points;
    }
}
