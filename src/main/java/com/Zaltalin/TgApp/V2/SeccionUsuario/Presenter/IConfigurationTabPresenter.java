package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

/**
 * Actions the settings screen forwards to its presenter: loading the rows, handling a tap, sending
 * a confirmed request and releasing the view.
 */
public interface IConfigurationTabPresenter {
    void getOptions();

    void onConfigurationItemClick(int position, int densityDpi);

    void sendDataRightsRequest(String typeDialog);

    void onDestroy();
}
