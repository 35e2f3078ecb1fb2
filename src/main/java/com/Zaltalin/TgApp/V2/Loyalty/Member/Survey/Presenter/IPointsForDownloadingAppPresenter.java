/*
 * Contract for a survey screen's presenter: lifecycle hooks plus a click handler keyed by view id.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

public interface IPointsForDownloadingAppPresenter {

    void onCreate();

    void onDestroy();

    void onClickListener(int id);
}
