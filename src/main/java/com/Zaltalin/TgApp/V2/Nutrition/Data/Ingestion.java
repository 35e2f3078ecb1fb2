/*
 * Immutable value for one meal of a diet that is passed between Android components as a
 * Parcelable, written and read back field by field in a fixed order.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One intake (meal) of a diet: its name, time, kcal and the foods it holds (one text).
 */
public class Ingestion implements Parcelable {
    private final String nombre;
    private final String hora;
    private final int kcal;
    private final String alimentos;

    public Ingestion(String nombre, String hora, int kcal, String alimentos) {
        this.nombre = nombre;
        this.hora = hora;
        this.kcal = kcal;
        this.alimentos = alimentos;
    }

    /**
     * Reads in exactly the order writeToParcel writes (name, time, kcal, foods); reordering either
     * side mixes up the values.
     */
    protected Ingestion(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(hora);
        dest.writeInt(kcal);
        dest.writeString(alimentos);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<Ingestion> CREATOR = new Creator<Ingestion>() {
        @Override
        public Ingestion createFromParcel(Parcel in) {
            return new Ingestion(in);
        }

        @Override
        public Ingestion[] newArray(int size) {
            return new Ingestion[size];
        }
    };

    public String getNombre() {
        return nombre;
    }

    public String getHora() {
        return hora;
    }

    public int getKcal() {
        return kcal;
    }

    public String getAlimentos() {
        return alimentos;
    }
}
