package com.Zaltalin.TgApp.V2.HealthScore.Common;

import java.util.List;

/** A health-score category; pendingForms lists the questionnaires still to answer in it. */
public class HealthScoreCategory {
    /**
     * No default list is set, so this stays null when the JSON has none, unlike
     * HealthScoreData.categories.
     */
    private List<Object> pendingForms;

    public List<Object> realmGet$pendingForms() {
        return pendingForms;
    }
}
