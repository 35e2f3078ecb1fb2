package com.Zaltalin.TgApp.V2.MyQuestionnaires.Data;

import org.json.JSONException;
import org.json.JSONObject;

/** A questionnaire sent to the member; "completedOn" is null while it is pending. */
public class Questionnarie {
    private final int id;
    private final String name;
    private final String completedOn;

    /**
     * Throws JSONException if id is missing or not a number, or if name or completedOn is absent,
     * so every entry needs all three keys.
     */
    public Questionnarie(JSONObject json) throws JSONException {
        id = json.getInt("id");
        name = json.getString("name");
        completedOn = json.getString("completedOn");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompletedOn() {
        return completedOn;
    }
}
