/*
 * Declares the callbacks a detail-exercise screen offers to the code that drives it. These cover
 * the display of the execution, rest and duration chronometers, the series list, the footer, image
 * and video loading, and show/hide toggles for containers, buttons and progress indicators. Each
 * member is only a signature, so the interface holds no state and fixes no call order; those come
 * from the implementing class and its caller.
 */
package com.Zaltalin.TgApp.V2.Training.View;

import android.widget.TextView;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;

import java.util.ArrayList;

public interface IDetailExercise {
    /**
     * Takes the target TextView as a parameter, so the caller chooses which label receives the
     * elapsed time.
     */
    void processChronoTime(TextView textView, long timeElapsed);
    /**
     * Two overloads exist: this one takes only the series count, and the next one adds a
     * completed-series count.
     */
    void loadChronoExecution(int series);
    void loadChronoExecution(int series, int seriesComplete);
    void loadChronoSeriesPerDuration(int series, String duration);
    void loadChronoSeriesPerRepetitions(int series, String repetitions);
    void loadChronoDuration(String duration);
    void updateCircuitLaps(int series);
    void updateListViewSeries();
    void loadRestTime(int timerRest);
    void setTextColorCircuitLaps(String color);

    void loadFooterRoutine(ExercisePhase exercisePhase);
    void createToDialogFragmentQuestionType1();

    void hideFloatingButton();

    void navigateToObservationsModal(String stringObservationsTeacher);

    void loadVideo();

    void resetChronoExecution();
    void customColorChronoRest();

    void resumeChronoExecution();

    void resetCounterTimerEndingAnExecution();
    void pauseChronoExecution();

    void resumeChronoRest();

    void pauseChronoExecutionSeriesPerDuration();

    void resumeChronoExecutionSeriesPerDuration();

    void resetChronoDuration();

    void pauseChronoRest();

    void hideProgressBar();

    void showProgressBar();

    void showFloatingButton();

    void setFont();

    void resetChronoRest();


    void loadDataExercise(ExercisePhase exercisePhase);

    void loadImgExercise();

    /**
     * Accepts a concrete ArrayList rather than a List, so a caller holding another List type must
     * copy its entries into an ArrayList first.
     */
    void loadListViewSeries(ArrayList<ISecctionListView> listSeries, boolean isActionSeries);

    void hideImgBackgroundSeries();

    void customColorChrono();

    void updateView(String titleExercise, String difficultyExercise);

    void showVideo(boolean show);

    void showImgBackgroundSeries();

    void showListViewEdition();

    void showLegendListViewEdition();

    void hideListViewEdition();

    void hideLegendListViewEdition();

    void showButtonPause(boolean show);

    void showButtonPlay(boolean show);

    void showToast(String menssage);

    void showContainerType1(boolean show);

    void listener();

    void showContainerType2(boolean show);

    void showChronoDuration(boolean show);

    void hideButtonObservations();

    void showButtonObservations();

    void showChronoRest();

    void showChronoExecutionSeriesPerDuration(boolean show);
}
