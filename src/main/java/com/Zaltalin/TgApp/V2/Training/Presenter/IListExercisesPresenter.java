package com.Zaltalin.TgApp.V2.Training.Presenter;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;

/**
 * Calls from the add-exercises screen into its presenter.
 */
public interface IListExercisesPresenter {
    /**
     * Loads the muscle and machine pickers from the interactor's lists.
     */
    void onCreate();

    void onClickSearch(ExercisesFilter itemExerciseFilter);

    void onClickAddExercises(ExercisesFilter itemExerciseFilter);

    /**
     * After this call no callback reaches the view.
     */
    void onDestroy();
}
