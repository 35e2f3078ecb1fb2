package com.Zaltalin.TgApp.V2.Reservations.Model;

import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;

import java.util.ArrayList;

/** What every booking screen's interactor does: takes the booking shown and cancels it. */
public interface IBookingInteractor {
    void setDataAADD(ArrayList itemAADD);

    void cancelBook(ICancelReservationsCallback callback, String idBook);

    /**
     * Called from the presenter's onDestroy so a pending cancel request is dropped.
     */
    void cancelTaskCancelBook();

    void deleteCacheBook();
}
