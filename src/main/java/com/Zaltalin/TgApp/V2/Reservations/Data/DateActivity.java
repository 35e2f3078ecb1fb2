package com.Zaltalin.TgApp.V2.Reservations.Data;

/** The day of a class as the booking screens receive it (day, 1-based month, year). */
public class DateActivity {
    /**
     * Empty strings by default, so the no-argument constructor leaves no null getters.
     */
    private String day = "";
    private String month = "";
    private String year = "";

    public DateActivity() {
    }

    public DateActivity(String day, String month, String year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
