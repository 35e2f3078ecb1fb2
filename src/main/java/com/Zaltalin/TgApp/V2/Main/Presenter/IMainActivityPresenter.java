/*
 * Screen lifecycle hooks come first. The rest are requests each named for what it loads, checks or
 * routes. Push notifications arrive by type number and, for chat, with the opponent's JID.
 */
package com.Zaltalin.TgApp.V2.Main.Presenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Drives the main screen: which user is logged in, the menus they may see, the header, pushes and
 * surveys.
 */
public interface IMainActivityPresenter {
    void onResume();

    void onDestroy();
    void getShowSurvey();
    void onClickIconToolbar(int id);
    void getLanguageApp(AppCompatActivity activity);
    void getTypeLoginSelect();
    void getSelectSectionMain(Bundle savedInstanceState);
    void getPermissionsUserMenu();
    void getPermissionsUserMenuOnlyLoyalty(boolean estadoSesion);
    void getPermissionUserMenuCustom();
    void getPermissionUserMenuOnlyEvo();
    void getPermissionsStaffMenu();
    void getStaffHeader();
    void initParseConfiguration();
    void getUserInfo();
    void enablePushNotificacion();
    void deleteCacheMembersPoints();
    void deleteCacheStaffPoints();
    void navigateToLogin();
    void updateTypeParther(String typeParther);
    void loadHeaderCustom();
    /**
     * opponentJid matches the argument IMainActivity.navigateToChat takes.
     */
    void onChatPushNotificationReceived(int pushType, String opponentJid);
    void onGenericPushNotificationReceived(int pushType);
}
