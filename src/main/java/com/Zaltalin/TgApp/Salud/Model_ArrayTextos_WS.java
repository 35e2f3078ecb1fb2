/*
 * Holds twelve section titles read from one JSON object. Each field is filled from the JSON key of
 * the same name, fixed at construction, and only returned by its getter.
 */
package com.Zaltalin.TgApp.Salud;

import org.json.JSONObject;

/** The centre's translated title of each health test section. */
public class Model_ArrayTextos_WS {
    private final String analisisTitulo;
    private final String parQTitulo;
    private final String seguimientoTitulo;
    private final String microfitTitulo;
    private final String nutricionalTitulo;
    private final String medicionTitulo;
    private final String fuerzaTitulo;
    private final String tensionArterialTitulo;
    private final String flexibilidadTitulo;
    private final String cooperTitulo;
    private final String rockPortTitulo;
    private final String vo2Titulo;

    /**
     * optString returns an empty string for an absent key, so a missing title shows as empty text
     * and construction never throws. A value that is not a string is converted to its string form.
     */
    public Model_ArrayTextos_WS(JSONObject json) {
        analisisTitulo = json.optString("analisisTitulo");
        parQTitulo = json.optString("parQTitulo");
        seguimientoTitulo = json.optString("seguimientoTitulo");
        microfitTitulo = json.optString("microfitTitulo");
        nutricionalTitulo = json.optString("nutricionalTitulo");
        medicionTitulo = json.optString("medicionTitulo");
        fuerzaTitulo = json.optString("fuerzaTitulo");
        tensionArterialTitulo = json.optString("tensionArterialTitulo");
        flexibilidadTitulo = json.optString("flexibilidadTitulo");
        cooperTitulo = json.optString("cooperTitulo");
        // The key is "rockPortTitulo" with a capital P, and optString matches keys exactly, so the
        // JSON must spell it the same way or the title comes out empty.
        rockPortTitulo = json.optString("rockPortTitulo");
        vo2Titulo = json.optString("vo2Titulo");
    }

    public String getAnalisisTitulo() {
        return analisisTitulo;
    }

    public String getParQTitulo() {
        return parQTitulo;
    }

    public String getSeguimientoTitulo() {
        return seguimientoTitulo;
    }

    public String getMicrofitTitulo() {
        return microfitTitulo;
    }

    public String getNutricionalTitulo() {
        return nutricionalTitulo;
    }

    public String getMedicionTitulo() {
        return medicionTitulo;
    }

    public String getFuerzaTitulo() {
        return fuerzaTitulo;
    }

    public String getTensionArterialTitulo() {
        return tensionArterialTitulo;
    }

    public String getFlexibilidadTitulo() {
        return flexibilidadTitulo;
    }

    public String getCooperTitulo() {
        return cooperTitulo;
    }

    public String getRockPortTitulo() {
        return rockPortTitulo;
    }

    public String getVo2Titulo() {
        return vo2Titulo;
    }
}
