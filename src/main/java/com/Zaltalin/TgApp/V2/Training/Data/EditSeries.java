/*
 * Holds one series of an exercise as mutable ints plus a done flag. It serves as a row in a
 * sectioned list and is passed between Android components as a Parcel. writeToParcel and CREATOR
 * must keep the same field order: number, repetitions, weight, duration, then done.
 */
package com.Zaltalin.TgApp.V2.Training.Data;

import android.os.Parcel;
import android.os.Parcelable;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

/**
 * One editable series row of an exercise: its number, repetitions, load (kg), duration (seconds)
 * and whether the member marked it done.
 */
public class EditSeries implements ISecctionListView, Parcelable {
    private int numberSerie;
    private int repetitions;
    private int weight;
    private int duration;
    /**
     * Not set by the constructor, so every new series starts as not done.
     */
    private boolean done;

    public EditSeries(int numberSerie, int repetitions, int weight, int duration) {
        this.numberSerie = numberSerie;
        this.repetitions = repetitions;
        this.weight = weight;
        this.duration = duration;
    }

    public int getNumberSerie() { return numberSerie; }
    public void setNumberSerie(int numberSerie) { this.numberSerie = numberSerie; }
    public int getRepetitions() { return repetitions; }
    public void setRepetitions(int repetitions) { this.repetitions = repetitions; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public boolean isDone() { return done; }
    public void setDone(boolean done) { this.done = done; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(numberSerie);
        dest.writeInt(repetitions);
        dest.writeInt(weight);
        dest.writeInt(duration);
        // done is written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(done ? 1 : 0);
    }

    public static final Creator<EditSeries> CREATOR = new Creator<EditSeries>() {
        @Override
        public EditSeries createFromParcel(Parcel in) {
            // Java evaluates the four readInt calls left to right, so they line up with the
            // constructor's parameter order and with the write order above. done is read last,
            // after construction.
            EditSeries s = new EditSeries(in.readInt(), in.readInt(), in.readInt(), in.readInt());
            s.done = in.readInt() == 1;
            return s;
        }

        @Override
        public EditSeries[] newArray(int size) {
            return new EditSeries[size];
        }
    };
}
