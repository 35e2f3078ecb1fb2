/*
 * Requests staff history pages and reports results to an onFinishedListener; the points, rewards
 * and "More" loads take no listener argument.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Staff.HistoryStaff.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.HistoryStaff;

import org.json.JSONObject;

import java.util.List;

/** The staff twin of the member history contract; getHistory registers the listener. */
public interface IHistoryInteractor {

    /**
     * StaffPointsFragment passes 0 as recoveredItems for its first load.
     */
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

    void cancelwsgetMoreItemsPointsHistory();

    int checkTermOfUseLoyaltyPermission();

    void setStaffTabPoints();

    interface onFinishedListener {

        /**
         * StaffPointsFragment shows "More" only when isNextPage is 1.
         */
        void onSuccessGetHistory(String nextItem, int isNextPage, List<HistoryStaff> itemsPointHistory, List<HistoryStaff> itemsReward);

        void onSuccessGetPointsHistory(String nextItem, int isNextPage, List<HistoryStaff> itemsPointHistory);

        void onSuccessGetRewardsHistory(List<HistoryStaff> itemsReward);

        /**
         * StaffPointsFragment ignores copyItemHistory and reloads the points history instead.
         */
        void onSuccessMoreItemsPointsHistory(List<HistoryStaff> copyItemHistory);

        void onSuccessCurrentItemsPointsHistory();

        void onError();
    }
}
