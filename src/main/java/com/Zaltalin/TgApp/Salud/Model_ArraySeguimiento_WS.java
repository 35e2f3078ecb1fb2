package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/** One dated Seguimiento document (keys "fecha", "fichero": the file's URL). */
public class Model_ArraySeguimiento_WS extends Model_Documento_WS {

    public Model_ArraySeguimiento_WS(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * Reads the fields in the order Model_Documento_WS writes them.
     */
    private Model_ArraySeguimiento_WS(Parcel in) {
        super(in);
    }

    /**
     * Parcelable needs CREATOR so that FichaLectorPdf can receive lists of this type under
     * "listTestSeguimiento".
     */
    public static final Creator<Model_ArraySeguimiento_WS> CREATOR = new Creator<Model_ArraySeguimiento_WS>() {
        @Override
        public Model_ArraySeguimiento_WS createFromParcel(Parcel in) {
            return new Model_ArraySeguimiento_WS(in);
        }

        @Override
        public Model_ArraySeguimiento_WS[] newArray(int size) {
            return new Model_ArraySeguimiento_WS[size];
        }
    };
}
