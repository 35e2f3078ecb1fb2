/*
 * Sends a scanned QR code's text to a loyalty visit endpoint and maps the server's reply onto one
 * of the IAttendCallback outcomes. The constructor reads the URL, access token and center id once,
 * so they stay fixed for the object's lifetime. attendClubWithQR posts {"qrcode": text} tagged
 * "qrVisit". The inner AttendRequestCallback reads the errors code and the display texts and
 * chooses success, already attended, or attend error, while transport and parse failures go to
 * onError.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendClubQRInteractorImpl implements IAttendClubQRInteractor {
    private static final String SEND_QR_VISIT = "qrVisit";
    private final String postQrVisitUrl;
    private final String accessToken;
    private final int idCenter;

    /**
     * Values are captured here, so this instance does not see login changes made after
     * construction; a missing token is "" and a missing center is 0.
     */
    public AttendClubQRInteractorImpl() {
        postQrVisitUrl = ClassApplication.getContext().getString(R.string.url_post_visit_qr_loyalty);
        SharedPreferences prefsDataLogin = ClassApplication.getContext().
                getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCenter = prefsDataLogin.getInt("idCentro", 0);
    }

    @Override
    public void initialize() {}

    @Override
    public void destroy() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(SEND_QR_VISIT);
    }

    @Override
    public void attendClubWithQR(String qrText, IAttendCallback callback) {
        // Any exception while building headers, body or request is reported through onError
        // synchronously instead of propagating to the caller.
        try {
            //Headers
            DefaultHeaders headers = new DefaultHeaders();
            headers.putHeader("X-accesstoken", accessToken);
            headers.putHeader("X-idcentro", String.valueOf(idCenter));
            JSONObject content = new JSONObject().put("qrcode", qrText);
            VolleyRequest vr = new VolleyRequest(new AttendRequestCallback(callback));
            vr.postAsync(postQrVisitUrl, content, headers, false, SEND_QR_VISIT);
        } catch (Exception e) {
            callback.onError();
        }
    }


    private class AttendRequestCallback implements VolleyRequest.IRequestCallback {
        private final IAttendCallback callback;

        public AttendRequestCallback(IAttendCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            if(SEND_QR_VISIT.equals(tag)) {
                try {
                    // parseResponse invokes the callback itself; a missing key throws
                    // JSONException before the switch, so only onError is called.
                    parseResponse(response);
                } catch (JSONException e) {
                    callback.onError();
                }
            }
        }

        private void parseResponse(JSONObject response) throws JSONException {
            // All four keys must be present even on success, because every one is read before the
            // switch.
            int errorCode = response.getInt("errors");
            String msg = response.getString("message");
            String title = response.getString("title");
            String buttonText = response.getString("buttonText");

            // Worked cases: errors 0 calls onAttendSuccess, 3018 calls onAlreadyAttended, and any
            // other value, such as 1, calls onAttendError, each with the server's title, message
            // and button text.
            switch (errorCode) {
                case 0:
                    callback.onAttendSuccess(title, msg, buttonText);
                    break;
                case 3018:
                    callback.onAlreadyAttended(title, msg, buttonText);
                    break;
                default:
                    callback.onAttendError(title, msg, buttonText);
                    break;
            }
        }

        @Override
        public void onRequestError(@Nullable VolleyError error, String tag) {
            // Only failures of the QR post are reported; errors carrying other tags are ignored.
            if(SEND_QR_VISIT.equals(tag)) {
                callback.onError();
            }
        }
    }
}
