package com.Zaltalin.TgApp.Premios.Concurso;

import com.Zaltalin.TgApp.Premios.Model_FilaClasificacion_WS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a contest's standings: a member (socio), or a team when socio is "" (nombreEquipo,
 * miEquipo "1" when it is the member's own team, its colour "#RRGGBB").
 */
public class Model_ArrayRankingConcurso_WS extends Model_FilaClasificacion_WS {
    private final String puntuacion;

    public Model_ArrayRankingConcurso_WS(JSONObject json) throws JSONException {
        super(json);
        // Required: a row without puntuacion throws after super has read the shared fields, so the
        // row is rejected. The value is kept as sent text.
        puntuacion = json.getString("puntuacion");
    }

    public String getPuntuacion() {
        return puntuacion;
    }
}
