/*
 * Declares the steps for swapping one session exercise: fetching candidate rows for an
 * ExercisePhase, then building the request from those rows, the phase and the session. Results are
 * reported through onFinishedListener.
 */
package com.Zaltalin.TgApp.V2.Training.Model;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Replaces an exercise of a session by one of the same kind chosen from the centre's catalogue.
 */
public interface IReplaceExercisesInteractor {
    interface onFinishedListener {
        void onSuccessFilterExercisesByCenter(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter);

        void onSuccessUpdateRoutineSession();

        /**
         * Unlike the list interactor's onError, this callback passes a String.
         */
        void onError(String response);
    }

    void getFilterExercisesByCenter(onFinishedListener listener, ExercisePhase itemExercisePhase);

    void processFilterExercisesCenter(JSONObject response);

    void replaceExercises(onFinishedListener listener, ExercisePhase itemExercisePhase, Session itemSession);

    JSONObject createJSONObjectParamsExerciseReplace(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter, ExercisePhase itemExercisePhase, Session itemSession);

    /**
     * Takes neither phase nor session, so the new id comes from the candidate rows alone.
     */
    int idNewExerciseReplace(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter);

    void processReplaceExercises(JSONObject response);

    void deleteCacheTaskReplaceExercises();

    void deleteCacheExercisesCenter();

    void deleteCacheWorkoutSession();

    void cancelTaskReplaceExercises();
}
