/*
 * Screen side of the reward detail: setup hooks, filling in the reward and its level list, the
 * outcome of an exchange or cancel with its message and error count, and the progress dialog shown
 * around those requests.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;

import java.util.List;

public interface IRewardsDetail {
    void actionBar();

    void setFont();

    void listener();

    void setDataRewardsDetail(int points, Rewards itemRewards);

    void setDataRewardsLevel(List<RewardsLevel> itemsRewardsLevel);

    void setJustifyListViewHeight();

    void onError();

    void onSuccessRewardsExchange(String message, int errors);

    void onSuccessRewardsCancel(String message, int errors);

    void showProgressDialogSync();

    void hideProgressDialogSync();
}
