/*
 * Wraps one reward in progress as a fixed array of 24 text fields held by Model_Premio, and reads
 * them back by position. The public constructor stores its arguments in campos in parameter order,
 * and the getters pick fixed indexes from that array. The Parcel constructor, reached through
 * CREATOR, rebuilds an instance from the string array the base class writes.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;

/**
 * One reward in progress: idPremioPlantilla "30" counts points, "31" bronze/silver/gold medals; fechaInicioLogro is "/Date(ms)/".
 */
public class Model_ArrayRecompensa_WS extends Model_Premio {
    /**
     * Parameter order is the layout of campos: titulo lands at index 3, cuenta at 7 and bronce at
     * 22, so inserting or reordering a parameter shifts every getter below.
     */
    public Model_ArrayRecompensa_WS(String idSocio, String idPremioPlantilla, String idProgreso, String titulo, String porcentaje, String subTipo, String y, String cuenta, String m, String d, String codigo, String canjeado, String conPremio, String nombreSocio, String rutaFoto, String logroConseguido, String descripcion, String objetivo, String activado, String fechaInicioLogro, String oro, String plata, String bronce, String fechaFinalizado) {
        super(idSocio, idPremioPlantilla, idProgreso, titulo, porcentaje, subTipo, y, cuenta, m, d, codigo, canjeado, conPremio, nombreSocio, rutaFoto, logroConseguido, descripcion, objetivo, activado, fechaInicioLogro, oro, plata, bronce, fechaFinalizado);
    }

    /**
     * Only reached through CREATOR; the base class restores campos in the same order writeToParcel
     * wrote them.
     */
    private Model_ArrayRecompensa_WS(Parcel in) {
        super(in);
    }

    public String getIdPremioPlantilla() {
        return campos[1];
    }

    public String getTitulo() {
        return campos[3];
    }

    public String getPorcentaje() {
        return campos[4];
    }

    public String getCuenta() {
        return campos[7];
    }

    public String getRutaFoto() {
        return campos[14];
    }

    public String getLogroConseguido() {
        return campos[15];
    }

    public String getDescripcion() {
        return campos[16];
    }

    public String getObjetivo() {
        return campos[17];
    }

    public String getFechaInicioLogro() {
        return campos[19];
    }

    public String getOro() {
        return campos[20];
    }

    public String getPlata() {
        return campos[21];
    }

    public String getBronce() {
        return campos[22];
    }

    public static final Creator<Model_ArrayRecompensa_WS> CREATOR = new Creator<Model_ArrayRecompensa_WS>() {
        @Override
        public Model_ArrayRecompensa_WS createFromParcel(Parcel in) {
            return new Model_ArrayRecompensa_WS(in);
        }

        @Override
        public Model_ArrayRecompensa_WS[] newArray(int size) {
            return new Model_ArrayRecompensa_WS[size];
        }
    };
}
