/*
 * Loads the member's user-tab data from a web service, saves parts of it to several
 * SharedPreferences files, and hands the training summary and a home menu to a listener. It also
 * sends the notification preference and the LOPD acceptance, and logs the member out. The
 * credentials are read once in the constructor and reused by every request. The getWSInfoTrain and
 * logout requests go through WSRequest with this object as the receiver, and onResponseJSONObject
 * tells them apart by tag. The notification and LOPD requests go through VolleyRequest with their
 * own inner callback objects. Each request uses a fixed tag, which its cancel method passes to the
 * request queue.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.Model.InfoChatPermission;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserTabInteractorImpl implements IUserTabInteractor,ListenerRequest {
    /**
     * Shared by getWSInfoTrain and logout, so the last of them to be called decides who receives
     * onSuccess, onError and navigateToLoginTg.
     */
    private onFinishedListener listener;

    private String url="";
    /**
     * Used both as the request tag and as the key that onResponseJSONObject compares TAG against,
     * so the two uses must stay equal.
     */
    private String taskGetInfoTrain="getInfoTrain";
    private String urlCheckNotification="",taskCheckNotification="taskCheckNotification";
    private String urlAcceptLOPD="",taskAcceptLOPD="taskAcceptLOPD";
    private JSONObject params=null;
    private Context context;

    private String accessToken="";
    private int idCentro=0;
    private String idSocio="0";

    ArrayList<MenuUserTab> itemMenu =new ArrayList<>();

    private SharedPreferences prefsDataLogin=null;

    private String urlLogout="",taskLogout="taskLogout";

    /**
     * Copies the login credentials once, so a token or centre changed in the preferences after
     * construction is not seen by this instance. Missing keys give an empty token, centre 0 and
     * member "0".
     */
    public UserTabInteractorImpl(){
        prefsDataLogin=ClassApplication.getContext().getSharedPreferences("PreferenciaLogin",Context.MODE_PRIVATE);
        accessToken=prefsDataLogin.getString("accessToken","");
        idCentro=prefsDataLogin.getInt("idCentro",0);
        idSocio=prefsDataLogin.getString("idSocio","0");

    }

    @Override
    public void getWSInfoTrain(onFinishedListener listener) {
        try {
            this.listener=listener;
            url = ClassApplication.getContext().getResources().getString(R.string.url_tabusuario3);
            params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            WSRequest wsGetInfoTrain = new WSRequest(this);
            wsGetInfoTrain.RequestPOSTJsonObject(url, params, taskGetInfoTrain);

        }catch (JSONException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void cancelTaskInfoTrain() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetInfoTrain);
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void processDataWS(JSONObject response) {
        String d,valD;
        Training training;
        JSONObject jsonObject=null, jsonObjInfoEntreno=null, jsonObjSocio=null;
        JSONArray jsArrayMenu =null;
        String imageHomeAppUrl;
        try {
            d=response.getString("d");
            JSONObject temp =new JSONObject(d);
            valD=temp.getString("d");
            jsonObject=new JSONObject(valD);

            saveTactileTrainingUser(jsonObject.getBoolean("tactilEntrenoSocio"));

            jsonObjSocio=jsonObject.getJSONObject("socio");

            saveUserInformation(jsonObjSocio,jsonObject);

            jsonObjInfoEntreno=jsonObject.getJSONObject("infoEntreno");
            training=new Training();
            training.setCaloriesTraining(jsonObjInfoEntreno.getString("caloriasConsumidas"));
            training.setObjetive(jsonObjInfoEntreno.getString("objetivo"));
            training.setImgObjectiveURL(jsonObjInfoEntreno.getString("imagenObjetivoURL"));
            training.setIdObjective(jsonObjInfoEntreno.getString("idObjetivo"));

            savedInformationUserTab(training);
            // The socio object is passed here, so the health-score and questionnaire flags are
            // read from it and not from the outer object.
            updatePrefsLoginUser(jsonObjSocio);

            // imageHomeAppUrl is optional. When it is missing, an empty string is passed on and
            // the rest of the reply is still used.
            try {
                imageHomeAppUrl = jsonObject.getString("imageHomeAppUrl");
            } catch (Exception exc) {
                exc.printStackTrace();
                imageHomeAppUrl = "";
            }

            // Builds with the special custom id get a fixed menu and ignore optionsWorkout. All
            // other builds take the menu from the server's list.
            if (ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
                listener.onSuccess(training,createMenuHome_Coolwellbeing(), imageHomeAppUrl);

            } else {
                jsArrayMenu = jsonObject.getJSONArray("optionsWorkout");
                listener.onSuccess(training,createMenuHome_Generic(jsArrayMenu), imageHomeAppUrl);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<MenuUserTab> createMenuHome_Coolwellbeing() {
        // Each call starts a new itemMenu list, so a second call on the same instance returns
        // only these four items.
        itemMenu = new ArrayList<>();
        itemMenu.add(MenuUserTab.getItem(14));
        itemMenu.add(MenuUserTab.getItem(11));
        itemMenu.add(MenuUserTab.getItem(12));
        itemMenu.add(MenuUserTab.getItem(13));

        return itemMenu;
    }

    @Override
    public ArrayList<MenuUserTab> createMenuHome_Generic(JSONArray jsArrayMenu) {
        JSONObject jsonObj=null;
        itemMenu = new ArrayList<>();
        try {

            for (int i = 0; i < jsArrayMenu.length(); i++) {
                jsonObj = (JSONObject) jsArrayMenu.get(i);
                itemMenu.add(MenuUserTab.getItem(jsonObj.getInt("idOption")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemMenu;
    }

    @Override
    public Boolean isVisibilityBellQuestionnaires() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        Boolean isActiveQuestionnaires =  prefs.getBoolean("isActiveQuestionnaires", false);
        return isActiveQuestionnaires;
    }

    @Override
    public boolean hasPendingQuestionnaires() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        int numberActiveQuestionnaires =  prefs.getInt("numberActiveQuestionnaires", 0);
        return numberActiveQuestionnaires!=0;
    }

    @Override
    public void checkNotification(ISendCheckNotificationCallback iSendCheckNotificationCallback,boolean stateCheck) {
        try {
            urlCheckNotification = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)
                    + ClassApplication.getContext().getResources().getString(R.string.url_check_notification, idSocio);
            JSONObject paramsheader = new JSONObject();
            paramsheader.put("accessToken", accessToken);
            paramsheader.put("idCentro", idCentro);

            JSONObject paramsBody = new JSONObject();
            if(stateCheck){paramsBody.put("wantPreference", 1);}
            else{paramsBody.put("wantPreference", 0);}

            IHeaders headers = new DefaultHeaders(accessToken, idCentro);
            VolleyRequest ws = new VolleyRequest(new SendCheckNotificationRequestCallback(iSendCheckNotificationCallback));
            ws.postAsync(urlCheckNotification, paramsBody, headers,false,taskCheckNotification);
        }catch (JSONException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void cancelTaskCheckNotification() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskCheckNotification);
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void saveUserInformation(JSONObject jsonObjSocio, JSONObject jsonObject) {
        try {
            SharedPreferences prefsUserInformation =ClassApplication.getContext().getSharedPreferences("InfoUsuario",Context.MODE_PRIVATE);
            SharedPreferences.Editor editorUserInformation=prefsUserInformation.edit();
            editorUserInformation.putString("nombre",jsonObjSocio.getString("nombre"));
            editorUserInformation.putString("apellidos",jsonObjSocio.getString("apellidos"));
            editorUserInformation.putString("sexo",jsonObjSocio.getString("sexo"));
            editorUserInformation.putString("altura",jsonObjSocio.getString("altura"));
            editorUserInformation.putString("facebook",jsonObjSocio.getString("facebook"));
            editorUserInformation.putString("idioma",jsonObjSocio.getString("idioma"));
            editorUserInformation.putString("publicarFB",jsonObjSocio.getString("publicarFB"));
            editorUserInformation.commit();

            InfoMenuPreferences.setReservation(jsonObjSocio.getString("tipoReserva"),jsonObjSocio.getString("URLReserva"));
            InfoMenuPreferences.setSecundaryReservation(jsonObjSocio.getString("tipoReservaSecundaria"),jsonObjSocio.getString("URLReservaSecundaria"));
            InfoChatPermission.setChatSocios(jsonObject.getBoolean("chatSocios"));
            InfoChatPermission.setChatEmpleadosSocios(jsonObject.getBoolean("chatEmpleadosSocios"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void savedInformationUserTab(Training training) {
        try {
            SharedPreferences prefsTraining=ClassApplication.getContext().getSharedPreferences("PREF_TRAINING_INFORMATION_USER_TAB",Context.MODE_PRIVATE);
            SharedPreferences.Editor editTraining=prefsTraining.edit();
            editTraining.putString("PREF_CALORIES_TRAINING",training.getCaloriesTraining());
            editTraining.putString("PREF_OBJETIVE",training.getObjetive());
            editTraining.putString("PREF_IMG_OBJECTIVE_URL",training.getImgObjectiveURL());
            editTraining.putString("PREF_ID_OBJETIVE",training.getIdObjective());
            editTraining.commit();
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void updatePrefsLoginUser(JSONObject jsonObject) {
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE );
        SharedPreferences.Editor editorLogin=prefsLogin.edit();
        try{
             editorLogin.putBoolean("isActiveHealthScore", jsonObject.getBoolean("isActiveHealthScore"));
             editorLogin.putBoolean("isActiveQuestionnaires", jsonObject.getBoolean("isActiveQuestionnaires"));
             editorLogin.putInt("numberActiveQuestionnaires", jsonObject.getInt("numberActiveQuestionnaires"));
        }catch (JSONException e){e.printStackTrace();}
        editorLogin.commit();
    }

    @Override
    public boolean getTypeTermLOPD() {
        return prefsDataLogin.getBoolean("aceptada_lopd",false);
    }

    @Override
    public String getTextLOPD() {
        SharedPreferences sharedPreferences=ClassApplication.getContext().getSharedPreferences("InfoLopd",Context.MODE_PRIVATE);
        String textLOPD=sharedPreferences.getString("lopd","");
        return textLOPD;
    }

    @Override
    public boolean isCheckNotification() {
        boolean isCheckNotification= prefsDataLogin.getBoolean("NEmail", false);
        return isCheckNotification;
    }

    @Override
    public void acceptLOPD(IAcceptLOPDCallback iAcceptLOPDCallback) {
        try {
            urlAcceptLOPD = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)
                    + ClassApplication.getContext().getResources().getString(R.string.url_accept_lopd, idSocio);


            JSONObject paramsBody = new JSONObject();
            paramsBody.put("wantPreference", 1);


            IHeaders headers = new DefaultHeaders(accessToken, idCentro);
            VolleyRequest ws = new VolleyRequest(new AcceptLOPDRequestCallback(iAcceptLOPDCallback));
            ws.postAsync(urlAcceptLOPD, paramsBody, headers,false,taskAcceptLOPD);
        }catch (JSONException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void cancelTaskAcceptLOPD() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskAcceptLOPD);
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void saveValidationTermsLOPD() {
        SharedPreferences.Editor editorPrefsLogin=prefsDataLogin.edit();
        editorPrefsLogin.putBoolean("aceptada_lopd",true);
        editorPrefsLogin.commit();
    }

    @Override
    public void logout(onFinishedListener listener) {
        try {
            this.listener=listener;
            urlLogout = ClassApplication.getContext().getResources().getString(R.string.url_tabusuario3_logout);
            params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("token", getDeviceToken());
            WSRequest wsLogout = new WSRequest(this);
            wsLogout.RequestPOSTJsonObject(urlLogout, params, taskLogout);

        }catch (JSONException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
    }


    @Override
    public void processLogout(JSONObject response) {
        deletePreferencesApp();
    }

    @Override
    public String getDeviceToken() {
        SharedPreferences prefDeviceToken= ClassApplication.getContext().getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
        String deviceTorken=prefDeviceToken.getString("ValorDeviceToken","");
        return deviceTorken;
    }

    @Override
    public void deletePreferencesApp() {
        try {
            GeneralPreferences.removeAllPreferences();
            listener.navigateToLoginTg();
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
        public void saveTactileTrainingUser(boolean tactileTrainingUser){
            SharedPreferences prefsTactileTrainingUser=ClassApplication.getContext().getSharedPreferences("TactilEntrenoSocio",Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTactileTrainingUser=prefsTactileTrainingUser.edit();
            editorTactileTrainingUser.putBoolean("tactilEntrenoSocio",tactileTrainingUser);
            editorTactileTrainingUser.commit();
    }


    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        if(TAG.equals(taskGetInfoTrain)){
            processDataWS(response);
        }else if (TAG.equals(taskLogout)){
            processLogout(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        listener.onError();
    }



    /**
     * Turns VolleyRequest's success or error into the caller's notification callback, dropping the
     * response and the error details.
     */
    private class SendCheckNotificationRequestCallback implements VolleyRequest.IRequestCallback {
        private final ISendCheckNotificationCallback callback;

        private SendCheckNotificationRequestCallback(ISendCheckNotificationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            callback.onSendSuccessCheckNotification();
        }

        @Override
        public void onRequestError(@Nullable VolleyError e, String tag) {
            callback.onSendErrorCheckNotification();
        }
    }

    /**
     * Same adapter role for the LOPD acceptance request. The VolleyError, which may be null, is
     * not passed on.
     */
    private class AcceptLOPDRequestCallback implements VolleyRequest.IRequestCallback {
        private final IAcceptLOPDCallback callback;

        private AcceptLOPDRequestCallback(IAcceptLOPDCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            callback.onSuccessAcceptLOPD();
        }

        @Override
        public void onRequestError(@Nullable VolleyError e, String tag) {
            callback.onErrorAcceptLOPD();
        }
    }
}
