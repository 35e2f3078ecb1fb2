/*
 * Calls the survey launcher screen makes into its presenter: start-up, the subscription toggle,
 * skip, a face checkbox change and teardown.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

public interface ISurveyLauncherPresenter {
    void initialize();

    void onSubscribeUnsubscribeClick();

    void onSkipClick();

    void onFeedbackCheckedChanged(int viewId, boolean isChecked);

    void onDestroy();
}
