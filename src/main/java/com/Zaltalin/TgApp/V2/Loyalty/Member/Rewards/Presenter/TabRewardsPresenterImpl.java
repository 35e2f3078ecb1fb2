/*
 * Links the rewards tab view to TabRewardsInteractorImpl, acting as the interactor's listener and
 * passing results or errors to the view. onResume starts a fetch, and onDestroy cancels it and
 * drops both references, after which late callbacks find a null view and do nothing.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model.ITabRewardsInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model.TabRewardsInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View.ITabRewards;

import java.util.List;

public class TabRewardsPresenterImpl implements ITabRewardsPresenter, ITabRewardsInteractor.onFinishedListener {
    private ITabRewardsInteractor iTabRewardsInteractor;
    private ITabRewards iTabRewards;

    public TabRewardsPresenterImpl(ITabRewards iTabRewards) {
        this.iTabRewards = iTabRewards;
        iTabRewardsInteractor = new TabRewardsInteractorImpl();
    }

    @Override
    public void onItemClick(Rewards itemRewards) {
        if (iTabRewards != null) {
            iTabRewards.navigateToRewardsDetail(itemRewards);
        }
    }

    @Override
    public void onResume() {
        if (iTabRewardsInteractor != null) {
            iTabRewardsInteractor.getRewards(this);
        }
    }

    @Override
    public void onDestroy() {
        if (iTabRewardsInteractor != null) {
            iTabRewardsInteractor.cancelWSGetPointsRewards();
        }

        if (iTabRewards != null) {
            iTabRewards = null;
        }

        if (iTabRewardsInteractor != null) {
            iTabRewardsInteractor = null;
        }
    }

    @Override
    public void onErrorGetRewards() {
        if (iTabRewards != null) {
            iTabRewards.onError();
        }
    }

    @Override
    public void onSuccessGetRewards(List<Rewards> itemsRewards) {
        if (iTabRewards != null) {
            iTabRewards.setDataRewards(itemsRewards);
        }
    }
}
