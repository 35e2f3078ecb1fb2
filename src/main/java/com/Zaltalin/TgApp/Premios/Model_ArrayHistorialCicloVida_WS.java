/*
 * Holds one won reward as thirteen strings in the inherited campos array, built from positional
 * arguments or from a Parcel; unlike the other award models it has no JSON constructor. Each
 * getter reads the index of its constructor argument, e.g. getFecha returns the third argument,
 * date.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;

/**
 * One reward won (life-cycle history); date is "/Date(ms)/".
 */
public class Model_ArrayHistorialCicloVida_WS extends Model_Premio {
    /**
     * Argument order fixes every getter's index, so a swapped pair of strings compiles but returns
     * the wrong field.
     */
    public Model_ArrayHistorialCicloVida_WS(String idLogroHistorico, String categoria, String date, String codigo, String puntos, String cuenta, String descripcion, String logroConseguido, String rutaFoto, String fY, String fM, String fD, String canjeado) {
        super(idLogroHistorico, categoria, date, codigo, puntos, cuenta, descripcion, logroConseguido, rutaFoto, fY, fM, fD, canjeado);
    }

    private Model_ArrayHistorialCicloVida_WS(Parcel in) {
        super(in);
    }

    public String getIdLogroHistorico() {
        return campos[0];
    }

    public String getCategoria() {
        return campos[1];
    }

    /**
     * Returns the raw "/Date(ms)/" text; no parsing happens here.
     */
    public String getFecha() {
        return campos[2];
    }

    public String getCodigo() {
        return campos[3];
    }

    public String getPuntos() {
        return campos[4];
    }

    public String getCuenta() {
        return campos[5];
    }

    public String getDescripcion() {
        return campos[6];
    }

    public String getLogroConseguido() {
        return campos[7];
    }

    public String getRutaFoto() {
        return campos[8];
    }

    public String getfY() {
        return campos[9];
    }

    public String getfM() {
        return campos[10];
    }

    public String getfD() {
        return campos[11];
    }

    public String getCanjeado() {
        return campos[12];
    }

    /**
     * Required by Android to rebuild instances from a Parcel, e.g. out of an intent extra.
     */
    public static final Creator<Model_ArrayHistorialCicloVida_WS> CREATOR = new Creator<Model_ArrayHistorialCicloVida_WS>() {
        @Override
        public Model_ArrayHistorialCicloVida_WS createFromParcel(Parcel in) {
            return new Model_ArrayHistorialCicloVida_WS(in);
        }

        @Override
        public Model_ArrayHistorialCicloVida_WS[] newArray(int size) {
            return new Model_ArrayHistorialCicloVida_WS[size];
        }
    };
}
