/*
 * Copies one centre's fields out of its JSON object once, at construction; later changes to that
 * object are not seen.
 */
package com.Zaltalin.TgApp.Custom.InicioSesion;

import org.json.JSONObject;

/**
 * One centre of the club app's list (the "centros" items).
 */
public class Centros {
    private int id;
    private String nombre;
    private String idioma;
    private String integracionDieta;
    private String chat;
    private String premios;
    private String reservas;

    public Centros(JSONObject item) {
        // optInt gives 0 for a missing or non-numeric id, and a numeric string such as "7" reads
        // as 7; optString gives "" for a missing text field, so no getter returns null.
        id = item.optInt("id");
        nombre = item.optString("nombre");
        idioma = item.optString("idioma");
        integracionDieta = item.optString("integracionDieta");
        chat = item.optString("chat");
        premios = item.optString("premios");
        reservas = item.optString("reservas");
    }

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getIdioma() {
        return idioma;
    }

    public String getIntegracionDieta() {
        return integracionDieta;
    }

    public String getChat() {
        return chat;
    }

    public String getPremios() {
        return premios;
    }

    public String getReservas() {
        return reservas;
    }
}
