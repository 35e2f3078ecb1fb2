/*
 * Holds one achievement as eighteen strings in the inherited campos array, filled from JSON by the
 * keys in CLAVES, from positional arguments, or from a Parcel. Each getter reads the index where
 * its key sits in CLAVES and its argument sits in the long constructor, e.g. getPorcentaje reads
 * 8, "porcentaje". Activity_Logro_Conseguido compares that value with "100" and shows getD, getM
 * and getY as the completion date, while ListadoLogros shows the title and percentage.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One achievement (logro) of the centre with the member's progress: porcentaje is an integer text, "100" = achieved.
 */
public class Model_ArrayLogros_WS extends Model_Premio {
    /**
     * Order matters as much as names: moving a key moves which getter returns its value.
     */
    static final String[] CLAVES = {"idSocio", "d", "m", "y", "idProgreso", "nombreSocio", "canjeado", "codigo", "porcentaje", "titulo", "fechaFinalizado", "conPremio", "idPremioPlantilla", "subTipo", "cuenta", "rutaFoto", "logroConseguido", "descripcion"};

    public Model_ArrayLogros_WS(JSONObject json) throws JSONException {
        super(json, CLAVES);
    }

    /**
     * Arguments follow CLAVES order; all are strings, so a misplaced one compiles without
     * complaint.
     */
    public Model_ArrayLogros_WS(String idSocio, String d, String m, String y, String idProgreso, String nombreSocio, String canjeado, String codigo, String porcentaje, String titulo, String fechaFinalizado, String conPremio, String idPremioPlantilla, String subTipo, String cuenta, String rutaFoto, String logroConseguido, String descripcion) {
        super(idSocio, d, m, y, idProgreso, nombreSocio, canjeado, codigo, porcentaje, titulo, fechaFinalizado, conPremio, idPremioPlantilla, subTipo, cuenta, rutaFoto, logroConseguido, descripcion);
    }

    /**
     * Private; only CREATOR calls it.
     */
    private Model_ArrayLogros_WS(Parcel in) {
        super(in);
    }

    public String getIdSocio() {
        return campos[0];
    }

    /**
     * Day, month and year are joined as d/m/y by Activity_Logro_Conseguido only when porcentaje is
     * "100".
     */
    public String getD() {
        return campos[1];
    }

    public String getM() {
        return campos[2];
    }

    public String getY() {
        return campos[3];
    }

    public String getIdProgreso() {
        return campos[4];
    }

    public String getNombreSocio() {
        return campos[5];
    }

    public String getCanjeado() {
        return campos[6];
    }

    public String getCodigo() {
        return campos[7];
    }

    public String getPorcentaje() {
        return campos[8];
    }

    public String getTitulo() {
        return campos[9];
    }

    public String getFechaFinalizado() {
        return campos[10];
    }

    public String getConPremio() {
        return campos[11];
    }

    public String getIdPremioPlantilla() {
        return campos[12];
    }

    public String getSubTipo() {
        return campos[13];
    }

    public String getCuenta() {
        return campos[14];
    }

    public String getRutaFoto() {
        return campos[15];
    }

    public String getLogroConseguido() {
        return campos[16];
    }

    public String getDescripcion() {
        return campos[17];
    }

    /**
     * Android uses this field to rebuild the list items passed as "ListaLogros" and
     * "ListaLogroSelect".
     */
    public static final Creator<Model_ArrayLogros_WS> CREATOR = new Creator<Model_ArrayLogros_WS>() {
        @Override
        public Model_ArrayLogros_WS createFromParcel(Parcel in) {
            return new Model_ArrayLogros_WS(in);
        }

        @Override
        public Model_ArrayLogros_WS[] newArray(int size) {
            return new Model_ArrayLogros_WS[size];
        }
    };
}
