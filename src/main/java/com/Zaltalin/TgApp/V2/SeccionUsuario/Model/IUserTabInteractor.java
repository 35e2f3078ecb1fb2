/*
 * Contract for the dashboard's data source: the training summary and menu fetch, the notifications
 * setting, acceptance of the privacy terms, logout, and stored preferences. Asynchronous results
 * come back through three callback interfaces. The fetch, the notification check and the terms
 * acceptance each have a cancel method, which UserTabPresenterImpl calls when the screen is
 * destroyed.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IUserTabInteractor {

    interface onFinishedListener {
        void onSuccess(Training training, ArrayList<MenuUserTab> menu, String imageHomeAppUrl);

        void onError();

        void navigateToLoginTg();
    }

    interface ISendCheckNotificationCallback {
        void onSendSuccessCheckNotification();

        void onSendErrorCheckNotification();
    }

    interface IAcceptLOPDCallback {
        void onSuccessAcceptLOPD();

        void onErrorAcceptLOPD();
    }

    void getWSInfoTrain(onFinishedListener listener);

    void cancelTaskInfoTrain();

    void processDataWS(JSONObject response);

    /**
     * Takes no input, whereas the generic variant builds the menu from a JSON array.
     */
    ArrayList<MenuUserTab> createMenuHome_Coolwellbeing();

    ArrayList<MenuUserTab> createMenuHome_Generic(JSONArray jsArrayMenu);

    Boolean isVisibilityBellQuestionnaires();

    boolean hasPendingQuestionnaires();

    void checkNotification(ISendCheckNotificationCallback callback, boolean stateCheck);

    void cancelTaskCheckNotification();

    void saveUserInformation(JSONObject jsonObjSocio, JSONObject jsonObject);

    void savedInformationUserTab(Training training);

    void updatePrefsLoginUser(JSONObject jsonObject);

    /**
     * UserTabPresenterImpl opens the terms dialog whenever this returns false.
     */
    boolean getTypeTermLOPD();

    String getTextLOPD();

    boolean isCheckNotification();

    /**
     * On success the presenter then calls saveValidationTermsLOPD, so the local record depends on
     * the service accepting first.
     */
    void acceptLOPD(IAcceptLOPDCallback callback);

    void cancelTaskAcceptLOPD();

    void saveValidationTermsLOPD();

    void logout(onFinishedListener listener);

    void processLogout(JSONObject response);

    String getDeviceToken();

    void deletePreferencesApp();

    void saveTactileTrainingUser(boolean tactileTrainingUser);
}
