package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import java.util.Calendar;

/**
 * Funciones de fechas de las pantallas V2.
 */
public class DateFunctions {

    /** Un Calendar con la fecha y hora actuales. */
    public static Calendar getCalendarForNow() {
        // Uses the device's default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }
}
