package com.Zaltalin.TgApp.V2.Training.View;

import com.Zaltalin.TgApp.Model.ObjetoSpinner;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;

import java.util.ArrayList;

/**
 * Contract between ListExercisesPresenterImpl and the screen that adds exercises to a session.
 */
public interface IListExercises {
    /**
     * The two filter choices: the first list fills the muscle-group spinner, the second the
     * machines one.
     */
    void loadSpinners(ArrayList<ObjetoSpinner> muscleGroup, ArrayList<ObjetoSpinner> machines);

    void loadListViewExercises(ArrayList<ModelAdapterFilterExercises> itemsExercises);

    /**
     * The session has changed: back to the routine, which reloads it.
     */
    void navigateToRoutine();

    void showError();
}
