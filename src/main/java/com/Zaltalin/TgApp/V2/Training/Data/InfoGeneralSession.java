package com.Zaltalin.TgApp.V2.Training.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The member's training plan as the server answers it: its sessions, the current one first.
 */
public class InfoGeneralSession {
    private final JSONArray sessions;

    public InfoGeneralSession(JSONObject response) throws JSONException {
        // Throws JSONException when the answer has no "sessions" array, so a malformed reply fails
        // construction.
        sessions = response.getJSONArray("sessions");
    }

    public JSONArray getSessions() {
        return sessions;
    }
}
