/*
 * Carries a routine's name together with a session's week and day number between screens as a
 * Parcelable value.
 */
package com.Zaltalin.TgApp.V2.Training.Data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The routine's summary the training list passes on to the finish screen: its name and the
 * session's week and day.
 */
public class SummaryWorkoutRoutine implements Parcelable {
    private final String nameRoutine;
    /**
     * The week and day numbers are stored as given; no range is checked.
     */
    private final int numberWeek;
    private final int numberDay;

    public SummaryWorkoutRoutine(String nameRoutine, int numberWeek, int numberDay) {
        this.nameRoutine = nameRoutine;
        this.numberWeek = numberWeek;
        this.numberDay = numberDay;
    }

    public String getNameRoutine() { return nameRoutine; }
    public int getNumberWeek() { return numberWeek; }
    public int getNumberDay() { return numberDay; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, week, day must match the reads in CREATOR.
        dest.writeString(nameRoutine);
        dest.writeInt(numberWeek);
        dest.writeInt(numberDay);
    }

    public static final Creator<SummaryWorkoutRoutine> CREATOR = new Creator<SummaryWorkoutRoutine>() {
        @Override
        public SummaryWorkoutRoutine createFromParcel(Parcel in) {
            // Left-to-right evaluation of the three reads matches both the constructor order and
            // the write order. Parcel's string methods write and read back a null name as null.
            return new SummaryWorkoutRoutine(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public SummaryWorkoutRoutine[] newArray(int size) {
            return new SummaryWorkoutRoutine[size];
        }
    };
}
