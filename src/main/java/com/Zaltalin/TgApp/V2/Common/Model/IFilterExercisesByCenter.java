/*
 * Declares only the callback pair; FilterExercisesByCenter calls exactly one of the two for each
 * response it processes.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;

import java.util.ArrayList;

/**
 * Turns an exercise-filter answer into list rows.
 */
public interface IFilterExercisesByCenter {
    interface onFinishedListener {
        void onSuccessProcessDataListViewExercisesFilter(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter);

        void onError();
    }
}
