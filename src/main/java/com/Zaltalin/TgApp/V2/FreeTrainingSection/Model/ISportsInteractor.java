/*
 * Declares the sports side: getSportsWS loads the sports catalogue and addSport logs one, both
 * reporting to OnFinishedListener. That listener has separate callbacks for the loaded list, an
 * empty result, the full list recovered again and a picker search, so one implementer serves every
 * step of the screen.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.Exercise;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ParametersAddActivityAndSport;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports list and logging a free sport or activity.
 */
public interface ISportsInteractor {
    interface OnFinishedListener {
        void onSuccessGetSports(List<Exercise> itemsExercises);

        void onErrorNoData();

        void onFinishedAllDataExercises(List<Exercise> itemsExercises);

        void onFinishedSearchPickerList(ArrayList<Exercise> itemsExercises);

        void onSuccessAddSport();

        void onError(String response);
    }

    void getSportsWS(OnFinishedListener listener);

    void processDataSports(JSONObject response);

    void recoverAllDataExercises();

    /**
     * Takes the listener, the picker's selected position and the list shown, and answers through
     * onFinishedSearchPickerList.
     */
    void searchAADDPickerListSports(OnFinishedListener listener, int positionValuePicker, ArrayList<Exercise> itemsExercises);

    void deleteCacheGetSports();

    void cancelTaskGetSports();

    void addSport(OnFinishedListener listener, ParametersAddActivityAndSport parametersAddActivityAndSport);

    JSONObject createBodyParams(ParametersAddActivityAndSport parametersAddActivityAndSport);

    void processAddSport(JSONObject response);

    void deleteCacheAddSport();

    void cancelTaskAddSport();
}
