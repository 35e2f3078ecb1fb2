/*
 * Declares booking work for a session: an asynchronous fetch by schedule and start date, a direct
 * name filter returning bookings, creating or validating a check-in with results via the listener,
 * clearing three caches, and a current-day validation check.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import java.util.List;

public interface IBookingInteractor {
    void getBookingList(BookingRequestListener listener, int idSchedule, String startDate);

    List<Booking> filterBooking(String queryName);

    void newValidatedBooking(BookingRequestListener listener, int idSchedule, int idMember, int idRoom, String date);

    void validateBooking(BookingRequestListener listener, int idSchedule, int idBooking);

    void deleteGetBookingsCache();

    void deleteNewValidatedBookingCache();

    void deleteValidatedBookingCache();

    boolean hasValidationOnlyCurrentDay();
}
