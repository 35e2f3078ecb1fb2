/*
 * Holds one contest as twenty strings in the inherited campos array, filled from JSON by the keys
 * in CLAVES, from positional arguments, or from a Parcel. Each getter reads a fixed index, and
 * that index equals the key's position in CLAVES and the argument's position in the long
 * constructor, e.g. getRutaFoto reads 14, where "RutaFoto" sits. Adding or moving a key therefore
 * shifts every getter after it.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One contest (concurso): inscrito and puedeSuscribir are "0"/"1"; logroConseguido is its prize text.
 */
public class Model_ArrayConcurso_WS extends Model_Premio {
    /**
     * Keys are case-sensitive: this entity's photo key is "RutaFoto", while Model_ArrayRanking_WS
     * uses "rutaFoto".
     */
    static final String[] CLAVES = {"yI", "inscritos", "idConcurso", "id", "mI", "titulo", "mF", "mE", "inscrito", "dI", "dF", "yF", "dE", "yE", "RutaFoto", "logroConseguido", "nSociosPremiados", "puedeSuscribir", "codigo", "equipo"};

    public Model_ArrayConcurso_WS(JSONObject json) throws JSONException {
        super(json, CLAVES);
    }

    /**
     * Arguments must follow CLAVES order exactly, since all twenty are plain strings and a swap
     * still compiles.
     */
    public Model_ArrayConcurso_WS(String yI, String inscritos, String idConcurso, String id, String mI, String titulo, String mF, String mE, String inscrito, String dI, String dF, String yF, String dE, String yE, String RutaFoto, String logroConseguido, String nSociosPremiados, String puedeSuscribir, String codigo, String equipo) {
        super(yI, inscritos, idConcurso, id, mI, titulo, mF, mE, inscrito, dI, dF, yF, dE, yE, RutaFoto, logroConseguido, nSociosPremiados, puedeSuscribir, codigo, equipo);
    }

    /**
     * Private, so only CREATOR in this class builds from a Parcel.
     */
    private Model_ArrayConcurso_WS(Parcel in) {
        super(in);
    }

    public String getyI() {
        return campos[0];
    }

    public String getInscritos() {
        return campos[1];
    }

    public String getIdConcurso() {
        return campos[2];
    }

    public String getId() {
        return campos[3];
    }

    public String getmI() {
        return campos[4];
    }

    public String getTitulo() {
        return campos[5];
    }

    public String getmF() {
        return campos[6];
    }

    public String getmE() {
        return campos[7];
    }

    public String getInscrito() {
        return campos[8];
    }

    public String getdI() {
        return campos[9];
    }

    public String getdF() {
        return campos[10];
    }

    public String getyF() {
        return campos[11];
    }

    public String getdE() {
        return campos[12];
    }

    public String getyE() {
        return campos[13];
    }

    public String getRutaFoto() {
        return campos[14];
    }

    public String getLogroConseguido() {
        return campos[15];
    }

    public String getnSociosPremiados() {
        return campos[16];
    }

    public String getPuedeSuscribir() {
        return campos[17];
    }

    public String getCodigo() {
        return campos[18];
    }

    public String getEquipo() {
        return campos[19];
    }

    /**
     * Android rebuilds items from a Parcel through this field, as when screens read
     * "ListaItemSelect" with getParcelableArrayListExtra.
     */
    public static final Creator<Model_ArrayConcurso_WS> CREATOR = new Creator<Model_ArrayConcurso_WS>() {
        @Override
        public Model_ArrayConcurso_WS createFromParcel(Parcel in) {
            return new Model_ArrayConcurso_WS(in);
        }

        @Override
        public Model_ArrayConcurso_WS[] newArray(int size) {
            return new Model_ArrayConcurso_WS[size];
        }
    };
}
