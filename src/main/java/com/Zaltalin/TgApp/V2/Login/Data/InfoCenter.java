package com.Zaltalin.TgApp.V2.Login.Data;

import com.Zaltalin.TgApp.Custom.InicioSesion.Centros;

/**
 * A centre of the club app's list, as the centre picker shows it.
 */
public class InfoCenter {
    /**
     * Both values are set once in the constructor and have no setters.
     */
    private String nombre;
    private Centros objDatosCentro;

    public InfoCenter(String nombre, Centros centro) {
        this.nombre = nombre;
        this.objDatosCentro = centro;
    }

    public String getNombre() {
        return nombre;
    }

    public Centros getObjDatosCentro() {
        return objDatosCentro;
    }
}
