/*
 * Plain holder of the member's level data, filled through its setters. LevelUpActivity.setDetails
 * reads three of its values: the current level name, the next level name and the next level date.
 * It shows each of them as given, with no formatting or checks.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data;

/** The member's current and next level. */
public class Details {
    private String icon;
    private String currentLevelName;
    private String currentLevelColor;
    private String nextLevelName;
    private String nextLevelColor;
    /**
     * Kept as text, not as a date type: it goes into the next-level string unparsed, so it shows
     * in whatever format was stored.
     */
    private String nextLevelDate;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public String getCurrentLevelColor() {
        return currentLevelColor;
    }

    public void setCurrentLevelColor(String currentLevelColor) {
        this.currentLevelColor = currentLevelColor;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public String getNextLevelColor() {
        return nextLevelColor;
    }

    public void setNextLevelColor(String nextLevelColor) {
        this.nextLevelColor = nextLevelColor;
    }

    public String getNextLevelDate() {
        return nextLevelDate;
    }

    public void setNextLevelDate(String nextLevelDate) {
        this.nextLevelDate = nextLevelDate;
    }
}
