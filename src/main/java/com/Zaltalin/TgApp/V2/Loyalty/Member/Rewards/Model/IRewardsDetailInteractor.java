/*
 * Contract for the reward detail data. getDataRewards takes the reward and its level JSON text,
 * and reports the member's points, the parsed level list and a reward. Exchange and cancel each
 * have a request, a response processor and a cancel call, and each reports a message and an errors
 * value. Cache clearing is split into separate calls for points, history, exchange and cancel.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;

import org.json.JSONObject;

import java.util.List;

public interface IRewardsDetailInteractor {
    void getDataRewards(onFinishedListener listener, Rewards itemRewards, String rewardsLevel);

    void getExchange(onFinishedListener listener);

    void processRewardsExchange(JSONObject response);

    void getCancelReward(onFinishedListener listener);

    void processRewardsCancel(JSONObject response);

    void deleteCachePointsRewards();

    void deleteCacheRewardsExchange();

    void deleteCacheRewardsCancel();

    void cancelWSGetRewardsExchange();

    void cancelWSGetRewardsCancel();

    void deleteCacheHistory();

    interface onFinishedListener {
        void onSuccessGetDataRewards(int points, List<RewardsLevel> itemsRewardsLevel, Rewards itemRewards);

        void onSuccessExchange(String message, int errors);

        void onSuccessCancelRewads(String message, int errors);

        void onError();
    }
}
