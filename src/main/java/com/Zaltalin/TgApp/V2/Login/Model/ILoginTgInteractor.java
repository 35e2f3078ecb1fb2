/*
 * Contract for the login model that LoginTgPresenterImpl drives. Each request method takes an
 * onFinishedListener that receives the outcome. The process*, save* and delete* methods name the
 * steps of handling replies and storing results. The presenter shows its spinner before starting a
 * request, hides it in the callback that arrives, and calls the cancel methods from its onDestroy.
 */
package com.Zaltalin.TgApp.V2.Login.Model;

import com.Zaltalin.TgApp.IniciarSesion.Usuario;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Login.Data.LoginStaff;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Login of a member (e-mail and password, also through Evo), of a staff member (nick and PIN) and
 * the forgotten-password request.
 */
public interface ILoginTgInteractor {
    /**
     * LoginTgPresenterImpl implements this listener. It turns each error into a string resource,
     * or passes the given message through, and turns each success into a navigation on the login
     * screen.
     */
    interface onFinishedListener {
        void onError();

        void onError(String message);

        void onErrorLoginUser();

        void onErrorDownUser();

        void onErrorForgetPassword();

        void onErrorGetMenu();

        /**
         * LoginTgPresenterImpl forwards these Evo values unchanged to navigateToViewCenter.
         * ViewCenterActivity reads the same names (existeEvo, existeTg, auth, messageResult,
         * tokenEvo) from its extras.
         */
        void onSuccessGetLoginTgUser(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo);

        /**
         * The presenter ignores every argument here and opens the main screen directly.
         */
        void onNavigateToMainActivity(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo);

        /**
         * Staff logins carry no Evo data, so the presenter fills those slots with false and empty
         * strings.
         */
        void onSuccessGetLoginTgStaff(String TAG);

        void onSuccessForgetPassword();

        void onSuccessForgetPassword(String message);

        void onSuccessIsTemporaryPassword(String TAG);

        void onNavigateToContainerTutorialLoginUser(String TAG);

        void onNavigateToContainerTutorialLoginStaff(String TAG);

        void onSuccessNavigateToAdsView(Ads ads, String TAG);
    }

    /**
     * Used for member logins when IsEvoApp.isEvo() is false. Evo builds use loginEvo instead, and
     * getLoginStaff is used whenever the staff switch is on.
     */
    void getLoginTgUser(onFinishedListener listener, String txtEmail, String txtPassword);
    void processGertLoginTgUser(JSONObject response, String TAG);
    void processServiceDataTg(JSONObject response);
    void processCenter(JSONArray centers);
    void processLowUsers(JSONArray lowUsers);
    List<Usuario> getItemsLoginUser();
    List<Usuario> getItemsDownUsers();
    void getLoginStaff(onFinishedListener listener, String txtEmail, String txtPassword);
    void processLoginStaff(JSONObject response);
    void getForgetPassword(onFinishedListener listener, String txtEmail);
    void processForgetPassword(JSONObject response);
    void renewPasswordEvo(String email, String token);
    void processRenewPasswordEvo(JSONObject response);
    void deleteCacheRenewPasswordEvo();
    void cancelTaskRenewPasswordEvo();
    void saveStaffData(String staffData);
    void deleteCache();
    void saveTypeLoginSelect(String TAG);
    /**
     * The presenter's onDestroy calls these three, with cancelWSGetMenu and cancelTaskGetAds,
     * before it drops its view.
     */
    void cancelWSGetLoginUser();
    void cancelWSGetLoginStaff();
    void cancelWSGetForgetPassword();
    void saveInfoLoginUserCustom(Usuario objectUserData);
    void saveLoginUserInfoMenu(Usuario itemUsuario);
    void savePrefsLoginUserCustom(Usuario objectUserData);
    void saveLoginUserInfoLOPD(Usuario itemUsuario);
    void savePrefsUserCustomPermissionLoyalty(Usuario objectUserData);
    int getCustomIdCenterSelected();
    void loginEvo(onFinishedListener listener, String email, String password);
    void processLoginEvo(JSONObject response);
    void savedDatosLoginEvo(JSONObject response);
    void savedInfoClienteAcademia(JSONObject response);
    void deleteCacheLoginEvo();
    void cancelTaskLoginEvo();
    void loginEvoTg(String tokenEvo, String idGrupoApp);
    void deleteCacheLoginEvoTg();
    void cancelTaskLoginEvoTg();
    void savedMenuApp(boolean existeEvo, boolean existeTg, boolean novaGrade);
    void savedUsersData(ArrayList<Usuario> listaDatosUsuario);
    void savedUserLanguage(ArrayList<Usuario> itemsUsersData);
    void checkIdCenterSelected(ArrayList<Usuario> listaDatosUsuario);
    void deleteTokenEvo();
    void getMenu(onFinishedListener listener, String TAG);
    String processTokenStaff();
    void savePrefsLoginStaff(LoginStaff itemStaff);
    void processGetMenu(JSONObject response);
    void savePrefsStaffPermissionLoyalty(JSONObject jsonObjPermissionLoyalti);
    void checkAccessStaff(JSONObject jsonObjPermissionLoyalti);
    void cancelWSGetMenu();
    void deleteCacheGetMenu();
    void getAds(onFinishedListener listener, String TAG);
    void cancelTaskGetAds();
    String getTypeLoginSelect();
    boolean isTemporaryPassword();
    boolean isActivateMenuOnlyLoyalty();
    String getPermissionPointsLoyaltiUser();
    boolean isActivateMenuOnlyLoyaltyStaff();
    String getPermissionPointsLoyaltiStaff();
}
