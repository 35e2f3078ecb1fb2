/*
 * Base for the dated documents. Instances are built from a JSON object or read back from a Parcel,
 * and they store the date and the file URL as strings. Subclasses only add their own CREATOR.
 */
package com.Zaltalin.TgApp.Salud;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** One dated document of a health test (keys "fecha", "fichero": the file's URL). */
public abstract class Model_Documento_WS implements Parcelable {
    private final String fecha;
    private final String fichero;

    /**
     * getString throws JSONException when "fecha" or "fichero" is absent, so an incomplete entry
     * is rejected.
     */
    protected Model_Documento_WS(JSONObject json) throws JSONException {
        fecha = json.getString("fecha");
        fichero = json.getString("fichero");
    }

    /**
     * Reads the fields in the order writeToParcel writes them; subclasses pass their Parcel
     * straight here.
     */
    protected Model_Documento_WS(Parcel in) {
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
}
