/*
 * Backs the reward detail screen. getDataRewards reads the stored points balance, parses the
 * reward levels and keeps the reward's id, which getExchange and getCancelReward append to their
 * URLs, so it must run first or the id stays "0". Each request's reply is routed by its tag in
 * onResponseJSONObject to its process method. That method clears the cached points-rewards and
 * history replies, then hands the server's message and error count to the listener set by the last
 * request.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;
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

public class RewardsDetailInteractorImpl implements IRewardsDetailInteractor, ListenerRequest {
    private final String token;
    private final int idCenter;
    private final String idMember;
    private String idRewards = "0";
    /**
     * Set by getExchange and getCancelReward; every response and error callback reports to
     * whichever of them ran last.
     */
    private IRewardsDetailInteractor.onFinishedListener listener;
    /**
     * Volley request tag: it routes the reply in onResponseJSONObject and lets
     * cancelWSGetRewardsExchange cancel the request.
     */
    private String getRewardsExchange = "getRewardsExchange";
    /**
     * Kept so deleteCacheRewardsExchange can remove the entry for the last exchange URL; empty
     * until getExchange runs.
     */
    private String urlRewardsExchange = "";
    private String getRewardsCancel = "getRewardsCancel";
    private String urlRewardsCancel = "";

    /**
     * Absent keys give an empty token and member id and a centre of -1.
     */
    public RewardsDetailInteractorImpl() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE);
        this.token = prefs.getString("accessToken", "");
        this.idCenter = prefs.getInt("idCentro", -1);
        this.idMember = prefs.getString("idSocio", "");
    }

    /**
     * Runs synchronously. The balance is the one TabRewardsInteractorImpl wrote to MEMBER_POINTS,
     * or 0 if none was stored. If rewardsLevel fails to parse, the error is only logged and
     * success still arrives with an empty level list.
     */
    @Override
    public void getDataRewards(onFinishedListener listener, Rewards itemRewards, String rewardsLevel) {
        int points = 0;
        SharedPreferences prefs;
        prefs = ClassApplication.getContext().getSharedPreferences("MEMBER_POINTS", Context.MODE_PRIVATE);
        points = prefs.getInt("POINTS", 0);

        List<RewardsLevel> itemsRewardsLevel = new ArrayList<>();

        try {
            // Parsing into a JSONArray first rejects text that is not an array; for "[]" Gson
            // returns an empty list.
            JSONArray jsArrayRewardsLevel = new JSONArray(rewardsLevel);
            Gson gson = new Gson();
            Type listType = new TypeToken<List<RewardsLevel>>() {
            }.getType();
            itemsRewardsLevel = gson.fromJson(jsArrayRewardsLevel.toString(), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        idRewards = itemRewards.getIdReward();
        listener.onSuccessGetDataRewards(points, itemsRewardsLevel, itemRewards);
    }

    /**
     * The URL is the url_rewards_exchange string plus the reward id, so an id of 42 ends it in 42.
     * Token and centre are read fresh, with the centre defaulting to 0 here; failures before
     * sending go straight to onError.
     */
    @Override
    public void getExchange(onFinishedListener listener) {
        try{
            this.listener = listener;
            urlRewardsExchange = ClassApplication.getContext().getString(R.string.url_rewards_exchange) + idRewards;

            // Dropping the cached reply for this URL keeps the exchange from being answered out of
            // the cache.
            deleteCacheRewardsExchange();

            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences(
                    "PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsRewardsExchange = new WSRequest(this);
            wsRewardsExchange.RequestGetJsonObject(urlRewardsExchange, params, getRewardsExchange,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * errors is required, and message is read only when errors is non-zero. So {"errors":0}
     * reports an empty message and 0, while a missing errors field ends in onError.
     */
    @Override
    public void processRewardsExchange(JSONObject response) {
        try {
            int errors = 0;
            String message = "";
            errors = response.getInt("errors");
            if(errors != 0){
                message = response.getString("message");
            }

            // Cleared even when the server reports errors, and before the listener runs, so the
            // screens shown next fetch the new balance and history.
            deleteCachePointsRewards();
            deleteCacheHistory();
            listener.onSuccessExchange(message, errors);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Same steps as getExchange with the cancel URL and tag, so the reply reaches
     * processRewardsCancel.
     */
    @Override
    public void getCancelReward(IRewardsDetailInteractor.onFinishedListener listener) {
        try{
            this.listener = listener;
            urlRewardsCancel = ClassApplication.getContext().getString(R.string.url_rewards_cancel) + idRewards;

            deleteCacheRewardsCancel();

            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences(
                    "PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsRewardsCancel = new WSRequest(this);
            wsRewardsCancel.RequestGetJsonObject(urlRewardsCancel, params, getRewardsCancel,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processRewardsCancel(JSONObject response) {
        try {
            int errors = 0;
            String message = "";
            errors = response.getInt("errors");
            if(errors != 0){
                message = response.getString("message");
            }

            deleteCachePointsRewards();
            deleteCacheHistory();
            listener.onSuccessCancelRewads(message, errors);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Rebuilds the exact URL that TabRewardsInteractorImpl.getRewards requests, since the cache
     * entry is removed by its URL string; changing one without the other leaves the stale balance
     * cached.
     */
    @Override
    public void deleteCachePointsRewards() {
        try {
            String urlPointsRewards = ClassApplication.getContext().getString(R.string.url_base_loyalty) +
                    ClassApplication.getContext().getString(R.string.url_get_points_rewards, idMember);
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlPointsRewards);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheRewardsExchange() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlRewardsExchange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheRewardsCancel() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlRewardsCancel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels every queued request with the exchange tag, so their replies are not delivered.
     */
    @Override
    public void cancelWSGetRewardsExchange() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getRewardsExchange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetRewardsCancel() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getRewardsCancel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The history URL is a fixed string resource, without the member id.
     */
    @Override
    public void deleteCacheHistory() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext().getString(R.string.url_get_history));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        if (TAG.equals(getRewardsExchange)) {
            processRewardsExchange(response);
        } else if(TAG.equals(getRewardsCancel)){
            processRewardsCancel(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    /**
     * A failure of either request lands here; response and code are dropped, and the listener only
     * gets onError.
     */
    @Override
    public void onError(String response, String code) {
        listener.onError();
    }
}
