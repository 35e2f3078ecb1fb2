/*
 * Posts a date to one staff service path and hands the "items" array, or an error, to a
 * DayListener. Each instance keeps one url and one request tag built from the path, and getDay
 * cancels that tag's pending requests before sending, so a newer day replaces an older pending
 * one. Answers go to the listener from the latest getDay call.
 */
package com.Zaltalin.TgApp.V2.Staff.common.model;

import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks a staff service for one day's items: POST {"date": "yyyy-MM-dd"} with the staff headers,
 * answer {"result": "0", "items": [...]}.
 */
public class StaffDayInteractor extends StaffInteractorBase {

    public interface DayListener {
        void onSuccessGetDay(JSONArray items);

        void onErrorGetDay();
    }

    private final String url;
    private final String tag;
    private DayListener listener;

    public StaffDayInteractor(String path) {
        url = baseUrl + path;
        // One tag per path, so cancel and the cancel in getDay touch only this service's requests.
        tag = "getDay_" + path;
    }

    public void getDay(DayListener listener, String date) {
        this.listener = listener;
        try {
            ClassApplication.getInstance().cancelPendingRequests(tag);
            JSONObject params = new JSONObject().put("date", date);
            new WSRequest(this).RequestPOSTJsonObjectWithCustomHeader(url, params, tag, prepareHeader());
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetDay();
        }
    }

    public void cancel() {
        ClassApplication.getInstance().cancelPendingRequests(tag);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        JSONArray items = response.optJSONArray("items");
        // Success needs both the SUCCESS result and an items array; anything else is reported as
        // an error.
        if (SUCCESS.equals(response.optString("result")) && items != null) listener.onSuccessGetDay(items);
        else listener.onErrorGetDay();
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
    }

    @Override
    public void onError(String response, String code) {
        listener.onErrorGetDay();
    }
}
