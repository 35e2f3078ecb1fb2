/*
 * Holds one staff account as read from the server reply. It has getters only, so its values come
 * only from Gson filling the fields by name. Renaming a field silently breaks the mapping for that
 * key. A key missing from the JSON leaves its field at the Java default: 0 for the ints, false for
 * Chat and null for the strings.
 */
package com.Zaltalin.TgApp.V2.Login.Data;

/**
 * A staff member's account at one centre, built by Gson from the staff login's "Monitor" items (JSON keys = field names).
 */
public class LoginStaff {
    private int IdIdioma;
    private String Centro;
    private String Foto;
    private String Foto1;
    private String Nombre;
    private String IdChat;
    private String URLPersonal;
    private String LoginChat;
    private String PassChat;
    private boolean Chat;
    private String Token;
    private String Apellidos;
    private String Email;
    private String Apodo;
    private int Id;
    private int Sexo;
    private int IdCentro;
    private String BaseURL;
    private int TiempoModalAcceso;

    public int getIdIdioma() {
        return IdIdioma;
    }

    /**
     * ViewCenterPresenterImpl uses this value as the row text in the staff centre list, so tap
     * positions line up with these labels.
     */
    public String getCentro() {
        return Centro;
    }

    public String getFoto() {
        return Foto;
    }

    public String getFoto1() {
        return Foto1;
    }

    public String getNombre() {
        return Nombre;
    }

    public String getIdChat() {
        return IdChat;
    }

    public String getURLPersonal() {
        return URLPersonal;
    }

    public String getLoginChat() {
        return LoginChat;
    }

    public String getPassChat() {
        return PassChat;
    }

    public boolean isChat() {
        return Chat;
    }

    public String getToken() {
        return Token;
    }

    public String getApellidos() {
        return Apellidos;
    }

    public String getEmail() {
        return Email;
    }

    public String getApodo() {
        return Apodo;
    }

    public int getId() {
        return Id;
    }

    public int getSexo() {
        return Sexo;
    }

    public int getIdCentro() {
        return IdCentro;
    }

    public String getBaseURL() {
        return BaseURL;
    }

    public int getTiempoModalAcceso() {
        return TiempoModalAcceso;
    }
}
