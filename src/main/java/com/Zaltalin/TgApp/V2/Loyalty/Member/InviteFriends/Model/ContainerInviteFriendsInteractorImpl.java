/*
 * Fetches the member's referral data from a web service and splits it in two. The referral items
 * go to the listener on success. The invitation URL, invitation text, history, details and
 * referred-user list stay in fields until getIntentData hands them over. getInfoInviteFriends
 * sends a GET with the stored access token and centre id and registers this object as the
 * callback. onResponseJSONObject passes every object reply to processReferrals, and onError turns
 * any failure into onErrorGetInfoInviteFriends. getIntentData returns only empty defaults until
 * processReferrals has run.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferralItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContainerInviteFriendsInteractorImpl implements IContainerInviteFriendsInteractor, ListenerRequest {
    private onFinishedListener listener;
    /**
     * Request tag, used both to send the GET and to cancel it in cancelWSGetReferrals.
     */
    private String getReferrals = "getReferrals";
    private String urlInvitation = "";
    private String urlInvitationText = "";
    private String invitationsHistory = "";
    private String details = "";
    /**
     * Static, so every instance shares one value. Each constructor call resets it to an empty
     * list, and each successful parse replaces it with a new list.
     */
    public static List<ReferralItems> itemsReferralsItems; // TODO ver si se puede pasar de otro modo sin mandarlo por el intent
    private List<ReferredData> itemsReferredData;
    private Gson gson;
    private Type listType;

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Every object reply is treated as the referrals reply whatever its TAG, since
        // getInfoInviteFriends sends the only request here.
        processReferrals(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    @Override
    public void onError(String response, String code) {
        // Relies on getInfoInviteFriends having stored the listener first.
        listener.onErrorGetInfoInviteFriends();
    }

    public ContainerInviteFriendsInteractorImpl() {
        itemsReferralsItems = new ArrayList<>();
        itemsReferredData = new ArrayList<>();
        gson = new Gson();
    }

    @Override
    public void getInfoInviteFriends(onFinishedListener listener) {
        try {
            // Stored before any step that can throw, so both the catch blocks and the later async
            // callbacks report to this listener.
            this.listener = listener;
            String url = ClassApplication.getContext().getString(R.string.url_get_referrals);
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // Missing login data falls back to an empty token and a centre id of 0, and the
            // request is still sent with those values.
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);
            //<editor-fold desc="Parámetros enviados al WS">
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            WSRequest wsGetReferrals = new WSRequest(this);
            // The reply arrives later through onResponseJSONObject or onError on this object.
            wsGetReferrals.RequestGetJsonObject(url, params, getReferrals, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetInfoInviteFriends();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetInfoInviteFriends();
        }
    }

    @Override
    public void processReferrals(JSONObject response) {
        try {
            // A missing key throws JSONException and reports an error. Fields assigned before the
            // failing key keep their new values, while later ones keep their previous values.
            JSONArray jsArrayReferrals = response.getJSONArray("referralItems");
            JSONArray jsArrayReferredData = response.getJSONArray("referredData");
            urlInvitation = response.getString("urlInvitation");
            urlInvitationText = response.getString("urlInvitationText");
            invitationsHistory = response.getString("invitationsHistory");
            details = response.getString("details");

            //Lista ReferralItems
            listType = new TypeToken<List<ReferralItems>>() {
            }.getType();
            // Gson maps each array element to ReferralItems by field name, and the result replaces
            // the static list rather than filling it.
            itemsReferralsItems = gson.fromJson(jsArrayReferrals.toString(), listType);

            //Lista ReferredData
            itemsReferredData.clear();
            for (int i=0;i<jsArrayReferredData.length();i++){
                JSONObject jsonObject = (JSONObject) jsArrayReferredData.get(i);
                // getString turns non-string values into text; for example, a numeric points value
                // of 50 becomes "50". A missing key in any entry aborts the whole parse.
                itemsReferredData.add(new ReferredData(jsonObject.getString("icon"), jsonObject.getString("name"),
                        jsonObject.getString("text"), jsonObject.getString("points"), jsonObject.getString("historyVisits").toString()));
            }
            listener.onSuccessGetInfoInviteFriends(itemsReferralsItems);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetInfoInviteFriends();
        }

    }

    @Override
    public void getIntentData(IContainerInviteFriendsInteractor.onFinishedListener listener) {
        // Hands over whatever the last processReferrals stored; before a successful fetch these
        // are empty strings and an empty list.
        listener.onSuccessGetIntentData(urlInvitation, urlInvitationText, invitationsHistory, itemsReferredData, details);
    }

    @Override
    public void cancelWSGetReferrals() {
        try {
            // Drops pending requests that carry the getReferrals tag. Exceptions are only logged.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getReferrals);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
