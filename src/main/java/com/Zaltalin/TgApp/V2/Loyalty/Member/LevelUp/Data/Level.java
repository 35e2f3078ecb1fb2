package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data;

/** One level of the loyalty programme ("levelItems", filled by Gson). */
public class Level {
    private String name;
    private String color;
    /**
     * Shown after the level's name in its row.
     */
    private String text;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }
}
