package com.Zaltalin.TgApp.V2.Staff.checking.model;

/** A booking of the lesson session: the member's name and whether they are checked in. */
public class Booking {
    /**
     * idBooking tells bookings apart in the list; name and validated decide when a row is redrawn.
     */
    private final int idBooking;
    private final String name;
    private final boolean validated;

    public Booking(int idBooking, String name, boolean validated) {
        this.idBooking = idBooking;
        this.name = name;
        this.validated = validated;
    }

    public int getIdBooking() {
        return idBooking;
    }

    public String getName() {
        return name;
    }

    public boolean isValidated() {
        return validated;
    }
}
