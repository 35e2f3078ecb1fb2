/*
 * Holds one ranking as nineteen strings in the inherited campos array, filled from JSON by the
 * keys in CLAVES, from positional arguments, or from a Parcel. Each getter reads the index of its
 * key in CLAVES, which is also its argument's place in the long constructor, e.g. getColor reads
 * 17, "color". The order differs from Model_ArrayConcurso_WS: titulo sits at 2 here and at 5
 * there, so getters cannot be copied between the two classes.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ranking: inscrito and puedeSuscribir are "0"/"1"; equipo "1" ranks teams.
 */
public class Model_ArrayRanking_WS extends Model_Premio {
    /**
     * The photo key is lower-case "rutaFoto" here; JSON keys are case-sensitive, so it is not
     * interchangeable with the contest's "RutaFoto".
     */
    static final String[] CLAVES = {"id", "inscritos", "titulo", "idRanking", "inscrito", "descripcion", "mI", "yI", "mF", "yF", "dI", "dF", "rutaFoto", "nSociosPremiados", "logroConseguido", "codigo", "equipo", "color", "puedeSuscribir"};

    public Model_ArrayRanking_WS(JSONObject json) throws JSONException {
        super(json, CLAVES);
    }

    /**
     * Arguments follow CLAVES order; a swapped pair compiles because every parameter is a String.
     */
    public Model_ArrayRanking_WS(String id, String inscritos, String titulo, String idRanking, String inscrito, String descripcion, String mI, String yI, String mF, String yF, String dI, String dF, String rutaFoto, String nSociosPremiados, String logroConseguido, String codigo, String equipo, String color, String puedeSuscribir) {
        super(id, inscritos, titulo, idRanking, inscrito, descripcion, mI, yI, mF, yF, dI, dF, rutaFoto, nSociosPremiados, logroConseguido, codigo, equipo, color, puedeSuscribir);
    }

    /**
     * Private; only CREATOR uses it.
     */
    private Model_ArrayRanking_WS(Parcel in) {
        super(in);
    }

    public String getId() {
        return campos[0];
    }

    public String getInscritos() {
        return campos[1];
    }

    public String getTitulo() {
        return campos[2];
    }

    public String getIdRanking() {
        return campos[3];
    }

    public String getInscrito() {
        return campos[4];
    }

    public String getDescripcion() {
        return campos[5];
    }

    public String getmI() {
        return campos[6];
    }

    public String getyI() {
        return campos[7];
    }

    public String getmF() {
        return campos[8];
    }

    public String getyF() {
        return campos[9];
    }

    public String getdI() {
        return campos[10];
    }

    public String getdF() {
        return campos[11];
    }

    public String getRutaFoto() {
        return campos[12];
    }

    public String getnSociosPremiados() {
        return campos[13];
    }

    public String getLogroConseguido() {
        return campos[14];
    }

    public String getCodigo() {
        return campos[15];
    }

    public String getEquipo() {
        return campos[16];
    }

    public String getColor() {
        return campos[17];
    }

    public String getPuedeSuscribir() {
        return campos[18];
    }

    /**
     * Android needs this public static field to rebuild instances from a Parcel.
     */
    public static final Creator<Model_ArrayRanking_WS> CREATOR = new Creator<Model_ArrayRanking_WS>() {
        @Override
        public Model_ArrayRanking_WS createFromParcel(Parcel in) {
            return new Model_ArrayRanking_WS(in);
        }

        @Override
        public Model_ArrayRanking_WS[] newArray(int size) {
            return new Model_ArrayRanking_WS[size];
        }
    };
}
