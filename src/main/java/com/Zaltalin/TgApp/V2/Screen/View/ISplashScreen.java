package com.Zaltalin.TgApp.V2.Screen.View;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

/**
 * The launcher screen, shown while the stored session is checked.
 */
public interface ISplashScreen {
    void navigateToLogin();

    void navigateToListCenter();

    /**
     * variableSocio is "0" for a resumed session and "10" for the club app's guest.
     */
    void navigateToMainActivity(String variableSocio);

    void navigateToChangeTemporaryPassword(String TAG);

    void navigateToAdsView(Ads ads);

    void showError(String message);
}
