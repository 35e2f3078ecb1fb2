package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded TensionArterial test: its date and result (keys "fecha", "valor"). */
public class Model_ArrayTensionArterial_WS {
    private final String fecha;
    private final String valor;

    public Model_ArrayTensionArterial_WS(JSONObject json) throws JSONException {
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
