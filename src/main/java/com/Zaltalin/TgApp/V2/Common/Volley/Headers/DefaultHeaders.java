package com.Zaltalin.TgApp.V2.Common.Volley.Headers;

import java.util.HashMap;
import java.util.Map;

/**
 * The member's or staff's credentials as the REST services take them: "X-accesstoken" and
 * "X-idcentro". The no-argument form starts empty for headers put one by one.
 */
public class DefaultHeaders implements IHeaders {
    private final Map<String, String> headers = new HashMap<>();

    public DefaultHeaders() {
    }

    public DefaultHeaders(String accessToken, int idCentro) {
        putHeader("X-accesstoken", accessToken);
        // The centre id is sent as decimal text: 12 becomes "12".
        putHeader("X-idcentro", String.valueOf(idCentro));
    }

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The live map is returned, so a later putHeader changes what every request using this
        // object sends.
        return headers;
    }
}
