/*
 * Turns the Volley answer of a cancel request into ICancelReservationsCallback calls. When the
 * server answers, its Result picks success or a message id; a transport failure becomes
 * onCancelBookError.
 */
package com.Zaltalin.TgApp.V2.Reservations.Repository;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Reads the url_cancelar_reserva answer: Result "0" cancelled, "1" already cancelled, else refused. */
public class CancelReservationsCallback implements VolleyRequest.IRequestCallback {
    private final ICancelReservationsCallback callback;

    public CancelReservationsCallback(ICancelReservationsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        // A missing Result becomes empty, which matches neither code and so reports the general
        // cancel refusal.
        String result = response.optString("Result", "");
        if (result.equals("0")) {
            callback.onCancelBookSuccess();
        } else if (result.equals("1")) {
            callback.onCancelBookErrorCode("msg_actividad_reserva_error_ya_cancelada");
        } else {
            callback.onCancelBookErrorCode("msg_actividad_reserva_error_cancelar");
        }
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String tag) {
        callback.onCancelBookError();
    }
}
