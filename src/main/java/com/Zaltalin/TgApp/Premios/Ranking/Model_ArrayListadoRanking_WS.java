package com.Zaltalin.TgApp.Premios.Ranking;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a ranking's standings: a member (socio), or a team when socio is "" (nombreEquipo,
 * miEquipo "1" when it is the member's own team, its colour "#RRGGBB").
 */
public class Model_ArrayListadoRanking_WS {
    private final String socio, nombreEquipo, miEquipo, color, valor;

    public Model_ArrayListadoRanking_WS(JSONObject json) throws JSONException {
        socio = json.getString("socio");
        nombreEquipo = json.getString("nombreEquipo");
        miEquipo = json.getString("miEquipo");
        color = json.getString("color");
        valor = json.getString("valor");
    }

    public String getSocio() {
        return socio;
    }

    public String getNombreEquipo() {
        return nombreEquipo;
    }

    public String getMiEquipo() {
        return miEquipo;
    }

    public String getColor() {
        return color;
    }

    public String getValor() {
        return valor;
    }
}
