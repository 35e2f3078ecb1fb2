package com.Zaltalin.TgApp.Premios;

import android.os.Parcel;
import android.os.Parcelable;

import com.Zaltalin.TgApp.V2.Common.Data.Item;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common shape of the awards models: a fixed list of text fields, read from the web service's
 * JSON under the field names, passed between screens as a Parcelable.
 */
abstract class Model_Premio implements Parcelable, Item {
    protected final String[] campos;

    Model_Premio(String... campos) {
        this.campos = campos;
    }

    /**
     * The order of claves decides the campos index each value lands at. Any missing key throws
     * JSONException.
     */
    Model_Premio(JSONObject json, String[] claves) throws JSONException {
        campos = new String[claves.length];
        for (int i = 0; i < claves.length; i++) {
            campos[i] = json.getString(claves[i]);
        }
    }

    Model_Premio(Parcel in) {
        campos = in.createStringArray();
    }

    @Override
    public boolean isSecction() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole array in one piece. The Parcel constructor reads it back with
        // createStringArray in the same order.
        dest.writeStringArray(campos);
    }
}
