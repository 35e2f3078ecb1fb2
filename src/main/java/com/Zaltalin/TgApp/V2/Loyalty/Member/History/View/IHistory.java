/*
 * Declares what a loyalty history screen must do: fill the points and rewards history lists,
 * append further pages, show or hide a sync progress bar, report errors, and set up its listeners
 * and fonts.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;

import java.util.List;

public interface IHistory {
    //Set data
    void setDataHistoryPoints(String urlImage, int pointsHistoryCurrent, List<History> itemsHistoryLoyaltyPoint);
    void setDataHistoryRewards(List<History> itemsHistoryLoyaltyReward);
    /**
     * Overloaded by the no-argument form below, so an implementer must provide both versions.
     */
    void addNewItemsPointsHistory(List<History> itemsHistoryLoyaltyPoint);
    void addNewItemsPointsHistory();
    void addNewItemsRewardsHistory();

    //Progress bar
    void showProgressBarSync();
    void hideProgressBarSync();

    //Listener
    void onError();

    void listener();

    void setFont();
}
