/*
 * Screen operations: setup steps for the toolbar, layout, fonts and listeners; typeface and option
 * changes per NavigationView; section and fragment loading driven by a PermissionEvo; navigation
 * to other screens and surveys; and one showOption or showOptions switch per menu entry, each
 * taking a visibility state.
 */
package com.Zaltalin.TgApp.V2.Main.View;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.Zaltalin.TgApp.V2.Main.Data.PermissionEvo;
import com.Zaltalin.TgApp.modelMenu.NavHeaderDrawerItem;

import java.util.ArrayList;

/**
 * The main screen: the toolbar, the side menus with their header and the section shown.
 */
public interface IMainActivity {
    /**
     * Setup steps take no arguments, so their order is left to the caller.
     */
    void setToolbar();
    void setLayout();
    void setFont();
    void listener();
    void initHeaderMenu();
    void initHeaderMenuCustom();
    /**
     * These take the NavigationView to change, as the screen has two: nav_view and nav_view_left
     * in MainActivity_ViewBinding.
     */
    void changeTypefaceNavigationViewTGLoyalty(NavigationView navigationView);
    void changeTypefaceNavigationViewTGLoyaltyStaff(NavigationView navigationView);
    void changeOptionMenuTGLoyalty();
    void changeOptionMenuTGLoyaltyStaff();
    /**
     * Applies the typeface and title to the item with the given id inside the given
     * NavigationView.
     */
    void setAssignTypefaceToOptionMenu(NavigationView navigationView, int id, Typeface typeface, String title);
    /**
     * Booleans choose options to remove; PermissionEvo carries the account flags for the menu.
     */
    void changeTypefaceNavigationView(NavigationView navigationView, boolean removeOptionActivities, PermissionEvo permissionEvo);
    void changeTypefaceNavigationViewCoolWellbeing(NavigationView navigationView);
    void changeTypefaceNavigationViewCustom(NavigationView navigationView, boolean removeOptionTraining, boolean removeOptionActivities, boolean removeOptionContact);
    void changeOptionMenuReservations();
    void changeOptionMenuCet10();
    void changeOptionMenuWithoutActivities();
    void changeOptionMenuZagros();
    void changeOptionMenuCoolWellbeing();
    void blockSwipeMenu(NavigationView navigationView);
    void hideMenuCustom();
    void applyFontToItem(MenuItem item, Typeface font);
    void setupDrawerContent(NavigationView navigationView);
    void setupDrawerContentCustom(NavigationView navigationView);
    /**
     * Gets the saved state, a tag, the PermissionEvo flags and the loyalty points permission as a
     * String.
     */
    void selectSectionMain(Bundle savedInstanceState, String TAG, PermissionEvo permissionEvo, String permissionPointsLoyaltiUser);
    void loadMenu(String TAG, PermissionEvo permissionEvo);
    void loadCustomConfiguration(PermissionEvo permissionEvo);
    void loadTgConfiguration(PermissionEvo permissionEvo);
    void loadEvoConfiguration(PermissionEvo permissionEvo);
    void loadHeaderMenu(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems);
    void loadHeaderMenuCustom(boolean loginTg, ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems);
    /**
     * Navigation targets; the survey ones take the survey as a String.
     */
    void navigateToPushNotification();
    void navigateToChat(String opponentJid);
    void loadTitlesCustom();
    void navigateToLogin();
    void listenerMenu();
    void selectMainFragment(PermissionEvo permissionEvo);
    void navigateToExistView();
    void navigateToEmailView();
    void navigateToSurveyActivity();
    void navigateToViewPollResults(String survey);
    void navigateToViewPollOpinionClass(String survey);
    /**
     * Also takes an idMonitorValue String next to the survey.
     */
    void navigateToViewGenericSurvey(String survey, String idMonitorValue);
    void navigateToViewPollListStaff(String survey);
    /**
     * Queries rather than commands: they report whether a loyalty-only menu is active.
     */
    boolean isActivateMenuOnlyLoyalty();
    boolean isActivateMenuOnlyLoyaltyStaff();
    void modalBT();
    /**
     * Each showOption or showOptions call sets one menu entry, mostly matching a
     * PermissionsMenuOptions flag by name.
     */
    void showOptionsEvo(boolean state);
    void showOptionsHome(boolean state);
    void showOptionsHealth(boolean state);
    void showOptionsChatNotification(boolean state);
    void showOptionsDailyTraining(boolean state);
    void showOptionsCalendar(boolean state);
    void showOptionsActivities(boolean state);
    void showOptionsAchievements(boolean state);
    void showOptionsDiets(boolean state);
    void showOptionsAwardsUser(boolean state);
    void showOptionsMyQuestionnaries(boolean state);
    void showOptionsAwardsStaff(boolean state);
    void showOptionsTaskStaff(boolean state);
    void showOptionsCapacityStaff(boolean state);
    void showOptionsAttendanceStaff(boolean state);
    void showOptionsCheckin(boolean state);
    void showOptionsStaffTraining(boolean state);
    void showOptionsReservations(boolean state);
    void showOptionSecundaryReservations(boolean state);
    /**
     * Custom-menu switches, matching PermissionMenuCustomOptions flags by name.
     */
    void showOptionInitCustom(boolean state);
    void showOptionKnowUsCustom(boolean state);
    void showOptionActivitiesCustom(boolean state);
    void showOptionTrainingCustom(boolean state);
    void showOptionNewsCustom(boolean state);
    void showOptionPromotionsCustom(boolean state);
    void showOptionClubCustom(boolean state);
    void showOptionContactCustom(boolean state);
    void showOptionNotificationsCustom(boolean state);
    void showOptionReservationsCustom(boolean state);
    void loadMainFragment(int id, boolean hasEvo, @StringRes int titleRes);
    /**
     * Swaps the shown section for the given fragment.
     */
    void changeFragment(Fragment fragment);
}
