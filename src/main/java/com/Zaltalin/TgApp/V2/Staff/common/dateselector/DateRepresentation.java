package com.Zaltalin.TgApp.V2.Staff.common.dateselector;

import java.util.Date;

/**
 * The day a DateSelector moved to.
 */
public class DateRepresentation {
    /**
     * This is the caller's Date, not a copy, so changing that Date changes what this object
     * returns.
     */
    private final Date date;

    public DateRepresentation(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
