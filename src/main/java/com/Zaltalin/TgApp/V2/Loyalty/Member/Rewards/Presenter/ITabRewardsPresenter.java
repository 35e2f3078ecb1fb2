/*
 * Adds one call to the shared loyalty tab presenter: the handler for a tap on one reward in the
 * list.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyTabPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;

public interface ITabRewardsPresenter extends ILoyaltyTabPresenter {
    void onItemClick(Rewards itemRewards);
}
