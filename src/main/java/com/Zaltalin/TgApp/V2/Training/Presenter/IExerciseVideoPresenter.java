/*
 * Lists what an exercise video screen calls on its presenter. The calls cover loading the routine
 * on resume, releasing work on destroy, exercise and tab changes, playback checks, and button
 * clicks identified by view id. They also include end-of-routine navigation and setting the
 * training calculation.
 */
package com.Zaltalin.TgApp.V2.Training.Presenter;

import android.media.MediaPlayer;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;

import java.util.ArrayList;

public interface IExerciseVideoPresenter {
    void onResume(ArrayList<ExercisePhase> itemsExercisesRoutineByParts, Session itemSession, int origin);

    void onDestroy();

    void updateViewInformationExercise(ExercisePhase exercisePhase, int position);

    void chechPlayback(MediaPlayer mp, boolean finalExecutionTimer, int counterTimerEndingAnExecution);

    void onClickListener(int id, int positionSelectedExercise);

    void onTabChanged(int position);

    void actionQRCode();

    void checkLastExerciseRoutine();

    void setCalculeTraining(int idTypeWorkout);

    void loadGeneralConfigurationContainerType2();

}
