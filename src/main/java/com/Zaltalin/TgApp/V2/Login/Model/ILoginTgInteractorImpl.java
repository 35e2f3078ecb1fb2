/*
 * Runs the app's login flows against remote web services: member login, staff login, forgotten
 * password with a renew fallback for Evo builds, an Evo login that chains into a member login, and
 * the staff menu fetch. Each entry method stores the listener, builds a URL from string resources,
 * clears the request cache and posts a JSON object through WSRequest, tagged with a task string.
 * Responses come back through onResponseJSONObject, which uses that tag to pick a process method.
 * Process methods unwrap a nested "d" JSON string, write results into several SharedPreferences
 * files and report to the listener, often ending in an ads request whose callbacks choose ads or
 * tutorial navigation. Fields such as existeEvo, existeTg, auth, tokenEvo, the credentials and the
 * parsed lists carry state between chained calls, and each flow overwrites the listener.
 */
package com.Zaltalin.TgApp.V2.Login.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.SecureKey;
import com.Zaltalin.TgApp.IniciarSesion.Usuario;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsModuleImpl;
import com.Zaltalin.TgApp.V2.Ads.Model.IAdsModule;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsEvoApp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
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
 * Receives network results as a ListenerRequest and ads results as an ads listener, so every
 * asynchronous step of a login funnels back into this one object.
 */
public class ILoginTgInteractorImpl implements ILoginTgInteractor,
        ListenerRequest,
		IAdsModule.onFinishedListenerAds {

    /**
     * Receives every outcome of every flow. Each entry method replaces it, so callbacks arriving
     * later go to whichever listener was set last.
     */
    private onFinishedListener listener;
    /**
     * Null until getAds first runs. cancelTaskGetAds checks for null because of that.
     */
    private AdsModuleImpl adsModule;

    /**
     * Each URL field is filled from resources when its flow starts. The cache-removal methods
     * reuse the stored value to drop that single entry.
     */
    private String urlLoginUser = "";
    /**
     * The task strings serve as Volley request tags for cancelAll and as dispatch keys in
     * onResponseJSONObject. getLoginUser and getLoginStaff are also persisted under
     * TYPE_LOGIN_SELECT and compared again in onErrorAds, so changing their text changes stored
     * values.
     */
    private String getLoginUser = "getLoginUser";
    private String urlLoginStaff = "";
    private String getLoginStaff = "getLoginStaff";
    private String urlForgetPassword = "";
    private String getForgetPassword = "getForgetPassword";
    private String urlLoginEvo = "";
    private String taskLoginEvo = "taskLoginEvo";
    private String urlLoginEvoTg = "";
    private String taskLoginEvoTg = "taskLoginEvoTg";
    private String urlGetMenu = "";
    private String taskGetMenu = "taskGetMenu";
	private String urlRenewPasswordEvo = "";
	private String taskRenewPasswordEvo = "taskRenewPasswordEvo";

    /**
     * Assigned only while staff login responses are parsed.
     */
    private Gson gson;
    private Type listTypeLoginStaff;

    /**
     * Active centers from the last member-login response, rebuilt by processCenter. It is null
     * until a response is parsed, and the getter substitutes an empty list.
     */
    private List<Usuario> itemsLoginUser;
    /**
     * Centers listed under "CentrosBaja", rebuilt by processLowUsers and read to tell an inactive
     * member from an unknown one.
     */
    private List<Usuario> itemsDownUsers;
    /**
     * Filled by processLoginStaff. processTokenStaff iterates it, so the staff menu request must
     * come after a parsed staff login.
     */
    private List<LoginStaff> itemsLoginStaff;

    /**
     * Set by processLoginEvo and not reset by getLoginTgUser. A member login that follows an Evo
     * attempt still carries the Evo result into savedMenuApp and the listener callbacks.
     */
    private boolean existeEvo = false;
    private boolean existeTg = false;
    /**
     * Sent as "Token" to the Evo renew-password service when a forgot-password request fails in an
     * Evo build.
     */
    private String tokenEvoPass = "YOUR_EVO_RENEW_PASSWORD_TOKEN";
    /**
     * These three hold the Evo login answer and are forwarded unchanged in the member-login
     * callbacks. They stay empty when no Evo login ran.
     */
    private String auth = "";
    private String tokenEvo = "";
    private String messageResult = "";
    /**
     * Taken from the Evo response only when auth is "true". Otherwise it keeps its earlier value.
     */
    private boolean novaGrade = false;
    private int idTgCustomAtalantaSportClub = 344;
	/**
	 * The credentials are kept so the Evo chain can retry a plain member login and the
	 * forgot-password flow can pass the email to the Evo renew call.
	 */
	private String txtEmail = "";
	private String txtPassword = "";

    @Override
    public void getLoginTgUser(onFinishedListener listener, String txtEmail, String txtPassword) {
        try{
            this.listener = listener;
            this.txtEmail = txtEmail;
            this.txtPassword = txtPassword;

            // Appends the center id as a query parameter. With url_login "U" and idTgCustom "7",
            // the URL becomes "U?idTgCustom=7".
            urlLoginUser = ClassApplication.getContext().getResources().getString(R.string.url_login)
                + "?idTgCustom=" + ClassApplication.getContext().getResources().getString(R.string.idTgCustom);

            // Clears the whole request-queue cache, not just this URL, before posting.
            deleteCache();

            JSONObject params = new JSONObject();
            params.put("user", txtEmail);
            // Only the password is lowercased here. The email goes as given, except after
            // loginEvo, which has already lowercased it.
            params.put("pass", txtPassword.toLowerCase());

            // The getLoginUser tag routes the reply to processGertLoginTgUser with that same tag.
            new WSRequest(this).RequestPOSTJsonObject(urlLoginUser, params, getLoginUser);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
    }

    @Override
    public void processGertLoginTgUser(JSONObject response, String TAG) {
        try{
            // Parse errors are swallowed inside, so a malformed reply is judged by whatever the
            // lists held before. On the first response that means two empty lists.
            processServiceDataTg(response);

            if (getItemsLoginUser().size()!=0) {
                deleteCache();

                // Records the login type first, because the later ads and temporary-password
                // callbacks read it back through getTypeLoginSelect.
                saveTypeLoginSelect(getLoginUser);
                existeTg = true;
                // Persists the menu flags. existeEvo is false here unless an Evo login succeeded
                // earlier in this instance.
                savedMenuApp(existeEvo, existeTg, novaGrade);
                savedUsersData((ArrayList<Usuario>) getItemsLoginUser());

		        // Premium builds go on to match the center stored in DatosCentro. Other builds
		        // report success straight away with the Evo values.
		        if (IsPremiunApp.isPremiun())
		        {
			        checkIdCenterSelected((ArrayList<Usuario>) getItemsLoginUser());
		        } else {
			        listener.onSuccessGetLoginTgUser(
					        getLoginUser,
					        existeEvo,
					        existeTg,
					        auth,
					        messageResult,
				            tokenEvo
					        );
		        }
            }
            else {

                // No active center, but at least one inactive one.
                if (getItemsDownUsers().size()!=0) {

		            if (IsPremiunApp.isPremiun())
		            {
			            deleteCache();
			            listener.onErrorLoginUser();

		            } else {
			            existeTg = false;
			            // Without an Evo account, an inactive-only member gets onErrorDownUser.
			            // With an Evo account, the user proceeds with Evo alone.
			            if (existeEvo) {
				            savedMenuApp(existeEvo, existeTg, novaGrade);
				            listener.onNavigateToMainActivity(
						            getLoginUser,
						            existeEvo,
						            existeTg,
						            auth,
								    messageResult,
								    tokenEvo
						            );

			            } else {
				            deleteCache();
				            listener.onErrorDownUser();
			            }
		            }

                } else {

                    // No centers in either list. A reply to the direct member login ends in an
                    // error or an Evo-only navigation here.
                    if(TAG.equals(getLoginUser))
                    {
	                    if (IsPremiunApp.isPremiun())
	                    {
		                    deleteCache();
		                    listener.onErrorLoginUser();

	                    } else {
		                    existeTg = false;
		                    if (existeEvo) {
										savedMenuApp(existeEvo, existeTg, novaGrade);
			                    listener.onNavigateToMainActivity(
					                    getLoginUser,
					                    existeEvo,
					                    existeTg,
					                    auth,
					                    messageResult,
								        tokenEvo
							                    );
		                    } else {
											// The flags are saved even on failure, so MenuApp
											// always reflects this attempt. Evo builds report the
											// Evo server's messageResult instead of the generic
											// login error.
											savedMenuApp(existeEvo, existeTg, novaGrade);
			                    if (IsEvoApp.isEvo())
			                    {
					                    listener.onError(messageResult);

		                        } else {
				                    listener.onErrorLoginUser();
		                        }
		                    }
	                    }

                    } else if(TAG.equals(taskLoginEvoTg)){
                        // A loginEvoTg reply without centers falls back to a plain member login
                        // with the stored credentials. That reply comes back tagged getLoginUser
                        // and takes the branch above, so the retry happens at most once.
                        getLoginTgUser(listener, txtEmail, txtPassword);
                    } else {
                        deleteCache();
                        listener.onErrorLoginUser();
                    }
                }
            }
        } catch (Exception ex) {
            // Any unexpected failure clears the cache and reports the generic error.
            ex.printStackTrace();
            deleteCache();
            listener.onError();
        }
    }

    @Override
    public void processServiceDataTg(JSONObject response) {
        try{

            //Validando respuesta del servicio
            String d = response.getString("d");
            JSONObject jsonObject = new JSONObject(d);
            String valD = jsonObject.getString("d");
            JSONObject jsonObj = new JSONObject(valD);
            // The value is discarded, but getString throws when the key is absent, which stops
            // parsing before either list is rebuilt.
            jsonObject.getString("Result");

            // Obteniendo JsonArray Centros
            JSONArray jsonArrayCentros = jsonObj.getJSONArray("Centros");

            // Centros is rebuilt before CentrosBaja is read. If CentrosBaja is missing, the active
            // list is new while the inactive list keeps its earlier contents.
            processCenter(jsonArrayCentros);

            // Obteniendo JsonArray CentrosBaja
            JSONArray jsonArraySociosBaja = jsonObj.getJSONArray("CentrosBaja");

            processLowUsers(jsonArraySociosBaja);

        } catch(JSONException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processCenter(JSONArray centers) {

        try {

            itemsLoginUser = new ArrayList<Usuario>();
            itemsLoginUser.clear();

            for (int i = 0; i < centers.length(); i++) {

                JSONObject json = centers.getJSONObject(i);
                itemsLoginUser.add(new Usuario(json));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processLowUsers(JSONArray lowUsers) {

        try {

            itemsDownUsers = new ArrayList<Usuario>();
            itemsDownUsers.clear();

            for (int j = 0; j < lowUsers.length(); j++) {

                JSONObject json = lowUsers.getJSONObject(j);
                itemsDownUsers.add(new Usuario(json));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public List<Usuario> getItemsLoginUser() {
        return this.itemsLoginUser != null ? this.itemsLoginUser : new ArrayList<Usuario>();
    }

    @Override
    public List<Usuario> getItemsDownUsers() {
        return this.itemsDownUsers != null ? this.itemsDownUsers : new ArrayList<Usuario>();
    }

@Override
    public void getLoginStaff(onFinishedListener listener, String txtEmail, String txtPassword) {

        try{
            this.listener = listener;
            urlLoginStaff = ClassApplication.getContext().getResources().getString(R.string.url_get_login_staff);

            deleteCache();

            JSONObject params = new JSONObject();
            params.put("Apodo",txtEmail);
            params.put("Pin", SecureKey.md5(txtPassword.toLowerCase()));

            new WSRequest(this).RequestPOSTJsonObject(urlLoginStaff, params, getLoginStaff);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
    }

    @Override
    public void processLoginStaff(JSONObject response) {

        try {

            itemsLoginStaff = new ArrayList<LoginStaff>();
            itemsLoginStaff.clear();

            String valD = response.getString("d");
            JSONObject jsonObject = new JSONObject(valD);

            // "d" is read before Result is checked, so a reply without it lands in the outer catch
            // and reports onError() even for a refused login.
            String d = jsonObject.getString("d");
            // Acceso OK
            String result = jsonObject.getString("Result");

            if (result.equals("50") || result.equals("0")) {

                // Obtenemos d
                JSONObject jsonObj1 = new JSONObject(d);

                // Monitor
                JSONArray jsonArraySocio = jsonObj1.getJSONArray("Monitor");

                gson = new Gson();
                listTypeLoginStaff = new TypeToken<List<LoginStaff>>() {}.getType();
                // Gson maps each Monitor element onto a LoginStaff, replacing the list created
                // above.
                itemsLoginStaff = gson.fromJson(jsonArraySocio.toString(), listTypeLoginStaff);

                // Failures inside this block are only logged, and the listener receives no
                // callback for them.
                try
                {
                    Gson itemsDatosStaff = new GsonBuilder().setPrettyPrinting().create();
                    String staffData = itemsDatosStaff.toJson(itemsLoginStaff);

                    saveStaffData(staffData);

                    deleteCache();

                    saveTypeLoginSelect(getLoginStaff);

                    // Premium is decided here by the "premiun" resource being exactly "1", not
                    // through IsPremiunApp.
                    if (ClassApplication.getContext().getResources().getString(R.string.premiun).equals("1"))
                    {
                        getMenu(listener, getLoginStaff);
                    } else {
	                    listener.onSuccessGetLoginTgStaff(getLoginStaff);
                    }
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            } else {

                deleteCache();
                listener.onErrorLoginUser();
            }
        } catch (Exception e) {
            e.getStackTrace();
            deleteCache();
            listener.onError();
        }
    }

    @Override
    public void getForgetPassword(onFinishedListener listener, String txtEmail) {
        try{
            this.listener = listener;
	        this.txtEmail = txtEmail;
            String idTgCustom = ClassApplication.getContext().getResources().getString(R.string.idTgCustom);

            urlForgetPassword = ClassApplication.getContext().getResources().getString(R.string.url_reset_pass);

            deleteCache();

            JSONObject params = new JSONObject();
            params.put("user", txtEmail);
	        params.put("idTgCustom", idTgCustom);

            new WSRequest(this).RequestPOSTJsonObject(urlForgetPassword, params, getForgetPassword);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            listener.onError();
            deleteCache();
        }
    }

    @Override
    public void processForgetPassword(JSONObject response) {
        try{
            String d = response.getString("d");
            String valD = new JSONObject(d).getString("d");
            String resultado = new JSONObject(valD).getString("resultado");

            if (resultado.equals("true")) {
                listener.onSuccessForgetPassword();
            } else {
                if (IsEvoApp.isEvo())
                {
                    renewPasswordEvo(txtEmail, tokenEvoPass);

                } else {
                    listener.onErrorForgetPassword();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void renewPasswordEvo(String email, String token)
    {
        try
        {
            urlRenewPasswordEvo = ClassApplication.getContext().getResources().getString(R.string.url_renovar_pass_evo);

            deleteCacheRenewPasswordEvo();

            JSONObject params = new JSONObject();
            params.put("Token", token);
            params.put("email", email);

            new WSRequest(this).RequestPOSTJsonObject(urlRenewPasswordEvo, params, taskRenewPasswordEvo);

        } catch (Exception e) {

            e.printStackTrace();
            listener.onError("");
            deleteCacheRenewPasswordEvo();
        }
    }

    @Override
    public void processRenewPasswordEvo(JSONObject response)
    {
        try{

            String message = response.getString("message");
            listener.onSuccessForgetPassword(message);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteCacheRenewPasswordEvo()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlRenewPasswordEvo);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelTaskRenewPasswordEvo()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskRenewPasswordEvo);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void saveStaffData(String staffData) {

        SharedPreferences prefesStaffData = ClassApplication.getContext().getSharedPreferences("STAFFDATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorStaffData = prefesStaffData.edit();
        editorStaffData.putString("LIST_STAFF_DATA", staffData);
        editorStaffData.commit();
    }

    @Override
    public void deleteCache(){

        try
        {
            ClassApplication.getInstance().getRequestQueue().getCache().clear();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void saveTypeLoginSelect(String TAG) {

        SharedPreferences prefesTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE);
        SharedPreferences.Editor editTypyeLoginSelect = prefesTypeLoginSelect.edit();
        editTypyeLoginSelect.putString("TAG", TAG);
        editTypyeLoginSelect.commit();
    }

    @Override
    public void cancelWSGetLoginUser() {

        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getLoginUser);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetLoginStaff() {

        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getLoginStaff);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetForgetPassword() {

        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getForgetPassword);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void saveInfoLoginUserCustom(Usuario objectUserData) {

        // Actualizar información del usuario en Crashlytics
        CrashlyticsNotification.updateUserInformationCrashlytics(objectUserData.getIdSocio(), objectUserData.getNombre(), objectUserData.getEmail(), objectUserData.getIdCentro());

        // Guardar información en preference PreferenciaLogin
        savePrefsLoginUserCustom(objectUserData);

        // Guardar información en preference InfoLopd
        saveLoginUserInfoLOPD(objectUserData);

        // Guardar información en preference PREFS_USER_PERMISSION_LOYALTY
        savePrefsUserCustomPermissionLoyalty(objectUserData);

        // Guardar información en preference InfoMenuPreferences
        saveLoginUserInfoMenu(objectUserData);
    }

    @Override
    public void saveLoginUserInfoMenu(Usuario itemUsuario) {

        InfoMenuPreferences.save(
                itemUsuario.getIntegracionDieta(),
                itemUsuario.getChat(),
                itemUsuario.getPremios(),
                itemUsuario.getTipoReserva(),
                itemUsuario.getLopdDieta(),
                itemUsuario.isQrActive(),
                itemUsuario.getTipoReservaSecundaria());
    }

    @Override
    public void savePrefsLoginUserCustom(Usuario objectUserData) {

        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorLogin = prefsLogin.edit();
        editorLogin.putInt("idCentro", objectUserData.getIdCentro());
        editorLogin.putString("nombre", objectUserData.getNombre());
        editorLogin.putString("accessToken", objectUserData.getAccessToken());
        editorLogin.putString("nombreWEB", objectUserData.getNombreWEB());
        editorLogin.putString("idioma", objectUserData.getIdioma());
        editorLogin.putBoolean("propia", objectUserData.isPropia());
        editorLogin.putInt("idUnidad", objectUserData.getIdUnidad());
        editorLogin.putInt("conEmail", objectUserData.getConEmail());
        editorLogin.putBoolean("horarioVisible", objectUserData.isHorarioVisible());
        editorLogin.putString("customCss", objectUserData.getCustomCss());
        editorLogin.putBoolean("perfilApp", objectUserData.isPerfilApp());
        editorLogin.putString("integracionDieta", objectUserData.getIntegracionDieta());
        editorLogin.putString("chat", objectUserData.getChat());
        editorLogin.putString("idSocio", objectUserData.getIdSocio());
        editorLogin.putBoolean("isHideCapacityAndAvailabilityMobile", objectUserData.isHideCapacityAndAvailabilityMobile());
        editorLogin.putBoolean("isActivateMenuOnlyLoyalty", objectUserData.isActivateMenuOnlyLoyalty());
        editorLogin.putBoolean("isActiveHealthScore", objectUserData.isActiveHealthScore());
	    editorLogin.putBoolean("isActiveQuestionnaires", objectUserData.isActiveQuestionnaires());
        editorLogin.putBoolean("isTemporalPassword", objectUserData.isTemporalPassword());
	    editorLogin.putBoolean("NEmail", objectUserData.isNEmail());
	    editorLogin.putString("email", objectUserData.getEmail());
	    editorLogin.putBoolean("aceptada_lopd", objectUserData.isAceptada_lopd());
        editorLogin.commit();
    }

    @Override
    public void saveLoginUserInfoLOPD(Usuario itemUsuario) {

        SharedPreferences prefsInfoLopd = ClassApplication.getContext().getSharedPreferences("InfoLopd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoLopd = prefsInfoLopd.edit();
        editorInfoLopd.putString("lopd", itemUsuario.getLopd());
        editorInfoLopd.commit();
    }

    @Override
    public void savePrefsUserCustomPermissionLoyalty(Usuario objectUserData) {

        try {

            JSONObject jsonObjUserPermissionLoyallti = new JSONObject(objectUserData.getLoyaltyPermission());

            SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorUserPermissionLoyalty = prefsUserPermissionLoyalty.edit();
            editorUserPermissionLoyalty.putInt("agreedCommunityTerms", jsonObjUserPermissionLoyallti.getInt("agreedCommunityTerms"));
            editorUserPermissionLoyalty.putInt("agreedGamificationTerms", jsonObjUserPermissionLoyallti.getInt("agreedGamificationTerms"));
            editorUserPermissionLoyalty.putInt("loyaltyActive", jsonObjUserPermissionLoyallti.getInt("loyaltyActive"));
            editorUserPermissionLoyalty.putInt("gamificationActive", jsonObjUserPermissionLoyallti.getInt("gamificationActive"));
	        editorUserPermissionLoyalty.putInt("experienceSurveyType", jsonObjUserPermissionLoyallti.getInt("experienceSurveyType"));
	        editorUserPermissionLoyalty.putInt("experienceSurveyShow", jsonObjUserPermissionLoyallti.getInt("experienceSurveyShow"));
	        editorUserPermissionLoyalty.putInt("communityActive", jsonObjUserPermissionLoyallti.getInt("communityActive"));
            editorUserPermissionLoyalty.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCustomIdCenterSelected() {

        SharedPreferences prefsCenter = ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE);
        int idCenterSelected = prefsCenter.getInt("idArrayCentros", 0);
        return idCenterSelected;
    }

    @Override
    public void loginEvo(onFinishedListener listener, String email, String password) {
        try
        {
            this.listener = listener;
            this.txtEmail = email.toLowerCase();
            this.txtPassword = password.toLowerCase();

            // The URL is the base URL resource followed by the method resource, with no query
            // string.
            urlLoginEvo = ClassApplication.getContext().getResources().getString(R.string.txt_url_base) +
                    ClassApplication.getContext().getResources().getString(R.string.txt_metodo_login_evo);

            deleteCacheLoginEvo();

            JSONObject params = new JSONObject();
            params.put("username", txtEmail);
            params.put("password", txtPassword);

            new WSRequest(this).RequestPOSTJsonObject(urlLoginEvo, params, taskLoginEvo);

        } catch (Exception e) {

            e.printStackTrace();
            listener.onError("");
            deleteCacheLoginEvo();
        }
    }

    @Override
    public void processLoginEvo(JSONObject response)
    {
        try{

            auth = response.getString("auth");
            tokenEvo = response.getString("token");
            messageResult = response.getString("messageResult");

            if(auth.equals("true")){

                novaGrade = response.getBoolean("novaGrade");

                savedDatosLoginEvo(response);
                savedInfoClienteAcademia(response);

                existeEvo = true;

                loginEvoTg(tokenEvo, "1");

            } else{

                existeEvo = false;

                getLoginTgUser(listener, txtEmail, txtPassword);
            }
        }
        catch (Exception ex){

            ex.printStackTrace();
        }
    }

    @Override
    public void savedDatosLoginEvo(JSONObject response){

        try {

            SharedPreferences prefsDatosLoginEvo = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorDatosLoginEvo = prefsDatosLoginEvo.edit();
            editorDatosLoginEvo.putString("Auth", response.getString("auth"));
            editorDatosLoginEvo.putString("MessageResult", response.getString("messageResult"));
            editorDatosLoginEvo.putString("Token", response.getString("token"));
            editorDatosLoginEvo.putString("IdPais", response.getString("idPais"));
            editorDatosLoginEvo.putString("Idioma", response.getString("idioma"));
            editorDatosLoginEvo.putString("Authorizations", response.getString("authorizations"));
            editorDatosLoginEvo.putString("Picture", response.getString("picture"));
            editorDatosLoginEvo.putString("Name", response.getString("name"));
            editorDatosLoginEvo.commit();

        } catch (JSONException e){
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void savedInfoClienteAcademia(JSONObject response){

        try {

            SharedPreferences prefsInfoClienteAcademia = ClassApplication.getContext().getSharedPreferences("InfoClienteAcademia", Context.MODE_PRIVATE);
            SharedPreferences.Editor editInfoClienteAcademia = prefsInfoClienteAcademia.edit();
            editInfoClienteAcademia.putString("NOME_FILIAL", response.getString("filialName"));
            editInfoClienteAcademia.putString("ID_CLIENTE_W12", response.getString("IdW12"));
            editInfoClienteAcademia.putString("ID_CLIENTE", response.getString("IdCliente"));
            editInfoClienteAcademia.commit();

        } catch (JSONException e){
            e.printStackTrace();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteCacheLoginEvo()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlLoginEvo);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelTaskLoginEvo()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskLoginEvo);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

	@Override
	public void loginEvoTg(
			String tokenEvo,
			String idGrupoApp)
	{
		try
		{
			urlLoginEvoTg = ClassApplication.getContext().getResources().getString(R.string.url_login_evo_tg);

			deleteCacheLoginEvoTg();

			JSONObject params = new JSONObject();
			params.put("token", tokenEvo);
			params.put("idGrupoApp", idGrupoApp);

			new WSRequest(this).RequestPOSTJsonObject(urlLoginEvoTg, params, taskLoginEvoTg);

		} catch (Exception e) {

			e.printStackTrace();
			listener.onError("");
			deleteCacheLoginEvoTg();
		}
	}

    @Override
    public void deleteCacheLoginEvoTg()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlLoginEvoTg);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelTaskLoginEvoTg()
    {
        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskLoginEvoTg);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void savedMenuApp(boolean existeEvo, boolean existeTg, boolean novaGrade) {

        SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorMenu = prefesMenu.edit();
        editorMenu.putBoolean("ExisteEvo", existeEvo);
        editorMenu.putBoolean("ExisteTg", existeTg);
        editorMenu.putBoolean("NovaGrade", novaGrade);
        editorMenu.commit();
    }

    @Override
    public void savedUsersData(ArrayList<Usuario> listaDatosUsuario)
    {
       try{

            Gson itemsDatosUsuario = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemDatosUsuario = itemsDatosUsuario.toJson(listaDatosUsuario);
            SharedPreferences prefesDatosUsuario = ClassApplication.getContext().getSharedPreferences("DatosUsuario", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorDatosUsuario = prefesDatosUsuario.edit();
            editorDatosUsuario.putString("ListDatosUsuario", representacionItemDatosUsuario);
            editorDatosUsuario.commit();

        } catch (Exception ex){
           ex.printStackTrace();
       }
    }

    @Override
    public void savedUserLanguage(ArrayList<Usuario> itemsUsersData){

        try{

            String idioma = "";
            for (int i=0; i<itemsUsersData.size(); i++)
            {
                Usuario usu = itemsUsersData.get(i);
                idioma = usu.getIdioma();
            }

            // Guardando datos
            SharedPreferences pref = ClassApplication.getContext().getSharedPreferences("IdiomaUsuario", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("idioma", idioma);
            editor.commit();

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void checkIdCenterSelected(ArrayList<Usuario> listaDatosUsuario) {

        try{
            boolean login = false;
            // After a loop with no match, this holds the last element, but login stays false and
            // the object is not used.
            Usuario objUser = null;
            for(int i=0; i < listaDatosUsuario.size(); i++){

                objUser = listaDatosUsuario.get(i);

                if (objUser.getIdCentro() == getCustomIdCenterSelected()) {

                    login = true;
                    break;
                }
            }

            if (login) {

                // Saving first matters, because the checks below read the preferences written
                // here.
                saveInfoLoginUserCustom(objUser);
                if (isActivateMenuOnlyLoyalty()) {
                    // In loyalty-only mode, both loyaltyActive and gamificationActive must be 1.
                    // Otherwise every preference is wiped and the login is refused.
                    if (getPermissionPointsLoyaltiUser().equals("false"))
                    {
                        GeneralPreferences.removeAllPreferences();
                        listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_without_gamification));
                        return;
                    }
                    if (isTemporaryPassword())
                    {
                        listener.onSuccessIsTemporaryPassword(getTypeLoginSelect());
                        return;
                    }
                    getAds(listener, getTypeLoginSelect());

                } else {
                    if (isTemporaryPassword())
                    {
                        listener.onSuccessIsTemporaryPassword(getTypeLoginSelect());
                        return;
                    }
                    getAds(listener, getTypeLoginSelect());
                }

            } else {

                deleteTokenEvo();
                listener.onError(ClassApplication.getContext().getResources().getString(R.string.msg_exception21));
            }

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteTokenEvo(){

        try
        {
            SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
            prefesMenu.edit().clear().commit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try
        {
            SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("InfoClienteAcademia", Context.MODE_PRIVATE);
            prefesMenu.edit().clear().commit();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try
        {
            SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE);
            prefesMenu.edit().clear().commit();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void getMenu(onFinishedListener listener, String TAG) {
        try{
            this.listener = listener;
            urlGetMenu = ClassApplication.getContext().getString(R.string.url_get_menu);

            deleteCache();

            int idCentro = ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getInt("idArrayCentros", 0);
            // Requires processLoginStaff to have filled itemsLoginStaff. If it is still null, the
            // loop throws and the catch reports onErrorGetMenu.
            String tokenStaff = processTokenStaff();

            if (!tokenStaff.equals("")) {

                JSONObject params = new JSONObject();
                params.put("Token", tokenStaff);
                params.put("IdCentro", idCentro);

                new WSRequest(this).RequestPOSTJsonObject(urlGetMenu, params, taskGetMenu);

            } else{

                deleteCache();
                GeneralPreferences.removeAllPreferences();
                listener.onErrorLoginUser();
            }

        }catch(JSONException ex) {
            ex.printStackTrace();
            listener.onErrorGetMenu();
        }catch(Exception ex) {
            ex.printStackTrace();
            listener.onErrorGetMenu();
        }
    }

    @Override
    public String processTokenStaff() {

        String tokenStaff = "";

        int idCentro = ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getInt("idArrayCentros", 0);

        for (int i=0; i<itemsLoginStaff.size(); i++){

            LoginStaff itemLoginStaff = itemsLoginStaff.get(i);
            if (itemLoginStaff.getIdCentro() == idCentro) {
                tokenStaff = itemLoginStaff.getToken();
                savePrefsLoginStaff(itemLoginStaff);
                break;
            }
        }

        return tokenStaff;
    }

    @Override
    public void savePrefsLoginStaff(LoginStaff itemStaff) {

        SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorPrefsLoginStaff = prefsLoginStaff.edit();

        editorPrefsLoginStaff.putInt("ID_IDIOMA", itemStaff.getIdIdioma());
        editorPrefsLoginStaff.putString("CENTRO", itemStaff.getCentro());
        editorPrefsLoginStaff.putString("FOTO", itemStaff.getFoto());
        editorPrefsLoginStaff.putString("FOTO1", itemStaff.getFoto1());
        editorPrefsLoginStaff.putString("NOMBRE", itemStaff.getNombre());
        editorPrefsLoginStaff.putString("ID_CHAT", itemStaff.getIdChat());
        editorPrefsLoginStaff.putString("URL_PERSONAL", itemStaff.getURLPersonal());
        editorPrefsLoginStaff.putString("LOGIN_CHAT", itemStaff.getLoginChat());
        editorPrefsLoginStaff.putString("PASS_CHAT", itemStaff.getPassChat());
        editorPrefsLoginStaff.putBoolean("CHAT", itemStaff.isChat());
        editorPrefsLoginStaff.putString("TOKEN", itemStaff.getToken());
        editorPrefsLoginStaff.putString("APELLIDOS", itemStaff.getApellidos());
        editorPrefsLoginStaff.putString("EMAIL", itemStaff.getEmail());
        editorPrefsLoginStaff.putString("APODO", itemStaff.getApodo());
        editorPrefsLoginStaff.putInt("ID", itemStaff.getId());
        editorPrefsLoginStaff.putInt("SEXO", itemStaff.getSexo());
        editorPrefsLoginStaff.putInt("ID_CENTRO", itemStaff.getIdCentro());
        editorPrefsLoginStaff.putString("BASE_URL", itemStaff.getBaseURL());
        editorPrefsLoginStaff.putInt("TIEMPO_MODAL_ACCESO", itemStaff.getTiempoModalAcceso());

        editorPrefsLoginStaff.commit();
    }

    @Override
    public void processGetMenu(JSONObject response){
        try{

            String valD = response.getString("d");
            JSONObject jsonObject = new JSONObject(valD);

            String Result = jsonObject.getString("Result");

            if (Result.equals("0")) {

                String d = jsonObject.getString("d");
                JSONObject jsonObj = new JSONObject(d);

                // IdIdioma
                try{
                    // Takes the language from the first Menu element, so an empty Menu array only
                    // logs an error.
                    int idIdioma = ((JSONObject)jsonObj.getJSONArray("Menu").get(0)).getInt("IdIdioma");
                    StaffLoginPreferences.setIdIdoma(idIdioma);
                } catch (Exception ex){
                    ex.printStackTrace();
                }

                try{

                    // Menu
                    JSONObject jsonMenu = (JSONObject)jsonObj.getJSONArray("Menu").get(0);
                    StaffMenuPreferences.saveFromJSON(jsonMenu);

                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

                // PermissionLoyalty
                try {

                    JSONObject jsonObjPermissionLoyalti = (JSONObject)jsonObj.getJSONArray("PermissionLoyalty").get(0);
                    savePrefsStaffPermissionLoyalty(jsonObjPermissionLoyalti);

                    // Reads the StaffMenu preference file, after the Menu step above has run.
                    if(isActivateMenuOnlyLoyaltyStaff()) {

                        if (getPermissionPointsLoyaltiStaff().equals("false"))
                        {
                            GeneralPreferences.removeAllPreferences();
                            listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_without_gamification));

                        } else {

                            checkAccessStaff(jsonObjPermissionLoyalti);
                        }

                    } else {

                        checkAccessStaff(jsonObjPermissionLoyalti);
                    }
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }

            } else {
                deleteCache();
                GeneralPreferences.removeAllPreferences();
                listener.onErrorLoginUser();
            }
            
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void savePrefsStaffPermissionLoyalty(JSONObject jsonObjPermissionLoyalti){

        try {

            SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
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
    public void checkAccessStaff(JSONObject jsonObjPermissionLoyalti){

        getAds(listener, getTypeLoginSelect());
    }

    @Override
    public void cancelWSGetMenu() {

        try
        {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetMenu);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetMenu(){

        try
        {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetMenu);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void getAds(onFinishedListener listener, String TAG) {

        this.listener = listener;
        this.adsModule = new AdsModuleImpl(this);
        this.adsModule.getAdvertising(Funciones.convertUTCDate(Funciones.getCurrentDate()), TAG);
    }

    @Override
    public void cancelTaskGetAds() {

        try{

            if(this.adsModule != null){
                this.adsModule.cancelTaskGetAdvertising();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public String getTypeLoginSelect(){

        SharedPreferences prefesTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE);
        String typeLoginSelect = prefesTypeLoginSelect.getString("TAG", getLoginUser);

        return typeLoginSelect;
    }

    @Override
    public boolean isTemporaryPassword(){

        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        boolean isTemporalPassword = prefsLogin.getBoolean("isTemporalPassword", false);

        return isTemporalPassword;
    }

    @Override
    public boolean isActivateMenuOnlyLoyalty(){

        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        boolean isActivateMenuOnlyLoyalty = prefsLogin.getBoolean("isActivateMenuOnlyLoyalty", false);

        return isActivateMenuOnlyLoyalty;
    }

    @Override
    public String getPermissionPointsLoyaltiUser(){

        String permissionUserPointsLoyalti = "";

        SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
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
    public boolean isActivateMenuOnlyLoyaltyStaff(){

        SharedPreferences prefesTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("StaffMenu", Context.MODE_PRIVATE);
        boolean isActivateMenuOnlyLoyalty = prefesTypeLoginSelect.getBoolean("isActivateMenuOnlyLoyalty", false);

        return isActivateMenuOnlyLoyalty;
    }

    @Override
    public String getPermissionPointsLoyaltiStaff(){

        String permissionStaffPointsLoyalti = "";

        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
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

    @Override
    public void onErrorAds(String message, String code, String TAG) {

        if (TAG.equals(getLoginUser)) {

            listener.onNavigateToContainerTutorialLoginUser(TAG);

        } else if (TAG.equals(getLoginStaff)) {

            listener.onNavigateToContainerTutorialLoginStaff(TAG);

        } else {

            listener.onNavigateToContainerTutorialLoginUser(TAG);
        }
    }

    @Override
    public void onSuccessGetAdvertising(Ads ads, String TAG) {

        listener.onSuccessNavigateToAdsView(ads, TAG);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {

        if (TAG.equals(getLoginUser)) {

            processGertLoginTgUser(response, getLoginUser);

        } else if (TAG.equals(getLoginStaff)) {

            processLoginStaff(response);

        } else if (TAG.equals(getForgetPassword)) {

            processForgetPassword(response);

        } else if (TAG.equals(getForgetPassword)) {

            processForgetPassword(response);
        }
        // Inicio Evo
        else if (TAG.equals(taskLoginEvo))
        {
            processLoginEvo(response);
        }
		else if(TAG.equals(taskLoginEvoTg))
		{
			processGertLoginTgUser(response, taskLoginEvoTg);
		} else if (TAG.equals(taskGetMenu)) {

            processGetMenu(response);

        } else if (TAG.equals(taskRenewPasswordEvo)) {

	        processRenewPasswordEvo(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {

        listener.onError();
    }
}
