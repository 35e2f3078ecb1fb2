package com.Zaltalin.TgApp.V2.Training.Data;

import org.json.JSONObject;

/**
 * One training session: its warm-up, main and calm-down parts (each the JSON text of an array of
 * exercises) and the laps of its circuit (0 when the main part is no circuit).
 */
public class Session {
    private final String warmUpPart;
    private final String mainPart;
    private final String calmDownPart;
    private int lapInCircuit;

    public Session(JSONObject session) {
        warmUpPart = session.optJSONArray("warmUpPart") == null ? "[]" : session.optJSONArray("warmUpPart").toString();
        mainPart = session.optJSONArray("mainPart") == null ? "[]" : session.optJSONArray("mainPart").toString();
        calmDownPart = session.optJSONArray("calmDownPart") == null ? "[]" : session.optJSONArray("calmDownPart").toString();
        lapInCircuit = session.optInt("lapInCircuit");
    }

    public String getWarmUpPart() {
        return warmUpPart;
    }

    public String getMainPart() {
        return mainPart;
    }

    public String getCalmDownPart() {
        return calmDownPart;
    }

    public int getLapInCircuit() {
        return lapInCircuit;
    }
}
