/*
 * Holds the texts JSONObject without copying it; each getter looks up its key through text() at
 * call time, so later changes to that object show up in the next read.
 */
package com.Zaltalin.TgApp.Custom.InicioSesion;

import org.json.JSONObject;

/**
 * The centre's texts (url_get_items_noticias' "textos"): section titles and descriptions, each
 * read from the key of the same name ("" when absent).
 */
public class Textos {
    /**
     * Shared with whoever built it; it must not be null, or every getter fails.
     */
    private final JSONObject json;

    public Textos(JSONObject json) {
        this.json = json;
    }

    private String text(String key) {
        // optString turns a non-string value into its text, so a number 3 reads as "3", and a
        // missing key reads as "".
        return json.optString(key, "");
    }

    /**
     * Getter names match their keys exactly, underscores included; renaming a getter does not
     * change the key it reads, which is the string literal.
     */
    public String getTitulo_Sec() {
        return text("Titulo_Sec");
    }

    public String getPromo_Desc() {
        return text("Promo_Desc");
    }

    public String getBienv_Titulo1() {
        return text("Bienv_Titulo1");
    }

    public String getBienv_Titulo2() {
        return text("Bienv_Titulo2");
    }

    public String getBienv_Titulo3() {
        return text("Bienv_Titulo3");
    }

    public String getUltimo_Desc() {
        return text("Ultimo_Desc");
    }

    public String getEntreno_Desc() {
        return text("Entreno_Desc");
    }

    public String getHorario_Desc() {
        return text("Horario_Desc");
    }

    public String getTituloClub() {
        return text("TituloClub");
    }

    public String getTituloConocenos() {
        return text("TituloConocenos");
    }

    public String getTituloEntrenamiento() {
        return text("TituloEntrenamiento");
    }

    /**
     * Reads the same key string that NuestroEquipo passes as its title key.
     */
    public String getTituloEquipo() {
        return text("TituloEquipo");
    }

    public String getTituloServicios() {
        return text("TituloServicios");
    }

    public String getTituloVentajas() {
        return text("TituloVentajas");
    }

    public String getTituloInstalaciones() {
        return text("TituloInstalaciones");
    }

    /**
     * The suffix 2 is part of the key itself, distinct from any unsuffixed key.
     */
    public String getTituloPromociones2() {
        return text("TituloPromociones2");
    }

    public String getTituloEntreno2() {
        return text("TituloEntreno2");
    }

    public String getTituloHorario2() {
        return text("TituloHorario2");
    }

    public String getTituloNovedades2() {
        return text("TituloNovedades2");
    }

    public String getTituloCentros() {
        return text("TituloCentros");
    }

    public String getTituloPreinscripcion() {
        return text("TituloPreinscripcion");
    }

    public String getTituloContacto() {
        return text("TituloContacto");
    }

    public String getTituloInicio() {
        return text("TituloInicio");
    }

    public String getTituloNotificaciones() {
        return text("TituloNotificaciones");
    }
}
