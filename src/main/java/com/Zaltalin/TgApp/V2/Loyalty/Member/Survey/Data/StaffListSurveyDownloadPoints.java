/*
 * Holds an id, name and photo fixed at construction, plus a selected flag that starts false and is
 * the only mutable state; the adapter toggles it, and the save request sends the ids of selected
 * items.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

/**
 * A staff member the member can name as the one who recommended the app.
 */
public class StaffListSurveyDownloadPoints {
    private final int id;
    private final String name;
    private final String photo;
    private boolean selected;

    public StaffListSurveyDownloadPoints(int id, String name, String photo) {
        this.id = id;
        this.name = name;
        this.photo = photo;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
