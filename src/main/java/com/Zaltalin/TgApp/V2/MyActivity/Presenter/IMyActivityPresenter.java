/*
 * Lifecycle calls through which My Activity gets its data source.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

public interface IMyActivityPresenter {
    void onCreate();

    void onResume();
}
