/*
 * Spends points on extra invitations and then reloads the referral data, keeping the invitation
 * history, URL and text in fields for the getter-style calls. getInvitations clears the cached
 * exchange reply and sends a GET tagged getExtraInvitationsExchange. onResponseJSONObject routes
 * that reply to processDataGetExtraInvitations. When errors is 0, that method saves the new point
 * total, drops the cached points-rewards and referrals replies, and chains getUpdateDateReferrals.
 * The referrals reply, tagged getReferrals, goes to processReferrals, which parses referred users,
 * details and both invitation lists and reports them with the stored points. getInvitationsHistory
 * and getUrlInvitation return empty values until processReferrals has succeeded.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.InvitationsHistory;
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

public class SponsoredInteractorImpl implements ISponsoredInteractor, ListenerRequest {

    private onFinishedListener listener;
    /**
     * Request tags route each reply in onResponseJSONObject and select which requests the cancel
     * methods drop.
     */
    private String getExtraInvitationsExchange = "getExtraInvitationsExchange";
    private String urlExtraInvitationsExchange = "";
    private String pointsExtraInvitation = "";
    private String getReferrals = "getReferrals";
    private String urlReferrals = "";
    private String urlInvitation = "";
    private String urlInvitationText = "";
    private String invitationsHistory = "";
    private Type listTypeInvitationsNotValidated;
    private Type listTypeInvitationsValidated;
    private List<InvitationsHistory> itemsInvitationsNotValidated;
    private List<InvitationsHistory> itemsInvitationsValidated;
    private List<ReferredData> itemsReferredData = new ArrayList<>();
    private String details = "";
    private Gson gson = new Gson();

    public SponsoredInteractorImpl() {
        // Read once in the constructor and used both as the request URL and as the cache key
        // removed by deleteCacheReferrals.
        urlReferrals = ClassApplication.getContext().getString(R.string.url_get_referrals);
        itemsInvitationsNotValidated = new ArrayList<>();
        itemsInvitationsValidated = new ArrayList<>();
    }

    @Override
    public void getInvitationsHistory(onFinishedListener listener) {
        // Passes the validated list first and the not-validated list second; both come from the
        // last processReferrals and are empty before it runs.
        listener.onSuccessGetInvitationsHistory(itemsInvitationsValidated, itemsInvitationsNotValidated);
    }

    @Override
    public void getUrlInvitation(onFinishedListener listener) {
        listener.onSuccessGetUrlInvitation(urlInvitation, urlInvitationText);
    }

    @Override
    public void getInvitations(onFinishedListener listener) {
        try {
            this.listener = listener;
            urlExtraInvitationsExchange = ClassApplication.getContext().getString(R.string.url_get_extra_invitations);
            // The URL is assigned first because deleteCacheGetExtraInvitations uses it as the
            // cache key. Removing that entry stops a stored exchange reply from being returned for
            // this request.
            deleteCacheGetExtraInvitations();
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            //<editor-fold desc="Parámetros enviados al WS">
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsGetInvitations = new WSRequest(this);
            wsGetInvitations.RequestGetJsonObject(urlExtraInvitationsExchange, params, getExtraInvitationsExchange, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processDataGetExtraInvitations(JSONObject response) {
        try {
            int errors = response.getInt("errors");
            // Zero means the exchange went through; any other value passes the server's message to
            // onErrorExtraInvitationsExchange.
            if (errors == 0) {
                int points = response.getInt("points");
                // The balance after the exchange is written to MEMBER_POINTS, which getPoints
                // reads when processReferrals reports its data.
                updateStaffPointsPreferences(points);
                // Both cached replies now hold old points or invitation data, so they are removed
                // before the referrals request below.
                deleteCacheMembersPointsRewards();
                deleteCacheReferrals();
                // Chains a second request; its reply, not this one, triggers the success callback.
                getUpdateDateReferrals(listener);
            } else {
                String message = response.getString("message");
                listener.onErrorExtraInvitationsExchange(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public int getPoints() {
        SharedPreferences prefsStaffPoints = ClassApplication.getContext().getSharedPreferences("MEMBER_POINTS", Context.MODE_PRIVATE);
        // Returns 0 when no balance has been saved yet.
        int points = prefsStaffPoints.getInt("POINTS", 0);
        return points;
    }

    @Override
    public void getUpdateDateReferrals(onFinishedListener listener) {
        try {
            // Replaces the stored listener, so replies from both requests go to the most recent
            // caller.
            this.listener = listener;
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);
            //<editor-fold desc="Parámetros enviados al WS">
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            WSRequest wsGetReferrals = new WSRequest(this);
            // Uses urlReferrals from the constructor, the same string that deleteCacheReferrals
            // removes from the cache.
            wsGetReferrals.RequestGetJsonObject(urlReferrals, params, getReferrals, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void processReferrals(JSONObject response) {
        try {
            JSONArray jsArrayReferrals = response.getJSONArray("referralItems");
            JSONArray jsArrayReferredData = response.getJSONArray("referredData");
            urlInvitation = response.getString("urlInvitation");
            urlInvitationText = response.getString("urlInvitationText");
            details = response.getString("details");
            // details arrives as a JSON string. Parsing it here means malformed details fail the
            // whole reply with onError before anything is reported.
            JSONObject jsonObjectDetails = new JSONObject(details);

            //Lista ReferralItems
            List<ReferralItems> itemsReferralsItems = new ArrayList<>();
            itemsReferralsItems.clear();
            Type listType = new TypeToken<List<ReferralItems>>() {
            }.getType();
            itemsReferralsItems = gson.fromJson(jsArrayReferrals.toString(), listType);

            //Lista ReferredData
            List<ReferredData> itemsReferredData = new ArrayList<>();
            for (int i=0;i<jsArrayReferredData.length();i++){
                JSONObject jsonObject = (JSONObject) jsArrayReferredData.get(i);
                // Each entry needs icon, name, text, points and historyVisits; one missing key
                // aborts parsing with onError.
                itemsReferredData.add(new ReferredData(jsonObject.getString("icon"), jsonObject.getString("name"),
                        jsonObject.getString("text"), jsonObject.getString("points"), jsonObject.getString("historyVisits").toString()));
            }

            invitationsHistory = response.getString("invitationsHistory");
            //Lista InvitationsHistory
            JSONObject jsonObjInvitationsHistory = new JSONObject(invitationsHistory);
            JSONArray jsArrayInvitationsValidated = jsonObjInvitationsHistory.getJSONArray("validated");
            JSONArray jsArrayInvitationsNotValidated = jsonObjInvitationsHistory.getJSONArray("notValidated");

            listTypeInvitationsNotValidated = new TypeToken<List<InvitationsHistory>>() {
            }.getType();
            // The fields get new lists rather than being cleared, so lists handed out earlier by
            // getInvitationsHistory keep their old contents.
            itemsInvitationsNotValidated = gson.fromJson(jsArrayInvitationsNotValidated.toString(), listTypeInvitationsNotValidated);

            listTypeInvitationsValidated = new TypeToken<List<InvitationsHistory>>() {
            }.getType();
            itemsInvitationsValidated= gson.fromJson(jsArrayInvitationsValidated.toString(), listTypeInvitationsValidated);

            // Points come from preferences, so after an exchange they show the value just saved by
            // updateStaffPointsPreferences.
            listener.onSuccessGetDataInvitations(itemsReferredData, jsonObjectDetails, getPoints());
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void updateStaffPointsPreferences(int points) {
        SharedPreferences prefsStaffPoints = ClassApplication.getContext().getSharedPreferences("MEMBER_POINTS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editMemberPoints = prefsStaffPoints.edit();
        editMemberPoints.putInt("POINTS", points);
        // commit applies the change before returning, so a following getPoints call already sees
        // the new value.
        editMemberPoints.commit();
    }

    @Override
    public void deleteCacheReferrals() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlReferrals);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetExtraInvitations() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlExtraInvitationsExchange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheMembersPointsRewards() {
        try {
            // The cache key is the loyalty base URL plus the points-rewards path, formatted with
            // the stored member id. An absent id is formatted as an empty string.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext().getString(R.string.url_base_loyalty)
                    + ClassApplication.getContext().getString(R.string.url_get_points_rewards,
                    ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("idSocio", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancelWSGetExtraInvitationsExchange() {
        try {
            // Here and in the other cache and cancel helpers, exceptions are logged and not
            // rethrown.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getExtraInvitationsExchange);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void cancelWSGetReferrals() {

        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getReferrals);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Replies with any other tag are ignored.
        if (TAG.equals(getExtraInvitationsExchange)) {
            processDataGetExtraInvitations(response);
        } else if (TAG.equals(getReferrals)) {
            processReferrals(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    @Override
    public void onError(String response, String code) {
        // Failures of either request share this generic callback. A server message reaches
        // onErrorExtraInvitationsExchange only through a reply whose errors value is non-zero.
        listener.onError();
    }

}
