package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded VO2 max test: its date and result (keys "fecha", "valor"). */
public class Model_VO2 {
    private final String fecha;
    private final String valor;

    public Model_VO2(JSONObject json) throws JSONException {
        fecha = json.getString("fecha");
        valor = json.getString("valor");
    }

    public String getFecha() {
        return fecha;
    }

    public String getValor() {
        return valor;
    }
}
