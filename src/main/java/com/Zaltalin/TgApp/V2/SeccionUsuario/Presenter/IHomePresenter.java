/*
 * Lifecycle hooks the home screen passes on to its presenter.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

public interface IHomePresenter {
    void onCreate();

    void onDestroy();
}
