/*
 * Actions the login screen forwards: sign in, ask for a forgotten password, and release on
 * destroy.
 */
package com.Zaltalin.TgApp.V2.Login.Presenter;

/**
 * Drives the login screen.
 */
public interface ILoginTgPresenter {
    void onClickLogin(String user, String password, boolean isStaff);

    void onClickForgetPassword(String email);

    void onDestroy();
}
