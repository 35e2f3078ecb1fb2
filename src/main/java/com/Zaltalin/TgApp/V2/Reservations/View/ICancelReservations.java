package com.Zaltalin.TgApp.V2.Reservations.View;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;

/** The screen that cancels a booking picked in the history. */
public interface ICancelReservations extends IBookingView {
    /**
     * Fills the screen from the history entry that is to be cancelled.
     */
    void loadData(Model_Bloque_List_Historial_Reservas item);
}
