/*
 * Contract for the questionnaires data: fetch the member and the questionnaires, sort them into
 * pending and answered, and report each step to an onFinishedListener.
 */
package com.Zaltalin.TgApp.V2.MyQuestionnaires.Model;

import com.Zaltalin.TgApp.V2.MyQuestionnaires.Data.Questionnarie;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public interface IQuestionnariesInteractor {
    void getInfoUser();

    void getQuestionaries();

    void processQuestionaries(JSONArray response);

    void processTypeQuestionnaries(List<Questionnarie> itemsQuestionnaries);

    void deleteCacheGetQuestionnaries();

    void cancelTaskGetQuestionnaries();

    ArrayList<Questionnarie> getPendingQuestionnaries();

    ArrayList<Questionnarie> getQuestionnariesAnswered();

    String getURLUserPhoto();

    String getUserName();

    /**
     * Callbacks the interactor makes; onError carries the response text and a code when a request
     * fails.
     */
    interface onFinishedListener {
        void onSuccessInfoUser(String name, String photoUrl);

        void onSuccessGetQuestionaries(List<Questionnarie> itemsQuestionnaries);

        void onSuccessProcessTypeQuestionnaries();

        void onError(String response, String code);
    }
}
