package com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter;

/** A loyalty screen's presenter: onCreate asks for the data, onDestroy cancels and lets the view go. */
public interface ILoyaltyScreenPresenter {

    /**
     * Called once from startPresenter, after the screen's layout is set.
     */
    void onCreate();

    void onDestroy();
}
