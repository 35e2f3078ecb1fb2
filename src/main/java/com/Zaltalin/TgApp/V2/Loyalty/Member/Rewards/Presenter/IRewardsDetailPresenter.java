/*
 * Calls the reward detail screen makes on its presenter: resume with a reward and its level,
 * button clicks by view id, teardown.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;

public interface IRewardsDetailPresenter {
    void onResume(Rewards itemRewards, String rewardsLevel);

    void onClickListener(int id);

    void onDestroy();
}
