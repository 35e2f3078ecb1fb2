package com.Zaltalin.TgApp.V2.Login.View;

import com.Zaltalin.TgApp.V2.Ads.Data.Ads;

import java.util.List;

/**
 * The centre list: the member's or staff member's centres after a login, or the club app's centres.
 */
public interface IViewCenter {
    /**
     * The names come in the same order as the list whose index onItemClick receives.
     */
    void showCenters(List<String> names);

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void navigateToLogin();

    void navigateToMainActivity(String variableSocio);

    void navigateToChangeTemporaryPassword(String TAG);

    void navigateToAdsView(Ads ads, String TAG);

    void navigateToContainerTutorialLoginUser(String TAG);

    void navigateToContainerTutorialLoginStaff(String TAG);

    void finishView();
}
