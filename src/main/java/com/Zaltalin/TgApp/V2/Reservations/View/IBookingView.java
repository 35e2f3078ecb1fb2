package com.Zaltalin.TgApp.V2.Reservations.View;

/** What every booking screen shows while it books or cancels. */
public interface IBookingView {
    void showProgressDialog();

    void hideProgressDialog();

    /**
     * messagesId is a string name such as ReserveActivityCallback.messageFor returns.
     */
    void showProgressDialogErrorCodeBook(String messagesId);

    void finishView();
}
