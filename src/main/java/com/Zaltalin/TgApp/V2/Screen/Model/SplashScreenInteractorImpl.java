/*
 * Decides which login route a stored session takes on the splash screen, then loads that session's
 * data from web services and stores it in SharedPreferences before handing control back through
 * onFinishedListener callbacks. checkLogin reads the tokens kept in several preference files and
 * picks a route tag. getInfo, getMenu, getInfoEvo and getNews post requests whose responses return
 * through onResponseJSONObject, which sends each one by its tag to the matching process method.
 * Those methods save what they parse and then go on to news, to the temporary-password callback,
 * to an error that clears preferences, or to getAds, whose result ends in onSuccessGetInfo,
 * onSuccessGetMenu or the ads view. The fields listener, listenetAds, TAGLogin and tokenEvo carry
 * state between these asynchronous steps, so checkLogin has to run first and a request method has
 * to set listener before its response is handled.
 */
package com.Zaltalin.TgApp.V2.Screen.Model;

import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsModuleImpl;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsPreferences;
import com.Zaltalin.TgApp.V2.Ads.Model.IAdsModule;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.LanguajeFunctions;
import com.Zaltalin.TgApp.V2.Common.Model.InfoChatPermission;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Login.Model.PreferencesNewsCustom;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffLoginPreferences;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.Zaltalin.TgApp.libfuncionescomunestg.CrashlyticsNotification;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own network callback, because WSRequest receives this as its ListenerRequest,
 * and its own ads callback, because AdsModuleImpl receives this as its listener. The results of
 * both kinds of request therefore come back into this one object.
 */
public class SplashScreenInteractorImpl implements ISplashScreenInteractor, ListenerRequest, IAdsModule.onFinishedListenerAds {

    /**
     * Set by getInfo, getMenu and getInfoEvo. Every process method and onError reads it later, so
     * a response that arrives before any of those calls would find it null.
     */
    private onFinishedListener listener;
    /**
     * Set only by getAds. The ads callbacks answer through this field rather than through
     * listener, although the same listener object is usually passed to both.
     */
    private onFinishedListener listenetAds;
    /**
     * The route chosen by checkLogin. continueLoginWithoutAds compares it with getLoginStaff to
     * pick the staff or the user success callback, and getAds passes it on as the ads request tag.
     */
    private String TAGLogin = "";
    /**
     * Filled by checkLogin from the stored preferences and not refreshed afterwards.
     * processDataGetInfo reads tokenEvo from here, which is why checkLogin must have run on this
     * same instance.
     */
    private String tokenUser = "";
    private String tokenStaff = "";
    /**
     * Defaults to false when FIRTS_ACCESS was never written, so the fallback route in checkLogin
     * is "firtsAccess" until some other code stores true.
     */
    private boolean firtsAccess = false;
    private String tokenCustom = "";
    private String tokenEvo = "";

    /**
     * Compared by value with TAGLogin. Only getLoginStaff changes the callback chosen after ads,
     * and every other route ends in onSuccessGetInfo.
     */
    private String getLoginUser = "getLoginUser";
    private String getLoginStaff = "getLoginStaff";

    /**
     * Request tags. Each one is passed to WSRequest and to cancelAll, and onResponseJSONObject
     * matches it to choose the parser, so the values must stay distinct from taskGetInfoEvo and
     * taskGetNews.
     */
    private String getInfo = "getInfo";
    private String getMenu = "getMenu";

    /**
     * Kept in a field so that deleteCacheGetInfoEvo can remove the cache entry for the last URL
     * that getInfoEvo built. The value stays empty until the first call.
     */
    private String urlGetInfoEvo = "";
    private String taskGetInfoEvo = "taskGetInfoEvo";

    /**
     * Rebuilt on every getNews call with the current language query parameter. deleteCacheGetNews
     * removes the entry stored under this exact string.
     */
    private String urlGetNews = "";
    private String taskGetNews = "taskGetNews";

    /**
     * Holds the raw "auth" string from the last Evo response. Only the exact text "true" counts as
     * authorised.
     */
    private String auth = "";

    /**
     * Replaced by a new module on every getAds call, so cancelTaskGetAds reaches only the most
     * recent ads request.
     */
    private AdsModuleImpl adsModule;

    /* ------------------------NEWS---------------------- */
    private ArrayList<ItemsNoticias_WebService> listItemsNews;
    /**
     * Rebuilt by processContactArray on each news response and then handed to saveDataContact in
     * one piece.
     */
    private ArrayList<Contacta_WebService> listItemsContact;
    /**
     * Filled by processArrayTexts. Each element is also saved to the same preference keys as it is
     * read, so the stored texts are those of the last element.
     */
    private ArrayList<Object> listDataTexts;

    @Override
    public void deleteCacheApp() {
        // Clears the whole Volley response cache, not one request. Any exception, such as one from
        // a missing application instance, is only printed.
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkLogin(onFinishedListener listener) {
        // Each getter reads its own preference file, and an absent entry comes back as an empty
        // string or false, never null. That is why equals("") and isEmpty() are safe here.
        tokenUser = getTokenUser();
        tokenStaff = getTokenStaff();
        firtsAccess = getFirtsAccess();
        tokenCustom = getTokenCustom();
        tokenEvo = getTokenEvo();

        // The checks run in order and the first match wins, so a stored user token decides the
        // route even when staff or custom tokens also exist. Example: user "", staff "t1" and
        // custom "c1" give getLoginStaff.
        if (!tokenUser.equals("")) {
            // GETINFO
            TAGLogin = getLoginUser;
        } else if (!tokenStaff.equals("")) {
            // GETMENU
            TAGLogin = getLoginStaff;
        } else if (!tokenCustom.equals("")) {
            TAGLogin = "getLoginCustom";
        } else if (!firtsAccess) {
            // Reached only when the user, staff and custom tokens are all empty and FIRTS_ACCESS
            // is false or missing.
            TAGLogin = "firtsAccess";
        } else if (!tokenEvo.isEmpty() && !tokenUser.isEmpty()) {
            // GETINFO => Touch & Go
            // getInfoEvo => Evo
            TAGLogin = "getLoginTGEvo";
        } else if (!tokenEvo.isEmpty() && tokenUser.isEmpty()) {
            // getInfoEvo => Evo
            TAGLogin = "getLoginEvo";
        } else if (!tokenUser.isEmpty() && tokenEvo.isEmpty()) {
            // GETINFO => Touch & Go
            TAGLogin = "getLoginTg";
        } else {
            // An empty tag means no stored session was found, for example when FIRTS_ACCESS is
            // true and all four tokens are empty.
            TAGLogin = "";
        }

        // The callback runs synchronously on the caller's thread, because this method only reads
        // preferences and sends no request.
        listener.onSuccessCheckLogin(TAGLogin);
    }

    @Override
    public String getTokenUser() {
        // Mode 0 is Context.MODE_PRIVATE. The key read here is the same one that
        // getAccessTokenUserLogin reads, so both methods return the same token.
        SharedPreferences prefs_Login = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        String tokenUser = prefs_Login.getString("accessToken", "");
        return tokenUser;
    }

    @Override
    public String getTokenStaff() {
        // An empty result means no staff session is stored. deletePreferencesGetLoginStaff clears
        // this same file.
        SharedPreferences prefs_Login_Staff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
        String tokenStaff = prefs_Login_Staff.getString("TOKEN", "");
        return tokenStaff;
    }

    @Override
    public boolean getFirtsAccess() {
        SharedPreferences prefsFirtsAccess = ClassApplication.getContext().getSharedPreferences("FIRTS_ACCESS", 0);
        boolean isFirtsAccess = prefsFirtsAccess.getBoolean("FIRTS_ACCESS", false);
        return isFirtsAccess;
    }

    @Override
    public String getTokenCustom() {
        SharedPreferences prefsTokenCustom = ClassApplication.getContext().getSharedPreferences("Token_UsuarioTgCustom", 0);
        String tokenCustom = prefsTokenCustom.getString("tokenUsuarioTgCustom", "");
        return tokenCustom;
    }

    @Override
    public void getInfo(onFinishedListener listener) {
        try {
            this.listener = listener;

            // The URL comes from a string resource. The response comes back asynchronously to
            // onResponseJSONObject under the getInfo tag.
            String url = ClassApplication.getContext().getString(R.string.url_getinfo_screen);

            // The body carries the user token and centre id stored in PreferenciaLogin. A missing
            // centre id is sent as 0.
            JSONObject params = new JSONObject();
            params.put("accessToken", getAccessTokenUserLogin());
            params.put("idCentro", getIdCenterUserLogin());

            WSRequest wsGetInfo = new WSRequest(this);
            wsGetInfo.RequestPOSTJsonObject(url, params, getInfo);

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * On success, persists the member's menu permissions, units, profile, training figures,
     * loyalty permissions and survey, and then picks the next step. Any failure to parse or to
     * read a field clears the preferences through GeneralPreferences and reports
     * onErrorGeneralGetInfo.
     */
    @Override
    public void processDataGetInfo(JSONObject response) {
        try {

            // The payload is JSON encoded twice. The outer "d" is a string holding an object whose
            // own "d" is another JSON string. A JSON null in the outer "d" comes back from
            // getString as the text "null", which the next line catches.
            String d = response.getString("d");
            if (!d.equals("null")) {

                JSONObject jsonObjectD = new JSONObject(d);

                String result = jsonObjectD.getString("Result");

                String valD = jsonObjectD.getString("d");

                // The inner "d" is parsed before Result is checked, so an unparsable inner "d"
                // reaches the catch below and ends the same way as a non-zero Result.
                JSONObject jsonObject = new JSONObject(valD);

                // A Result of "0" is the only success value. Any other value clears the
                // preferences and reports the general error.
                if (result.equals("0")) {

                    String socio = jsonObject.getString("socio");
                    JSONObject jsonObjSocio = new JSONObject(socio);

                    // The saves below commit one by one, so when a later getter throws, the
                    // earlier files have already been written before the catch clears preferences.
                    saveInfoLOPD(jsonObject.getString("lopd"));

                    saveInfoMenu(jsonObject.getString("integracionDieta"),
                            jsonObject.getString("chat"),
                            jsonObject.getString("premios"),
                            jsonObjSocio.getString("tipoReserva"),
                            jsonObjSocio.getString("URLReserva"),
                            jsonObject.getString("lopdDieta"),
                            jsonObjSocio.getBoolean("isQrActive"),
                            jsonObjSocio.getString("tipoReservaSecundaria"),
                            jsonObjSocio.getString("URLReservaSecundaria"),
                            jsonObject.getBoolean("chatSocios"),
                            jsonObject.getBoolean("chatEmpleadosSocios"));

                    // Like every other field here apart from loyaltyPermission, a missing tgBand
                    // or nombreTgband key throws and sends the whole response to the general error
                    // path.
                    saveAccessTgBand(jsonObject.getString("tgBand"),
                            jsonObject.getString("nombreTgband"));

                    // unidadKg is stored twice, on its own in InfoUnidadKg here and together with
                    // the other units in InfoUnidades on the next line.
                    saveUnitKgInfo(jsonObject.getString("unidadKg"));

                    saveUnitInfo(jsonObject.getString("unidadKg"), jsonObject.getString("unidadM"), jsonObject.getString("unidadKh"));

                    saveTactileTrainingUser(jsonObject.getBoolean("tactilEntrenoSocio"));

                    saveUserInformation(jsonObjSocio.getString("nombre"),
                            jsonObjSocio.getString("apellidos"),
                            jsonObjSocio.getString("sexo"),
                            jsonObjSocio.getString("altura"),
                            jsonObjSocio.getString("facebook"),
                            jsonObjSocio.getString("idioma"),
                            jsonObjSocio.getString("publicarFB"),
                            jsonObjSocio.getString("fotoURL"),
                            jsonObjSocio.getString("URLReserva"),
                            jsonObjSocio.getString("tipoReserva"));

                    // This must run before the branch further down, because isTemporaryPassword
                    // and isActivateMenuOnlyLoyalty read the values written here back from
                    // PreferenciaLogin.
                    updatePrefsLoginUser(jsonObjSocio.getString("id"),
                            jsonObjSocio.getString("idioma"),
                            jsonObjSocio.getBoolean("isActivateMenuOnlyLoyalty"),
                            jsonObjSocio.getBoolean("isActiveHealthScore"),
                            jsonObjSocio.getBoolean("isActiveQuestionnaires"),
                            jsonObjSocio.getInt("numberActiveQuestionnaires"),
                            jsonObject.getBoolean("isTemporalPassword"),
                            jsonObject.getBoolean("NEmail"),
                            jsonObject.getString("email"),
                            jsonObject.getBoolean("aceptada_lopd"));

                    // getJSONObject needs an actual nested object under infoEntreno. Unlike the
                    // string fields above, a string there would throw.
                    JSONObject jsonObjInfoEntreno = jsonObject.getJSONObject("infoEntreno");
                    // caloriasConsumidas is read twice, once as a double for the first argument
                    // and once through getInt for the sixth, which is stored under
                    // caloriasEntrenamiento. Example: 350.8 is stored as the string "350.8" and
                    // also as the int 350.
                    saveTrainingInformation(jsonObjInfoEntreno.getDouble("caloriasConsumidas"),
                            jsonObjInfoEntreno.getInt("frecuencia"),
                            jsonObjInfoEntreno.getDouble("peso"),
                            jsonObjInfoEntreno.getInt("pCalorias"),
                            jsonObjInfoEntreno.getInt("pDias"),
                            jsonObjInfoEntreno.getInt("caloriasConsumidas"),
                            jsonObjInfoEntreno.getInt("tmbDiaria"),
                            jsonObjInfoEntreno.getInt("caloriasActuales"),
                            jsonObjInfoEntreno.getInt("caloriasEntrenamientoSemanal"),
                            jsonObjInfoEntreno.getInt("tmbSemanal"),
                            jsonObjInfoEntreno.getInt("caloriasActualesSemanal"),
                            jsonObjInfoEntreno.getString("fechaComienzo"),
                            jsonObjInfoEntreno.getString("fechaFin"),
                            jsonObjInfoEntreno.getString("objetivo"),
                            jsonObjInfoEntreno.getString("imagenObjetivoURL"),
                            jsonObjInfoEntreno.getInt("idObjetivo"));

                    // A missing or malformed loyaltyPermission is tolerated here. The stored
                    // loyalty flags then keep their previous values, or their default of 0, which
                    // getPermissionPointsLoyaltiUser turns into "false".
                    try {
                        savePrefsUserPermissionLoyalty(jsonObject.getString("loyaltyPermission"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Crashlytics
                    updateUserInformationCrashlytics();

                    // A JSON null arrives as the text "null" and is stored as no survey with an
                    // empty body. Any other text, even an empty one, counts as a survey.
                    String survey = jsonObject.getString("encuesta");
                    if (!survey.equals("null")) {
                        saveSurvey(true,
                                survey);
                    } else {
                        saveSurvey(false,
                                "");
                    }


                    // tokenEvo is the field cached by checkLogin. When set, this response belongs
                    // to the combined Touch & Go and Evo route and the loyalty-only check is
                    // skipped.
                    if (!tokenEvo.equals("")) {
                        // GETINFO => Touch & Go && Evo
                        if (IsPremiunApp.isPremiun()) {
                            // Premium builds fetch news first. processDataFromTheNewsSections then
                            // makes the same temporary-password and ads choice that the
                            // non-premium branches make here.
                            getNews(getIdCenterUserLogin());
                        } else if (isTemporaryPassword()) {
                            // A temporary password stops the flow before ads, and the listener is
                            // expected to lead the user to change it.
                            listener.onSuccessIsTemporaryPassword(); // Requiere cambiar contraseña
                        } else {
                            getAds(listener, TAGLogin);
                        }
                    } else {
                        // Reads the flag that updatePrefsLoginUser has just written. The default
                        // false applies only if that commit had no effect.
                        if (isActivateMenuOnlyLoyalty()) {
                            // Miramos si tiene permiso a los puntos habilitados
                            if (getPermissionPointsLoyaltiUser().equals("false")) {
                                // Clearing preferences here logs the member out, so the next
                                // checkLogin finds no user token.
                                GeneralPreferences.removeAllPreferences();
                                listener.onErrorGeneralGetInfo(); // Solo tiene puntos Loyaltui y no tiene permiso
                            } else {
                                if (IsPremiunApp.isPremiun()) {
                                    getNews(getIdCenterUserLogin());
                                } else if (isTemporaryPassword()) {
                                    listener.onSuccessIsTemporaryPassword(); // Requiere cambiar contraseña
                                } else {
                                    getAds(listener, TAGLogin); // Todo correcto
                                }
                                // Solo tiene puntos Loyaltui y si tiene permiso
                            }
                        } else {
                            if (IsPremiunApp.isPremiun()) {
                                getNews(getIdCenterUserLogin());
                            } else if (isTemporaryPassword()) {
                                listener.onSuccessIsTemporaryPassword(); // Requiere cambiar contraseña
                            } else {
                                getAds(listener, TAGLogin); // Todo correcto
                            }
                            // No tiene puntos Loyaltui
                        }
                    }

                } else {
                    // A non-zero Result, for example "1", takes this path.
                    GeneralPreferences.removeAllPreferences();
                    listener.onErrorGeneralGetInfo();
                }

            } else {
                // The outer "d" held JSON null.
                GeneralPreferences.removeAllPreferences();
                listener.onErrorGeneralGetInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in parsing or saving, including a missing key, logs the member out
            // through the same clearing step as a refused Result.
            GeneralPreferences.removeAllPreferences();
            listener.onErrorGeneralGetInfo();
        }

    }

    @Override
    public void updateUserInformationCrashlytics() {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        // Reads back what was stored, with "0" and 0 as defaults for a missing member id and
        // centre. The values must be saved before this runs to reach the crash reports.
        CrashlyticsNotification.updateUserInformationCrashlytics(
                prefsLogin.getString("idSocio", "0"), // Id de usuario
                prefsLogin.getString("nombre", ""), // Nombre completo del usuario
                prefsLogin.getString("email", ""), // Email del usuario
                prefsLogin.getInt("idCentro", 0)); // Centro
    }

    @Override
    public void updateStaffUserInformationCrashlytics() {
        SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
        // Staff ids come from LOGIN_STAFF as ints, while the member id above is read as a string.
        CrashlyticsNotification.updateStaffUserInformationCrashlytics(
                prefsLoginStaff.getInt("ID", 0), // Id de usuario
                prefsLoginStaff.getString("NOMBRE", ""), // Nombre completo del usuario
                prefsLoginStaff.getInt("ID_CENTRO", 0)); // Centro
    }

    @Override
    public void getMenu(onFinishedListener listener) {
        try {
            this.listener = listener;
            String url = ClassApplication.getContext().getString(R.string.url_get_menu);
            // The token and centre come from the same file that getTokenStaff reads, and a missing
            // centre is sent as 0. The body keys use a different capitalisation from getInfo's.
            SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
            String token = prefsLoginStaff.getString("TOKEN", "");
            int idCentro = prefsLoginStaff.getInt("ID_CENTRO", 0);

            JSONObject params = new JSONObject();
            params.put("Token", token);
            params.put("IdCentro", idCentro);

            WSRequest wsGetMenu = new WSRequest(this);
            // The response comes back under the getMenu tag, so cancelWSGetMenu can stop it.
            wsGetMenu.RequestPOSTJsonObject(url, params, getMenu);

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Handles the staff menu response. The language and menu saves may fail on their own without
     * stopping login, but the loyalty permission block decides whether the staff session
     * continues.
     */
    @Override
    public void processDataGetMenu(JSONObject response) {
        try {

            // Unlike getInfo, the outer "d" is parsed directly with no "null" text check, so a
            // JSON null there throws and lands in the outer catch.
            String valD = response.getString("d");
            JSONObject jsonObject = new JSONObject(valD);

            // A Result of "0" is the only success. Anything else clears the preferences and
            // reports the general error.
            if (jsonObject.getString("Result").equals("0")) {

                String d = jsonObject.getString("d");

                JSONObject jsonObj = new JSONObject(d);

                // Crashlytics
                updateStaffUserInformationCrashlytics();

                // The language id comes from the first element of the Menu array. An empty array
                // or a missing key is only printed, and login goes on.
                try {
                    // idioma
                    StaffLoginPreferences.setIdIdoma(((JSONObject) jsonObj.getJSONArray("Menu").get(0)).getInt("IdIdioma"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A failure here leaves the staff menu preferences as they were before this
                // response.
                try {
                    // Menu
                    JSONObject jsonMenu = (JSONObject) jsonObj.getJSONArray("Menu").get(0);
                    StaffMenuPreferences.saveFromJSON(jsonMenu);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If "PermissionLoyalty" is missing or empty, the exception is logged and
                // reported to the listener through onError.
                try {
                    JSONObject jsonObjPermissionLoyalti = (JSONObject) jsonObj.getJSONArray("PermissionLoyalty").get(0);
                    savePrefsStaffPermissionLoyalty(jsonObjPermissionLoyalti);

                    // Reads the StaffMenu preference file with a default of false, so staff
                    // without that stored flag skip the points check and go on to ads.
                    if (isActivateMenuOnlyLoyaltyStaff()) {
                        // Miramos si tiene permiso a los puntos habilitados
                        if (getPermissionPointsLoyaltiStaff().equals("false")) {
                            GeneralPreferences.removeAllPreferences();
                            listener.onErrorGeneralGetInfo(); // Solo tiene puntos Loyaltui y no tiene permiso
                        } else {
                            // Both branches that allow login end in processLoginStaff and
                            // therefore in getAds with the staff route tag.
                            processLoginStaff(jsonObjPermissionLoyalti);
                        }
                    } else {
                        processLoginStaff(jsonObjPermissionLoyalti);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This failure reports onError without clearing preferences, unlike a refused
                    // Result, so the staff session stays stored.
                    listener.onError();
                }

            } else {
                GeneralPreferences.removeAllPreferences();
                listener.onErrorGeneralGetInfo();
            }

        } catch (Exception e) {
            // Reached when "d" is missing or is not JSON. The session is cleared just as for a
            // refused Result.
            e.printStackTrace();
            GeneralPreferences.removeAllPreferences();
            listener.onErrorGeneralGetInfo();
        }

    }

    @Override
    public void saveInfoLOPD(String LOPD) {
        SharedPreferences prefsInfoLopd = ClassApplication.getContext().getSharedPreferences("InfoLopd", 0);
        SharedPreferences.Editor editorInfoLopd = prefsInfoLopd.edit();
        // commit writes synchronously and returns only after the file is saved. The saves in this
        // class rely on that, because later steps read the values straight back.
        editorInfoLopd.putString("lopd", LOPD);
        editorInfoLopd.commit();
    }

    @Override
    public void saveInfoMenu(String permissionIntegrationDiet, String permissionChat, String permissionAwards, String reservationType, String reservationURL, String lopdDiet, boolean isQrActive, String secundaryReservationsType, String secundaryReservationURL, boolean chatSocios, boolean chatEmpleadosSocios) {
        // The reservation type is passed both to save and to setReservation, so it is stored
        // through two calls.
        InfoMenuPreferences.save(permissionIntegrationDiet, permissionChat, permissionAwards, reservationType, lopdDiet, isQrActive, secundaryReservationsType);
        InfoMenuPreferences.setReservation(reservationType, reservationURL);
        InfoMenuPreferences.setSecundaryReservation(secundaryReservationsType, secundaryReservationURL);
        // The two chat flags go to InfoChatPermission rather than to the menu preferences.
        InfoChatPermission.setChatSocios(chatSocios);
        InfoChatPermission.setChatEmpleadosSocios(chatEmpleadosSocios);
    }

    @Override
    public void saveAccessTgBand(String permissionTgBand, String nameTgBand) {
        // Both values stay strings exactly as received from the service.
        SharedPreferences prefsAccessTgBand = ClassApplication.getContext().getSharedPreferences("InfoAccesoTgBand", 0);
        SharedPreferences.Editor editorAccessTgBand = prefsAccessTgBand.edit();
        editorAccessTgBand.putString("TgBand", permissionTgBand);
        editorAccessTgBand.putString("NombreTgband", nameTgBand);
        editorAccessTgBand.commit();
    }

    @Override
    public void saveUnitKgInfo(String unitKg) {
        // The same unit value is also written under the key UnidadKg in the InfoUnidades file by
        // saveUnitInfo.
        SharedPreferences prefsUunitKg = ClassApplication.getContext().getSharedPreferences("InfoUnidadKg", 0);
        SharedPreferences.Editor editorUunitKg = prefsUunitKg.edit();
        editorUunitKg.putString("unidadKg", unitKg);
        editorUunitKg.commit();
    }

    @Override
    public void saveUnitInfo(String unitKg, String unitM, String unitKh) {
        // All three units are committed together, so readers of InfoUnidades see one consistent
        // set.
        SharedPreferences prefsUnits = ClassApplication.getContext().getSharedPreferences("InfoUnidades", 0);
        SharedPreferences.Editor editorUnits = prefsUnits.edit();
        editorUnits.putString("UnidadM", unitM);
        editorUnits.putString("UnidadKh", unitKh);
        editorUnits.putString("UnidadKg", unitKg);
        editorUnits.commit();
    }

    @Override
    public void saveTactileTrainingUser(boolean tactileTrainingUser) {
        SharedPreferences prefsTactileTrainingUser = ClassApplication.getContext().getSharedPreferences("TactilEntrenoSocio", 0);
        SharedPreferences.Editor editorTactileTrainingUser = prefsTactileTrainingUser.edit();
        editorTactileTrainingUser.putBoolean("tactilEntrenoSocio", tactileTrainingUser);
        editorTactileTrainingUser.commit();
    }

    /**
     * processDataGetInfo passes the member's reservation type and URL here as well as to
     * saveInfoMenu, so setReservation receives the same values twice in one response.
     */
    @Override
    public void saveUserInformation(String name, String lastName, String sex, String health, String facebook, String language, String publicFB, String fotoURL, String urlReservations, String reservationsType) {
        // InfoUsuario
        SharedPreferences prefsUserInformation = ClassApplication.getContext().getSharedPreferences("InfoUsuario", 0);
        // The InfoUsuario file is separate from PreferenciaLogin, which
        // updateUserInformationCrashlytics reads for the name.
        SharedPreferences.Editor editorUserInformation = prefsUserInformation.edit();
        editorUserInformation.putString("nombre", name);
        editorUserInformation.putString("apellidos", lastName);
        editorUserInformation.putString("sexo", sex);
        editorUserInformation.putString("altura", health);
        editorUserInformation.putString("facebook", facebook);
        editorUserInformation.putString("idioma", language);
        editorUserInformation.putString("publicarFB", publicFB);
        editorUserInformation.putString("fotoURL", fotoURL);
        editorUserInformation.commit();
        InfoMenuPreferences.setReservation(reservationsType, urlReservations);
    }

    /**
     * The stored keys do not all match the JSON names. For example, the sixth argument is stored
     * as caloriasEntrenamiento, and the two decimal values are stored as strings.
     */
    @Override
    public void saveTrainingInformation(double caloriesConsumed, int frecuency, Double weigth, int pCalories, int pDays, int trainingCalories, int tmbDaily, int currentCalories, int caloriesWeeklyTraining, int tmbWeekly, int weeklyCalories, String startDate, String endDate, String objetive, String imgUrlObjective, int idObjetive) {
        SharedPreferences prefsTrainingInformation = ClassApplication.getContext().getSharedPreferences("InfoEntreno", 0);
        SharedPreferences.Editor editorTrainingInformation = prefsTrainingInformation.edit();
        // String.valueOf of a double always keeps the decimal point, so 350.0 is stored as
        // "350.0".
        editorTrainingInformation.putString("caloriasConsumidas", String.valueOf(caloriesConsumed));
        editorTrainingInformation.putInt("frecuencia", frecuency);
        // weigth is a boxed Double, so a null value would be stored as the text "null".
        editorTrainingInformation.putString("peso", String.valueOf(weigth));
        editorTrainingInformation.putInt("pCalorias", pCalories);
        editorTrainingInformation.putInt("pDias", pDays);
        editorTrainingInformation.putInt("caloriasEntrenamiento", trainingCalories);
        editorTrainingInformation.putInt("tmbDiaria", tmbDaily);
        editorTrainingInformation.putInt("caloriasActuales", currentCalories);
        editorTrainingInformation.putInt("caloriasEntrenamientoSemanal", caloriesWeeklyTraining);
        editorTrainingInformation.putInt("tmbSemanal", tmbWeekly);
        editorTrainingInformation.putInt("caloriasActualesSemanal", weeklyCalories);
        editorTrainingInformation.putString("fechaComienzo", startDate);
        editorTrainingInformation.putString("fechaFin", endDate);
        editorTrainingInformation.putString("objetivo", objetive);
        editorTrainingInformation.putString("imagenObjetivoURL", imgUrlObjective);
        editorTrainingInformation.putInt("idObjetivo", idObjetive);
        editorTrainingInformation.commit();
    }

    /**
     * Only these keys are changed, and the rest of PreferenciaLogin, such as accessToken and
     * idCentro, keeps its values.
     */
    @Override
    public void updatePrefsLoginUser(String idMembers, String languaje, boolean isActivateMenuOnlyLoyalty, boolean isActiveHealthScore, boolean isActiveQuestionnaires, int numberActiveQuestionnaires, boolean isTemporalPassword, boolean NEmail, String email, boolean aceptada_lopd) {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        SharedPreferences.Editor editorLogin = prefsLogin.edit();
        editorLogin.putString("idSocio", idMembers);
        editorLogin.putString("idioma", languaje);
        editorLogin.putBoolean("isActivateMenuOnlyLoyalty", isActivateMenuOnlyLoyalty);
        editorLogin.putBoolean("isActiveHealthScore", isActiveHealthScore);
        editorLogin.putBoolean("isActiveQuestionnaires", isActiveQuestionnaires);
        editorLogin.putInt("numberActiveQuestionnaires", numberActiveQuestionnaires);
        editorLogin.putBoolean("isTemporalPassword", isTemporalPassword);
        editorLogin.putBoolean("NEmail", NEmail);
        editorLogin.putString("email", email);
        editorLogin.putBoolean("aceptada_lopd", aceptada_lopd);
        editorLogin.commit();
    }

    /**
     * Receives loyaltyPermission as a JSON string. A missing int key throws JSONException before
     * commit, so the whole update is dropped and the earlier values stay.
     */
    @Override
    public void savePrefsUserPermissionLoyalty(String permissionLoyalty) {
        try {
            // Every field must be an int or a number-like value. Example: "1" converts to 1, while
            // "yes" throws.
            JSONObject response = new JSONObject(permissionLoyalty);
            SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", 0);
            SharedPreferences.Editor editorUserPermissionLoyalty = prefsUserPermissionLoyalty.edit();
            editorUserPermissionLoyalty.putInt("agreedCommunityTerms", response.getInt("agreedCommunityTerms"));
            editorUserPermissionLoyalty.putInt("agreedGamificationTerms", response.getInt("agreedGamificationTerms"));
            editorUserPermissionLoyalty.putInt("loyaltyActive", response.getInt("loyaltyActive"));
            editorUserPermissionLoyalty.putInt("gamificationActive", response.getInt("gamificationActive"));
            editorUserPermissionLoyalty.putInt("experienceSurveyType", response.getInt("experienceSurveyType"));
            editorUserPermissionLoyalty.putInt("experienceSurveyShow", response.getInt("experienceSurveyShow"));
            editorUserPermissionLoyalty.putInt("communityActive", response.getInt("communityActive"));
            editorUserPermissionLoyalty.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores five of the member fields and not the survey ones. Like the member version, one
     * missing key drops the whole update.
     */
    @Override
    public void savePrefsStaffPermissionLoyalty(JSONObject jsonObjPermissionLoyalti) {
        try {
            SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", 0);
            SharedPreferences.Editor editorStaffPermissionLoyalty = prefsStaffPermissionLoyalty.edit();
            editorStaffPermissionLoyalty.putInt("agreedCommunityTerms", jsonObjPermissionLoyalti.getInt("agreedCommunityTerms"));
            editorStaffPermissionLoyalty.putInt("agreedGamificationTerms", jsonObjPermissionLoyalti.getInt("agreedGamificationTerms"));
            editorStaffPermissionLoyalty.putInt("loyaltyActive", jsonObjPermissionLoyalti.getInt("loyaltyActive"));
            editorStaffPermissionLoyalty.putInt("gamificationActive", jsonObjPermissionLoyalti.getInt("gamificationActive"));
            editorStaffPermissionLoyalty.putInt("communityActive", jsonObjPermissionLoyalti.getInt("communityActive"));
            editorStaffPermissionLoyalty.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The permission object passed in is not read. The staff flow simply goes on to ads, using the
     * listener and route tag already stored.
     */
    @Override
    public void processLoginStaff(JSONObject jsonObjPermissionLoyalti) {
        getAds(listener, TAGLogin);
    }

    @Override
    public void deleteCacheGetMenu() {
        try {
            // Removes the cache entry whose key is exactly the text "getMenu", the same string
            // used as the request tag.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(getMenu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePreferencesGetLoginStaff() {
        try {
            SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
            // Clearing the file empties TOKEN, so the next checkLogin no longer picks the staff
            // route.
            prefsLoginStaff.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveSurvey(boolean isSurvey, String survey) {
        // The survey flag and body are committed together, so a reader never sees a flag without
        // its matching body.
        SharedPreferences prefsSurvey = ClassApplication.getContext().getSharedPreferences("Encuesta", 0);
        SharedPreferences.Editor editorSurvey = prefsSurvey.edit();
        editorSurvey.putBoolean("TieneEncuesta", isSurvey);
        editorSurvey.putString("Encuesta", survey);
        editorSurvey.commit();
    }

    @Override
    public void cancelWSGetInfo() {
        try {
            // RequestQueue.cancelAll with a tag cancels every queued or running request whose tag
            // equals "getInfo". A cancelled request delivers no response to this class.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetMenu() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getMenu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These two keys are what existeEvo and existeTg read, each with a default of false.
     */
    @Override
    public void savedMenuApp(boolean existeEvo, boolean existeTg) {
        SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", 0);
        SharedPreferences.Editor editorMenu = prefesMenu.edit();
        editorMenu.putBoolean("ExisteEvo", existeEvo);
        editorMenu.putBoolean("ExisteTg", existeTg);
        editorMenu.commit();
    }

    /**
     * Writes only NovaGrade and leaves ExisteEvo and ExisteTg as they were.
     */
    @Override
    public void savedMenuApp(boolean novaGrade) {
        SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", 0);
        SharedPreferences.Editor editorMenu = prefesMenu.edit();
        editorMenu.putBoolean("NovaGrade", novaGrade);
        editorMenu.commit();
    }

    /**
     * The TAGLogin parameter hides the field of the same name and is not read. The route tag set
     * by checkLogin stays in use.
     */
    @Override
    public void getInfoEvo(onFinishedListener listener, String TAGLogin) {
        try {
            this.listener = listener;

            // The URL is stored in the field before the request is sent, so deleteCacheGetInfoEvo
            // can target it, including in the catch below.
            urlGetInfoEvo = ClassApplication.getContext().getResources().getString(R.string.url_get_info_evo);

            JSONObject params = new JSONObject();
            // The body carries only the Evo token from DatosLoginEvo, so an empty token is sent as
            // an empty Id.
            params.put("Id", getTokenEvo());

            WSRequest wsGetInfoEvo = new WSRequest(this);
            wsGetInfoEvo.RequestPOSTJsonObject(urlGetInfoEvo, params, taskGetInfoEvo);

        } catch (Exception e) {
            // If the resource lookup itself failed, urlGetInfoEvo still holds its earlier value,
            // and that is the entry deleted here.
            e.printStackTrace();
            listener.onError();
            deleteCacheGetInfoEvo();
        }
    }

    /**
     * Handles the Evo response. The academy data is saved first, the login data only when auth is
     * "true", and then either the Touch & Go info is chained or the flow goes straight to the main
     * screen.
     */
    @Override
    public void processInfoEvo(JSONObject response) {
        try {
            // Runs before the auth check, so the academy fields are saved even for an unauthorised
            // answer. Missing keys are only printed inside that method.
            savedInfoClienteAcademia(response);

            try {
                // A missing auth or novaGrade key is caught here, so the flow still continues
                // below with whatever login data is already stored.
                auth = response.getString("auth");
                if (auth.equals("true")) {
                    savedLoginEvoData(response);
                    // Written only for an authorised response. Otherwise the earlier NovaGrade
                    // value stays.
                    savedMenuApp(response.getBoolean("novaGrade"));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

            // The user token is read again from preferences rather than taken from the field. When
            // both sessions exist, the Evo request comes first and getInfo follows, reusing the
            // same listener.
            if (!getTokenUser().isEmpty()) {
                // GETINFO => Touch & Go
                getInfo(listener);
            } else {
                // Continua tratamiento Evo
                listener.onNavigateToMainActivity(existeEvo(), existeTg(), getTAGLogin());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Tries to report the service's messageResult. If that key is missing too, the
                // second exception is only printed and the listener hears nothing.
                listener.onError(response.getString("messageResult"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void savedInfoClienteAcademia(JSONObject response) {
        try {
            SharedPreferences prefsInfoClienteAcademia = ClassApplication.getContext().getSharedPreferences("InfoClienteAcademia", 0);
            SharedPreferences.Editor editInfoClienteAcademia = prefsInfoClienteAcademia.edit();
            // The three ids are stored as strings under names different from the JSON keys. A
            // missing key drops the whole commit.
            editInfoClienteAcademia.putString("NOME_FILIAL", response.getString("filialName"));
            editInfoClienteAcademia.putString("ID_CLIENTE_W12", response.getString("IdW12"));
            editInfoClienteAcademia.putString("ID_CLIENTE", response.getString("IdCliente"));
            editInfoClienteAcademia.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void savedLoginEvoData(JSONObject response) {
        try {
            SharedPreferences prefsDatosLoginEvo = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", 0);
            SharedPreferences.Editor editorDatosLoginEvo = prefsDatosLoginEvo.edit();
            editorDatosLoginEvo.putString("Auth", response.getString("auth"));
            editorDatosLoginEvo.putString("MessageResult", response.getString("messageResult"));
            // The token is read back from this same file and key, so the stored Evo token keeps
            // its current value.
            editorDatosLoginEvo.putString("Token", getTokenEvo());
            editorDatosLoginEvo.putString("IdPais", response.getString("idPais"));
            editorDatosLoginEvo.putString("Idioma", response.getString("idioma"));
            editorDatosLoginEvo.putString("Authorizations", response.getString("authorizations"));
            editorDatosLoginEvo.putString("Picture", response.getString("picture"));
            editorDatosLoginEvo.putString("Name", response.getString("name"));
            editorDatosLoginEvo.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty when no Evo login was ever saved. checkLogin reads this value once and caches it in
     * tokenEvo.
     */
    @Override
    public String getTokenEvo() {
        SharedPreferences prefs_LoginEvo = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", 0);
        String tokenEvo = prefs_LoginEvo.getString("Token", "");
        return tokenEvo;
    }

    /**
     * Defaults to false when savedMenuApp with two arguments has never run.
     */
    @Override
    public boolean existeEvo() {
        SharedPreferences prefsMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", 0);
        boolean existeEvo = prefsMenu.getBoolean("ExisteEvo", false);
        return existeEvo;
    }

    @Override
    public boolean existeTg() {
        SharedPreferences prefsMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", 0);
        boolean existeTg = prefsMenu.getBoolean("ExisteTg", false);
        return existeTg;
    }

    @Override
    public String getTAGLogin() {
        return TAGLogin;
    }

    @Override
    public void deleteCacheGetInfoEvo() {
        try {
            // Uses the URL from the last getInfoEvo call as the cache key. Before any call it is
            // the empty string.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetInfoEvo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetInfoEvo() {
        try {
            // Cancels by the taskGetInfoEvo tag, the same value passed with the request in
            // getInfoEvo.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetInfoEvo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener passed here becomes the target of the ads callbacks. Each call creates a new
     * module, so an older module is no longer reachable for cancellation.
     */
    @Override
    public void getAds(onFinishedListener listener, String TAG) {
        listenetAds = listener;
        adsModule = new AdsModuleImpl(this);


        // The date argument is the current date converted to UTC by Funciones, and TAG carries the
        // route so the ads callbacks can match it.
        adsModule.getAdvertising((Funciones.convertUTCDate(Funciones.getCurrentDate())), TAG);
    }

    @Override
    public void cancelTaskGetAds() {
        try {
            // Nothing is cancelled if getAds never ran in this instance.
            if (adsModule != null) {
                adsModule.cancelTaskGetAdvertising();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorAds(String message, String code, String TAG) {
        // An ads failure never blocks login.
        continueLoginWithoutAds();
    }

    /** Staff sessions go on with onSuccessGetMenu, and every other route with onSuccessGetInfo. */
    private void continueLoginWithoutAds() {
        if (TAGLogin.equals(getLoginStaff)) {
            listenetAds.onSuccessGetMenu(); // Todo correcto
        } else {
            listenetAds.onSuccessGetInfo(); // Todo correcto
        }
    }

    @Override
    public void onSuccessGetAdvertising(Ads ads, String TAG) {
        // An ad whose id equals the one stored in AdsPreferences is skipped. Example: stored 42
        // and returned 42 continue the login, while a returned 43 opens the ads view.
        if (ads.getId() == AdsPreferences.getIdAds()) {
            continueLoginWithoutAds();
        } else {
            listenetAds.onSuccessNavigateToAdsView(ads);
        }
    }

    /**
     * Fetches the centre's news sections, contacts and texts. Errors here report onErrorGetMenu on
     * the field listener, which getInfo must have set.
     */
    @Override
    public void getNews(int idCenter) {
        try {

            // The language id goes in the query string, so each language has its own URL and its
            // own cache entry.
            urlGetNews = ClassApplication.getContext().getResources().getString(R.string.url_get_items_noticias)
                    + "?idIdioma=" + LanguajeFunctions.getLanguaje();

            // The old cache entry for this URL is removed before posting.
            deleteCacheGetNews();

            JSONObject params = new JSONObject();
            params.put("idCentro", idCenter);

            // An empty itemsNoticias array is sent with the centre id.
            JSONArray jsArrayItemsNoticias = new JSONArray();
            params.put("itemsNoticias", jsArrayItemsNoticias);

            WSRequest wsGetNews = new WSRequest(this);
            wsGetNews.RequestPOSTJsonObject(urlGetNews, params, taskGetNews);

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        }
    }

    /**
     * Parses the double-encoded response in the same way as processDataGetInfo. Contacts and texts
     * are saved before the sections are split, and the last step then chooses between the
     * temporary-password callback and ads.
     */
    @Override
    public void processNews(JSONObject response) {
        try {

            // A JSON null "d" or any missing array throws here and ends in onErrorGetMenu, before
            // the news sections are saved or ads are requested.
            String d = response.getString("d");
            JSONObject jsonObjectD = new JSONObject(d);
            String valD = jsonObjectD.getString("d");

            JSONObject jsonObject = new JSONObject(valD);

            processNewsArray(jsonObject.getJSONArray("itemsNoticias"));

            processContactArray(jsonObject.getJSONArray("contacta"));

            processArrayTexts(jsonObject.getJSONArray("textos"));

            // Uses the list built by processNewsArray. If that method stopped on a bad item, only
            // the items before it are split into sections.
            processDataFromTheNewsSections(getItemsNewsArray());

        } catch (JSONException e1) {
            e1.printStackTrace();
            listener.onErrorGetMenu();
        } catch (Exception e2) {
            e2.printStackTrace();
            listener.onErrorGetMenu();
        }
    }

    @Override
    public void processNewsArray(JSONArray response) {
        try {

            // The list is replaced on each call, so items from an earlier response never mix in.
            // On a bad element the loop stops and the items read so far stay.
            listItemsNews = new ArrayList<>();

            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObj = response.getJSONObject(i);
                ItemsNoticias_WebService itemsNotif = new ItemsNoticias_WebService(jsonObj);
                listItemsNews.add(itemsNotif);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<ItemsNoticias_WebService> getItemsNewsArray() {
        // Returns a fresh empty list before the first processNewsArray call. Changes to that list
        // are not kept.
        return (listItemsNews != null) ? listItemsNews : new ArrayList<ItemsNoticias_WebService>();
    }

    @Override
    public void processContactArray(JSONArray response) {
        try {

            listItemsContact = new ArrayList<>();

            for (int j = 0; j < response.length(); j++) {
                JSONObject jsonObj = response.getJSONObject(j);
                Contacta_WebService datosContacta = new Contacta_WebService(jsonObj);
                listItemsContact.add(datosContacta);
            }
            // Runs only when every contact element parsed. One bad element skips this save and
            // leaves the earlier stored contacts.
            saveDataContact(listItemsContact);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> itemsNews) {

        ArrayList<Object> listaItemsNoticias_Servicios;
        ArrayList<Object> listaItemsNoticias_Ventajas;
        ArrayList<Object> listaItemsNoticias_Club;
        ArrayList<Object> listaItemsNoticias_Instalaciones;
        ArrayList<Object> listaItemsNoticias_Equipo;
        ArrayList<Object> listaItemsNoticias_Promociones;
        ArrayList<Object> listaItemsNoticias_Novedades;

        try {

            // Every stored news section is removed first, so no old news remains, even in a
            // section this response lacks.
            PreferencesNewsCustom.removeAllPreferencesNews();
            // With no items the sections stay cleared, and the flow still goes on to the password
            // check and ads.
            if (itemsNews.size() != 0) {

                listaItemsNoticias_Servicios = new ArrayList<>();
                listaItemsNoticias_Ventajas = new ArrayList<>();
                listaItemsNoticias_Club = new ArrayList<>();
                listaItemsNoticias_Instalaciones = new ArrayList<>();
                listaItemsNoticias_Equipo = new ArrayList<>();
                listaItemsNoticias_Promociones = new ArrayList<>();
                listaItemsNoticias_Novedades = new ArrayList<>();

                for (int i = 0; i < itemsNews.size(); i++) {

                    ItemsNoticias_WebService itemsNotificaciones = itemsNews.get(i); // Obtener el objeto del Array

                    // Each add re-saves the whole section list built so far; the last save for a
                    // type holds all its items. Types outside 1–7 are ignored.
                    switch (itemsNotificaciones.getTipo()) {
                        case 1:
                            // Servicios
                            listaItemsNoticias_Servicios.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Services(listaItemsNoticias_Servicios); // Guardar lista
                            break;
                        case 2:
                            // Ventajas
                            listaItemsNoticias_Ventajas.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Advantage(listaItemsNoticias_Ventajas); // Guardar lista
                            break;
                        case 3:
                            // Club
                            listaItemsNoticias_Club.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Club(listaItemsNoticias_Club); // Guardar lista
                            break;
                        case 4:
                            // Instalaciones
                            listaItemsNoticias_Instalaciones.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Installations(listaItemsNoticias_Instalaciones); // Guardar lista
                            break;
                        case 5:
                            // Equipo
                            listaItemsNoticias_Equipo.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Team(listaItemsNoticias_Equipo); // Guardar lista
                            break;
                        case 6:
                            // Promociones
                            listaItemsNoticias_Promociones.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_Promotions(listaItemsNoticias_Promociones); // Guardar lista
                            break;
                        case 7:
                            // Novedades
                            listaItemsNoticias_Novedades.add(itemsNotificaciones); // Agregar lista
                            saveListItemsNews_LastNews(listaItemsNoticias_Novedades); // Guardar lista
                            break;
                    }
                }
            }

            // Reads the flag stored by updatePrefsLoginUser during getInfo, so this follow-up
            // matches the non-premium branches of processDataGetInfo.
            if (isTemporaryPassword()) {
                listener.onSuccessIsTemporaryPassword(); // Requiere cambiar contraseña
            } else {
                getAds(listener, TAGLogin);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processArrayTexts(JSONArray response) {
        try {

            listDataTexts = new ArrayList<>(); // Inicializar el ArrayList

            for (int j = 0; j < response.length(); j++) {
                JSONObject jsonObj = response.getJSONObject(j);
                // Extraer datos y ponerlos en un array
                Textos objTexto = new Textos(jsonObj);
                listDataTexts.add(objTexto);

                // Every element writes to the same TextosCentro keys, so with three elements the
                // stored texts are those of the third, after three commits.
                saveListDataTexts(objTexto);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These seven one-line methods pass each section list to PreferencesNewsCustom, one method per
     * news type from 1 to 7.
     */
    @Override
    public void saveListItemsNews_Services(ArrayList<Object> itemsServices) {
        PreferencesNewsCustom.saveListItemsNews_Services(itemsServices);
    }

    @Override
    public void saveListItemsNews_Advantage(ArrayList<Object> itemsAvantage) {
        PreferencesNewsCustom.saveListItemsNews_Advantage(itemsAvantage);
    }

    @Override
    public void saveListItemsNews_Club(ArrayList<Object> itemsClub) {
        PreferencesNewsCustom.saveListItemsNews_Club(itemsClub);
    }

    @Override
    public void saveListItemsNews_Installations(ArrayList<Object> itemsInstallations) {
        PreferencesNewsCustom.saveListItemsNews_Installations(itemsInstallations);
    }

    @Override
    public void saveListItemsNews_Team(ArrayList<Object> itemsTeam) {
        PreferencesNewsCustom.saveListItemsNews_Team(itemsTeam);
    }

    @Override
    public void saveListItemsNews_Promotions(ArrayList<Object> itemsPromotions) {
        PreferencesNewsCustom.saveListItemsNews_Promotions(itemsPromotions);
    }

    @Override
    public void saveListItemsNews_LastNews(ArrayList<Object> itemsLastNews) {
        PreferencesNewsCustom.saveListItemsNews_LastNews(itemsLastNews);
    }

    /**
     * The whole contact list is stored through PreferencesNewsCustom in one call.
     */
    @Override
    public void saveDataContact(ArrayList<Contacta_WebService> itemsContact) {
        PreferencesNewsCustom.saveDataContact(itemsContact);
    }

    @Override
    public void saveListDataTexts(Textos objectTexts) {
        // Every key in TextosCentro is overwritten on each call. A null getter result is stored as
        // a removed value, which is how SharedPreferences.Editor treats a null string.
        SharedPreferences prefsTextos = ClassApplication.getContext().getSharedPreferences("TextosCentro", 0);
        SharedPreferences.Editor editor3 = prefsTextos.edit();
        editor3.putString("Titulo_Sec", objectTexts.getTitulo_Sec());
        editor3.putString("Promo_Desc", objectTexts.getPromo_Desc());
        editor3.putString("Bienv_Titulo1", objectTexts.getBienv_Titulo1());
        editor3.putString("Ultimo_Desc", objectTexts.getUltimo_Desc());
        editor3.putString("Bienv_Titulo3", objectTexts.getBienv_Titulo3());
        editor3.putString("Bienv_Titulo2", objectTexts.getBienv_Titulo2());
        editor3.putString("Entreno_Desc", objectTexts.getEntreno_Desc());
        editor3.putString("Horario_Desc", objectTexts.getHorario_Desc());
        editor3.putString("TituloClub", objectTexts.getTituloClub());
        editor3.putString("TituloConocenos", objectTexts.getTituloConocenos());
        editor3.putString("TituloEntrenamiento", objectTexts.getTituloEntrenamiento());
        editor3.putString("TituloEquipo", objectTexts.getTituloEquipo());
        editor3.putString("TituloServicios", objectTexts.getTituloServicios());
        editor3.putString("TituloVentajas", objectTexts.getTituloVentajas());
        editor3.putString("TituloInstalaciones", objectTexts.getTituloInstalaciones());
        editor3.putString("TituloPromociones2", objectTexts.getTituloPromociones2());
        editor3.putString("TituloEntreno2", objectTexts.getTituloEntreno2());
        editor3.putString("TituloHorario2", objectTexts.getTituloHorario2());
        editor3.putString("TituloNovedades2", objectTexts.getTituloNovedades2());
        editor3.putString("TituloCentros", objectTexts.getTituloCentros());
        editor3.putString("TituloPreinscripcion", objectTexts.getTituloPreinscripcion());
        editor3.putString("TituloContacto", objectTexts.getTituloContacto());
        editor3.putString("TituloInicio", objectTexts.getTituloInicio());
        editor3.putString("TituloNotificaciones", objectTexts.getTituloNotificaciones());
        editor3.commit();
    }

    @Override
    public void deleteCacheGetNews() {
        try {
            // Uses the URL built by the last getNews call, so the key matches only while the
            // language has not changed.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetNews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetNews() {
        try {
            // Cancels by the taskGetNews tag, the same value that getNews passes with its request.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetNews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isTemporaryPassword() {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        // Defaults to false, so a member with no stored flag never gets the password-change
        // callback.
        return prefsLogin.getBoolean("isTemporalPassword", false);
    }

    @Override
    public boolean isActivateMenuOnlyLoyalty() {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        return prefsLogin.getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    /**
     * Combines two stored ints into the strings "true" or "false", which the callers compare by
     * text. Only loyaltyActive == 1 together with gamificationActive == 1 gives "true", and
     * missing values default to 0.
     */
    @Override
    public String getPermissionPointsLoyaltiUser() {
        SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", 0);
        int loyaltyActive = prefsUserPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsUserPermissionLoyalty.getInt("gamificationActive", 0);

        String permissionUserPointsLoyalti;
        if (loyaltyActive == 1) {
            if (gamificationActive == 1) {
                permissionUserPointsLoyalti = "true";
            } else {
                permissionUserPointsLoyalti = "false";
            }
        } else {
            permissionUserPointsLoyalti = "false";
        }

        return permissionUserPointsLoyalti;
    }

    @Override
    public boolean isActivateMenuOnlyLoyaltyStaff() {
        SharedPreferences prefsStaffLogin = ClassApplication.getContext().getSharedPreferences("StaffMenu", 0);
        return prefsStaffLogin.getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    /**
     * The same rule as for members, read from the staff permission file written by
     * savePrefsStaffPermissionLoyalty.
     */
    @Override
    public String getPermissionPointsLoyaltiStaff() {
        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", 0);
        int loyaltyActive = prefsStaffPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsStaffPermissionLoyalty.getInt("gamificationActive", 0);

        String permissionStaffPointsLoyalti;
        if (loyaltyActive == 1) {
            if (gamificationActive == 1) {
                permissionStaffPointsLoyalti = "true";
            } else {
                permissionStaffPointsLoyalti = "false";
            }
        } else {
            permissionStaffPointsLoyalti = "false";
        }

        return permissionStaffPointsLoyalti;
    }

    @Override
    public int getIdCenterUserLogin() {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        // A missing centre gives 0, which is then sent as idCentro in getInfo and getNews.
        return prefsLogin.getInt("idCentro", 0);
    }

    @Override
    public String getAccessTokenUserLogin() {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        return prefsLogin.getString("accessToken", "");
    }

    /**
     * Sends each response by its request tag. A tag that matches none of the four is dropped
     * silently.
     */
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        if (TAG.equals(getInfo)) {
            processDataGetInfo(response);
        } else if (TAG.equals(getMenu)) {
            processDataGetMenu(response);
        } else if (TAG.equals(taskGetInfoEvo)) {
            processInfoEvo(response);
        } else if (TAG.equals(taskGetNews)) {
            processNews(response);
        }
    }

    /**
     * No request in this class asks for an array response, so this callback does nothing.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    /**
     * Every failed request, whatever its tag, reports the same argument-less onError on the field
     * listener. The service message and code are not passed on.
     */
    @Override
    public void onError(String response, String code) {
        listener.onError();
    }
}
