/*
 * Immutable record of a lesson session's schedule id, room id, name and hour, made Parcelable so
 * it can be written to and rebuilt from a Parcel.
 */
package com.Zaltalin.TgApp.V2.Staff.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A lesson session of the day: its schedule, room and name. */
public class Lesson implements Parcelable {
    private final int idSchedule;
    private final int idRoom;
    private final String lessonName;
    private final String hour;

    public Lesson(int idSchedule, int idRoom, String lessonName, String hour) {
        this.idSchedule = idSchedule;
        this.idRoom = idRoom;
        this.lessonName = lessonName;
        this.hour = hour;
    }

    /**
     * Reads in the exact order writeToParcel writes: two ints, then two strings; changing either
     * order alone swaps or corrupts fields.
     */
    protected Lesson(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public int getIdSchedule() {
        return idSchedule;
    }

    public int getIdRoom() {
        return idRoom;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getHour() {
        return hour;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idSchedule);
        dest.writeInt(idRoom);
        dest.writeString(lessonName);
        dest.writeString(hour);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    /**
     * The static CREATOR that Parcelable requires to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
}
