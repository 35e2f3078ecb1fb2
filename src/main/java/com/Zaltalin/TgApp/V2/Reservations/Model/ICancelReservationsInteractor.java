/*
 * Narrows the shared booking interactor to a history booking: getItemAADD returns that type, and
 * onFinishedListener receives one once it is processed.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;

public interface ICancelReservationsInteractor extends IBookingInteractor {
    interface onFinishedListener {
        void onSuccessProcessItemAADD(Model_Bloque_List_Historial_Reservas item);
    }

    Model_Bloque_List_Historial_Reservas getItemAADD();
}
