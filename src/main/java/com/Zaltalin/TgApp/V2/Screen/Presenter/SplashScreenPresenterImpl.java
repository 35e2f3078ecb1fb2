/*
 * Decides the launcher's next screen from the stored session. onCreate asks the interactor to
 * check the login, and the tag it reports picks the next request (member info, staff menu or Evo
 * info) or moves straight on. The answers come back to this listener, which opens the main screen
 * or the entry screen, or shows an error. onDestroy cancels the four tasks and drops the view, so
 * each use of the view is guarded.
 */
package com.Zaltalin.TgApp.V2.Screen.Presenter;

import android.content.Context;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Screen.Model.ISplashScreenInteractor;
import com.Zaltalin.TgApp.V2.Screen.Model.SplashScreenInteractorImpl;
import com.Zaltalin.TgApp.V2.Screen.View.ISplashScreen;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Resumes the stored session: a member's (getinfo), a staff member's (menu), an Evo one, or the
 * club app's guest; without one, it opens the login or, in the club app, the centre list.
 */
public class SplashScreenPresenterImpl implements ISplashScreenPresenter, ISplashScreenInteractor.onFinishedListener {
    private static final String TAG_LOGIN_USER = "getLoginUser";
    private static final String TAG_LOGIN_STAFF = "getLoginStaff";
    /**
     * The variableSocio the main screen receives for the guest session; the logged-in routes pass
     * "0".
     */
    private static final String TAG_USER_WITHOUT_LOGIN = "10";

    private ISplashScreen view;
    private final ISplashScreenInteractor interactor;

    public SplashScreenPresenterImpl(ISplashScreen view) {
        this.view = view;
        this.interactor = new SplashScreenInteractorImpl();
    }

    @Override
    public void onCreate() {
        interactor.checkLogin(this);
    }

    @Override
    public void onDestroy() {
        interactor.cancelWSGetInfo();
        interactor.cancelWSGetMenu();
        interactor.cancelTaskGetAds();
        interactor.cancelTaskGetInfoEvo();
        view = null;
    }

    @Override
    public void onSuccessCheckLogin(String TAG) {
        // An unknown tag, firtsAccess included, falls to the default branch, so with no stored
        // session the launcher ends at the login or the centre list.
        switch (TAG) {
            case TAG_LOGIN_USER:
                interactor.getInfo(this);
                break;
            case TAG_LOGIN_STAFF:
                interactor.getMenu(this);
                break;
            case "getLoginEvo":
            case "getLoginTGEvo":
            case "getLoginTg":
                interactor.getInfoEvo(this, "");
                break;
            case "getLoginCustom":
                if (view != null) view.navigateToMainActivity(TAG_USER_WITHOUT_LOGIN);
                break;
            default:
                if ("firtsAccess".equals(TAG)) {
                    // On a first access the FIRTS_ACCESS flag is written synchronously with
                    // commit, before the entry screen opens.
                    ClassApplication.getContext().getSharedPreferences("FIRTS_ACCESS", Context.MODE_PRIVATE).edit()
                            .putBoolean("FIRTS_ACCESS", true).commit();
                }
                navigateToEntry();
                break;
        }
    }

    private void navigateToEntry() {
        if (view == null) return;
        // IsPremiunApp picks the entry: true opens the centre list, false the login.
        if (IsPremiunApp.isPremiun()) {
            view.navigateToListCenter();
        } else {
            view.navigateToLogin();
        }
    }

    @Override
    public void onSuccessIsTemporaryPassword() {
        // The temporary-password screen is given the member login tag.
        if (view != null) view.navigateToChangeTemporaryPassword(TAG_LOGIN_USER);
    }

    @Override
    public void onError() {
        // Without a message of its own, the generic login-exception string is shown.
        onError(ClassApplication.getContext().getString(R.string.msg_exception1_login));
    }

    @Override
    public void onError(String errorMsg) {
        if (view != null) view.showError(errorMsg);
    }

    @Override
    public void onSuccessGetMenu() {
        if (view != null) view.navigateToMainActivity("0");
    }

    /**
     * A menu error shows a message and stays on the splash, while a general menu error falls back
     * to the entry screen.
     */
    @Override
    public void onErrorGetMenu() {
        onError();
    }

    @Override
    public void onErrorGeneralGetMenu() {
        navigateToEntry();
    }

    @Override
    public void onSuccessGetInfo() {
        if (view != null) view.navigateToMainActivity("0");
    }

    @Override
    public void onErrorGeneralGetInfo() {
        navigateToEntry();
    }

    @Override
    public void onNavigateToMainActivity(boolean activateMenuOnlyLoyalty, boolean activateMenuOnlyLoyaltyStaff, String tokenCustom) {
        // Whatever the flags and token, this route opens the main screen with "0", as a logged-in
        // session.
        if (view != null) view.navigateToMainActivity("0");
    }

    @Override
    public void onSuccessNavigateToAdsView(Ads ads) {
        if (view != null) view.navigateToAdsView(ads);
    }
}
