/*
 * Contract for fetching the member's rewards tab data: getRewards reports through
 * onFinishedListener with either the rewards list or an error without details, and
 * cancelWSGetPointsRewards stops the pending fetch.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;

import java.util.List;

import org.json.JSONObject;

public interface ITabRewardsInteractor {
    void getRewards(ITabRewardsInteractor.onFinishedListener listener);

    void cancelWSGetPointsRewards();

    int checkTermOfUseLoyaltyPermission();

    void processDataPointsRewards(JSONObject response);

    void setMemberTabPoints();

    /**
     * Callback for getRewards.
     */
    interface onFinishedListener {
        void onSuccessGetRewards(List<Rewards> itemsRewards);

        void onErrorGetRewards();
    }
}
