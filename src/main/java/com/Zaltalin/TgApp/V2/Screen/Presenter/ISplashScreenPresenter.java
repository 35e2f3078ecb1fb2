package com.Zaltalin.TgApp.V2.Screen.Presenter;

/**
 * Drives the launcher screen.
 */
public interface ISplashScreenPresenter {
    void onCreate();

    /**
     * Call it from the view's onDestroy. It cancels every pending request and drops the view.
     */
    void onDestroy();
}
