/*
 * Loads the member's points balance and rewards list, gated on the loyalty terms flag. When the
 * flag is 1, getRewards sends a GET with the stored token and centre. The reply comes back through
 * onResponseJSONObject to processDataPointsRewards, which stores the balance and builds the list.
 * When the flag is not 1, setMemberTabPoints subscribes to the permission preferences, and
 * onSharedPreferenceChanged calls getRewards again with the same listener once the flag turns 1.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabRewardsInteractorImpl implements ITabRewardsInteractor, ListenerRequest, SharedPreferences.OnSharedPreferenceChangeListener {
    private final String token;
    private final int idCenter;
    private final String idMember;
    private ITabRewardsInteractor.onFinishedListener listener;
    /**
     * Request tag shared by the GET and by cancelWSGetPointsRewards.
     */
    private String getPointsRewards = "getPointsRewards";

    public TabRewardsInteractorImpl() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE);
        this.token = prefs.getString("accessToken", "");
        this.idCenter = prefs.getInt("idCentro", -1);
        this.idMember = prefs.getString("idSocio", "");
    }

    /**
     * The URL is url_base_loyalty followed by url_get_points_rewards formatted with the member id.
     * Exceptions here are only logged, so the listener hears nothing if the request cannot be
     * built.
     */
    @Override
    public void getRewards(ITabRewardsInteractor.onFinishedListener listener) {
        this.listener = listener;

        try{
            this.listener = listener;

            // A missing flag counts as accepted, because checkTermOfUseLoyaltyPermission defaults
            // to 1.
            if(checkTermOfUseLoyaltyPermission() == 1){
                String url = ClassApplication.getContext().getString(R.string.url_base_loyalty) +
                        ClassApplication.getContext().getString(R.string.url_get_points_rewards, idMember);

                JSONObject params = new JSONObject();
                params.put("accessToken", token);
                params.put("idCentro", idCenter);

                WSRequest wsGetPointsRewards = new WSRequest(this);
                wsGetPointsRewards.RequestGet(url, params, getPointsRewards, Request.Method.GET,
                        ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            } else{
                setMemberTabPoints();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The balance is committed before the list is parsed, so a reply without rewardsList still
     * updates the stored points but reports onErrorGetRewards. An empty rewardsList gives success
     * with an empty list.
     */
    @Override
    public void processDataPointsRewards(JSONObject response) {
        try {
            List<Rewards> itemsRewards = new ArrayList<>();
            // The balance is kept in MEMBER_POINTS, where the reward's detail reads it.
            ClassApplication.getContext().getSharedPreferences("MEMBER_POINTS", Context.MODE_PRIVATE).edit()
                    .putInt("POINTS", response.getInt("userPoints")).commit();

            JSONArray jsArrayMenuOptions = response.getJSONArray("rewardsList");
            for (int i = 0; i < jsArrayMenuOptions.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsArrayMenuOptions.get(i);
                Rewards itemRewards = new Rewards(jsonObject);
                itemsRewards.add(itemRewards);
            }

            listener.onSuccessGetRewards(itemsRewards);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetRewards();
        }
    }

    @Override
    public void cancelWSGetPointsRewards() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getPointsRewards);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int checkTermOfUseLoyaltyPermission() {
        return ClassApplication.getContext().getSharedPreferences(
                "PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE).getInt(
                "agreedGamificationTerms", 1);
    }

    /**
     * Without the terms the tab waits for the summary tab to store their acceptance, then loads.
     */
    @Override
    public void setMemberTabPoints() {
        ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (checkTermOfUseLoyaltyPermission() == 1) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            getRewards(listener);
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        processDataPointsRewards(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        listener.onErrorGetRewards();
    }
}
