package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Reservations.Model.CancelReservationsInteractorImpl;
import com.Zaltalin.TgApp.V2.Reservations.Model.ICancelReservationsInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.ICancelReservations;

import java.util.ArrayList;

/** Shows a booking picked in the history and cancels it. */
public class CancelReservationsPresenter implements ICancelReservationsInteractor.onFinishedListener,
        ICancelReservationsCallback {

    private ICancelReservations view;
    private final ICancelReservationsInteractor interactor;

    public CancelReservationsPresenter(ICancelReservations view) {
        this.view = view;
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
        view.showProgressDialog();
        interactor.cancelBook(this, interactor.getItemAADD().getIdReserva());
    }

    @Override
    public void onCancelBookSuccess() {
        interactor.deleteCacheBook();
        if (view == null) return;
        view.hideProgressDialog();
        view.finishView();
    }

    @Override
    public void onCancelBookErrorCode(String messagesId) {
        if (view == null) return;
        view.hideProgressDialog();
        view.showProgressDialogErrorCodeBook(messagesId);
    }

    @Override
    public void onCancelBookError() {
        onCancelBookErrorCode("msg_exception1_login");
    }

    public void onDestroy() {
        interactor.cancelTaskCancelBook();
        view = null;
    }
}
