/*
 * Immutable pair of consumed and goal kcal for one named intake, passed between components as a
 * Parcelable; ServiceManagerNutrition.processIntakes builds one per intake of the day.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The day's progress of one intake: kcal eaten against its goal.
 */
public class IngestionProgressDiet implements Parcelable {
    private final String nombre;
    private final int kcalConsumidas;
    private final int kcalObjetivo;

    public IngestionProgressDiet(String nombre, int kcalConsumidas, int kcalObjetivo) {
        this.nombre = nombre;
        this.kcalConsumidas = kcalConsumidas;
        this.kcalObjetivo = kcalObjetivo;
    }

    protected IngestionProgressDiet(Parcel in) {
        // Must match writeToParcel's order: name, consumed, goal. Both ints are read in sequence,
        // so swapping them on one side silently swaps the values.
        this(in.readString(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeInt(kcalConsumidas);
        dest.writeInt(kcalObjetivo);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    /**
     * Required static field that Android uses to recreate instances from a Parcel.
     */
    public static final Creator<IngestionProgressDiet> CREATOR = new Creator<IngestionProgressDiet>() {
        @Override
        public IngestionProgressDiet createFromParcel(Parcel in) {
            return new IngestionProgressDiet(in);
        }

        @Override
        public IngestionProgressDiet[] newArray(int size) {
            return new IngestionProgressDiet[size];
        }
    };

    public String getNombre() {
        return nombre;
    }

    public int getKcalConsumidas() {
        return kcalConsumidas;
    }

    public int getKcalObjetivo() {
        return kcalObjetivo;
    }
}
