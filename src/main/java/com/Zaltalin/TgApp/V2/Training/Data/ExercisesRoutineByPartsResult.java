package com.Zaltalin.TgApp.V2.Training.Data;

import java.util.ArrayList;

/**
 * Hands the routine's exercises (without section headers) from the training list to
 * ExerciseVideoActivity, too many for an intent.
 */
public class ExercisesRoutineByPartsResult {
    /**
     * Single process-wide instance. Data set here is lost if the process restarts, leaving a fresh
     * empty list.
     */
    private static final ExercisesRoutineByPartsResult INSTANCE = new ExercisesRoutineByPartsResult();
    private ArrayList<ExercisePhase> data = new ArrayList<>();

    public static ExercisesRoutineByPartsResult getInstance() {
        return INSTANCE;
    }

    public ArrayList<ExercisePhase> getData() {
        return data;
    }

    public void setData(ArrayList<ExercisePhase> data) {
        this.data = data;
    }
}
