/*
 * Connects the history view to the interactor. onResume shows the progress bar and starts the
 * load, clicks on the radio buttons replay the stored points or rewards list, and paging requests
 * go to the interactor. Callbacks from the interactor reach the view only while it is attached.
 * onDestroy cancels both tagged requests and clears both references, so any late callback does
 * nothing.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Model.HistoryInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Model.IHistoryInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.View.IHistory;

import java.util.List;

public class HistoryPresenterImpl implements IHistoryPresenter, IHistoryInteractor.onFinishedListener {

    private IHistory iHistory;
    private IHistoryInteractor iHistoryInteractor;

    public HistoryPresenterImpl(IHistory iHistory) {
        this.iHistory = iHistory;
        // Each presenter creates its own interactor, so the loaded lists live only as long as this
        // presenter.
        iHistoryInteractor = new HistoryInteractorImpl();
    }

    @Override
    public void onResume(int recoveredItems) {

        if (iHistory != null) {
            // Only onSuccessGetHistory or onError hides this bar. While the terms are still
            // unaccepted, it stays visible.
            iHistory.showProgressBarSync();
        }

        if (iHistoryInteractor != null) {
            iHistoryInteractor.getHistory(this, recoveredItems);
        }
    }

    @Override
    public void onDestroy() {

        if (iHistoryInteractor != null) {
            // Cancelling happens before the reference is cleared, because afterwards the
            // interactor can no longer be reached.
            iHistoryInteractor.cancelWSGetHistory();
            iHistoryInteractor.cancelWSGetMoreItemsPointsHistory();
        }

        if (iHistory != null) {
            iHistory = null;
        }

        if (iHistoryInteractor != null) {
            iHistoryInteractor = null;
        }
    }

    @Override
    public void onClickListener(int id) {

        if (iHistoryInteractor != null) {

            // Any other id is ignored.
            if (id == R.id.radiobtn_points) {
                iHistoryInteractor.getPointsHistory();
            } else if (id == R.id.radiobtn_rewards) {
                iHistoryInteractor.getRewardsHistory();
            }
        }
    }

    @Override
    public void deleteCacheGetHistory() {

        if (iHistoryInteractor != null) {
            iHistoryInteractor.deleteCacheGetHistory();
        }
    }

    @Override
    public void moreItemPointsHistory() {

        if (iHistoryInteractor != null) {
            iHistoryInteractor.moreItemsPointsHistory();
        }
    }

    @Override
    public void onError() {

        if (iHistory != null) {
            iHistory.hideProgressBarSync();
            iHistory.onError();
        }
    }

    @Override
    public void onSuccessGetHistory(String nextItem, int isNextPage, List<History> itemsPointHistory, List<History> itemsReward) {

        if (iHistory != null) {
            iHistory.hideProgressBarSync();
            // The rewards list from the first load is not shown here; it appears only after the
            // rewards button is pressed.
            iHistory.setDataHistoryPoints(nextItem, isNextPage, itemsPointHistory);
        }
    }

    @Override
    public void onSuccessGetPointsHistory(String nextItem, int isNextPage, List<History> itemsPointHistory) {

        if (iHistory != null) {
            iHistory.setDataHistoryPoints(nextItem, isNextPage, itemsPointHistory);
        }
    }

    @Override
    public void onSuccessGetRewardsHistory(List<History> itemsReward) {

        if (iHistory != null) {
            iHistory.setDataHistoryRewards(itemsReward);
        }
    }

    @Override
    public void onSuccessMoreItemsPointsHistory(List<History> copyItemPointHistory) {

        if (iHistory != null) {
            iHistory.addNewItemsPointsHistory(copyItemPointHistory);
        }
    }

    @Override
    public void onSuccessCurrentItemsPointsHistory() {

        if (iHistory != null) {
            // This call without arguments tells the view that no further points pages exist.
            iHistory.addNewItemsPointsHistory();
        }
    }
}
