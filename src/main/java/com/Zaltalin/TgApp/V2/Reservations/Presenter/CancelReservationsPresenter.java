/*
 * Presents one booking picked from the history. onCreate passes the raw items to the interactor,
 * and the processed item arrives in onSuccessProcessItemAADD for the view to show. onCancelClick
 * then cancels that booking by its id through the shared BookingPresenter flow, which closes the
 * view on success.
 */
package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Reservations.Model.CancelReservationsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.Model.ICancelReservationsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.View.ICancelReservations;

import java.util.ArrayList;

/** Shows a booking picked in the history and cancels it. */
public class CancelReservationsPresenter extends BookingPresenter<ICancelReservations, ICancelReservationsInteractor>
        implements ICancelReservationsInteractor.onFinishedListener {

    public CancelReservationsPresenter(ICancelReservations view) {
        super(view);
        // The interactor gets this presenter as its listener, so it is built here, before any
        // onCreate call reaches it.
        this.interactor = new CancelReservationsInteractorImpl(this);
    }

    public void onCreate(ArrayList items) {
        interactor.setDataAADD(items);
    }

    @Override
    public void onSuccessProcessItemAADD(Model_Bloque_List_Historial_Reservas item) {
        if (view != null) view.loadData(item);
    }

    public void onCancelClick() {
        if (view == null) return;
        cancelBook(interactor.getItemAADD().getIdReserva());
    }
}
