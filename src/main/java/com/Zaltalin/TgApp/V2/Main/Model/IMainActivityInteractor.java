/*
 * Declares what the main screen's presenter needs from its data layer: getters that return stored
 * values such as chat credentials, reservation URLs and permission flags kept as strings, and
 * request methods that return nothing and report back through an onFinishedListener passed in.
 * MainActivityPresenterImpl implements both nested callback interfaces and passes itself wherever
 * a listener or survey callback is taken, so results flow back into the presenter rather than to
 * the caller.
 */
package com.Zaltalin.TgApp.V2.Main.Model;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.Zaltalin.TgApp.V2.Main.Data.PermissionEvo;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionMenuCustomOptions;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionsMenuOptions;
import com.Zaltalin.TgApp.modelMenu.NavHeaderDrawerItem;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IMainActivityInteractor {
    /**
     * The presenter checks this when onSuccessSelectSectionMain reaches it and forwards the
     * section selection to the view only if it returns true.
     */
    boolean receiverPush();

    String pushNotificationType();

    String getChatUserJid();

    String getChatUserPassword();

    boolean existUserChatCredentials();

    String getReservationType();

    String getReservationURL();

    String getSecundaryReservationsURL();

    String getSecundaryReservationType();

    void getTypeLoginSelect(onFinishedListener listener);

    void setLanguageApp(String defaultLanguage, AppCompatActivity activity);

    void getLanguageApp(onFinishedListener listener, AppCompatActivity activity);

    boolean getLoyaltySurveyShow();

    String getPermissionAwards();

    /**
     * onSuccessSelectSectionMain also takes a Bundle, so the saved state received here can travel
     * back to the presenter together with the club card, Evo permissions and partner type.
     */
    void getSelectSectionMain(onFinishedListener listener, Bundle savedInstanceState);

    void getPermissionsUserMenu(onFinishedListener listener);

    void getPermissionsUserMenuCustom(onFinishedListener listener);

    void getPermissionUserMenuOnlyEvo(onFinishedListener listener);

    void getPermissionsStaffMenu(onFinishedListener listener);

    void getStaffHeader(onFinishedListener listener);

    void initParseConfiguration(onFinishedListener listener);

    void getWSUserInfo(onFinishedListener listener);

    void processDataUserInfo(JSONObject jsonObject);

    void processDeviceToken(JSONObject jsonDeviceToken);

    /**
     * The presenter calls this only when getTypeSurvey returns true, passing itself; each of the
     * four ProcessSurveyCallback methods opens one survey screen in the view.
     */
    void processSurveyTG(final ProcessSurveyCallback callback);

    boolean getTypeSurvey();

    void saveDeviceToken(String deviceTokenTg);

    void registrerDeviceToken(onFinishedListener listener, String deviceTokenTg);

    void enablePushNotification();

    void initializeChatServer();

    void deleteCacheMemberPoints();

    void deleteCacheStaffPoints();

    void navigateToNotificationFragment();

    String getPermissionPointsLoyaltiStaff();

    String getPermissionPointsLoyaltiUser();

    String getTokenCustom();

    /**
     * Permission getters return strings rather than booleans; the presenter calls equals("true")
     * on the result of this one and of getPermissionPointsLoyaltiUser, so these must not return
     * null, and any text other than exactly "true", such as "True", counts as denied.
     */
    String getPermissionChat();

    String getPermissionIntegrationDiets();

    void processUserHeader(String photo_url, String name_user);

    void savePreferencesDietsInfo(String diet_type, String diet_name, String diet_start, String diet_end, String diet_kcal,
                                  String diet_protein, String diet_carbohydrates, String diet_fat, String diet_fiber,
                                  String diet_water, String diet_notes);

    void deleteCacheNotification();

    void savePreferencesPermissionShowTabChat(boolean permission_show_tab_chats, boolean permission_show_tab_chats_notifications);

    void savePreferencesLoginChat(String jid, String password);

    void updateTypeParther(String typeParther);

    void savePreferencesUnits(String weight, String height, String distance, String energy, String temperature);

    void savePreferencesTGBandAssitantInfo(String firstname,
                                           String lastname,
                                           String email,
                                           String mobile_number,
                                           String address,
                                           String city,
                                           String country,
                                           String postcode,
                                           String user_assitant_id);

    boolean isActiveQuestionnaries();

    /**
     * Returns the header items directly instead of through the listener; the presenter's
     * loadHeaderCustom hands this list to the view with the session flag set to false.
     */
    ArrayList<NavHeaderDrawerItem> loadHeaderCustom();

    ArrayList<NavHeaderDrawerItem> loadDefectHeaderCustomData();

    ArrayList<NavHeaderDrawerItem> loadHeaderCustomData();

    PermissionEvo getPermissionEvo();

    String getCenterName();

    /**
     * Declares success callbacks only, with no method for reporting an error, so nothing in this
     * interface lets a listener learn that a request failed.
     */
    interface onFinishedListener {
        void onSuccessHeaderTg(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems);

        void onSuccessHeaderCustom(boolean estadoSesion, ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems);

        void onSuccessNavigateToNotificationFragment();

        void onSuccessGetStaffHeader(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems);

        void onSuccessTypeLoginSelect(String pkClubCard, PermissionEvo permissionEvo);

        void onSuccessSelectSectionMain(Bundle savedInstanceState, String pkClubCard, PermissionEvo permissionEvo, String typeParther);

        void onSuccessPermissionsUserMenu(PermissionsMenuOptions objPermissionsMenuOptions);

        void onSuccessPermissionsUserMenuCustom(PermissionMenuCustomOptions objPermissionMenuCustomOptions);

        void onSuccessPermissionsStaffMenu(PermissionsMenuOptions objPermissionsMenuOptions);
    }

    /**
     * Used only by processSurveyTG; the presenter forwards each method to the view method of the
     * same name with the same arguments.
     */
    interface ProcessSurveyCallback {
        void navigateToViewPollResults(String parameters);

        void navigateToViewPollOpinionClass(String parameters);

        void navigateToViewGenericSurvey(String idSurvey, String idMonitor);

        void navigateToViewPollListStaff(String parameters);
    }
}
