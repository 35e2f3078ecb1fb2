package com.Zaltalin.TgApp.Custom.InicioSesion;

import org.json.JSONObject;

/**
 * The club app's scheme (the "esquema" items): its initial language.
 */
public class Esquema {
    private String idioma;

    public Esquema(JSONObject item) {
        // "" when "idioma" is missing.
        idioma = item.optString("idioma");
    }

    public String getIdioma() {
        return idioma;
    }
}
