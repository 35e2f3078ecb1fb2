package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;

import java.util.ArrayList;

public interface ICancelReservationsInteractor {
    interface onFinishedListener {
        void onSuccessProcessItemAADD(Model_Bloque_List_Historial_Reservas item);
    }

    void setDataAADD(ArrayList itemAADD);

    Model_Bloque_List_Historial_Reservas getItemAADD();

    void cancelBook(ICancelReservationsCallback callback, String idBook);

    void cancelTaskCancelBook();

    void deleteCacheBook();
}
