package com.Zaltalin.TgApp.V2.Reservations.Presenter;

import com.Zaltalin.TgApp.V2.Reservations.Model.IBookingInteractor;
import com.Zaltalin.TgApp.V2.Reservations.Repository.ICancelReservationsCallback;
import com.Zaltalin.TgApp.V2.Reservations.View.IBookingView;

/**
 * What the booking screens' presenters share: cancelling the booking shown (the screen closes
 * once it is cancelled) and showing an error code. The subclass sets the interactor.
 */
public abstract class BookingPresenter<V extends IBookingView, I extends IBookingInteractor>
        implements ICancelReservationsCallback {

    protected V view;
    protected I interactor;

    protected BookingPresenter(V view) {
        this.view = view;
    }

    /**
     * The dialog is shown before the request starts; every result path below hides it again while
     * the view is alive.
     */
    protected void cancelBook(String idBook) {
        view.showProgressDialog();
        interactor.cancelBook(this, idBook);
    }

    /** Hides the progress dialog and shows the message named messagesId. */
    protected void showErrorCode(String messagesId) {
        // A request can answer after onDestroy has cleared view, so nothing is shown then.
        if (view == null) return;
        view.hideProgressDialog();
        view.showProgressDialogErrorCodeBook(messagesId);
    }

    @Override
    public void onCancelBookSuccess() {
        // The cached booking is dropped even when the screen is gone, because the cancel has
        // already succeeded.
        interactor.deleteCacheBook();
        if (view == null) return;
        view.hideProgressDialog();
        view.finishView();
    }

    @Override
    public void onCancelBookErrorCode(String messagesId) {
        showErrorCode(messagesId);
    }

    @Override
    public void onCancelBookError() {
        showErrorCode("msg_exception1_login");
    }

    public void onDestroy() {
        interactor.cancelTaskCancelBook();
        view = null;
    }
}
