/*
 * Base class for staff-side network interactors: it fixes the staff base URL from string resources
 * when an instance is created, and builds the header JSON with the stored login token and center
 * id. Subclasses supply the ListenerRequest callbacks.
 */
package com.Zaltalin.TgApp.V2.Staff.common.model;

import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StaffInteractorBase implements ListenerRequest {

    private static final String X_TOKEN_HEADER_KEY = "X-token";
    private static final String X_IDCENTER_HEADER_KEY = "X-idcentro";
    protected static final String SUCCESS = "0";

    protected String baseUrl = ClassApplication.getContext().getString(R.string.base_url_staff);

    /**
     * Reads the LOGIN_STAFF preferences on every call, so a token saved after this interactor was
     * created is still sent; a missing key gives the default passed here.
     */
    protected JSONObject prepareHeader() throws JSONException {
        JSONObject headerParams = new JSONObject();

        SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences(
                "LOGIN_STAFF",
                ClassApplication.getContext().MODE_PRIVATE);

        String xToken = prefsLoginStaff.getString("TOKEN", "");
        int idCenter = prefsLoginStaff.getInt("ID_CENTRO", 0);
        headerParams.put(X_TOKEN_HEADER_KEY, xToken);
        headerParams.put(X_IDCENTER_HEADER_KEY, idCenter);

        return headerParams;
    }
}
