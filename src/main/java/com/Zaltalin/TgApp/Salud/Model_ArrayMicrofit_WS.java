/*
 * Microfit variant of the dated-document model. Both constructors defer to Model_Documento_WS, and
 * CREATOR lets Android rebuild instances from a Parcel, for example from an intent extra list.
 */
package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/** One dated Microfit document (keys "fecha", "fichero": the file's URL). */
public class Model_ArrayMicrofit_WS extends Model_Documento_WS {

    public Model_ArrayMicrofit_WS(JSONObject json) throws JSONException {
        super(json);
    }

    private Model_ArrayMicrofit_WS(Parcel in) {
        super(in);
    }

    /**
     * createFromParcel depends on the base class reading fields in the order writeToParcel wrote
     * them.
     */
    public static final Creator<Model_ArrayMicrofit_WS> CREATOR = new Creator<Model_ArrayMicrofit_WS>() {
        @Override
        public Model_ArrayMicrofit_WS createFromParcel(Parcel in) {
            return new Model_ArrayMicrofit_WS(in);
        }

        @Override
        public Model_ArrayMicrofit_WS[] newArray(int size) {
            return new Model_ArrayMicrofit_WS[size];
        }
    };
}
