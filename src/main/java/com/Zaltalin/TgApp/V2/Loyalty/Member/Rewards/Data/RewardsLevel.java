package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.PointsItem;

/** A reward kept for a level (the "REWARDS_LEVEL" JSON array, filled by Gson). */
public class RewardsLevel extends PointsItem {
    /**
     * Filled by Gson through the field name. It stays null when the key is absent.
     */
    private String levelName;

    public String getLevelName() {
        return levelName;
    }
}
