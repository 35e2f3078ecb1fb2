/*
 * Drives a survey screen that awards points for downloading the app, sitting between a view and an
 * interactor it creates itself. onCreate shows a progress dialog and asks the interactor for
 * survey data, and the result comes back through the two get callbacks. The send button starts a
 * save whose result comes back through the two save callbacks. Each callback hides the progress
 * dialog first, and a failed load or save just closes the screen. Once onDestroy has cleared the
 * view, callbacks that arrive late do nothing.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyPointsDownloadApp;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.IPointsForDownloadingAppInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model.PointsForDownloadingAppInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.IPointsForDownloadingApp;

import java.util.ArrayList;

public class PointsForDownloadingAppPresenterImpl implements IPointsForDownloadingAppPresenter,
        IPointsForDownloadingAppInteractor.IGetSurveyPointsForDownloadCallback,
        IPointsForDownloadingAppInteractor.ISaveSurveyPointsForDownloadCallback {

    /**
     * Cleared by onDestroy; each callback checks it before touching the screen.
     */
    private IPointsForDownloadingApp view;
    private IPointsForDownloadingAppInteractor interactor;

    public PointsForDownloadingAppPresenterImpl(IPointsForDownloadingApp v) {
        this.view = v;
        // Built here, so the presenter owns the interactor and the request it has pending.
        interactor = new PointsForDownloadingAppInteractorImpl();
    }

    @Override
    public void onCreate() {
        // Both are null after onDestroy, so a call made after teardown does nothing.
        if (view != null && interactor != null) {
            view.showProgressDialog();
            interactor.getSurveyPointsForDownload(this);
        }
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }

        if (interactor != null) {
            // Cancels the pending load before dropping the reference; a callback that still
            // arrives finds view null and returns early.
            interactor.cancelTaskGetSurveyPointsForDownload();
            interactor = null;
        }
    }

    @Override
    public void onClickListener(int id) {
        if (view != null && interactor != null) {
            if (id == R.id.btn_send) {
                view.showProgressDialog();
                // Sends the staff items the interactor itself holds; the result arrives in one of
                // the two save callbacks below.
                interactor.saveSurveyPointsForDownload(this, interactor.getItemsStaff());
            } else if (id == R.id.iv_closeView) {
                // The close icon finishes the screen without saving.
                view.navigateToFinish();
            }
        }
    }

    @Override
    public void onGetSurveyPointsForDownloadSuccess(SurveyPointsDownloadApp surveyPointsDownloadApp, ArrayList<StaffListSurveyDownloadPoints> itemsStaffList) {
        if (view != null) {
            view.hideProgressDialog();
            view.setViewData(surveyPointsDownloadApp);
            view.setStaffListData(itemsStaffList);
        }
    }

    @Override
    public void onGetSurveyPointsForDownloadError() {
        if (view != null) {
            view.hideProgressDialog();
            // A failed load leaves no data to display, so the screen closes.
            view.navigateToFinish();
        }
    }

    @Override
    public void onSaveSurveyPointsForDownloadSuccess() {
        if (view != null) {
            view.hideProgressDialog();
            // Clears the interactor's cached points rewards before switching to the points tab and
            // closing this screen.
            interactor.deleteCachePointsRewards();
            view.navigateToTabFragmentPoints();
            view.navigateToFinish();
        }
    }

    @Override
    public void onSaveSurveyPointsForDownloadError() {
        if (view != null) {
            view.hideProgressDialog();
            view.navigateToFinish();
        }
    }
}
