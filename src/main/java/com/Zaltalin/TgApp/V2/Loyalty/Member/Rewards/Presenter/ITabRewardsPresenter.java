package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;

public interface ITabRewardsPresenter {
    void onItemClick(Rewards itemRewards);

    void onResume();

    void onDestroy();
}
