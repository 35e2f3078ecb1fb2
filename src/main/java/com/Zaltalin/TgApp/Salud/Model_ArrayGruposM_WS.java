package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** A muscle group of the strength tests (keys "id", "nombre"). */
public class Model_ArrayGruposM_WS {
    private final String id;
    private final String nombre;

    /**
     * Both keys are required: a missing "id" or "nombre" throws JSONException.
     */
    public Model_ArrayGruposM_WS(JSONObject json) throws JSONException {
        id = json.getString("id");
        nombre = json.getString("nombre");
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
