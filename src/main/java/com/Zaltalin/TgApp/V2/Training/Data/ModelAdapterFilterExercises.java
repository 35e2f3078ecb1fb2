/*
 * Pairs the display text and image URL of one filtered list row with its catalogue Exercise, and
 * adds a mutable selection flag.
 */
package com.Zaltalin.TgApp.V2.Training.Data;

/**
 * A row of the filtered exercise list, which the member may select.
 */
public class ModelAdapterFilterExercises {
    private final String name;
    private final String sub;
    private final String imgUrl;
    private final Exercise exercise;
    /**
     * The only mutable field. It starts false, so a new row is unselected until setSelected is
     * called.
     */
    private boolean selected;

    public ModelAdapterFilterExercises(String name, String sub, String imgUrl, Exercise exercise) {
        this.name = name;
        this.sub = sub;
        this.imgUrl = imgUrl;
        this.exercise = exercise;
    }

    public String getName() { return name; }
    public String getSub() { return sub; }
    public String getImgUrl() { return imgUrl; }
    public Exercise getExercise() { return exercise; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
