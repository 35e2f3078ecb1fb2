/*
 * Drives the points summary view with an interactor that it builds itself. onCreate shows the
 * progress bar and then either loads the points or fetches the terms. Accepting the terms shows
 * the bar again and, on success, runs the same points load; the points result hides the bar, fills
 * the view and may open one survey. The QR flow is a chain of view calls: ask for the camera, scan
 * when it is granted, show an error when it is denied, then hand the scanned text on. onDestroy
 * cancels all three requests and nulls both fields, which the other methods check.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.NotificationShow;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Model.ITabSummaryPointsInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Model.TabSummaryPointsInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.View.ITabSummaryPoints;

/**
 * The points summary: with the loyalty terms accepted it loads the points, otherwise it shows the
 * terms to accept first. Its two buttons show the rewards and the earn points tabs. The manual
 * access asks for the camera, scans a QR and records the visit.
 */
public class TabSummaryPointsPresenterImpl implements ITabSummaryPointsPresenter, ITabSummaryPointsInteractor.onFinishedListener {
    private ITabSummaryPoints view;
    private ITabSummaryPointsInteractor interactor;

    public TabSummaryPointsPresenterImpl(ITabSummaryPoints view) {
        this.view = view;
        this.interactor = new TabSummaryPointsInteractorImpl();
    }

    @Override
    public void onCreate() {
        if (view == null || interactor == null) return;
        view.showProgressBarSync();
        // Any value other than 1 counts as not accepted; the terms are then fetched and the bar
        // stays up until onSuccessGetTermOfUseLoyalty or onError runs.
        if (interactor.checkTermOfUseLoyaltyPermission() == 1) {
            loadPoints();
        } else {
            interactor.getWSTermOfUseLoyalty(this);
        }
    }

    private void loadPoints() {
        // The cache entry for the points request is cleared before every load, both on create and
        // after the terms are accepted.
        interactor.deleteCacheGetPointsRewards();
        interactor.getWSPointsRewards(this);
    }

    @Override
    public void onDestroy() {
        if (interactor != null) {
            interactor.cancelWSGetPointsRewards();
            interactor.cancelWSGetTermOfUserLoyaltyMembers();
            interactor.cancelAccepTermOfUserLoyalty();
        }
        view = null;
        interactor = null;
    }

    @Override
    public void onClickListener(int id) {
        // Only the view is needed here; ids other than the two buttons do nothing.
        if (view == null) return;
        // The pager's tabs: 2 the rewards, 3 the ways to earn points.
        if (id == R.id.btn_exchangePoints) {
            view.showTab(2);
        } else if (id == R.id.btn_getPoint) {
            view.showTab(3);
        }
    }

    @Override
    public void onReadedQR(String qrText) {
        if (view != null) view.navigateToLoyaltyQR(qrText);
    }

    @Override
    public void acceptTermOfUseLoyalty() {
        if (view == null || interactor == null) return;
        view.showProgressBarSync();
        interactor.acceptTermOfUseLoyalty(this);
    }

    @Override
    public void onManualAccessClick() {
        if (view != null) view.askCameraPermissions();
    }

    @Override
    public void onCameraPermissionsGranted() {
        if (view != null) view.navigateToScanQR();
    }

    @Override
    public void onCameraPermissionsDenied() {
        if (view != null) view.showNoPermissionsError();
    }

    @Override
    public void onSuccessGetPointsReward(int userPoints, String pointsName, boolean enableQRVisits, NotificationShow notificationShow) {
        if (view == null) return;
        view.hideProgressBarSync();
        view.setDataPoints(userPoints, pointsName);
        view.setManualVisitsWithQR(enableQRVisits);
        // The download survey takes precedence: when both flags are true only it opens, and with
        // neither flag set only the points are shown.
        if (notificationShow.isShowPointsForDownloadingApp()) {
            view.navigateToSurveyPoinstForDownloadApp();
        } else if (notificationShow.isShowExperienceSurvey()) {
            view.navigateToExperienceSurvey();
        }
    }

    @Override
    public void onSuccessGetTermOfUseLoyalty(String gamificationTerms) {
        if (view == null) return;
        view.hideProgressBarSync();
        view.navigateDialogTermOfUseLoyaltyMembers(gamificationTerms);
    }

    @Override
    public void onSuccessAcceptTermOfUseLoyalty() {
        // The progress bar shown by acceptTermOfUseLoyalty stays visible, because loadPoints does
        // not hide it; the points result or onError hides it later.
        if (view != null && interactor != null) loadPoints();
    }

    @Override
    public void onError() {
        if (view == null) return;
        // Shared by all three requests, so a failure in any of them hides the bar and shows the
        // same error.
        view.hideProgressBarSync();
        view.onError();
    }
}
