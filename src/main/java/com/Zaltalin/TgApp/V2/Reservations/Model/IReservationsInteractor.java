/*
 * Extends the booking interactor with what both class-booking screens share: the day kept as a
 * DateActivity, the daily class item, cancelling a booking task, and building reminder data from
 * the item.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;

/** A class of one day to book, with or without places. */
public interface IReservationsInteractor extends IBookingInteractor {
    Model_Bloque_Reservas_Diarias getItemAADD();

    void setDateActivity(String day, String month, String year);

    DateActivity getDateActivity();

    void cancelTaskBookActivity();

    SendCalendarData createCalendarDataObject(Model_Bloque_Reservas_Diarias itemAADD);
}
