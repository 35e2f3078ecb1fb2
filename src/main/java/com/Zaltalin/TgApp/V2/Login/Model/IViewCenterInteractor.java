/*
 * Contract for the centre-list model that ViewCenterPresenterImpl drives. setAccessEvo receives
 * the Evo values first. Then one of getLoginUsers, getLoginStaff or getListCenterPremiun loads the
 * list, chosen by TAG. After a tap, the matching processData* method stores the chosen centre and
 * the listener is told where to go next, possibly after getMenu and getAds. The other methods name
 * the steps of parsing replies, saving preferences and cancelling work.
 */
package com.Zaltalin.TgApp.V2.Login.Model;

import com.Zaltalin.TgApp.Custom.InicioSesion.Esquema;
import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.IniciarSesion.Usuario;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Login.Data.InfoCenter;
import com.Zaltalin.TgApp.V2.Login.Data.LoginStaff;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The centre choice after a login with several centres (member or staff), and the club app's list
 * of centres for a guest.
 */
public interface IViewCenterInteractor {
    /**
     * ViewCenterPresenterImpl implements this listener. Each of the three list callbacks replaces
     * the list it indexes on every tap, so the order given here is the order shown.
     */
    interface onFinishedListener {
        void onSuccessGetLoginUsers(List<Usuario> items);

        void onSuccessGetLoginStaff(List<LoginStaff> items);

        void onSuccessProcessDataLoginUsers(String TAG);

        void onSuccessProcessDataLoginStaff(String TAG, LoginStaff itemStaff);

        void onSuccessGetMenu(String TAG);

        void onSuccessGetListCentersPremiun(List<InfoCenter> infoCenters);

        void onSuccessNavigateToCreateAccount();

        void onSuccessNavigateToLogin();

        /**
         * The presenter ignores this TAG and opens the main screen with the fixed value "10".
         */
        void onSuccessNavigateToMainController(String TAG);

        /**
         * These carry no TAG, so the presenter adds the one it stored in onCreate.
         */
        void onNavigateToContainerTutorialLoginUser();

        void onNavigateToContainerTutorialLoginStaff();

        void onSuccessNavigateToAdsView(Ads ads);

        /**
         * The presenter hides the spinner and shows this text; onErrorGetMenu becomes the same
         * call with a generic login error.
         */
        void onError(String message);

        void onErrorGetMenu();

        void onFinishActivity();
    }

    /**
     * Called at the start of every onCreate, before any list is requested, whatever the TAG.
     */
    void setAccessEvo(boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo);
    void getLoginUsers(onFinishedListener listener);
    List<Usuario> recoverListCenterUsers();
    void getLoginStaff(onFinishedListener listener);
    /**
     * Requested after processDataLoginStaff succeeds; success then leads to getAds with the same
     * TAG.
     */
    void getMenu(onFinishedListener listener, String TAG, LoginStaff itemStaff);
    List<LoginStaff> recoverListCenterStaff();
    void processDataLoginUsers(onFinishedListener listener, Usuario itemUsuario, String TAG);
    void processDataLoginStaff(onFinishedListener listener, LoginStaff itemStaff, String TAG);
    void processDataGetMenu(JSONObject response);
    void checkAccessStaff(JSONObject jsonObjPermissionLoyalti);
    void getListCenterPremiun(onFinishedListener listener);
    void processListCenterPremiun(JSONObject response);
    void processArrayCenters(JSONArray response);
    int sizeListDataCenters();
    void saveListDataCenters(ArrayList<Object> listDataCenter);
    void processArrayTexts(JSONArray response);
    int sizeListDataTexts();
    void saveListDataTexts(Textos objectTexts);
    void processArraySchemes(JSONArray response);
    int sizeListDataSchemes();
    void savedInitialLanguaje(Esquema objectSchemes);
    void processDataFromTheCenter(ArrayList<Object> listDataCenters);
    void saveDataInfoCenter(List<InfoCenter> infoCenters);
    ArrayList<Object> getListDataCentersPremiun();
    /**
     * The presenter always passes "premiun" as TAG here, even when the screen opened with an empty
     * or unknown TAG.
     */
    void processDataCenterPremiunSelected(onFinishedListener listener, InfoCenter infoCenter, String TAG);
    void saveInfoCenterSelected(InfoCenter infoCenter);
    void savePermissionOfTheSelectedCenterPremiun(InfoCenter infoCenter);
    void savePrefsLoginUser(Usuario itemUsuario);
    void savePrefsUserPermissionLoyalti(Usuario itemUsuario);
    void saveLoginUserInfoLOPD(Usuario itemUsuario);
    void saveLoginUserInfoMenu(Usuario itemUsuario);
    void saveLoginUserInfoAccesoTgBand(Usuario itemUsuario);
    void savePrefsLoginStaff(LoginStaff itemStaff);
    void savePrefsStaffPermissionLoyalty(JSONObject jsonObjPermissionLoyalti);
    void getNews(int idCenter);
    void processNews(JSONObject response);
    void processNewsArray(JSONArray response);
    ArrayList<ItemsNoticias_WebService> getItemsNewsArray();
    void processContactArray(JSONArray response);
    void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> itemsNews);
    void saveListItemsNews_Services(ArrayList<Object> itemsServices);
    void saveListItemsNews_Advantage(ArrayList<Object> itemsAvantage);
    void saveListItemsNews_Club(ArrayList<Object> itemsClub);
    void saveListItemsNews_Installations(ArrayList<Object> itemsInstallations);
    void saveListItemsNews_Team(ArrayList<Object> itemsTeam);
    void saveListItemsNews_Promotions(ArrayList<Object> itemsPromotions);
    void saveListItemsNews_LastNews(ArrayList<Object> itemsLastNews);
    void saveDataContact(ArrayList<Contacta_WebService> itemsContact);
    void typeOfAccess();
    /**
     * The presenter's onDestroy calls cancelWSGetMenu, cancelGetListCenterPremiun,
     * cancelTaskGetNews and cancelTaskGetAds.
     */
    void cancelWSGetMenu();
    void deleteCacheGetMenu();
    void deletePreferencesGetLoginStaff();
    void deleteCacheGetListCenterPremiun();
    void cancelGetListCenterPremiun();
    void deleteCacheGetNews();
    void cancelTaskGetNews();
    void savedMenuApp(boolean activateMenuTrainingym);
    void updateUserInfo(Usuario itemUsuario);
    void deleteToken();
    /**
     * Reached for a member after processing when isTemporalPassword is false, and for staff after
     * the menu loads.
     */
    void getAds(onFinishedListener listener, String TAG);
    void cancelTaskGetAds();
    /**
     * Read right after onSuccessProcessDataLoginUsers; true sends the member to change the
     * password instead of loading ads.
     */
    boolean isTemporalPassword();
    boolean isActivateMenuOnlyLoyalty();
    String getPermissionPointsLoyaltiUser();
    boolean isActivateMenuOnlyLoyaltyStaff();
    String getPermissionPointsLoyaltiStaff();
}
