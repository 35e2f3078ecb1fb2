/*
 * Fetches the announcement for a date. getAdvertising remembers the caller's tag, takes the centre
 * id from the member login preferences or else from the staff ones, and posts idCentro and date to
 * url_get_advertising under TASK_GET_ADVERTISING. The response callbacks answer the listener with
 * that same tag. cancelTaskGetAdvertising drops pending requests under the task tag.
 */
package com.Zaltalin.TgApp.V2.Ads.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the centre's server for the announcement in force at the date given (the member's or staff
 * member's centre) and answers with the caller's tag.
 */
public class AdsModuleImpl implements IAdsModule, ListenerRequest {
    private static final String TASK_GET_ADVERTISING = "taskGetAdvertising";

    private final onFinishedListenerAds listener;
    /**
     * The tag is kept between the request and its callback. A second call made before the first
     * answer overwrites it, so both answers then carry the later tag.
     */
    private String tag = "";

    public AdsModuleImpl(onFinishedListenerAds listener) {
        this.listener = listener;
    }

    @Override
    public void getAdvertising(String utcDate, String tag) {
        this.tag = tag;
        try {
            SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            SharedPreferences prefsStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
            int idCentro = prefsLogin.getInt("idCentro", 0);
            // A value of 0 means no member centre is stored, so the staff centre is tried; if
            // neither is stored, 0 is sent.
            if (idCentro == 0) {
                idCentro = prefsStaff.getInt("ID_CENTRO", 0);
            }
            JSONObject params = new JSONObject();
            params.put("idCentro", idCentro);
            params.put("date", utcDate);
            // Removes the request queue's cache entry under this URL before posting, so an earlier
            // cached answer is not reused.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext().getString(R.string.url_get_advertising));
            new WSRequest(this).RequestPOSTJsonObject(ClassApplication.getContext().getString(R.string.url_get_advertising), params, TASK_GET_ADVERTISING);
        } catch (Exception e) {
            // Failures before sending, such as a JSON put error, reach the listener with an empty
            // code.
            listener.onErrorAds(e.getMessage(), "", tag);
        }
    }

    @Override
    public void cancelTaskGetAdvertising() {
        ClassApplication.getInstance().cancelPendingRequests(TASK_GET_ADVERTISING);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String requestTag) {
        JSONObject ad = response.optJSONObject("ads");
        // A response without an "ads" object counts as an error, not as an empty success.
        if (ad == null) {
            listener.onErrorAds("no announcement", "", tag);
        } else {
            listener.onSuccessGetAdvertising(new Ads(ad), tag);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String requestTag) {
    }

    @Override
    public void onError(String response, String code) {
        listener.onErrorAds(response, code, tag);
    }
}
