package com.Zaltalin.TgApp.V2.Training.Presenter;

/**
 * Calls from the replace-exercise screen into its presenter.
 */
public interface IReplaceExercisesPresenter {
    /**
     * Starts the search for exercises of the same kind.
     */
    void onCreate();

    void onClickReplace();

    /**
     * After this call no callback reaches the view.
     */
    void onDestroy();
}
