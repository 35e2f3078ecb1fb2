/*
 * Adapts the booking request's Volley answer to IReserveActivityCallback: Result 0 is success, any
 * other Result becomes a message id through messageFor, and a transport error is reported without
 * one.
 */
package com.Zaltalin.TgApp.V2.Reservations.Repository;

import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Reads the url_reservar answer {"Result":"0","d":...}; another Result is the refusal's code. */
public class ReserveActivityCallback implements VolleyRequest.IRequestCallback {
    private final IReserveActivityCallback callback;

    public ReserveActivityCallback(IReserveActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        String result = response.optString("Result", "");
        if (result.equals("0")) {
            callback.onBookActivitySuccess();
        } else {
            callback.onBookActivityErrorCode(messageFor(result));
        }
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String tag) {
        callback.onBookActivityError();
    }

    /**
     * Maps a refusal code to a string name; for example "3" gives
     * msg_actividad_reserva_puesto_ocupado, while an unknown code, or a missing Result read as
     * empty, gives msg_error_reservas_generico.
     */
    static String messageFor(String result) {
        switch (result) {
            case "1":
                return "msg_actividad_ya_reservado";
            case "2":
                return "msg_actividad_sin_plaza";
            case "3":
                return "msg_actividad_reserva_puesto_ocupado";
            case "4":
                return "msg_actividad_reserva_limitacion";
            default:
                return "msg_error_reservas_generico";
        }
    }
}
