package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** One dated Seguimiento document (keys "fecha", "fichero": the file's URL). */
public class Model_ArraySeguimiento_WS implements Parcelable {
    private final String fecha;
    private final String fichero;

    public Model_ArraySeguimiento_WS(JSONObject json) throws JSONException {
        fecha = json.getString("fecha");
        fichero = json.getString("fichero");
    }

    private Model_ArraySeguimiento_WS(Parcel in) {
        fecha = in.readString();
        fichero = in.readString();
    }

    public String getFecha() {
        return fecha;
    }

    public String getFichero() {
        return fichero;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fecha);
        dest.writeString(fichero);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
