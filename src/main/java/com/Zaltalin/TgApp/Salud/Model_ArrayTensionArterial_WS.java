package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded TensionArterial test: its date and result (keys "fecha", "valor"). */
public class Model_ArrayTensionArterial_WS extends Model_ResultadoTest_WS {

    /**
     * Throws JSONException if "fecha" or "valor" is missing.
     */
    public Model_ArrayTensionArterial_WS(JSONObject json) throws JSONException {
        super(json);
    }
}
