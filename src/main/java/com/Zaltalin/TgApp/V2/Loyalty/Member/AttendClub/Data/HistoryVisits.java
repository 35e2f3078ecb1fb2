package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data;

/** One day the member visited the club this month. */
public class HistoryVisits {
    private final String date;

    /**
     * The date is kept as given and shown as is.
     */
    public HistoryVisits(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
