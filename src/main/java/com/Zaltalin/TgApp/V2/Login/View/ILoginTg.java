package com.Zaltalin.TgApp.V2.Login.View;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

/**
 * The login screen: member (e-mail and password) or staff (nick and PIN), and the forgotten
 * password.
 */
public interface ILoginTg {
    void showProgress();

    void hideProgress();

    void showMessage(String message);

    /**
     * Called after a member login with the Evo result, or after a staff login with false flags and
     * empty strings.
     */
    void navigateToViewCenter(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo);

    void navigateToMainActivity();

    void navigateToChangeTemporaryPassword(String TAG);

    void navigateToAdsView(Ads ads, String TAG);

    void navigateToContainerTutorialLoginUser(String TAG);

    void navigateToContainerTutorialLoginStaff(String TAG);
}
