/*
 * Callbacks through which ServiceManagerNutrition hands diet-loading results back to its caller.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Model;

import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Results of ServiceManagerNutrition.
 */
public interface IServiceManagerNutrition {

    interface onFinishedListenerManagerNutrition {
        void onSuccessGetDietComplete();

        /**
         * Called with the diet just stored while the other diet's list is still null.
         */
        void onProcessTypeIntakesSelect(boolean isSport);

        void onSuccessUpdateFood(JSONObject jsonObjectDietaComplete, ArrayList<Ingestion> itemsSportsDietIntake,
                                 ArrayList<Ingestion> itemsNormalDietIntake);
    }
}
