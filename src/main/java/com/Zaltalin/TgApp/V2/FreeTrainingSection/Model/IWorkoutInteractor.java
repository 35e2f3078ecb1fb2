/*
 * Declares loading the centre's workout templates: getWorkoutWS reports through
 * onSuccessGetWorkoutWS or onErrorGetWorkoutWS, while processDataWorkout takes the raw response
 * and savedListWorkoutTemplates the parsed templates.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ObjetivesWorkout;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.WorkoutTemplates;

import org.json.JSONObject;

import java.util.List;

/**
 * The centre's workout templates and their objectives.
 */
public interface IWorkoutInteractor {
    interface onFinishedListener {
        /**
         * Gets the objectives, not the templates themselves.
         */
        void onSuccessGetWorkoutWS(List<ObjetivesWorkout> itemsObjetivesWorkout);

        void onErrorGetWorkoutWS();
    }

    void getWorkoutWS(onFinishedListener listener);

    void processDataWorkout(JSONObject response);

    void savedListWorkoutTemplates(List<WorkoutTemplates> itemsWorkoutTemplates);

    void cancelTaskGetSheduleAADD();
}
