package com.Zaltalin.TgApp.Premios.Ranking;

import com.Zaltalin.TgApp.Premios.Model_FilaClasificacion_WS;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a ranking's standings: a member (socio), or a team when socio is "" (nombreEquipo,
 * miEquipo "1" when it is the member's own team, its colour "#RRGGBB").
 */
public class Model_ArrayListadoRanking_WS extends Model_FilaClasificacion_WS {
    private final String valor;

    public Model_ArrayListadoRanking_WS(JSONObject json) throws JSONException {
        super(json);
        // "valor" is required in every row and is kept as the text the service sent.
        valor = json.getString("valor");
    }

    public String getValor() {
        return valor;
    }
}
