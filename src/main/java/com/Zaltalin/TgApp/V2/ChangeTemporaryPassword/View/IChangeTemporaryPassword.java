/*
 * The screen operations a presenter calls: setup of fonts and listeners, the check box state,
 * messages, the progress dialog, closing, and the three onward routes.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.View;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

/**
 * The temporary-password screen.
 */
public interface IChangeTemporaryPassword {
    void setFont();

    void listener();

    void setCheckNotification(boolean isChecked);

    void showToast(String message);

    void navigateToAdsView(Ads ads, String TAG);

    void navigateToContainerTutorialLoginUser(String TAG);

    void navigateToContainerTutorialLoginStaff(String TAG);

    void showProgressDialog();

    void hideProgressDialog();

    void finishView();
}
