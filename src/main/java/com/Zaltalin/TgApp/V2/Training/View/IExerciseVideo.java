/*
 * Declares the view-side contract for an exercise playback screen. It covers video control
 * (loading a URL, play, pause, stop, auto-play and releasing resources), floating action buttons
 * for validating or finishing a session, statistics and muscle-group panels, tab and pager setup,
 * and chronometer updates for the different series types. Only isExecutionTimer and showIconQR
 * return values, so they are the only points where a caller reads state back from the view; every
 * other method is a one-way command. Nothing here enforces a call order.
 */
package com.Zaltalin.TgApp.V2.Training.View;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;
import com.getbase.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public interface IExerciseVideo {

    void showVideoExercise(boolean show);

    void showFloatingButtonValidateSession();

    void hideFloatingButtonValidateSession();

    void showFloatingButton();

    void hideFloatingButton();

    void closeFloatingButton();

    void hideFloatingButtonFinishSession();

    void showFlotaingButtonFinishSession();

    void showProgressBar();

    void hideProgressBar();

    void showButtonPause(boolean show);

    void showButtonPlay(boolean show);

    void showContainerType1(boolean show);

    void showImgArrow();

    void hideImgArrow();

    void freeVideoViewResources();

    void hideFloatingButtonMoreDetails();

    void setToolbar();

    void showImgExercise(boolean show);

    void showContainerType2(boolean show);

    void setTitleExerciseHeader(String nameExercise);

    void playVideo();

    void pauseVideo();

    void stopVideo();

    void showProgressDialog();

    void hideProgressDialog();

    void onFinishRoutine();

    void onChangeExercise();

    void onChangeNextExercise();

    void onError(String idExercise);

    void navigateToFinishRoutineActivity(String idRoutine);

    /**
     * Takes the FloatingActionButton type from the com.getbase library rather than the platform
     * one, so implementers must pass that library's view.
     */
    void setBackgroundStateActionButton(FloatingActionButton view);

    void setCustomColorPressed();

    void updateView();

    void setFont();

    void receiveData();

    void loadUrlVideo(String resourceVideo);

    void loadImgExercise(String idExercise, int type);

    /**
     * Both statistics methods take the same List of StadisticsSeries and an int type, so one data
     * set can feed both the graph and the list view.
     */
    void loadGraphStatistics(List<StadisticsSeries> listSeries, int type);

    void loadListViewStatistics(List<StadisticsSeries> listSeries, int type);

    void showContainerStadistics(boolean show);

    void showContainerNoDataStadistics(boolean show);

    /**
     * Receives the whole list of phases plus the current Session, and requires an ArrayList here,
     * while the statistics methods accept any List.
     */
    void setupViewPager(ArrayList<ExercisePhase> listExercisePhase, Session session);

    void setupTabHost();

    void showFloatingButtonMoreDetails();

    void setCalculeTraining(int calorias);

    void showContainerGroupMuscle(boolean show);

    void loadDataGroupMuscle(int idMoveGroup, String nameMovGroup, String urlImgMovGrpRef);

    void showContainerNoDataGroupMuscle(boolean show);

    void updateGraphProgressExercisesValidated(ArrayList<ExercisePhase> listExercise, int typeExercisePhase);

    void updateCircuitLaps(int circuitLaps);

    boolean isExecutionTimer();

    void restChrono();

    void checkFinalExerciseExecution(boolean finish, int timerExecuted);

    void resetChronoDuration();

    void resetCounterTimerEndingAnExecution();

    /**
     * The chronometer processors take the timer value as an int and the repetitions or duration as
     * a String, so any parsing of those strings falls to the implementer.
     */
    void processChronoSeriesPerRepetitions(int timerExecutionChrono, String numberRepetitions);

    void processChronoSeriesPerDuration(int timerChronoExecution, String numberRepetitions);

    void processChronoDuration(String duration);

    void updateDataChronoSeriesPerDuration(int seriesExercise, int numberRepetitions);

    void navigateToShowDetails(ExercisePhase currentExercisePhase, Session currentSession);

    void navigateToEditSeriesExercise(ExercisePhase currentExercisePhase, Session currentSession);

    void customColorChrono();

    void initTabHost();

    void showChronoDuration(boolean show);

    void showChronoExecutionSeriesPerDuration(boolean show);

    boolean showIconQR();

    void updateDateChrono(int timeDate, String date);

    void resetChronoExecution();

    void resetExecutionChrono();

    void setTextColor(TextView textSeries);

    void customStyleTabHost();

    void navigateToQRActivity();

    void onLoadRest();

    void listener();

    void onBackToTheBeginningOfTheRoutine(int idRoutine);

    /**
     * Receives an android.media.MediaPlayer, so the implementer works on the player object itself
     * rather than only through playVideo or pauseVideo.
     */
    void autoPlay(MediaPlayer mp);

}
