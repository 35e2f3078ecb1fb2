/*
 * Holds an invitation URL and text for sharing, and sends invitation emails through a POST web
 * service. getInformationShippingAddresses must run first to supply the URL and text that
 * shareWhatsapp hands back; with an empty URL, shareWhatsapp does nothing. sendEmail stores the
 * listener, clears any cached reply for the email URL, and posts the email and text with the
 * access token and centre id in a header object. onResponseJSONObject passes only sendEmail-tagged
 * replies to processResponseEmail. That method also removes the cached referrals reply on success.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareInrteractorImpl implements IShareInteractor, ListenerRequest{

    private onFinishedListener listener;
    private String urlInvitation = "";
    private String urlInvitationText = "";
    /**
     * Tag for the email request, used to route its reply and to cancel it.
     */
    private String sendEmail = "sendEmail";
    private String urlSendEmail = "";
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Replies with any other tag are ignored.
        if (TAG.equals(sendEmail)){
            processResponseEmail(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    @Override
    public void onError(String response, String code) {
        // Reports to the listener stored by the most recent sendEmail call.
        listener.onError();
    }

    @Override
    public void getInformationShippingAddresses(String urlInvitation, String urlInvitationText) {
        this.urlInvitation = urlInvitation;
        this.urlInvitationText = urlInvitationText;
    }

    @Override
    public void shareWhatsapp(onFinishedListener listener) {
        // While the URL is still the empty default, the listener is not called at all.
        if (!urlInvitation.equals("")){
            listener.onSuccessShareWhatsapp(urlInvitation, urlInvitationText);
        }
    }

    @Override
    public void sendEmail(onFinishedListener listener, String refferedEmail, String invitationText) {
        try {
            this.listener = listener;
            urlSendEmail = ClassApplication.getContext().getString(R.string.url_get_invitation_members);
            // urlSendEmail must be assigned before this call, because it is the cache key being
            // removed.
            deleteCacheSendEmail();

            //<editor-fold desc="Parámetros enviados al WS">
            JSONObject params = new JSONObject();
            // Only the email and text go in the body; the auth values travel in the header object
            // built below.
            params.put("referredEmail", refferedEmail);
            params.put("invitationText", invitationText);

            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);
            WSRequest wsPostSendEmail = new WSRequest(this);
            wsPostSendEmail.RequestPOSTJsonObjectWithHeader(urlSendEmail, params, sendEmail, paramsHeader, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void processResponseEmail(JSONObject response) {
        try {
            // Read only to require an integer errors key, whose value is not checked. A missing or
            // non-integer key goes to onError.
            response.getInt("errors");
            String message = response.getString("message");
            // Removes the cached referrals reply so that a later referrals request is not answered
            // from that entry.
            deleteCacheReferrals();
            listener.onSuccessSentEmail(message);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void deleteCacheSendEmail() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlSendEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheReferrals() {
        try {
            String urlGetReferrals = ClassApplication.getContext().getString(R.string.url_get_referrals);
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetReferrals);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSSendEmail() {
        try {
            // Cancels pending requests tagged sendEmail. Exceptions are logged and not rethrown.
            ClassApplication.getInstance().getRequestQueue().cancelAll(sendEmail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
