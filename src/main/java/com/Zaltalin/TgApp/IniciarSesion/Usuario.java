/*
 * Holds one account entry parsed from a JSON object and exposes each value through a getter;
 * nothing changes after construction. The constructor reads every field with the opt* methods, so
 * a missing or unreadable key never throws. Instead it leaves a default: the empty string for
 * text, 0 for numbers and false for flags. Callers therefore cannot tell an absent key from one
 * sent as "", 0 or false.
 */
package com.Zaltalin.TgApp.IniciarSesion;

import org.json.JSONObject;

/**
 * A member's account at one centre, as the login's "Centros" and "CentrosBaja" items give it (JSON keys = field names; stored with Gson).
 */
public class Usuario {
    /**
     * idSocio is kept as text while idCentro and idUnidad are ints, so comparing ids across them
     * means converting one side.
     */
    private String idSocio;
    private String nombre;
    private String email;
    private int idCentro;
    private String accessToken;
    private String nombreWEB;
    private String idioma;
    private boolean propia;
    private int idUnidad;
    private int conEmail;
    private boolean horarioVisible;
    private String customCss;
    private boolean perfilApp;
    private String integracionDieta;
    private String chat;
    private String premios;
    private String tipoReserva;
    private String tipoReservaSecundaria;
    private String lopdDieta;
    private boolean qrActive;
    private boolean hideCapacityAndAvailabilityMobile;
    private boolean activateMenuOnlyLoyalty;
    private boolean activeHealthScore;
    private boolean activeQuestionnaires;
    private boolean temporalPassword;
    private boolean nEmail;
    private boolean aceptada_lopd;
    private String lopd;
    private String loyaltyPermission;
    private String tokenEvo;
    private boolean forzarLoginTG;
    private boolean activateMenuTrainingym;
    private String tgBand;
    private String nombreTgband;

    /**
     * item must not be null, since every line calls a method on it. Keys are case-sensitive and
     * must match exactly: a key spelled differently, such as "nombreWeb" for "nombreWEB", ends up
     * as the default.
     */
    public Usuario(JSONObject item) {
        // optString turns a non-text value into text, so a JSON number 1234 is stored as "1234"
        // and a JSON null as "null".
        idSocio = item.optString("idSocio");
        nombre = item.optString("nombre");
        email = item.optString("email");
        // optInt accepts numbers and numeric text: 7, 7.9 and "7" all give 7, while "abc" or a
        // missing key gives 0.
        idCentro = item.optInt("idCentro");
        accessToken = item.optString("accessToken");
        nombreWEB = item.optString("nombreWEB");
        idioma = item.optString("idioma");
        // optBoolean accepts a JSON boolean or the text "true" or "false" in any case; 1, "yes" or
        // a missing key give false.
        propia = item.optBoolean("propia");
        idUnidad = item.optInt("idUnidad");
        // conEmail is read as a number, while nEmail below is read as a flag; each comes from its
        // own key.
        conEmail = item.optInt("conEmail");
        horarioVisible = item.optBoolean("horarioVisible");
        customCss = item.optString("customCss");
        perfilApp = item.optBoolean("perfilApp");
        integracionDieta = item.optString("integracionDieta");
        chat = item.optString("chat");
        premios = item.optString("premios");
        tipoReserva = item.optString("tipoReserva");
        tipoReservaSecundaria = item.optString("tipoReservaSecundaria");
        lopdDieta = item.optString("lopdDieta");
        qrActive = item.optBoolean("qrActive");
        hideCapacityAndAvailabilityMobile = item.optBoolean("hideCapacityAndAvailabilityMobile");
        activateMenuOnlyLoyalty = item.optBoolean("activateMenuOnlyLoyalty");
        activeHealthScore = item.optBoolean("activeHealthScore");
        activeQuestionnaires = item.optBoolean("activeQuestionnaires");
        temporalPassword = item.optBoolean("temporalPassword");
        nEmail = item.optBoolean("nEmail");
        aceptada_lopd = item.optBoolean("aceptada_lopd");
        lopd = item.optString("lopd");
        loyaltyPermission = item.optString("loyaltyPermission");
        tokenEvo = item.optString("tokenEvo");
        forzarLoginTG = item.optBoolean("forzarLoginTG");
        activateMenuTrainingym = item.optBoolean("activateMenuTrainingym");
        tgBand = item.optString("tgBand");
        nombreTgband = item.optString("nombreTgband");
    }

    /**
     * Getters return the stored values as read, and none of them parses or rechecks them, so a
     * text id such as idSocio is only as valid as the JSON it came from.
     */
    public String getIdSocio() {
        return idSocio;
    }

    public String getNombre() {
        return nombre;
    }

    public String getEmail() {
        return email;
    }

    public int getIdCentro() {
        return idCentro;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNombreWEB() {
        return nombreWEB;
    }

    public String getIdioma() {
        return idioma;
    }

    public boolean isPropia() {
        return propia;
    }

    public int getIdUnidad() {
        return idUnidad;
    }

    public int getConEmail() {
        return conEmail;
    }

    public boolean isHorarioVisible() {
        return horarioVisible;
    }

    public String getCustomCss() {
        return customCss;
    }

    public boolean isPerfilApp() {
        return perfilApp;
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

    public String getTipoReserva() {
        return tipoReserva;
    }

    public String getTipoReservaSecundaria() {
        return tipoReservaSecundaria;
    }

    public String getLopdDieta() {
        return lopdDieta;
    }

    public boolean isQrActive() {
        return qrActive;
    }

    public boolean isHideCapacityAndAvailabilityMobile() {
        return hideCapacityAndAvailabilityMobile;
    }

    public boolean isActivateMenuOnlyLoyalty() {
        return activateMenuOnlyLoyalty;
    }

    public boolean isActiveHealthScore() {
        return activeHealthScore;
    }

    public boolean isActiveQuestionnaires() {
        return activeQuestionnaires;
    }

    public boolean isTemporalPassword() {
        return temporalPassword;
    }

    public boolean isNEmail() {
        return nEmail;
    }

    public boolean isAceptada_lopd() {
        return aceptada_lopd;
    }

    public String getLopd() {
        return lopd;
    }

    public String getLoyaltyPermission() {
        return loyaltyPermission;
    }

    public String getTokenEvo() {
        return tokenEvo;
    }

    public boolean isForzarLoginTG() {
        return forzarLoginTG;
    }

    public boolean isActivateMenuTrainingym() {
        return activateMenuTrainingym;
    }

    public String getTgBand() {
        return tgBand;
    }

    public String getNombreTgband() {
        return nombreTgband;
    }
}
