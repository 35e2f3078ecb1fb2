package com.Zaltalin.TgApp.V2.HealthScore.Common;

import java.util.ArrayList;
import java.util.List;

/** The member's health score: points out of maxScore, the two ages and the categories. */
public class HealthScoreData {
    private int progress;
    private int maxScore;
    private int metabolicAge;
    private int biologicalAge;
    private List<HealthScoreCategory> categories = new ArrayList<>();

    public HealthScoreData(int progress, int maxScore, int metabolicAge, int biologicalAge, List<HealthScoreCategory> categories) {
        this.progress = progress;
        this.maxScore = maxScore;
        this.metabolicAge = metabolicAge;
        this.biologicalAge = biologicalAge;
        this.categories = categories;
    }

    public int realmGet$progress() { return progress; }

    public int realmGet$maxScore() { return maxScore; }

    public int realmGet$metabolicAge() { return metabolicAge; }

    public int realmGet$biologicalAge() { return biologicalAge; }

    public List<HealthScoreCategory> realmGet$categories() { return categories; }
}
