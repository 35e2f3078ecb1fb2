/*
 * Backs the login flow with stored data and web calls. It restores saved member and staff accounts
 * from SharedPreferences and posts requests for the staff menu, for the app's list of centers and
 * for one center's news. Each JSON reply becomes stored preferences plus one call on an
 * onFinishedListener. Requests go out through WSRequest with this object as the ListenerRequest.
 * Replies come back in onResponseJSONObject, which routes them by task string to
 * processDataGetMenu, processListCenterPremiun or processNews. Every asynchronous reply reports to
 * the shared listener field, which getMenu, getListCenterPremiun and getAds set, so one of them
 * must run before its reply arrives.
 */
package com.Zaltalin.TgApp.V2.Login.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Custom.InicioSesion.Centros;
import com.Zaltalin.TgApp.Custom.InicioSesion.Esquema;
import com.Zaltalin.TgApp.Custom.InicioSesion.Textos;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.ItemsNoticias_WebService;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.IniciarSesion.Usuario;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsModuleImpl;
import com.Zaltalin.TgApp.V2.Ads.Model.IAdsModule;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.LanguajeFunctions;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Login.Data.InfoCenter;
import com.Zaltalin.TgApp.V2.Login.Data.LoginStaff;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffLoginPreferences;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.Zaltalin.TgApp.libfuncionescomunestg.CrashlyticsNotification;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own callback target: each WSRequest and the ads module are built with this, so their
 * results come back to methods of this class rather than to the caller, and only then reach the
 * listener.
 */
public class ViewCenterInteractorImpl implements IViewCenterInteractor,
        ListenerRequest, IAdsModule.onFinishedListenerAds {
    /**
     * Listener used by every asynchronous reply and error; getMenu, getListCenterPremiun and
     * getAds overwrite it, so the most recent of those calls decides who hears later replies.
     */
    private onFinishedListener listener;
    /**
     * Staff entry handed to the last getMenu call.
     */
    private LoginStaff itemStaff;
    /**
     * Task string given to the menu request; onResponseJSONObject compares reply tags with it, and
     * cancelWSGetMenu and deleteCacheGetMenu use it as their key.
     */
    private String getMenu = "getMenu";
    /**
     * Holds only Centros objects built by processArrayCenters, which is why
     * processDataFromTheCenter can cast each element back to Centros.
     */
    private ArrayList<Object> listDataCenters;
    /**
     * Last center-list URL built, with its language query included;
     * deleteCacheGetListCenterPremiun uses it as the cache key, so it must match the URL of the
     * request whose cache entry is removed.
     */
    private String urlListCenterPremiun = "";
    /**
     * Task string for the center-list request, used both for routing the reply and for cancelling
     * it.
     */
    private String taskGetListCenterPremiun = "taskGetListCenterPremiun";
    private ArrayList<Object> listDataTexts;
    private ArrayList<Object> listDataSchemes;
    /**
     * InfoCenter rows built from the last center list; the same list is stored and handed to the
     * listener.
     */
    private List<InfoCenter> rowsCentersPremiun;
    /**
     * Last news URL built by getNews, used as the cache key by deleteCacheGetNews.
     */
    private String urlGetNews = "";
    /**
     * Task string for the news request, used for routing and cancelling.
     */
    private String taskGetNews = "taskGetNews";
    private ArrayList<ItemsNoticias_WebService> listItemsNews;
    private ArrayList<Contacta_WebService> listItemsContact;
    /**
     * The idTgCustom resource is compared with this value and the next three in typeOfAccess; a
     * match here leads to account creation, a match with any of the next three leads to login.
     */
    private String idTgCustom_CET10 = "824";
    private String idTgCustom_MyGoFit = "1140";
    private String idTgCustom_MyGoFitCorporate = "1141";
    private String idTgCustom_GoFitOficial = "378";
    /**
     * Tag passed to the main-controller navigation when the app id matches none of the fixed ids.
     */
    private String TAG_PREMIUN = "premiun";

    //ADS
    private AdsModuleImpl adsModule;

    //Access TrainingYM
    private boolean existeEvo = false;
    /**
     * Written, together with existeEvo, into the MenuApp preferences by savedMenuApp.
     */
    private boolean existeTg = false;
    /**
     * Compared with the literal strings "false" and "true" in processDataLoginUsers; the outcome
     * there depends on this exact text.
     */
    private String auth = "";
    /**
     * Error text shown when a member whose stored login carries a token is turned away because
     * forced login is off.
     */
    private String messageResult = "";
    private String tokenEvo = "";

    //TAG
    private String getLoginUser = "getLoginUser";
    /**
     * Tag that makes onErrorAds choose the staff tutorial; checkAccessStaff also sends it with its
     * success callback.
     */
    private String getLoginStaff = "getLoginStaff";

    /**
     * Must run before processDataLoginUsers, because that method and savedMenuApp read these
     * fields; until then they keep their initial values.
     */
    @Override
    public void setAccessEvo(boolean existeEvo, boolean existeTg, String auth,
                             String messageResult, String tokenEvo) {
        this.existeEvo = existeEvo;
        this.existeTg = existeTg;
        this.auth = auth;
        this.messageResult = messageResult;
        this.tokenEvo = tokenEvo;
    }

    @Override
    public void getLoginUsers(onFinishedListener listener) {
        // Runs synchronously: the listener gets the list before this method returns, and the list
        // is empty when nothing valid is stored.
        listener.onSuccessGetLoginUsers(recoverListCenterUsers());
    }

    @Override
    public List<Usuario> recoverListCenterUsers() {
        String listaDatosUsuario;
        SharedPreferences prefs;
        JSONArray jsonArrayDatosUsuario;
        Gson itemsLoginUser;
        Type listTypeLoginUsers;
        List<Usuario> itemsLoginUser2 = new ArrayList<Usuario>();
        itemsLoginUser2.clear();

        try {
            prefs = ClassApplication.getContext().getSharedPreferences("DatosUsuario", Context.MODE_PRIVATE);
            listaDatosUsuario = prefs.getString("ListDatosUsuario", "");
            // When nothing is stored the default empty text is not a JSON array, so this line
            // throws and the method returns the empty list created above.
            jsonArrayDatosUsuario = new JSONArray(listaDatosUsuario);

            itemsLoginUser = new Gson();
            listTypeLoginUsers = new TypeToken<List<Usuario>>() {}.getType();
            // The text is first parsed as a JSONArray so that malformed data fails here; Gson then
            // maps the re-serialised array onto Usuario objects through the generic list type.
            itemsLoginUser2 = itemsLoginUser.fromJson(jsonArrayDatosUsuario.toString(), listTypeLoginUsers);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemsLoginUser2;
    }


    @Override
    public void getLoginStaff(onFinishedListener listener) {
        // Synchronous like getLoginUsers, but reads staff accounts from "STAFFDATA".
        listener.onSuccessGetLoginStaff(recoverListCenterStaff());
    }

    @Override
    public void getMenu(onFinishedListener listener, String TAG, LoginStaff itemStaff) {
        try {
            // Stored before the request starts so that the reply, which only knows this object,
            // can reach the caller.
            this.listener = listener;
            this.itemStaff = itemStaff;

            String urlGetMenu = ClassApplication.getContext().getString(R.string.url_get_menu);
            SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences
                    ("LOGIN_STAFF", Context.MODE_PRIVATE);
            String token = prefsLoginStaff.getString("TOKEN", "");
            // Both values come from LOGIN_STAFF, so they reflect the last savePrefsLoginStaff;
            // after deletePreferencesGetLoginStaff they fall back to an empty token and center 0.
            int idCentro = prefsLoginStaff.getInt("ID_CENTRO", 0);

            JSONObject params = new JSONObject();
            params.put("Token", token);
            params.put("IdCentro", idCentro);

            WSRequest wsGetMenu = new WSRequest(this);
            wsGetMenu.RequestPOSTJsonObject(urlGetMenu, params, getMenu);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        }
    }


    @Override
    public List<LoginStaff> recoverListCenterStaff() {
        String listStaffData;
        SharedPreferences prefs;
        JSONArray jsonArrayStaffData;
        Gson itemsLoginStaff;
        Type listTypeLoginStaff;
        List<LoginStaff> itemsLoginStaff2 = new ArrayList<LoginStaff>();
        itemsLoginStaff2.clear();

        try {
            prefs = ClassApplication.getContext().getSharedPreferences("STAFFDATA", Context.MODE_PRIVATE);
            listStaffData = prefs.getString("LIST_STAFF_DATA", "");
            jsonArrayStaffData = new JSONArray(listStaffData);

            itemsLoginStaff = new Gson();
            listTypeLoginStaff = new TypeToken<List<LoginStaff>>() {}.getType();
            itemsLoginStaff2 = itemsLoginStaff.fromJson(jsonArrayStaffData.toString(), listTypeLoginStaff);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemsLoginStaff2;
    }

    @Override
    public void processDataLoginUsers(onFinishedListener listener, Usuario itemUsuario, String TAG) {
        boolean forzarLoginTg = itemUsuario.isForzarLoginTG();

        if (auth.equals("false") && !itemUsuario.getTokenEvo().equals("")) {
            if (forzarLoginTg) {
                // Saving must come before the loyalty checks, because isActivateMenuOnlyLoyalty
                // and getPermissionPointsLoyaltiUser read the preferences that updateUserInfo
                // writes.
                updateUserInfo(itemUsuario);
                if (isActivateMenuOnlyLoyalty()) {
                    if (getPermissionPointsLoyaltiUser().equals("false")) {
                        // Without loyalty permission the member cannot use a loyalty-only menu, so
                        // the stored general preferences are removed before the activity is
                        // closed.
                        GeneralPreferences.removeAllPreferences();
                        listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_without_gamification));
                        listener.onFinishActivity();
                    } else {
                        listener.onSuccessProcessDataLoginUsers(TAG);
                    }
                } else {
                    listener.onSuccessProcessDataLoginUsers(TAG);
                }
            } else {
                // Clears the whole "PreferenciaLogin" file, not just the token, so no partial
                // login remains.
                deleteToken();
                listener.onError(messageResult);
                listener.onFinishActivity();
            }
        } else {
            updateUserInfo(itemUsuario);
            // Here auth "true" skips the loyalty-only check entirely, which differs from the first
            // branch.
            if (auth.equals("true")) {
                listener.onSuccessProcessDataLoginUsers(TAG);
            } else {
                if (isActivateMenuOnlyLoyalty()) {
                    if (getPermissionPointsLoyaltiUser().equals("false")) {
                        GeneralPreferences.removeAllPreferences();
                        listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_without_gamification));
                        listener.onFinishActivity();
                    } else {
                        listener.onSuccessProcessDataLoginUsers(TAG);
                    }
                } else {
                    listener.onSuccessProcessDataLoginUsers(TAG);
                }
            }
        }
    }


    @Override
    public void processDataLoginStaff(onFinishedListener listener, LoginStaff itemStaff, String TAG) {
        savePrefsLoginStaff(itemStaff);
        listener.onSuccessProcessDataLoginStaff(TAG, itemStaff);
    }

    @Override
    public void processDataGetMenu(JSONObject response) {
        JSONObject jsonObj = null;

        try {
            // The payload is nested twice: the "d" string parses to an object whose own "d" string
            // is the JSON that holds "Menu" and "PermissionLoyalty".
            String valD = response.getString("d");
            String d = new JSONObject(valD).getString("d");
            jsonObj = new JSONObject(d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If unwrapping failed nothing is saved and the listener is not called at all.
        if (jsonObj != null) {
            try {
                StaffLoginPreferences.setIdIdoma(((JSONObject)jsonObj.getJSONArray("Menu").get(0)).getInt("IdIdioma"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Only the first element of the "Menu" array is used, for both the language id and
                // the stored menu.
                JSONObject jsonMenu = (JSONObject)jsonObj.getJSONArray("Menu").get(0);
                StaffMenuPreferences.saveFromJSON(jsonMenu);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                JSONObject jsonObjPermissionLoyalti = (JSONObject)jsonObj.getJSONArray("PermissionLoyalty").get(0);
                // Permissions are stored before the check below, because
                // getPermissionPointsLoyaltiStaff reads them back from preferences.
                savePrefsStaffPermissionLoyalty(jsonObjPermissionLoyalti);
                // The flag is read from the "StaffMenu" preferences. When it is set, staff need
                // loyaltyActive and gamificationActive both equal to 1, or the preferences are
                // wiped and the activity closes.
                if (isActivateMenuOnlyLoyaltyStaff()) {
                    if (getPermissionPointsLoyaltiStaff().equals("false")) {
                        GeneralPreferences.removeAllPreferences();
                        listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_without_gamification));
                        listener.onFinishActivity();
                    } else {
                        checkAccessStaff(jsonObjPermissionLoyalti);
                    }
                } else {
                    checkAccessStaff(jsonObjPermissionLoyalti);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkAccessStaff(JSONObject jsonObjPermissionLoyalti) {
        listener.onSuccessGetMenu(getLoginStaff);
    }


    @Override
    public void getListCenterPremiun(onFinishedListener listener) {
        try {
            this.listener = listener;
            urlListCenterPremiun = ClassApplication.getContext().getResources().getString(R.string.url_get_info_tg_custom) + "?idIdioma=" + LanguajeFunctions.getLanguaje();

            SharedPreferences prefLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF",
                    Context.MODE_PRIVATE);

            JSONObject params = new JSONObject();
            // The app id is the only body parameter; the center list depends on it and on the
            // language in the query string.
            params.put("idTgCustom", ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

            WSRequest wsGetListCenterCustom = new WSRequest(this);
            wsGetListCenterCustom.RequestPOSTJsonObject(urlListCenterPremiun, params, taskGetListCenterPremiun);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetMenu();
        }
    }

    @Override
    public void processListCenterPremiun(JSONObject response) {
        try {
            String d = response.getString("d");
            String valD = new JSONObject(d).getString("d");
            JSONObject jsonObject = new JSONObject(valD);

            // Order matters only for persistence: centers are stored by processArrayCenters even
            // when texts or schemes later turn out empty.
            processArrayCenters(jsonObject.getJSONArray("centros"));
            processArrayTexts(jsonObject.getJSONArray("textos"));
            processArraySchemes(jsonObject.getJSONArray("esquema"));

            // Example: 3 centers, 1 text block and 0 schemes fail this test and produce the
            // generic login error message.
            if (sizeListDataCenters() != 0
                    && sizeListDataTexts() != 0
                    && sizeListDataSchemes() != 0) {
                processDataFromTheCenter(getListDataCentersPremiun());
            } else {
                listener.onError(ClassApplication.getContext()
                        .getResources().getString(R.string.msg_exception1_login));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processArrayCenters(JSONArray response) {
        try {
            listDataCenters = new ArrayList<Object>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObj = response.getJSONObject(i);
                Centros objCentro = new Centros(jsonObj);
                listDataCenters.add(objCentro);
            }
            saveListDataCenters(listDataCenters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int sizeListDataCenters() {
        // A list that was never built counts as 0, so the emptiness test in
        // processListCenterPremiun needs no null checks.
        int size = listDataCenters != null ? listDataCenters.size() : new ArrayList<Object>().size();
        return size;
    }

    @Override
    public void saveListDataCenters(ArrayList<Object> listDataCenter) {
        try {
            Gson itemsListDataCenters = new GsonBuilder().setPrettyPrinting().create();
            String listDataCenters = itemsListDataCenters.toJson(listDataCenter);

            SharedPreferences prefsCenters = ClassApplication.getContext().getSharedPreferences
                    ("ArraysCentro", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorCenters = prefsCenters.edit();
            editorCenters.putString("ArrayListCentros", listDataCenters);
            editorCenters.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processArrayTexts(JSONArray response) {
        try {
            listDataTexts = new ArrayList<Object>();
            for (int j = 0; j < response.length(); j++) {
                JSONObject jsonObj = response.getJSONObject(j);
                Textos objTexto = new Textos(jsonObj);
                listDataTexts.add(objTexto);

                saveListDataTexts(objTexto);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int sizeListDataTexts() {
        int size =  listDataTexts != null ? listDataTexts.size() : new ArrayList<Object>().size();
        return size;
    }

    @Override
    public void saveListDataTexts(Textos objectTexts) {
        SharedPreferences prefsTextos = ClassApplication.getContext().getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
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
    public void processArraySchemes(JSONArray response) {
        try {
            listDataSchemes = new ArrayList<Object>();
            for (int k = 0; k < response.length(); k++) {
                JSONObject jsonObj = response.getJSONObject(k);
                Esquema objSchemes = new Esquema(jsonObj);
                listDataSchemes.add(objSchemes);

                savedInitialLanguaje(objSchemes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int sizeListDataSchemes() {
        int size =  listDataSchemes != null ? listDataSchemes.size() : new ArrayList<Object>().size();
        return size;
    }

    @Override
    public void savedInitialLanguaje(Esquema objectSchemes) {
        SharedPreferences prefsIdioma = ClassApplication.getContext().getSharedPreferences("IdiomaInicial", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorIdioma = prefsIdioma.edit();
        editorIdioma.putString("ValIdiomaInicial", objectSchemes.getIdioma());
        editorIdioma.commit();
    }


    @Override
    public void processDataFromTheCenter(ArrayList<Object> listDataCenters) {
        rowsCentersPremiun = new ArrayList<InfoCenter>();
        Centros itemCenter;
        for (int i = 0; i < listDataCenters.size(); i++) {
            // The cast relies on this list coming from getListDataCentersPremiun, which holds only
            // Centros.
            itemCenter = (Centros)listDataCenters.get(i);
            rowsCentersPremiun.add(new InfoCenter(itemCenter.getNombre(),itemCenter));
        }
        saveDataInfoCenter(rowsCentersPremiun);
    }

    @Override
    public void saveDataInfoCenter(List<InfoCenter> infoCenters) {
        try {
            Gson itemsListCenters = new GsonBuilder().setPrettyPrinting().create();
            String itemListCenters = itemsListCenters.toJson(infoCenters);
            SharedPreferences prefsCenters = ClassApplication.getContext().getSharedPreferences("InfoListadoCentros", Context.MODE_PRIVATE);
            SharedPreferences.Editor editCenters = prefsCenters.edit();
            editCenters.putString("ListadoCentros", itemListCenters);
            editCenters.commit();

            listener.onSuccessGetListCentersPremiun(infoCenters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public ArrayList<Object> getListDataCentersPremiun() {
        ArrayList<Object> itemsCentros = listDataCenters != null ? listDataCenters : new ArrayList<Object>();
        return itemsCentros;
    }

    @Override
    public void processDataCenterPremiunSelected(onFinishedListener listener, InfoCenter infoCenter, String TAG) {
        saveInfoCenterSelected(infoCenter);
        savePermissionOfTheSelectedCenterPremiun(infoCenter);
        // The center id read from the Centros object is the "idCentro" sent to the news service.
        getNews(infoCenter.getObjDatosCentro().getId());
    }

    @Override
    public void saveInfoCenterSelected(InfoCenter infoCenter) {
        //SharedPreferences preferencia para guardar los datos del Centro
        SharedPreferences prefs2 = ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs2.edit();
        editor2.putInt("idArrayCentros", infoCenter.getObjDatosCentro().getId());
        editor2.putString("nombreArrayCentros", infoCenter.getObjDatosCentro().getNombre());
        editor2.putString("idioma", infoCenter.getObjDatosCentro().getIdioma());
        editor2.commit();
    }

    @Override
    public void savePermissionOfTheSelectedCenterPremiun(InfoCenter infoCenter) {
        InfoMenuPreferences.save(infoCenter.getObjDatosCentro().getIntegracionDieta(),
                infoCenter.getObjDatosCentro().getChat(),
                infoCenter.getObjDatosCentro().getPremios(),
                infoCenter.getObjDatosCentro().getReservas(),
                "", false, "0");
    }


    @Override
    public void savePrefsLoginUser(Usuario itemUsuario) {
        //Preferencia para guardar los datos del Login
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorLogin = prefsLogin.edit();
        editorLogin.putInt("idCentro", itemUsuario.getIdCentro());
        editorLogin.putString("nombre", itemUsuario.getNombre());
        editorLogin.putString("accessToken", itemUsuario.getAccessToken());
        editorLogin.putString("nombreWEB", itemUsuario.getNombreWEB());
        editorLogin.putString("idioma", itemUsuario.getIdioma());
        editorLogin.putBoolean("propia", itemUsuario.isPropia());
        editorLogin.putInt("idUnidad", itemUsuario.getIdUnidad());
        editorLogin.putInt("conEmail", itemUsuario.getConEmail());
        editorLogin.putBoolean("horarioVisible", itemUsuario.isHorarioVisible());
        editorLogin.putString("customCss", itemUsuario.getCustomCss());
        editorLogin.putBoolean("perfilApp", itemUsuario.isPerfilApp());
        editorLogin.putString("integracionDieta", itemUsuario.getIntegracionDieta());
        editorLogin.putString("chat", itemUsuario.getChat());
        editorLogin.putString("idSocio", itemUsuario.getIdSocio());
        editorLogin.putBoolean("isHideCapacityAndAvailabilityMobile", itemUsuario.isHideCapacityAndAvailabilityMobile());
        editorLogin.putBoolean("isActivateMenuOnlyLoyalty", itemUsuario.isActivateMenuOnlyLoyalty());
        editorLogin.putBoolean("isActiveHealthScore", itemUsuario.isActiveHealthScore());
        editorLogin.putBoolean("isActiveQuestionnaires", itemUsuario.isActiveQuestionnaires());
        editorLogin.putBoolean("isTemporalPassword", itemUsuario.isTemporalPassword());
        editorLogin.putBoolean("NEmail", itemUsuario.isNEmail());
        editorLogin.putString("email", itemUsuario.getEmail());
        editorLogin.putBoolean("aceptada_lopd", itemUsuario.isAceptada_lopd());
        editorLogin.commit();
    }

    @Override
    public void savePrefsUserPermissionLoyalti(Usuario itemUsuario) {
        try {
            JSONObject jsonObjUserPermissionLoyallti = new JSONObject(itemUsuario.getLoyaltyPermission());

            SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext()
                    .getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorUserPermissionLoyalty = prefsUserPermissionLoyalty.edit();
            editorUserPermissionLoyalty.putInt("agreedCommunityTerms",jsonObjUserPermissionLoyallti.getInt("agreedCommunityTerms"));
            editorUserPermissionLoyalty.putInt("agreedGamificationTerms",jsonObjUserPermissionLoyallti.getInt("agreedGamificationTerms"));
            editorUserPermissionLoyalty.putInt("loyaltyActive",jsonObjUserPermissionLoyallti.getInt("loyaltyActive"));
            editorUserPermissionLoyalty.putInt("gamificationActive",jsonObjUserPermissionLoyallti.getInt("gamificationActive"));
            editorUserPermissionLoyalty.putInt("experienceSurveyType",jsonObjUserPermissionLoyallti.getInt("experienceSurveyType"));
            editorUserPermissionLoyalty.putInt("experienceSurveyShow",jsonObjUserPermissionLoyallti.getInt("experienceSurveyShow"));
            editorUserPermissionLoyalty.putInt("communityActive",jsonObjUserPermissionLoyallti.getInt("communityActive"));
            editorUserPermissionLoyalty.commit();
        } catch (JSONException e) {
                e.printStackTrace();
        }
    }

    @Override
    public void saveLoginUserInfoLOPD(Usuario itemUsuario) {
        //Guarda los datos del LDOP en preferencias
        SharedPreferences prefsInfoLopd = ClassApplication.getContext().getSharedPreferences
                ("InfoLopd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoLopd = prefsInfoLopd.edit();
        editorInfoLopd.putString("lopd", itemUsuario.getLopd());
        editorInfoLopd.commit();
    }

    @Override
    public void saveLoginUserInfoMenu(Usuario itemUsuario) {

        InfoMenuPreferences.save(itemUsuario.getIntegracionDieta(), itemUsuario.getChat(), itemUsuario.getPremios(), itemUsuario.getTipoReserva(), itemUsuario.getLopdDieta(), itemUsuario.isQrActive(), itemUsuario.getTipoReservaSecundaria());

    }

    @Override
    public void saveLoginUserInfoAccesoTgBand(Usuario itemUsuario) {
        //Guarda el TGBAND del LOGIN en preferencias
        SharedPreferences prefsInfoAccessTgBand = ClassApplication.getContext().getSharedPreferences
                ("InfoAccesoTgBand", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoAccessTgBand = prefsInfoAccessTgBand.edit();
        editorInfoAccessTgBand.putString("TgBand", itemUsuario.getTgBand());
        editorInfoAccessTgBand.putString("NombreTgband", itemUsuario.getNombreTgband());
        editorInfoAccessTgBand.commit();
    }

    @Override
    public void savePrefsLoginStaff(LoginStaff itemStaff) {
        CrashlyticsNotification.updateStaffUserInformationCrashlytics(itemStaff.getId(),
                itemStaff.getNombre(), itemStaff.getIdCentro());

        StaffLoginPreferences.saveFromItem(itemStaff);
    }

    @Override
    public void savePrefsStaffPermissionLoyalty(JSONObject jsonObjPermissionLoyalti) {
        try {
            SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext()
                    .getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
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


    @Override
    public void getNews(int idCenter) {
        try {
            //URL WS GET Noticias
            urlGetNews  = ClassApplication.getContext().getResources().getString(R.string.url_get_items_noticias)
                        + "?idIdioma=" + LanguajeFunctions.getLanguaje();

            //Parametros WS Obtener Noticias
            JSONObject params = new JSONObject();
            params.put("idCentro", idCenter);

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


    @Override
    public void processNews(JSONObject response) {
        JSONObject jsonObject;
        String valD;
        String d;

        try {
            d = response.getString("d");
            valD = new JSONObject(d).getString("d");
            jsonObject = new JSONObject(valD);
            processNewsArray(jsonObject.getJSONArray("itemsNoticias"));
            processContactArray(jsonObject.getJSONArray("contacta"));
            // Reuses processArrayTexts, so the texts from this reply replace those stored from the
            // center list.
            processArrayTexts(jsonObject.getJSONArray("textos"));

            processDataFromTheNewsSections(getItemsNewsArray());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void processNewsArray(JSONArray response) {
        JSONObject jsonObj;
        ItemsNoticias_WebService itemsNotif;
        try {
            listItemsNews = new ArrayList<ItemsNoticias_WebService>();

            for (int i = 0; i < response.length(); i++) {
                jsonObj = response.getJSONObject(i);
                itemsNotif = new ItemsNoticias_WebService(jsonObj);
                listItemsNews.add(itemsNotif);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<ItemsNoticias_WebService> getItemsNewsArray() {
        ArrayList<ItemsNoticias_WebService> items = listItemsNews != null ? listItemsNews : new ArrayList<ItemsNoticias_WebService>();
        return items;
    }

    @Override
    public void processContactArray(JSONArray response) {
        JSONObject jsonObj;
        Contacta_WebService datosContacta;
        try {
            listItemsContact = new ArrayList<Contacta_WebService>();
            for (int j = 0; j < response.length(); j++) {
                jsonObj = response.getJSONObject(j);
                datosContacta = new Contacta_WebService(jsonObj);
                listItemsContact.add(datosContacta);
            }
            saveDataContact(listItemsContact);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processDataFromTheNewsSections(ArrayList<ItemsNoticias_WebService> itemsNews) {
        try {
            // The stored news sections are cleared first, so no section of a previously selected
            // center survives, whether or not this one has news. Then navigation goes on.
            PreferencesNewsCustom.removeAllPreferencesNews();
            if (itemsNews.size() != 0) {
                ArrayList<Object> listaItemsNoticias_Servicios = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Ventajas = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Club = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Instalaciones = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Equipo = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Promociones = new ArrayList<Object>();
                ArrayList<Object> listaItemsNoticias_Novedades = new ArrayList<Object>();

                ItemsNoticias_WebService itemsNotificaciones;
                for (int i = 0; i < itemsNews.size(); i++) {
                    itemsNotificaciones = itemsNews.get(i);

                    switch (itemsNotificaciones.getTipo()) {
                        case 1:
                            //Services
                            listaItemsNoticias_Servicios.add(itemsNotificaciones);
                            // Saving after each addition means the last save of a section holds
                            // all of its items; each of the cases below follows the same pattern.
                            saveListItemsNews_Services(listaItemsNoticias_Servicios);
                            break;
                        case 2:
                            //Advantage
                            listaItemsNoticias_Ventajas.add(itemsNotificaciones);
                            saveListItemsNews_Advantage(listaItemsNoticias_Ventajas);
                            break;
                        case 3:
                            //Club
                            listaItemsNoticias_Club.add(itemsNotificaciones);
                            saveListItemsNews_Club(listaItemsNoticias_Club);
                            break;
                        case 4:
                            //Installations
                            listaItemsNoticias_Instalaciones.add(itemsNotificaciones);
                            saveListItemsNews_Installations(listaItemsNoticias_Instalaciones);
                            break;
                        case 5:
                            //Team
                            listaItemsNoticias_Equipo.add(itemsNotificaciones);
                            saveListItemsNews_Team(listaItemsNoticias_Equipo);
                            break;
                        case 6:
                            //Promotions
                            listaItemsNoticias_Promociones.add(itemsNotificaciones);
                            saveListItemsNews_Promotions(listaItemsNoticias_Promociones);
                            break;
                        case 7:
                            //LastNews
                            listaItemsNoticias_Novedades.add(itemsNotificaciones);
                            saveListItemsNews_LastNews(listaItemsNoticias_Novedades);
                            break;
                        default:
                            break;
                    }
                }
            }
            // Runs whether or not there was news, so reaching this point always leads to a
            // navigation callback.
            typeOfAccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    @Override
    public void saveDataContact(ArrayList<Contacta_WebService> itemsContact) {
        PreferencesNewsCustom.saveDataContact(itemsContact);
    }

    @Override
    public void typeOfAccess() {
        if (ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(idTgCustom_CET10)) {
            listener.onSuccessNavigateToCreateAccount();
        }else if(ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(idTgCustom_MyGoFit)
                || ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(idTgCustom_MyGoFitCorporate)
                || ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(idTgCustom_GoFitOficial)) {
            listener.onSuccessNavigateToLogin();
        } else {
            listener.onSuccessNavigateToMainController(TAG_PREMIUN);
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

    @Override
    public void deleteCacheGetMenu() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(getMenu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePreferencesGetLoginStaff() {
        try {
            SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
            prefsLoginStaff.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetListCenterPremiun() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlListCenterPremiun);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelGetListCenterPremiun() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetListCenterPremiun);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetNews() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetNews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetNews() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetNews);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void savedMenuApp(boolean activateMenuTrainingym) {
        SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorMenu = prefesMenu.edit();
        editorMenu.putBoolean("ExisteEvo", existeEvo);
        editorMenu.putBoolean("ExisteTg", existeTg);
        editorMenu.putBoolean("ActivateMenuTrainingym", activateMenuTrainingym);
        editorMenu.commit();
    }

    @Override
    public void updateUserInfo(Usuario itemUsuario) {
        CrashlyticsNotification.updateUserInformationCrashlytics(itemUsuario.getIdSocio(),
                itemUsuario.getNombre(), itemUsuario.getEmail(), itemUsuario.getIdCentro());

        savedMenuApp(itemUsuario.isActivateMenuTrainingym());
        savePrefsLoginUser(itemUsuario);
        saveLoginUserInfoLOPD(itemUsuario);
        saveLoginUserInfoMenu(itemUsuario);
        saveLoginUserInfoAccesoTgBand(itemUsuario);
        savePrefsUserPermissionLoyalti(itemUsuario);
    }

    @Override
    public void deleteToken() {
        try {
            //Elima el Token de Usuario en caso de existir algun error
            SharedPreferences prefes = ClassApplication.getContext().getSharedPreferences
                    ("PreferenciaLogin", Context.MODE_PRIVATE);
            prefes.edit().clear().commit();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void getAds(onFinishedListener listener, String TAG) {
        this.listener = listener;
        adsModule = new AdsModuleImpl(this);
        adsModule.getAdvertising(Funciones.convertUTCDate(Funciones.getCurrentDate()), TAG);
    }

    @Override
    public void cancelTaskGetAds() {
        try {
            if (adsModule != null) {
                adsModule.cancelTaskGetAdvertising();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isTemporalPassword() {
        return ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isTemporalPassword", false);
    }

    @Override
    public boolean isActivateMenuOnlyLoyalty() {
        return ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    @Override
    public String getPermissionPointsLoyaltiUser() {
        String permissionUserPointsLoyalti;
        SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext()
                .getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY",
                        Context.MODE_PRIVATE);
        int loyaltyActive = prefsUserPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsUserPermissionLoyalty.getInt("gamificationActive", 0);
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
        return ClassApplication.getContext().getSharedPreferences("StaffMenu", Context.MODE_PRIVATE).getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    @Override
    public String getPermissionPointsLoyaltiStaff() {
        String permissionStaffPointsLoyalti;
        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext()
                .getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY",
                        Context.MODE_PRIVATE);
        int loyaltyActive = prefsStaffPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsStaffPermissionLoyalty.getInt("gamificationActive", 0);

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

    /************************* INTERFACE CALLBACK ADS ***********************************/
    @Override
    public void onErrorAds(String message, String code, String TAG) {
        // When ads fail, the tag picks the tutorial: the staff tag leads to the staff tutorial,
        // and any other tag, known or not, leads to the member tutorial.
        if (TAG.equals(getLoginUser)) {
            listener.onNavigateToContainerTutorialLoginUser();
        } else if (TAG.equals(getLoginStaff)) {
            listener.onNavigateToContainerTutorialLoginStaff();
        } else {
            listener.onNavigateToContainerTutorialLoginUser();
        }
    }

    @Override
    public void onSuccessGetAdvertising(Ads ads, String TAG) {
        listener.onSuccessNavigateToAdsView(ads);
    }

    /************************* INTERFACE CALLBACK VOLLEY LIBRARY ***********************************/
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Tags that match none of the three task strings are ignored.
        if (TAG.equals(getMenu)) {
            processDataGetMenu(response);
        } else if (TAG.equals(taskGetListCenterPremiun)) {
            processListCenterPremiun(response);
        } else if (TAG.equals(taskGetNews)) {
            processNews(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        listener.onError(response);
    }
}
