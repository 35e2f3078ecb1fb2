/*
 * Interactor for classes booked without choosing a place: bookActivity takes only the schedule id,
 * schedule and day, and the listener receives the processed daily item.
 */
package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;

public interface IReservationsWithoutPostsInteractor extends IReservationsInteractor {
    interface onFinishedListener {
        void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item);
    }

    void bookActivity(IReserveActivityCallback callback, String idShedule, String shedule, DateActivity dateActivity);
}
