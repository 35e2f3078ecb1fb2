/*
 * The presenter joins two interactors for one screen. The detail interactor is initialized when
 * the presenter is built. onCreate starts both requests. onDestroy destroys the detail interactor,
 * cancels the visits request and drops the view. The monthly figures can arrive through either
 * interactor's callback, and both paths end in onSuccessAttendInfo. Errors from either interactor
 * go to the view's generic error.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.VisistItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.AttendClubDetailInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.ContainerAttendClubInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.IAttendClubDetailInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model.IContainerAttendClubInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IContainerAttendClub;

import java.util.List;

/** This month's attendance: the goal and the days (detail interactor) and the visits' rows (container interactor). */
public class ContainerAttendClubPresenterImpl implements ILoyaltyScreenPresenter, IContainerAttendClubInteractor.onFinishedListener,
        IAttendClubDetailInteractor.IGetInfoCallback {
    private IContainerAttendClub view;
    private final IAttendClubDetailInteractor detailInteractor = new AttendClubDetailInteractorImpl();
    private final IContainerAttendClubInteractor containerInteractor = new ContainerAttendClubInteractorImpl();

    public ContainerAttendClubPresenterImpl(IContainerAttendClub view) {
        this.view = view;
        // Initialized here so it is ready before onCreate calls getAttendClubInfo.
        detailInteractor.initialize();
    }

    public void onCreate() {
        detailInteractor.getAttendClubInfo(this);
        // Both requests start together; each answer updates only its own part of the screen.
        containerInteractor.getVisits(this);
    }

    public void onDestroy() {
        detailInteractor.destroy();
        containerInteractor.cancelWSGetVisits();
        // After this, the null checks below drop any answer that still arrives.
        view = null;
    }

    @Override
    public void onSuccessAttendInfo(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal) {
        if (view != null) view.setMonthlyAssistance(visitGoal, visitDone, itemsHistoryVisits, pointsGoal);
    }

    @Override
    public void onSuccessGetVisits(List<VisistItems> itemsVisit) {
        if (view != null) view.setVisits(itemsVisit);
    }

    @Override
    public void onSuccessInformationMonthlyAssistance(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal) {
        // Forwards, so the container interactor's figures fill the same views as the detail
        // interactor's.
        onSuccessAttendInfo(visitGoal, visitDone, itemsHistoryVisits, pointsGoal);
    }

    @Override
    public void onErrorGetVisits() {
        // A failed visits request shows the same generic message as any other error.
        onError();
    }

    @Override
    public void onError() {
        if (view != null) view.onError();
    }
}
