/*
 * Nutricional variant of the dated-document model. JSON and Parcel construction are both delegated
 * to Model_Documento_WS, and CREATOR is the factory Android needs to unparcel this exact subclass.
 */
package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/** One dated Nutricional document (keys "fecha", "fichero": the file's URL). */
public class Model_ArrayNutricional_WS extends Model_Documento_WS {

    public Model_ArrayNutricional_WS(JSONObject json) throws JSONException {
        super(json);
    }

    private Model_ArrayNutricional_WS(Parcel in) {
        super(in);
    }

    /**
     * Each subclass needs its own CREATOR, because Android looks up the static field on the
     * concrete class being read.
     */
    public static final Creator<Model_ArrayNutricional_WS> CREATOR = new Creator<Model_ArrayNutricional_WS>() {
        @Override
        public Model_ArrayNutricional_WS createFromParcel(Parcel in) {
            return new Model_ArrayNutricional_WS(in);
        }

        @Override
        public Model_ArrayNutricional_WS[] newArray(int size) {
            return new Model_ArrayNutricional_WS[size];
        }
    };
}
