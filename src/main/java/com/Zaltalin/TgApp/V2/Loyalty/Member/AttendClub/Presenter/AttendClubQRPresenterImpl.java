/*
 * The presenter builds and initializes its interactor in the constructor, posts the visit in
 * onCreate, and gets one of four outcomes through IAttendCallback. Three of them show the server's
 * own title, message and button text; onError falls back to the view's generic error.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.AttendClubQRInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.IAttendClubQRInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IAttendClubQR;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.UpdateView;

/** Posts the scanned visit and shows the server's answer; a recorded visit makes the points reload. */
public class AttendClubQRPresenterImpl implements IAttendClubQRInteractor.IAttendCallback {
    private IAttendClubQR view;
    private final IAttendClubQRInteractor interactor = new AttendClubQRInteractorImpl();

    public AttendClubQRPresenterImpl(IAttendClubQR view) {
        this.view = view;
        interactor.initialize();
    }

    public void onCreate(String qrText) {
        view.showProgress();
        interactor.attendClubWithQR(qrText, this);
    }

    public void onDestroy() {
        interactor.destroy();
        // With the view gone, every callback below checks it for null and drops answers that
        // arrive late.
        view = null;
    }

    @Override
    public void onAttendSuccess(String title, String msg, String buttonText) {
        // The flag is set before the null check, so the points reload even if the screen closed
        // before the answer came.
        UpdateView.setUpdateViewPoints(true);
        if (view != null) view.showAnswer(title, msg, buttonText);
    }

    @Override
    public void onAlreadyAttended(String title, String msg, String buttonText) {
        // No points flag here, because no new visit was recorded.
        if (view != null) view.showAnswer(title, msg, buttonText);
    }

    @Override
    public void onAttendError(String title, String msg, String buttonText) {
        if (view != null) view.showAnswer(title, msg, buttonText);
    }

    @Override
    public void onError() {
        if (view != null) view.onError();
    }
}
