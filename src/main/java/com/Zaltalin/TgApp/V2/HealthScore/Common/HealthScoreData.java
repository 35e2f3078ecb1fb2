package com.Zaltalin.TgApp.V2.HealthScore.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's health score: points out of maxScore, the two ages and the categories, read by Gson
 * from the HealthScore service's answer.
 */
public class HealthScoreData {
    private int progress;
    private int maxScore;
    private int metabolicAge;
    private int biologicalAge;
    /**
     * Gson runs the no-argument constructor, so this stays an empty list when the JSON has no
     * "categories". An explicit JSON null still sets null. Missing int fields stay 0.
     */
    private List<HealthScoreCategory> categories = new ArrayList<>();

    public int realmGet$progress() { return progress; }

    public int realmGet$maxScore() { return maxScore; }

    public int realmGet$metabolicAge() { return metabolicAge; }

    public int realmGet$biologicalAge() { return biologicalAge; }

    public List<HealthScoreCategory> realmGet$categories() { return categories; }
}
