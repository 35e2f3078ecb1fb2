/*
 * These are the history tab's calls: resume, destroy, clicks, clearing the cache, and loading more
 * points rows.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Presenter;

public interface IHistoryPresenter {
    void onResume(int recoveredItems);

    void onDestroy();

    void onClickListener(int id);

    void deleteCacheGetHistory();

    void moreItemPointsHistory();
}
