/*
 * Declares the contract for loading a workout's templates by id and validating a routine, with
 * results and errors delivered through the nested callback. It also declares cancelling and cache
 * clearing for the routine-assignment task.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.WorkoutTemplates;

import java.util.ArrayList;

public interface IWorkoutDetailInteractor {

    interface onFinishedListener {

        void onLoadDataWorkout(ArrayList<WorkoutTemplates> itemsWorkout);

        void onFinishedValidateWorkoutRoutine();

        void onError(String response);
    }

    void getDataWorkout(IWorkoutDetailInteractor.onFinishedListener listener, int id);

    void cancelTaskAssignRoutine();

    void deleteCacheTaskAssignRoutine();

    void validateWorkoutRoutine(IWorkoutDetailInteractor.onFinishedListener listener, int idRoutine);
}
