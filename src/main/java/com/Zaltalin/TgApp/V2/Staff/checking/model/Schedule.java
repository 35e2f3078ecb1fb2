/*
 * Immutable; GetBookingParser builds it from the "schedule" object of a bookings answer.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

/** Places of the lesson session: booked and total. */
public class Schedule {
    private final int bookings;
    private final int capacity;

    public Schedule(int bookings, int capacity) {
        this.bookings = bookings;
        this.capacity = capacity;
    }

    public int getBookings() {
        return bookings;
    }

    public int getCapacity() {
        return capacity;
    }
}
