package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import java.util.Calendar;

/**
 * The day a CalendarWeekSelector's week starts on, with its Calendar day number.
 */
public enum FirstDayOfWeek {
    Monday(Calendar.MONDAY),
    Sunday(Calendar.SUNDAY);

    /**
     * The java.util.Calendar day constant: Calendar.MONDAY (2) for Monday and Calendar.SUNDAY (1)
     * for Sunday.
     */
    private final int calendarDay;

    FirstDayOfWeek(int calendarDay) {
        this.calendarDay = calendarDay;
    }

    public int getCalendarDay() {
        return calendarDay;
    }
}
