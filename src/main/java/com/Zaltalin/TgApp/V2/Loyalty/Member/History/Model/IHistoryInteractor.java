/*
 * Contract between the history presenter and its interactor. The interactor fetches, caches, pages
 * and cancels history requests, and it reports each outcome through the nested onFinishedListener
 * that the caller passes to getHistory.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;

import java.util.List;

import org.json.JSONObject;

public interface IHistoryInteractor {

    void getHistory(onFinishedListener listener, int recoveredItems);

    void processResponse(JSONObject data);

    void processDataHistory(JSONObject data);

    void getPointsHistory();

    void getRewardsHistory();

    void deleteCacheGetHistory();

    void deleteCacheGetMoreItemPointsHistory();

    void moreItemsPointsHistory();

    void processResponseMoreItemsPointsHistory(JSONObject data);

    void processMoreItemsPointsHistory(JSONObject response);

    void cancelWSGetHistory();

    void cancelWSGetMoreItemsPointsHistory();

    int checkTermOfUseLoyaltyPermission();

    void setMemberTabPoints();

    /**
     * onSuccessGetHistory answers the first load. The points and rewards callbacks replay stored
     * lists. onSuccessMoreItemsPointsHistory carries only the newly fetched page, and
     * onSuccessCurrentItemsPointsHistory means no page was left.
     */
    interface onFinishedListener {

        void onSuccessGetHistory(String nextItem, int isNextPage, List<History> itemsPointHistory, List<History> itemsReward);

        void onSuccessGetPointsHistory(String nextItem, int isNextPage, List<History> itemsPointHistory);

        void onSuccessGetRewardsHistory(List<History> itemsReward);

        void onSuccessMoreItemsPointsHistory(List<History> copyItemHistory);

        void onSuccessCurrentItemsPointsHistory();

        void onError();
    }
}
