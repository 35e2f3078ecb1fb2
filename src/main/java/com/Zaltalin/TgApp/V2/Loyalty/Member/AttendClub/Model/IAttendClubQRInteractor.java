package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

/** Records a club visit from the QR code the member scanned. */
public interface IAttendClubQRInteractor {
    void initialize();

    void destroy();

    void attendClubWithQR(String qrText, IAttendCallback callback);

    /**
     * The first three callbacks carry the title, message and button text to show; onError carries
     * none.
     */
    interface IAttendCallback {
        void onAttendSuccess(String title, String msg, String buttonText);

        void onAlreadyAttended(String title, String msg, String buttonText);

        void onAttendError(String title, String msg, String buttonText);

        void onError();
    }
}
