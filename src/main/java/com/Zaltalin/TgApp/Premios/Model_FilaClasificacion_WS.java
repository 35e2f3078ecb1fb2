package com.Zaltalin.TgApp.Premios;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of a ranking's or contest's standings: a member (socio), or a team when socio is ""
 * (nombreEquipo, miEquipo "1" when it is the member's own team, its colour "#RRGGBB").
 */
public abstract class Model_FilaClasificacion_WS {
    private final String socio, nombreEquipo, miEquipo, color;

    /**
     * Every row must carry all four keys, member rows too. A missing key throws JSONException and
     * the row is not built.
     */
    protected Model_FilaClasificacion_WS(JSONObject json) throws JSONException {
        socio = json.getString("socio");
        nombreEquipo = json.getString("nombreEquipo");
        miEquipo = json.getString("miEquipo");
        color = json.getString("color");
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
}
