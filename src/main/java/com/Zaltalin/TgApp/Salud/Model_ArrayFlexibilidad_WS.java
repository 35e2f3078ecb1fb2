package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded Flexibilidad test: its date and result (keys "fecha", "valor"). */
public class Model_ArrayFlexibilidad_WS extends Model_ResultadoTest_WS {

    /**
     * Throws JSONException if "fecha" or "valor" is missing.
     */
    public Model_ArrayFlexibilidad_WS(JSONObject json) throws JSONException {
        super(json);
    }
}
