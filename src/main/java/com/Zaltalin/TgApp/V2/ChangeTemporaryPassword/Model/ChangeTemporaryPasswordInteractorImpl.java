/*
 * Runs the temporary-password change for the logged-in member and the e-mail notification
 * preference, with a follow-up advertising lookup. The constructor reads the access token, centre
 * id and member id once from the "PreferenciaLogin" preferences, and every request built here uses
 * those values. A password change goes checkPassword → changePassword → asynchronous POST, and the
 * result comes back through the caller-supplied ISendChangePasswordCallback. Validation failures,
 * ad results and ad errors go to the onFinishedListener instead. Toggling notifications stores the
 * requested state in a field, and updateCheckNotification writes it to preferences once the server
 * accepts it.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsModuleImpl;
import com.Zaltalin.TgApp.V2.Ads.Model.IAdsModule;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeTemporaryPasswordInteractorImpl implements IChangeTemporaryPasswordInteractor, IAdsModule.onFinishedListenerAds{
    /**
     * Pattern.matches must match the whole input, so only 8 to 15 lowercase letters or digits
     * pass: "abc12345" matches, while "Abc12345" (uppercase) and "abc1234" (7 characters) fail.
     */
    private String expressioncheckPasswor="^[a-z0-9]{8,15}$";
    private String urlChangePassword="";
    private String taskChangePassword="taskChangePassword";
    private String urlCheckNotification="";
    private String taskCheckNotification="taskCheckNotification";
    private String accessToken="";
    private int idCentro=0;
    private String idSocio="0";
    private onFinishedListener listener;
    private String TAG_VALUE="";
    private String getLoginUser="getLoginUser";
    private String getLoginStaff="getLoginStaff";
    private AdsModuleImpl adsModule;
    private SharedPreferences prefsDataLogin;
    /**
     * Holds the last requested notification state between checkNotification sending it and
     * updateCheckNotification persisting it.
     */
    private boolean checkNotification=false;

    /**
     * Missing preference entries fall back to an empty token, centre 0 and member "0". Changes
     * made to the preferences after construction are not seen by this instance.
     */
    public ChangeTemporaryPasswordInteractorImpl(onFinishedListener listener,String TAG){
        this.listener=listener;
        prefsDataLogin= ClassApplication.getContext().getSharedPreferences("PreferenciaLogin",Context.MODE_PRIVATE);
        this.accessToken=prefsDataLogin.getString("accessToken","");
        this.idCentro=prefsDataLogin.getInt("idCentro",0);
        this.idSocio=prefsDataLogin.getString("idSocio","0");
        this.TAG_VALUE=TAG;
    }

    /**
     * Discards the JSON response, the VolleyError and the tag, so the callback learns only whether
     * the request succeeded or failed.
     */
    private class SendChangePasswordRequestCallback implements VolleyRequest.IRequestCallback{
        private final ISendChangePasswordCallback callback;

        private SendChangePasswordRequestCallback(ISendChangePasswordCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response,String tag){
            callback.onSendSuccess();
        }

        @Override
        public void onRequestError(@Nullable VolleyError e,String tag){
            callback.onSendError();
        }
    }

    private class SendCheckNotificationRequestCallback implements VolleyRequest.IRequestCallback{
        private final ISendCheckNotificationCallback callback;

        private SendCheckNotificationRequestCallback(ISendCheckNotificationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response,String tag){
            callback.onSendSuccessCheckNotification();
        }

        @Override
        public void onRequestError(@Nullable VolleyError e,String tag){
            callback.onSendErrorCheckNotification();
        }
    }

    @Override
    public void checkPassword(String password, String repeatPassword,ISendChangePasswordCallback iSendChangePasswordCallback) {
        boolean checkPassword=Pattern.matches(expressioncheckPasswor,password);
        if(checkPassword){
            // The format is checked before equality, so a badly formed password gets the
            // "incorrect" message even when both fields match.
            if(password.equals(repeatPassword))
                changePassword(password,repeatPassword,iSendChangePasswordCallback);
            else
                listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_passwor_are_not_equal));
        }else
            listener.onError(ClassApplication.getContext().getResources().getString(R.string.txt_error_password_incorrect));
    }

    @Override
    public void changePassword(String password, String repeatPassword,ISendChangePasswordCallback iSendChangePasswordCallback) {
        try{
            // The member id is passed as a format argument to the path resource, and the result is
            // appended to the base URL.
            this.urlChangePassword= ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)+ClassApplication.getContext().getResources().getString(R.string.url_change_temporary_password,idSocio);

            // Runs after the URL is rebuilt, so the cache entry removed is the one for this
            // member's URL.
            deleteCacheChangePassword();
            JSONObject paramsheader=new JSONObject();
            paramsheader.put("accessToken",accessToken);
            paramsheader.put("idCentro",idCentro);
            JSONObject params=new JSONObject();
            // Only the password goes in the body, because repeatPassword was used only for the
            // comparison in checkPassword.
            params.put("password",password);
            IHeaders headers=new DefaultHeaders(accessToken,idCentro);
            VolleyRequest ws=new VolleyRequest(new SendChangePasswordRequestCallback(iSendChangePasswordCallback));
            // Tagged with taskChangePassword so cancelTaskChangePassword can drop it from the
            // shared queue by that tag.
            ws.postAsync(urlChangePassword,params,headers,false,taskChangePassword);
        }catch (Exception e){
            e.printStackTrace();
            deleteCacheChangePassword();
            // An empty message reaches the listener, so the presenter hides its dialog and shows a
            // blank toast.
            listener.onError("");
        }
    }

    @Override
    public void deleteCacheChangePassword() {
        try{
            // A failure here is only logged, because this runs both before a request and inside
            // changePassword's error path.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlChangePassword);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskChangePassword() {
        try{
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskChangePassword);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void getAds() {
        // Each call makes a new module with this class as its listener and replaces the stored
        // reference, so cancelTaskGetAds reaches only the latest one.
        this.adsModule=new AdsModuleImpl(this);
        // TAG_VALUE from the constructor goes out with the request and comes back as TAG in
        // onSuccessGetAdvertising or onErrorAds.
        this.adsModule.getAdvertising(Funciones.convertUTCDate(Funciones.getCurrentDate()),TAG_VALUE);
    }

    @Override
    public void onErrorAds(String message,String code,String TAG) {
        // An ad failure still moves the user on: a TAG of "getLoginStaff" opens the staff
        // tutorial, and "getLoginUser" or any other tag opens the user tutorial.
        if(TAG.equals(getLoginUser))
            this.listener.onNavigateToContainerTutorialLoginUser(TAG);
        else if(TAG.equals(getLoginStaff))
            this.listener.onNavigateToContainerTutorialLoginStaff(TAG);
        else
            this.listener.onNavigateToContainerTutorialLoginUser(TAG);
    }

    @Override
    public void onSuccessGetAdvertising(Ads ads,String TAG) {
        listener.onSuccessGetAds(ads,TAG);
    }

    @Override
    public void cancelTaskGetAds() {
        try{
            // adsModule stays null until getAds runs, so cancelling earlier does nothing.
            if(this.adsModule!=null)
                adsModule.cancelTaskGetAdvertising();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void checkNotification(ISendCheckNotificationCallback iSendCheckNotificationCallback,boolean stateCheck) {
        try{
            // Stored before the request is sent, so the success callback's updateCheckNotification
            // saves the state that was actually requested.
            this.checkNotification=stateCheck;
            this.urlCheckNotification= ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)+ClassApplication.getContext().getResources().getString(R.string.url_check_notification,idSocio);
            JSONObject paramsheader=new JSONObject();
            paramsheader.put("accessToken",accessToken);
            paramsheader.put("idCentro",idCentro);

            JSONObject paramsBody=new JSONObject();
            // The checkbox state is sent as 1 for true and 0 for false.
            if(checkNotification)
                paramsBody.put("wantPreference",1);
            else
                paramsBody.put("wantPreference",0);

            IHeaders headers=new DefaultHeaders(accessToken,idCentro);
            VolleyRequest ws=new VolleyRequest(new SendCheckNotificationRequestCallback(iSendCheckNotificationCallback));
            ws.postAsync(this.urlCheckNotification,paramsBody,headers,false,this.taskCheckNotification);
        }catch(JSONException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCheckNotification() {
        // Returns false when "NEmail" has never been written.
        return prefsDataLogin.getBoolean("NEmail",false);
    }

    @Override
    public void updateCheckNotification() {
        SharedPreferences.Editor editorPrefsDataLogin=prefsDataLogin.edit();
        editorPrefsDataLogin.putBoolean("NEmail",this.checkNotification);
        // commit writes synchronously on the calling thread, so the value is stored before this
        // method returns.
        editorPrefsDataLogin.commit();
    }
}
