/*
 * Declares the work behind the temporary-password screen: checking and sending the new password,
 * the announcement lookup with its cancel, and the notification consent. Results come back three
 * ways: onFinishedListener carries errors, the announcement and the tutorial routes, while two
 * narrower callbacks are passed with each call.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Model;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

/**
 * Replaces the member's temporary password and keeps the e-mail consent.
 */
public interface IChangeTemporaryPasswordInteractor {
    interface onFinishedListener {
        void onError(String message);

        void onSuccessGetAds(Ads ads, String TAG);

        void onNavigateToContainerTutorialLoginUser(String TAG);

        void onNavigateToContainerTutorialLoginStaff(String TAG);
    }

    interface ISendChangePasswordCallback {
        void onSendSuccess();

        void onSendError();
    }

    interface ISendCheckNotificationCallback {
        void onSendSuccessCheckNotification();

        void onSendErrorCheckNotification();
    }

    void checkPassword(String password, String repeatPassword, ISendChangePasswordCallback iSendChangePasswordCallback);

    void changePassword(String password, String repeatPassword, ISendChangePasswordCallback iSendChangePasswordCallback);

    void deleteCacheChangePassword();

    void cancelTaskChangePassword();

    void getAds();

    void cancelTaskGetAds();

    /**
     * The check box state to send is given as stateCheck, and the answer comes back through the
     * callback passed with it.
     */
    void checkNotification(ISendCheckNotificationCallback iSendCheckNotificationCallback, boolean stateCheck);

    boolean isCheckNotification();

    void updateCheckNotification();
}
