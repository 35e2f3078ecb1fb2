/*
 * Screen events that the My Activity app screen forwards to its presenter.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

public interface IMyActivityAppPresenter {
    void onCreate();

    void onDestroy();

    void onScrollToTopClick();

    void onSynchronizeClick();
}
