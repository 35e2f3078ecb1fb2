package com.Zaltalin.TgApp.V2.Reservations.Repository;

public interface IReserveActivityCallback {
    void onBookActivitySuccess();

    /** The booking was refused; messagesId names the string that says why. */
    void onBookActivityErrorCode(String messagesId);

    /**
     * A transport failure only; a refusal from the server goes to onBookActivityErrorCode instead.
     */
    void onBookActivityError();
}
