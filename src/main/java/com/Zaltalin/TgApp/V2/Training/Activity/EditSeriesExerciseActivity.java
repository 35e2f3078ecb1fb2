package com.Zaltalin.TgApp.V2.Training.Activity;

/**
 * The series editor of an exercise (extras "EXERCISE_PHASE" and "ITEM_SESSION"): the same details
 * screen; the series themselves are edited on the exercise page.
 */
public class EditSeriesExerciseActivity extends ShowDetailsActivity {
}
