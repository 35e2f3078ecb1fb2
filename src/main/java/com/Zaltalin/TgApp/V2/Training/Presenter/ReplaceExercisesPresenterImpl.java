/*
 * Like the add-exercises presenter, it creates its own ReplaceExercisesInteractorImpl and listens
 * to it. onCreate asks for the candidate exercises, which arrive at
 * onSuccessFilterExercisesByCenter, and onClickReplace asks for the session update, which ends in
 * onSuccessUpdateRoutineSession. onDestroy cancels the replace task and drops the view; from then
 * on the null check in each callback keeps any late answer away from the view.
 */
package com.Zaltalin.TgApp.V2.Training.Presenter;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Model.IReplaceExercisesInteractor;
import com.Zaltalin.TgApp.V2.Training.Model.ReplaceExercisesInteractorImpl;
import com.Zaltalin.TgApp.V2.Training.View.IReplaceExercises;

import java.util.ArrayList;

/**
 * Drives the replace-exercise screen: the centre's exercises of the same kind as the session's
 * exercise, one of which the member picks to take its place.
 */
public class ReplaceExercisesPresenterImpl implements IReplaceExercisesPresenter, IReplaceExercisesInteractor.onFinishedListener {
    private IReplaceExercises view;
    private IReplaceExercisesInteractor interactor;
    private final ExercisePhase itemExercisePhase;
    private final Session itemSession;

    public ReplaceExercisesPresenterImpl(IReplaceExercises view, ExercisePhase itemExercisePhase, Session itemSession) {
        this.view = view;
        this.itemExercisePhase = itemExercisePhase;
        this.itemSession = itemSession;
        this.interactor = new ReplaceExercisesInteractorImpl();
    }

    @Override
    public void onCreate() {
        interactor.getFilterExercisesByCenter(this, itemExercisePhase);
    }

    @Override
    public void onClickReplace() {
        // The phase and session given at construction are passed on unchanged.
        interactor.replaceExercises(this, itemExercisePhase, itemSession);
    }

    @Override
    public void onDestroy() {
        interactor.cancelTaskReplaceExercises();
        view = null;
    }

    @Override
    public void onSuccessFilterExercisesByCenter(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter) {
        if (view != null) view.loadListViewExercises(itemExercisesFilter);
    }

    @Override
    public void onSuccessUpdateRoutineSession() {
        if (view != null) view.navigateToRoutine();
    }

    @Override
    public void onError(String response) {
        // The server's error text is dropped, and the view shows its own error.
        if (view != null) view.showError();
    }
}
