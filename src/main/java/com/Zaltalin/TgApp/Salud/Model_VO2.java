package com.Zaltalin.TgApp.Salud;

import org.json.JSONException;
import org.json.JSONObject;

/** One recorded VO2 max test: its date and result (keys "fecha", "valor"). */
public class Model_VO2 extends Model_ResultadoTest_WS {

    /**
     * Throws JSONException if "fecha" or "valor" is missing.
     */
    public Model_VO2(JSONObject json) throws JSONException {
        super(json);
    }
}
