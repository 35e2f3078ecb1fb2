package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded test result: its date and value (keys "fecha", "valor"). */
public abstract class Model_ResultadoTest_WS {
    private final String fecha;
    private final String valor;

    /**
     * Both keys are required; a missing "fecha" or "valor" throws JSONException, and only this
     * entry fails.
     */
    protected Model_ResultadoTest_WS(JSONObject json) throws JSONException {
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
