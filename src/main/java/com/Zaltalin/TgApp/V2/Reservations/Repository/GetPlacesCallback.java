/*
 * Adapts the places request's Volley answer to IGetPlacesCallback, handing on only the d text and
 * only when Result is 0.
 */
package com.Zaltalin.TgApp.V2.Reservations.Repository;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Unwraps the url_puestosHorarioApp answer {"Result":"0","d":"<places text>"}. */
public class GetPlacesCallback implements VolleyRequest.IRequestCallback {
    private final IGetPlacesCallback callback;

    public GetPlacesCallback(IGetPlacesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        // A non-zero Result and a missing d both count as failure, the same as a transport error.
        if (response.optString("Result", "").equals("0") && response.has("d")) {
            callback.onGetPlacesSuccess(response.optString("d"));
        } else {
            callback.onGetPlacesError();
        }
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String tag) {
        callback.onGetPlacesError();
    }
}
