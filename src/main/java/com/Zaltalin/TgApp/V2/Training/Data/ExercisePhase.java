package com.Zaltalin.TgApp.V2.Training.Data;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

import org.json.JSONObject;

/**
 * One exercise of a session's part, with its running number in the session.
 */
public class ExercisePhase implements ISecctionListView {
    private final int position;
    private final String exercise;

    public ExercisePhase(JSONObject item, int position) {
        this.position = position;
        this.exercise = item.optString("exercise");
    }

    public int getPosition() {
        return position;
    }

    public String getExercise() {
        return exercise;
    }
}
