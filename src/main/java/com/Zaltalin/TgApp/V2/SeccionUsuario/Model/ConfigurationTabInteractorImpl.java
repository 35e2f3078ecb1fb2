/*
 * Sends a data-rights request for the logged-in member to the members web service. The constructor
 * reads the stored login once: token, centre id and member id. sendDataRightsRequest builds the
 * URL and a JSON body from these and posts them asynchronously through VolleyRequest. The inner
 * callback then passes the server's message, or a bare failure, on to the caller's listener.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.IHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/** The settings tab's data-rights requests (download my data, unsubscribe, right to be forgotten). */
public class ConfigurationTabInteractorImpl implements IConfigurationTabInteractor {
    /**
     * urlDataRights is rebuilt on every request; taskDataRights is the fixed tag sent with each
     * post.
     */
    private String urlDataRights="",taskDataRights="taskDataRights";

    /**
     * The defaults below apply when the login preferences lack a key: an empty token, centre 0 and
     * member "0".
     */
    private String accessToken="";
    private int idCentro=0;
    private String idSocio="0";

    /**
     * The login values are read only here, so a change to the stored login later on is not seen by
     * this instance.
     */
    public ConfigurationTabInteractorImpl(){
        SharedPreferences prefsDataLogin=ClassApplication.getContext().getSharedPreferences("PreferenciaLogin",Context.MODE_PRIVATE);
        accessToken=prefsDataLogin.getString("accessToken","");
        idCentro=prefsDataLogin.getInt("idCentro",0);
        idSocio=prefsDataLogin.getString("idSocio","0");
    }

    /** typeRequest is the confirmed dialog's TYPE_DIALOG (DIALOG_DOWNLOAD_MY_DATA, DIALOG_UNSUSCRIBE, DIALOG_RIGHT_TO_OBLIVION). */
    @Override
    public void sendDataRightsRequest(onFinishedListener listener, String typeRequest) {
        // Any exception thrown while building or posting the request is printed and swallowed, and
        // in that case the listener receives neither onSuccess nor onError.
        try {
            // The member id fills the url_data_rights format string, and the result is appended to
            // the base members URL.
            urlDataRights = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_members)
                    + ClassApplication.getContext().getResources().getString(R.string.url_data_rights, idSocio);

            JSONObject paramsBody = new JSONObject();
            // The body carries only the request type, as {"type": typeRequest}.
            paramsBody.put("type", typeRequest);

            // The token and the centre id travel as request headers rather than in the body.
            IHeaders headers = new DefaultHeaders(accessToken, idCentro);
            VolleyRequest ws = new VolleyRequest(new DataRightsRequestCallback(listener));
            ws.postAsync(urlDataRights, paramsBody, headers,false,taskDataRights);
        }catch (JSONException e){e.printStackTrace();}
        catch (Exception e){e.printStackTrace();}
    }

    private class DataRightsRequestCallback implements VolleyRequest.IRequestCallback {
        private final onFinishedListener listener;

        private DataRightsRequestCallback(onFinishedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            // optString yields an empty string when the response has no "message" key, so the
            // listener never receives null here.
            listener.onSuccess(response.optString("message"));
        }

        @Override
        public void onRequestError(@Nullable VolleyError e, String tag) {
            // The VolleyError, which may be null, is not passed on; the listener only learns that
            // the request failed.
            listener.onError();
        }
    }
}
