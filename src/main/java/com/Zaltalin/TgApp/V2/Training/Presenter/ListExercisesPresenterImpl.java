/*
 * The presenter creates its own ListExercisesInteractorImpl and acts as that interactor's
 * listener. A search runs in two steps: the exercises found come back to
 * onSuccessGetExercisesFiter, which asks the interactor to build list rows, and only that second
 * answer reaches the view. Adding the ticked exercises ends in onSuccessGetCurrentSession, which
 * goes back to the routine. onDestroy cancels both tasks and drops the view, and each callback
 * that uses the view checks it for null first.
 */
package com.Zaltalin.TgApp.V2.Training.Presenter;

import com.Zaltalin.TgApp.V2.Training.Data.Exercise;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Model.IListExercisesInteractor;
import com.Zaltalin.TgApp.V2.Training.Model.ListExercisesInteractorImpl;
import com.Zaltalin.TgApp.V2.Training.View.IListExercises;

import java.util.ArrayList;

/**
 * Drives the add-exercises screen: the muscle and machine pickers, the centre's exercises found by
 * the filter (the rows the member ticks), and adding the ticked ones to the session's part.
 */
public class ListExercisesPresenterImpl implements IListExercisesPresenter, IListExercisesInteractor.onFinishedListener {
    private IListExercises view;
    private IListExercisesInteractor interactor;
    private final Session itemSession;

    public ListExercisesPresenterImpl(IListExercises view, Session itemSession) {
        this.view = view;
        this.itemSession = itemSession;
        this.interactor = new ListExercisesInteractorImpl();
    }

    @Override
    public void onCreate() {
        // Both picker lists come back as return values, so the pickers fill without a callback.
        view.loadSpinners(interactor.getMuscleGroup(), interactor.getMachines());
    }

    @Override
    public void onClickSearch(ExercisesFilter itemExerciseFilter) {
        interactor.getExercisesFilter(this, itemExerciseFilter, itemSession);
    }

    @Override
    public void onClickAddExercises(ExercisesFilter itemExerciseFilter) {
        interactor.addExercises(this, itemSession, itemExerciseFilter);
    }

    @Override
    public void onDestroy() {
        // Both tasks are cancelled before the view is dropped, so their answers should not arrive
        // later.
        interactor.cancelTaskExercisesFilter();
        interactor.cancelTaskAddExercises();
        view = null;
    }

    @Override
    public void onSuccessGetExercisesFiter(ArrayList<Exercise> itemsExercisesFilter) {
        // No view check is needed here, since this answer only goes back to the interactor.
        interactor.processDataListViewExercisesFilter(this, itemsExercisesFilter);
    }

    @Override
    public void onSuccessProcessDataListViewExercisesFilter(ArrayList<ModelAdapterFilterExercises> itemsExercises) {
        if (view != null) view.loadListViewExercises(itemsExercises);
    }

    @Override
    public void onSuccessGetCurrentSession() {
        if (view != null) view.navigateToRoutine();
    }

    @Override
    public void onError() {
        if (view != null) view.showError();
    }
}
