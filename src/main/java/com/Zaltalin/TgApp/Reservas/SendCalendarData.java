package com.Zaltalin.TgApp.Reservas;

import java.io.Serializable;

/** A booked class as a calendar event: title, day (1-based month) and start/end time. */
public class SendCalendarData implements Serializable {
    /**
     * Passed as the Serializable extra "CALENDAR_DATA". Month is 1-based and hours are 0-23, as
     * SaveEventCalendarActivity expects.
     */
    public final String nombre;
    public final int year, month, day, startHour, startMinute, endHour, endMinute;

    public SendCalendarData(String nombre, int year, int month, int day, int startHour, int startMinute,
                            int endHour, int endMinute) {
        this.nombre = nombre;
        this.year = year;
        this.month = month;
        this.day = day;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }
}
