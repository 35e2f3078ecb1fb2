package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View;

/**
 * The visit screen for the QR. It shows progress while waiting, then either the server's answer or
 * an error.
 */
public interface IAttendClubQR {
    void showProgress();

    /** The server's answer to the visit: title, message and the button's text. */
    void showAnswer(String title, String message, String buttonText);

    void onError();
}
