/*
 * Receives booking lists with the session's places, the list after a new checked-in booking, a
 * check-in confirmation, or one shared error.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import java.util.List;

public interface BookingRequestListener {
    void onSuccessGetBookingList(List<Booking> bookingList, Schedule schedule);

    void onSuccessNewValidatedBooking(List<Booking> bookingList, Schedule schedule);

    void onSuccessValidatedBooking();

    void onError();
}
