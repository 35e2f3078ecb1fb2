/*
 * Presenter for the main activity: the view calls its request methods, and each one forwards to an
 * interactor the presenter builds itself, passing this object as the listener. Results come back
 * through the onFinishedListener and ProcessSurveyCallback methods it implements and are turned
 * into view calls that show or hide drawer options, load headers or navigate. Permission flags
 * fetched as strings are compared with "true" before anything is acted on. onDestroy clears both
 * the view and the interactor references, and each method checks at least one of them first, so
 * any call arriving after destruction does nothing.
 */
package com.Zaltalin.TgApp.V2.Main.Presenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatDataSource;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionEvo;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionMenuCustomOptions;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionsMenuOptions;
import com.Zaltalin.TgApp.V2.Main.Model.IMainActivityInteractor;
import com.Zaltalin.TgApp.V2.Main.Model.MainActivityInteractorImpl;
import com.Zaltalin.TgApp.V2.Main.View.IMainActivity;
import com.Zaltalin.TgApp.modelMenu.NavHeaderDrawerItem;

import java.util.ArrayList;

public class MainActivityPresenterImpl implements IMainActivityPresenter, IMainActivityInteractor.onFinishedListener, IMainActivityInteractor.ProcessSurveyCallback {

    /**
     * Position codes for drawer menu entries, numbered 0 to 15; the last three are public so other
     * classes can refer to them.
     */
    private static final int USER_MENU_OPTION = 0;
    private static final int HEALTH_MENU_OPTION = 1;
    private static final int TRAINING_DIARY_MENU_OPTION = 2;
    private static final int WEEKLY_WORKOUT_MENU_OPTION = 3;
    private static final int EXERCISES_MENU_OPTION = 4;
    private static final int SCHEDULE_MENU_OPTION = 5;
    private static final int NOTIFICATION_MENU_OPTION = 6;
    private static final int AWARDS_MENU_OPTIONS = 7;
    private static final int CHAT_MENU_OPTIONS = 8;
    private static final int NUTRITION_MENU_OPTIONS = 9;
    private static final int RESERVATION_MENU_OPTIONS = 10;
    private static final int POINTS_MENU_OPTIONS = 11;
    private static final int LOGOUT_MENU_OPTIONS = 12;
    public static final int TASKS_MENU_OPTIONS = 13;
    public static final int CAPACITY_MENU_OPTIONS = 14;
    public static final int LESSONS_MENU_OPTIONS = 15;
    /**
     * Both references are set in the constructor and cleared together in onDestroy, which is why
     * checking either one is enough to tell that the presenter is still live.
     */
    private IMainActivity iMainActivity;
    private IMainActivityInteractor iMainActivityInteractor;

    /**
     * The interactor is created here rather than passed in, so the chat data source is the only
     * dependency the caller supplies.
     */
    public MainActivityPresenterImpl(IMainActivity iMainActivity, ChatDataSource chatDataSource) {
        this.iMainActivity = iMainActivity;
        this.iMainActivityInteractor = new MainActivityInteractorImpl(chatDataSource);
    }

    /**
     * Runs on every resume, so the chat server is initialised again each time the screen returns
     * while the chat permission string equals "true"; only the view is checked for null because
     * onDestroy clears both fields at once.
     */
    @Override
    public void onResume() {
        if (iMainActivity != null) {
            if (iMainActivityInteractor.getPermissionChat().equals("true")) {
                iMainActivityInteractor.initializeChatServer();
            }
        }
    }

    /**
     * Dropping both references means any callback or view call that arrives later falls through
     * its null check instead of reaching a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (iMainActivity != null) {
            iMainActivity = null;
        }
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor = null;
        }
    }

    /**
     * The survey type decides the path: when getTypeSurvey is true the interactor processes the
     * survey and reports through the ProcessSurveyCallback methods below; only when it is false is
     * the loyalty flag read, opening the survey activity if true; with both false nothing happens.
     */
    @Override
    public void getShowSurvey() {
        if ((iMainActivityInteractor != null) && (iMainActivity != null)) {
            if (iMainActivityInteractor.getTypeSurvey()) {
                iMainActivityInteractor.processSurveyTG(this);
            } else {
                if (iMainActivityInteractor.getLoyaltySurveyShow()) {
                    this.iMainActivity.navigateToSurveyActivity();
                }
            }
        }
    }

    /**
     * Maps the toolbar's logout and email item ids to their screens; any other id is ignored.
     */
    @Override
    public void onClickIconToolbar(int id) {
        if (iMainActivity != null) {
            if (id == R.id.menu_main_logout) {
                iMainActivity.navigateToExistView();
            } else {
                if (id == R.id.menu_main_email) {
                    iMainActivity.navigateToEmailView();
                }
            }
        }
    }

    @Override
    public void getLanguageApp(AppCompatActivity activity) {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getLanguageApp(this, activity);
        }
    }

    @Override
    public void getTypeLoginSelect() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getTypeLoginSelect(this);
        }
    }

    @Override
    public void getSelectSectionMain(Bundle savedInstanceState) {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getSelectSectionMain(this, savedInstanceState);
        }
    }

    @Override
    public void getPermissionsUserMenu() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getPermissionsUserMenu(this);
        }
    }

    /**
     * If the loyalty user permission is "true", the parse configuration is started; otherwise the
     * awards option is hidden. In both cases the user info request follows and the Evo option's
     * visibility is set from the session state passed in. The interactor is used without its own
     * null check, relying on onDestroy clearing the view at the same time.
     */
    @Override
    public void getPermissionsUserMenuOnlyLoyalty(boolean estadoSesion) {
        if (iMainActivity != null) {
            if (iMainActivityInteractor.getPermissionPointsLoyaltiUser().equals("true")) {
                initParseConfiguration();
            } else {
                iMainActivity.showOptionsAwardsUser(false);
            }
            getUserInfo();
            iMainActivity.showOptionsEvo(estadoSesion);
        }
    }

    @Override
    public void getPermissionUserMenuCustom() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getPermissionsUserMenuCustom(this);
        }
    }

    @Override
    public void getPermissionUserMenuOnlyEvo() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getPermissionUserMenuOnlyEvo(this);
        }
    }

    @Override
    public void getPermissionsStaffMenu() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getPermissionsStaffMenu(this);
        }
    }

    @Override
    public void getStaffHeader() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getStaffHeader(this);
        }
    }

    @Override
    public void initParseConfiguration() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.initParseConfiguration(this);
        }
    }

    @Override
    public void getUserInfo() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.getWSUserInfo(this);
        }
    }

    @Override
    public void enablePushNotificacion() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.enablePushNotification();
        }
    }

    @Override
    public void deleteCacheMembersPoints() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.deleteCacheMemberPoints();
        }
    }

    @Override
    public void deleteCacheStaffPoints() {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.deleteCacheStaffPoints();
        }
    }

    @Override
    public void navigateToLogin() {
        if (iMainActivity != null) {
            iMainActivity.navigateToLogin();
        }
    }

    @Override
    public void updateTypeParther(String typeParther) {
        if (iMainActivityInteractor != null) {
            iMainActivityInteractor.updateTypeParther(typeParther);
        }
    }

    /**
     * Unlike the other header loaders this one is synchronous: the interactor returns the list
     * directly and the view receives it with the session flag fixed at false.
     */
    @Override
    public void loadHeaderCustom() {
        if ((iMainActivity != null) && (iMainActivityInteractor != null)) {
            iMainActivity.loadHeaderMenuCustom(false, iMainActivityInteractor.loadHeaderCustom());
        }
    }

    /**
     * The push type is not used; the chat opens with the conversation for opponentJid.
     */
    @Override
    public void onChatPushNotificationReceived(int pushType, String opponentJid) {
        if (iMainActivity != null) {
            iMainActivity.navigateToChat(opponentJid);
        }
    }

    /**
     * Leads to the same notification screen as onSuccessNavigateToNotificationFragment.
     */
    @Override
    public void onGenericPushNotificationReceived(int pushType) {
        if (iMainActivity != null) {
            iMainActivity.navigateToPushNotification();
        }
    }

    /**
     * Both this and onSuccessGetStaffHeader fill the header through loadHeaderMenu; only the
     * custom header goes through loadHeaderMenuCustom, which also receives the session flag.
     */
    @Override
    public void onSuccessHeaderTg(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems) {
        if (iMainActivity != null) {
            iMainActivity.loadHeaderMenu(navHeaderDrawerItems);
        }
    }

    @Override
    public void onSuccessHeaderCustom(boolean estadoSesion, ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems) {
        if (iMainActivity != null) {
            iMainActivity.loadHeaderMenuCustom(estadoSesion, navHeaderDrawerItems);
        }
    }

    @Override
    public void onSuccessNavigateToNotificationFragment() {
        if (iMainActivity != null) {
            iMainActivity.navigateToPushNotification();
        }
    }

    @Override
    public void onSuccessGetStaffHeader(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems) {
        if (iMainActivity != null) {
            iMainActivity.loadHeaderMenu(navHeaderDrawerItems);
        }
    }

    @Override
    public void onSuccessTypeLoginSelect(String pkClubCard, PermissionEvo permissionEvo) {
        if (iMainActivity != null) {
            iMainActivity.loadMenu(pkClubCard, permissionEvo);
        }
    }

    /**
     * The section is chosen only when the interactor reports that a push was received; otherwise
     * this callback leaves the view unchanged, and the view must not rely on it arriving to pick a
     * section.
     */
    @Override
    public void onSuccessSelectSectionMain(Bundle savedInstanceState, String pkClubCard, PermissionEvo permissionEvo, String typeParther) {
        if (iMainActivityInteractor != null) {
            if (iMainActivityInteractor.receiverPush()) {
                if (iMainActivity != null) {
                    iMainActivity.selectSectionMain(savedInstanceState, pkClubCard, permissionEvo, typeParther);
                }
            }
        }
    }

    /**
     * Sets the visibility of nineteen drawer options, each from the permission flag read on the
     * same line, so an option whose flag is false is hidden.
     */
    @Override
    public void onSuccessPermissionsUserMenu(PermissionsMenuOptions permission) {
        if (iMainActivity != null) {
            iMainActivity.showOptionsHome(permission.isGetHome());
            iMainActivity.showOptionsHealth(permission.isGetHealth());
            iMainActivity.showOptionsChatNotification(permission.isGetChatNotification());
            iMainActivity.showOptionsDailyTraining(permission.isGetDailyTraining());
            iMainActivity.showOptionsCalendar(permission.isGetCalendar());
            iMainActivity.showOptionsActivities(permission.isGetActivities());
            iMainActivity.showOptionsAchievements(permission.isGetAchievements());
            iMainActivity.showOptionsDiets(permission.isGetDiets());
            iMainActivity.showOptionsAwardsUser(permission.isGetPointsLoyaltyUser());
            iMainActivity.showOptionsReservations(permission.isGetReservations());
            iMainActivity.showOptionSecundaryReservations(permission.isGetSecundaryReservations());
            iMainActivity.showOptionsEvo(permission.isGetEvo());
            iMainActivity.showOptionsMyQuestionnaries(permission.isGetMyQuestionnaries());
            iMainActivity.showOptionsAwardsStaff(permission.isGetPoinsLoayltyStaff());
            iMainActivity.showOptionsTaskStaff(permission.isGetTaskStaff());
            iMainActivity.showOptionsCapacityStaff(permission.isGetCapacityStaff());
            iMainActivity.showOptionsAttendanceStaff(permission.isGetAttendanceStaff());
            iMainActivity.showOptionsCheckin(permission.isGetCheckinStaff());
            iMainActivity.showOptionsStaffTraining(permission.isGetTrainingStaff());
        }
    }

    /**
     * Applies the custom menu permissions to the custom drawer options, one view call per option.
     */
    @Override
    public void onSuccessPermissionsUserMenuCustom(PermissionMenuCustomOptions objPermissionMenuCustomOptions) {
        if (iMainActivity != null) {
            iMainActivity.showOptionInitCustom(objPermissionMenuCustomOptions.isGetInitCustom());
            iMainActivity.showOptionKnowUsCustom(objPermissionMenuCustomOptions.isGetKnowUsCustom());
            iMainActivity.showOptionActivitiesCustom(objPermissionMenuCustomOptions.isGetActivitiesCustom());
            iMainActivity.showOptionTrainingCustom(objPermissionMenuCustomOptions.isGetActivitiesCustom());
            iMainActivity.showOptionNewsCustom(objPermissionMenuCustomOptions.isGetNewsCustom());
            iMainActivity.showOptionPromotionsCustom(objPermissionMenuCustomOptions.isGetPromotionsCustom());
            iMainActivity.showOptionClubCustom(objPermissionMenuCustomOptions.isGetClubCustom());
            iMainActivity.showOptionContactCustom(objPermissionMenuCustomOptions.isGetContactCustom());
            iMainActivity.showOptionNotificationsCustom(objPermissionMenuCustomOptions.isGetNotificationsCustom());
            iMainActivity.showOptionReservationsCustom(objPermissionMenuCustomOptions.isGetReservationsCustom());
        }
    }

    /**
     * Applies the same nineteen flag-to-option mappings as onSuccessPermissionsUserMenu, so staff
     * and user menus differ only in the permissions object the interactor delivers.
     */
    @Override
    public void onSuccessPermissionsStaffMenu(PermissionsMenuOptions permission) {
        if (iMainActivity != null) {
            iMainActivity.showOptionsHome(permission.isGetHome());
            iMainActivity.showOptionsHealth(permission.isGetHealth());
            iMainActivity.showOptionsChatNotification(permission.isGetChatNotification());
            iMainActivity.showOptionsDailyTraining(permission.isGetDailyTraining());
            iMainActivity.showOptionsCalendar(permission.isGetCalendar());
            iMainActivity.showOptionsActivities(permission.isGetActivities());
            iMainActivity.showOptionsAchievements(permission.isGetAchievements());
            iMainActivity.showOptionsDiets(permission.isGetDiets());
            iMainActivity.showOptionsAwardsUser(permission.isGetPointsLoyaltyUser());
            iMainActivity.showOptionsReservations(permission.isGetReservations());
            iMainActivity.showOptionSecundaryReservations(permission.isGetSecundaryReservations());
            iMainActivity.showOptionsEvo(permission.isGetEvo());
            iMainActivity.showOptionsMyQuestionnaries(permission.isGetMyQuestionnaries());
            iMainActivity.showOptionsAwardsStaff(permission.isGetPoinsLoayltyStaff());
            iMainActivity.showOptionsTaskStaff(permission.isGetTaskStaff());
            iMainActivity.showOptionsCapacityStaff(permission.isGetCapacityStaff());
            iMainActivity.showOptionsAttendanceStaff(permission.isGetAttendanceStaff());
            iMainActivity.showOptionsCheckin(permission.isGetCheckinStaff());
            iMainActivity.showOptionsStaffTraining(permission.isGetTrainingStaff());
        }
    }

    /**
     * Survey results from processSurveyTG arrive here and in the next three methods; each forwards
     * its arguments unchanged to the view method of the same name.
     */
    @Override
    public void navigateToViewPollResults(String parameters) {
        if (iMainActivity != null) {
            iMainActivity.navigateToViewPollResults(parameters);
        }
    }

    @Override
    public void navigateToViewPollOpinionClass(String parameters) {
        if (iMainActivity != null) {
            iMainActivity.navigateToViewPollOpinionClass(parameters);
        }
    }

    /**
     * Unlike the other survey routes, which pass one parameters string, this one carries the
     * survey id and monitor id separately.
     */
    @Override
    public void navigateToViewGenericSurvey(String idSurvey, String idMonitor) {
        if (iMainActivity != null) {
            iMainActivity.navigateToViewGenericSurvey(idSurvey, idMonitor);
        }
    }

    @Override
    public void navigateToViewPollListStaff(String parameters) {
        if (iMainActivity != null) {
            iMainActivity.navigateToViewPollListStaff(parameters);
        }
    }
}
