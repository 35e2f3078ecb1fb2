/*
 * These are the calls from the exercise page into its presenter. onResume sets up the exercise and
 * its series list, and the click, edit, save, update and long-press calls then act on that state.
 */
package com.Zaltalin.TgApp.V2.Training.Presenter;

import android.view.MotionEvent;

import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;

/**
 * Drives one exercise page of the routine.
 */
public interface IDetailExercisePresenter {
    void onResume(ExercisePhase exercisePhase, int origin, Session itemSession);

    void onTouchListener(MotionEvent event);

    void loadFooterRoutine(ExercisePhase exercisePhase);

    void loadDataChrono(ExercisePhase exercisePhase);

    void onClickListener(int id, boolean chronoRest, boolean chronoSeriesPerDuration, boolean chronoDuration, int idTypeWorkout);

    void onClickEditSerie(EditSeries editSeries);

    void onClickSaveSerie(EditSeries editSeries);

    /**
     * This overload takes a time picked in hours, minutes and seconds; the next one takes a single
     * number.
     */
    void updateSerie(int hours, int minutes, int seconds, EditSeries editSeries, String tag);

    void updateSerie(int number, EditSeries editSeries, String tag);

    void onItemLongListener(EditSeries editSeries);
}
