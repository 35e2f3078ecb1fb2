package com.Zaltalin.TgApp.V2.Reservations.Repository;

public interface ICancelReservationsCallback {
    void onCancelBookSuccess();

    /** The cancellation was refused; messagesId names the string that says why. */
    void onCancelBookErrorCode(String messagesId);

    /**
     * A failure that carries no refusal code to show.
     */
    void onCancelBookError();
}
