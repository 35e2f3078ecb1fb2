/*
 * Mediates between the reward detail view and an interactor that it creates itself. onResume asks
 * the interactor for the reward data. The exchange and cancel buttons each show a progress dialog
 * before they start their request. The interactor reports back through the onFinishedListener
 * methods, which fill the view or hide the dialog and pass on the message and error count.
 * onDestroy cancels the exchange and cancel requests and drops both references, so any callback or
 * click that arrives later does nothing.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model.IRewardsDetailInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model.RewardsDetailInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View.IRewardsDetail;

import java.util.List;

/** Shows a reward and exchanges or cancels it; view calls stop once onDestroy has run. */
public class RewardsDetailPresenterImpl implements IRewardsDetailPresenter, IRewardsDetailInteractor.onFinishedListener {
    private IRewardsDetail view;
    private IRewardsDetailInteractor interactor;

    public RewardsDetailPresenterImpl(IRewardsDetail view) {
        this.view = view;
        this.interactor = new RewardsDetailInteractorImpl();
    }

    @Override
    public void onResume(Rewards itemRewards, String rewardsLevel) {
        if (interactor != null) {
            interactor.getDataRewards(this, itemRewards, rewardsLevel);
        }
    }

    @Override
    public void onClickListener(int id) {
        // Any id other than the two buttons is ignored, and no dialog is shown for it.
        if (view == null || interactor == null) return;
        if (id == R.id.btn_exchangeAward) {
            view.showProgressDialogSync();
            interactor.getExchange(this);
        } else if (id == R.id.btn_cancelRewardsAward) {
            view.showProgressDialogSync();
            interactor.getCancelReward(this);
        }
    }

    @Override
    public void onDestroy() {
        if (interactor != null) {
            // The data request started by onResume has no cancel call here; a late result from it
            // is dropped by the null view check in onSuccessGetDataRewards.
            interactor.cancelWSGetRewardsExchange();
            interactor.cancelWSGetRewardsCancel();
        }
        view = null;
        interactor = null;
    }

    @Override
    public void onSuccessGetDataRewards(int points, List<RewardsLevel> itemsRewardsLevel, Rewards itemRewards) {
        if (view != null) {
            view.setDataRewardsDetail(points, itemRewards);
            view.setDataRewardsLevel(itemsRewardsLevel);
        }
    }

    @Override
    public void onSuccessExchange(String message, int errors) {
        if (view != null) {
            // Each result callback hides the dialog before it reports, so the dialog that
            // onClickListener opened is closed on success and on error alike.
            view.hideProgressDialogSync();
            view.onSuccessRewardsExchange(message, errors);
        }
    }

    @Override
    public void onSuccessCancelRewads(String message, int errors) {
        if (view != null) {
            view.hideProgressDialogSync();
            view.onSuccessRewardsCancel(message, errors);
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.hideProgressDialogSync();
            view.onError();
        }
    }
}
