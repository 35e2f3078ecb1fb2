/*
 * onCreate and onDestroy bracket the screen; clicks and check box changes arrive with the id of
 * the view involved.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Presenter;

/**
 * Drives the temporary-password screen.
 */
public interface IChangeTemporaryPasswordPresenter {
    void onCreate();

    void onDestroy();

    void onClickListener(int id, String password, String repeatPassword);

    void onCheckedChangedListener(int id, boolean isChecked);
}
