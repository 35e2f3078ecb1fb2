package com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter;

/** A loyalty tab's presenter: onResume (re)loads the tab, onDestroy cancels and lets the view go. */
public interface ILoyaltyTabPresenter {
    /**
     * Runs on every resume of the tab, not only the first.
     */
    void onResume();

    void onDestroy();
}
