/*
 * Declares the contract for a splash-screen model layer, as far as its signatures show. The
 * asynchronous operations (getInfo, getMenu, checkLogin, getAds, getInfoEvo) take an
 * onFinishedListener and report back through its callbacks, and each has a matching cancel method
 * except checkLogin. The process methods take raw JSON objects or arrays, and the save methods
 * take values already split into fields. The remaining getters and flags return tokens,
 * permissions and access state that the other calls can read afterwards.
 */
package com.Zaltalin.TgApp.V2.Screen.Model;

import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ISplashScreenInteractor {

    /**
     * Callbacks for the asynchronous operations; the menu and info calls each get their own
     * success and error methods, so one listener can serve several requests at once.
     */
    interface onFinishedListener {

        void onSuccessIsTemporaryPassword();

        void onError();

        /**
         * Overload of onError that carries a message string, for failures that have text to show.
         */
        void onError(String errorMsg);

        void onSuccessCheckLogin(String messageRespok);

        void onSuccessGetMenu();

        void onErrorGetMenu();

        void onErrorGeneralGetMenu();

        void onSuccessGetInfo();

        void onErrorGeneralGetInfo();

        /**
         * Receives both loyalty-menu flags and the custom token, which match the
         * isActivateMenuOnlyLoyalty, isActivateMenuOnlyLoyaltyStaff and getTokenCustom getters
         * declared below.
         */
        void onNavigateToMainActivity(boolean activateMenuOnlyLoyalty, boolean activateMenuOnlyLoyaltyStaff, String tokenCustom);

        void onSuccessNavigateToAdsView(Ads newsSection);
    }

    /**
     * Pairs with cancelWSGetInfo; a caller that leaves the screen should cancel so the listener is
     * not called afterwards.
     */
    void getInfo(onFinishedListener listener);

    void cancelWSGetInfo();

    void getMenu(onFinishedListener listener);

    void cancelWSGetMenu();

    void checkLogin(onFinishedListener listener);

    boolean isTemporaryPassword();

    void getAds(onFinishedListener listener, String accessToken);

    void cancelTaskGetAds();

    /**
     * Takes no listener, so the result is read afterwards through getItemsNewsArray rather than
     * delivered by callback.
     */
    void getNews(int sorter );

    void cancelTaskGetNews();

    ArrayList<ItemsNoticias_WebService> getItemsNewsArray();

    boolean getFirtsAccess();

    boolean existeTg();

    boolean existeEvo();

    void savedInfoClienteAcademia(JSONObject response);

    void savedLoginEvoData(JSONObject response);

    void getInfoEvo(onFinishedListener listener, String accessToken);

    void cancelTaskGetInfoEvo();

    void savedMenuApp(boolean tag);

    /**
     * Overload of savedMenuApp that also says whether the menu being saved is the staff menu.
     */
    void savedMenuApp(boolean tag, boolean isMenuStaff);

    void savePrefsStaffPermissionLoyalty(JSONObject response);

    void savePrefsUserPermissionLoyalty(String isLoyaltyPermission);

    /**
     * Positional arguments of mixed types; several booleans sit side by side, so callers must keep
     * this exact order.
     */
    void updatePrefsLoginUser(String titulo, String usuario, boolean primera, boolean primeraTemaporal, boolean notificacionSonidoPantalla, int estadoSesion, boolean tactil, boolean itemVideo, String accessToken, boolean flujoCompartir);

    String getAccessTokenUserLogin();

    int getIdCenterUserLogin();

    void saveDataContact(ArrayList<Contacta_WebService> listaContacta);

    void saveInfoLOPD(String datoLOPD);

    void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> listaNoticias);

    void processNews(JSONObject response);

    void saveListItemsNews_Advantage(ArrayList<Object> listaNoticias_Advantage);

    void saveListItemsNews_Team(ArrayList<Object> listaNoticias_Team);

    void saveListItemsNews_Promotions(ArrayList<Object> listaNoticias_Promotions);

    void saveListItemsNews_Services(ArrayList<Object> listaNoticias_Services);

    void saveListItemsNews_Club(ArrayList<Object> listaNoticias_Club);

    void saveListItemsNews_Installations(ArrayList<Object> listaNoticias_Installations);

    void saveListItemsNews_LastNews(ArrayList<Object> listaNoticias_LastNews);

    void processNewsArray(JSONArray arrayJson);

    void processLoginStaff(JSONObject response);

    void processContactArray(JSONArray arrayJson);

    void processInfoEvo(JSONObject responseServiceWeb);

    void saveSurvey(boolean isSurvey, String urlEncuesta);

    void processDataGetMenu(JSONObject response);

    void saveInfoMenu(String clave, String texto, String logo, String linkMenu, String tipoMenu, String background, boolean isEnabled, String orden, String group, boolean isVisible, boolean showNew);

    void processArrayTexts(JSONArray arrayJson);

    void saveListDataTexts(Textos listaDatoTextos);

    void processDataGetInfo(JSONObject response);

    void saveTactileTrainingUser(boolean trainingUserOnlyTactile);

    void saveUnitInfo(String units, String showEvo, String showUnit);

    void saveUnitKgInfo(String format_Units_Kg);

    void saveUserInformation(String name, String surname, String email, String phone, String city, String state, String postalCode, String country, String birthDate, String gender);

    /**
     * Weight is a boxed Double and may be passed as null, while height is a primitive double and
     * always has a value.
     */
    void saveTrainingInformation(double height, int age, Double weight, int score, int categoryHealthScore, int experience, int levelActivity, int goalActivity, int minutes, int days, int rest, String score1, String score2, String score3, String score4, int scoreTD);

    void deleteCacheApp();

    void deleteCacheGetInfoEvo();

    void deleteCacheGetNews();

    void deleteCacheGetMenu();

    void saveAccessTgBand(String accesToken, String codigo);

    void updateUserInformationCrashlytics();

    void updateStaffUserInformationCrashlytics();

    String getTAGLogin();

    String getTokenCustom();

    String getTokenStaff();

    String getTokenUser();

    String getTokenEvo();

    String getPermissionPointsLoyaltiStaff();

    String getPermissionPointsLoyaltiUser();

    boolean isActivateMenuOnlyLoyalty();

    boolean isActivateMenuOnlyLoyaltyStaff();

    void deletePreferencesGetLoginStaff();
}
