/*
 * Centre-list actions: start from the intent extras, pick a row by position, and release on
 * destroy.
 */
package com.Zaltalin.TgApp.V2.Login.Presenter;

/**
 * Drives the centre list.
 */
public interface IViewCenterPresenter {
    void onCreate(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo);

    void onItemClick(int position);

    void onDestroy();
}
