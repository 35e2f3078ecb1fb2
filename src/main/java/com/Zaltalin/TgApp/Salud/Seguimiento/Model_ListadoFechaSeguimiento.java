/*
 * Pairs a date with any Parcelable document so that one list type can carry several document kinds
 * to a detail screen. The wrapped object goes through the Parcel with its class name, so its
 * concrete type is rebuilt on the far side.
 */
package com.Zaltalin.TgApp.Salud.Seguimiento;

import android.os.Parcel;
import android.os.Parcelable;

/** A dated document picked from a list; it carries the document's own model. */
public class Model_ListadoFechaSeguimiento implements Parcelable {
    private final String fecha;
    private final Parcelable object;

    public Model_ListadoFechaSeguimiento(String fecha, Parcelable object) {
        this.fecha = fecha;
        this.object = object;
    }

    private Model_ListadoFechaSeguimiento(Parcel in) {
        fecha = in.readString();
        // readParcelable looks up the wrapped class's CREATOR through this class's loader, so the
        // document type must be loadable by it.
        object = in.readParcelable(Model_ListadoFechaSeguimiento.class.getClassLoader());
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Returned as Object, so callers cast it to the document type they expect.
     */
    public Object getObject() {
        return object;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fecha);
        // writeParcelable records the wrapped class name ahead of its data, which is what lets the
        // constructor rebuild the right subclass.
        dest.writeParcelable(object, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Model_ListadoFechaSeguimiento> CREATOR = new Creator<Model_ListadoFechaSeguimiento>() {
        @Override
        public Model_ListadoFechaSeguimiento createFromParcel(Parcel in) {
            return new Model_ListadoFechaSeguimiento(in);
        }

        @Override
        public Model_ListadoFechaSeguimiento[] newArray(int size) {
            return new Model_ListadoFechaSeguimiento[size];
        }
    };
}
