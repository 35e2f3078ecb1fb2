package com.Zaltalin.TgApp.V2.Training.View;

import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;

import java.util.ArrayList;

/**
 * Contract between ReplaceExercisesPresenterImpl and the screen that replaces an exercise.
 */
public interface IReplaceExercises {
    /**
     * The candidates offered for the swap, in the same row type IListExercises uses for its list.
     */
    void loadListViewExercises(ArrayList<ModelAdapterFilterExercises> itemsExercises);

    /**
     * The session has changed: back to the routine, which reloads it.
     */
    void navigateToRoutine();

    void showError();
}
