/*
 * Holds one question and its answer, built from JSON or from a Parcel. writeToParcel and the
 * private Parcel constructor must agree on field order so that instances can travel in intent
 * lists.
 */
package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** One PAR-Q question and its answer (keys "pregunta", "respuesta"). */
public class Model_ArrayParQ_WS implements Parcelable {
    private final String pregunta;
    private final String respuesta;

    /**
     * getString throws JSONException when either key is missing, so a row lacking a question or
     * answer stops the parse.
     */
    public Model_ArrayParQ_WS(JSONObject json) throws JSONException {
        pregunta = json.getString("pregunta");
        respuesta = json.getString("respuesta");
    }

    /**
     * Reads pregunta and then respuesta, the same order writeToParcel writes them; swapping one
     * side would exchange question and answer.
     */
    private Model_ArrayParQ_WS(Parcel in) {
        pregunta = in.readString();
        respuesta = in.readString();
    }

    public String getPregunta() {
        return pregunta;
    }

    public String getRespuesta() {
        return respuesta;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pregunta);
        dest.writeString(respuesta);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors in the parcel.
        return 0;
    }

    public static final Creator<Model_ArrayParQ_WS> CREATOR = new Creator<Model_ArrayParQ_WS>() {
        @Override
        public Model_ArrayParQ_WS createFromParcel(Parcel in) {
            return new Model_ArrayParQ_WS(in);
        }

        @Override
        public Model_ArrayParQ_WS[] newArray(int size) {
            return new Model_ArrayParQ_WS[size];
        }
    };
}
