/*
 * Declares the callbacks a rewards tab view offers: error display, filling its rewards list,
 * opening one reward's detail, fonts and listeners.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;

import java.util.List;

public interface ITabRewards {
    void onError();
    void setDataRewards(List<Rewards> rewardsList);
    void navigateToRewardsDetail(Rewards rewards);
    void setFont();
    void listener();
}
