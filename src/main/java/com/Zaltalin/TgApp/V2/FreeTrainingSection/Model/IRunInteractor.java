/*
 * Declares logging a run: getUnit and addRun report to the same onFinishedListener, the first with
 * the unit as text, the second through onSuccessAddRun or through onError with the response text.
 * createBodyParams turns the logged values into the JSON body.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ParametersAddActivityAndSport;

import org.json.JSONObject;

/**
 * Logs a run for the member.
 */
public interface IRunInteractor {
    interface onFinishedListener {
        void onFinishedProcessUnit(String unit);

        void onSuccessAddRun();

        void onError(String response);
    }

    void getUnit(onFinishedListener listener);

    void addRun(onFinishedListener listener, ParametersAddActivityAndSport parametersAddActivityAndSport);

    void processAddRun(JSONObject response);

    JSONObject createBodyParams(ParametersAddActivityAndSport parametersAddActivityAndSport);

    void deleteCacheAddRun();

    void cancelTaskAddRun();
}
