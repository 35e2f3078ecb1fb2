/*
 * Launcher activity that shows the splash layout and leaves SplashScreenPresenterImpl to decide
 * where to go. Each navigate method turns one decision into an Intent opened through
 * LoginStepActivity's open. onCreate starts the session check once the layout is set.
 */
package com.Zaltalin.TgApp.V2.Screen.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginStepActivity;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginTg;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Screen.Presenter.ISplashScreenPresenter;
import com.Zaltalin.TgApp.V2.Screen.Presenter.SplashScreenPresenterImpl;
import com.Zaltalin.TgApp.V2.Screen.View.ISplashScreen;

/**
 * The launcher: resumes the stored session, or opens the login or the centre list.
 */
public class SplashScreenActivity extends LoginStepActivity implements ISplashScreen {
    private ISplashScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        presenter = new SplashScreenPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter stops its requests and drops the view before super runs, so late answers
        // reach no view.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void navigateToLogin() {
        open(new Intent(this, LoginTg.class));
    }

    @Override
    public void navigateToListCenter() {
        open(new Intent(this, ViewCenterActivity.class).putExtra("TAG", "premiun"));
    }

    @Override
    public void navigateToMainActivity(String variableSocio) {
        // variableSocio is passed on as given; the presenter sends "0" for logged-in sessions and
        // "10" for the guest.
        open(new Intent(this, MainActivity.class).putExtra("variableSocio", variableSocio));
    }

    @Override
    public void navigateToAdsView(Ads ads) {
        navigateToAdsView(ads, "");
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
