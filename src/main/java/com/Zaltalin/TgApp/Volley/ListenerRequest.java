package com.Zaltalin.TgApp.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the answers of a WSRequest, each with the tag the request was sent with.
 */
public interface ListenerRequest {
    /**
     * The tag is the one passed to the WSRequest call, so one listener can tell several requests
     * apart.
     */
    void onResponseJSONObject(JSONObject response, String tag);

    /**
     * Called only for requests sent expecting an array answer.
     */
    void onResponseJSONArray(JSONArray response, String tag);

    /**
     * @param response the error body the server sent, or the error's message
     * @param code     the HTTP status code, or "" when no answer came
     */
    void onError(String response, String code);
}
