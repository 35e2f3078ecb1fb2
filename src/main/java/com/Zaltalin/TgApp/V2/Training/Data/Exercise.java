package com.Zaltalin.TgApp.V2.Training.Data;

import org.json.JSONObject;

/**
 * An exercise of the centre's catalogue, from an "ejercicios" item and its "masInfo" object.
 */
public class Exercise {
    private final int id;
    private final String nombre;
    private final String ejerIMGURL;

    public Exercise(JSONObject ex, JSONObject masInfo) {
        id = ex.optInt("id");
        nombre = ex.optString("nombre", "");
        // masInfo must not be null. Missing keys give 0 or "".
        ejerIMGURL = masInfo.optString("ejerIMGURL", "");
    }

    public int getId() { return id; }
    public String getNombre() { return nombre; }
    public String getEjerIMGURL() { return ejerIMGURL; }
}
