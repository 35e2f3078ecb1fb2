package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SendCalendarData;
import com.Zaltalin.TgApp.V2.Reservations.Data.DateActivity;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.Repository.IReserveActivityCallback;

import java.util.ArrayList;

public interface IReservationsWithoutPostsInteractor {
    interface onFinishedListener {
        void onSuccessProcessItemAADD(Model_Bloque_Reservas_Diarias item);
    }

    void setDataAADD(ArrayList itemAADD);

    Model_Bloque_Reservas_Diarias getItemAADD();

    void setDateActivity(String day, String month, String year);

    DateActivity getDateActivity();

    void bookActivity(IReserveActivityCallback callback, String idShedule, String shedule, DateActivity dateActivity);

    void cancelTaskBookActivity();

    void deleteCacheBook();

    SendCalendarData createCalendarDataObject(Model_Bloque_Reservas_Diarias itemAADD);

    void cancelBook(ICancelReservationsCallback callback, String idBook);

    void cancelTaskCancelBook();
}
