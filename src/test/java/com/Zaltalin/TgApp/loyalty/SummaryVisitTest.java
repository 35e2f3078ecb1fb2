/*
 * Runs a logged-in member's loyalty summary under Robolectric: the terms gate, the points balance,
 * the summary's tab buttons, and a club visit recorded from a scanned QR code. Tests that host
 * MemberPointsFragment or MainActivity read the real views and dialogs. Tests that host SummaryTab
 * read its list of short entries, in which each visible view call leaves one entry, and feed
 * permission results and scanned codes straight to the presenter. Answers arrive later than the
 * calls that ask for them, so every check first waits with waitFor. Expected values come from the
 * member records in Loyalty, read before the screen acts on them.
 */
package com.Zaltalin.TgApp.loyalty;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Common.Activity.ScanQRActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Dialog.DialogTermsOfUseLoyalty;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.AttendClubQRActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.UpdateView;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Presenter.TabSummaryPointsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.View.ITabSummaryPoints;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Loyalty;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terms and the summary's buttons run in the loyalty section (MemberPointsFragment);
 * the points and visit tests drive TabSummaryPointsPresenterImpl through a plain fragment doing
 * what the tab does with each call: the camera permission, the scanner and the visit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryVisitTest {

    /** What the summary tab would show, and the screens it would open. */
    public static class SummaryTab extends Fragment implements ITabSummaryPoints, DialogTermsOfUseLoyalty.OnDialogFragmentTermOfUseLoyalty,
            ScanQRActivity.PermissionsHelper.ICallback {
        /**
         * Holds view calls in arrival order, and the progress bar calls add nothing to it. Tests
         * wait on its size and compare its toString, so the wording of each entry is part of the
         * assertions.
         */
        final List<String> shown = new ArrayList<>();
        /**
         * Set only by start, so the dialog and permission callbacks below need start to have run
         * first.
         */
        TabSummaryPointsPresenterImpl presenter;
        /**
         * Built with this fragment as both host and callback, so a grant or a denial comes back
         * through permissionsGranted or permissionsDenied.
         */
        ScanQRActivity.PermissionsHelper permissions;

        /**
         * Call this only after LoyaltyTestSupport.host has attached the fragment, because the
         * helper, the dialogs and the screens it opens use the fragment's activity and fragment
         * manager. presenter.onCreate starts the load whose two entries the tests wait for.
         */
        void start() {
            presenter = new TabSummaryPointsPresenterImpl(this);
            permissions = new ScanQRActivity.PermissionsHelper(this, this, "Camera", "Needed to scan");
            presenter.onCreate();
        }

        /**
         * Upper-cases the name, so 120 points named "Club points" are logged as "points 120 CLUB
         * POINTS".
         */
        public void setDataPoints(int userPoints, String pointsName) { shown.add("points " + userPoints + " " + pointsName.toUpperCase()); }
        public void setManualVisitsWithQR(boolean state) { shown.add("qr " + state); }
        /**
         * Shows the real terms dialog with this fragment as its listener, so its OK and Cancel
         * buttons land in the two callbacks below.
         */
        public void navigateDialogTermOfUseLoyaltyMembers(String terms) { new DialogTermsOfUseLoyalty(this, terms).show(getFragmentManager(), "dialog"); }
        public void onError() { shown.add("error"); }
        public void showProgressBarSync() { }
        public void hideProgressBarSync() { }
        public void askCameraPermissions() { permissions.askPermissions(); }
        /**
         * Started for a result from this fragment with request code 6156, so the intent sits in
         * the host activity's queue of activities started for a result, where scan() takes it.
         */
        public void navigateToScanQR() { ScanQRActivity.start(this, 6156); }
        public void showNoPermissionsError() { shown.add("no camera"); }
        /**
         * Started as a plain activity, not for a result, so answer() takes it from the host's
         * ordinary queue of started activities.
         */
        public void navigateToLoyaltyQR(String qrText) { AttendClubQRActivity.start(getActivity(), qrText); }
        public void navigateToSurveyPoinstForDownloadApp() { shown.add("survey app"); }
        public void navigateToExperienceSurvey() { shown.add("survey experience"); }
        public void showTab(int position) { shown.add("tab " + position); }
        /**
         * Accepting hands control back to the presenter.
         */
        public void onOkButtonClickDialogTermsOfUseLoyalty() { presenter.acceptTermOfUseLoyalty(); }
        public void onCancelButtonClickDialogTermsOfUseLoyalty() { shown.add("declined"); }
        /**
         * Both permission outcomes go to the presenter, which decides between the scanner and the
         * no-camera entry.
         */
        public void permissionsGranted() { presenter.onCameraPermissionsGranted(); }
        public void permissionsDenied() { presenter.onCameraPermissionsDenied(); }
    }

    /** With the terms accepted the balance loads, is kept in MEMBER_POINTS, and the QR access shows. */
    @Test
    public void summaryShowsThePointsBalance() throws Exception {
        BackendTestSupport.loginMember();
        // A value of 1 marks the terms as agreed, so no dialog appears and the first two entries
        // are the balance and the QR flag.
        LoyaltyTestSupport.prefs("PREFS_USER_PERMISSION_LOYALTY").edit().putInt("agreedGamificationTerms", 1).commit();
        // The balance is read from the server record, so the expected text follows whatever points
        // member 1001 has.
        int points = Loyalty.member("1001").get("points").getAsInt();
        final SummaryTab tab = new SummaryTab();
        LoyaltyTestSupport.host(tab);
        tab.start();
        // Waits for the two entries, setDataPoints and then setManualVisitsWithQR, before reading
        // the list.
        waitFor(() -> tab.shown.size() == 2);
        assertEquals("[points " + points + " CLUB POINTS, qr true]", tab.shown.toString());
        // The default of 0 only matches a balance of 0, so a nonzero balance shows it was stored
        // under POINTS.
        assertEquals(points, LoyaltyTestSupport.prefs("MEMBER_POINTS").getInt("POINTS", 0));
    }

    /** Without the terms the dialog shows them; OK accepts them on the server and here, then the points and the other tabs load. */
    @Test
    public void termsAreShownAndAcceptedBeforeThePoints() throws Exception {
        // Member 1002 logs in and his server record is set to unaccepted terms, so the section
        // must ask for them first.
        LoyaltyTestSupport.loginLuis(0);
        JsonObject luis = Loyalty.member("1002");
        luis.addProperty("agreedGamificationTerms", 0);
        final AppCompatActivity section = LoyaltyTestSupport.host(new MemberPointsFragment());
        // The dialog appears only after the fragment's load, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("By joining the loyalty programme"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final ListView history = section.findViewById(R.id.lv_history);
        final TextView points = section.findViewById(R.id.tv_value);
        // Waits until every tab is filled: the balance shows 50, history has an adapter, rewards
        // has at least one item and the menu has exactly four options.
        waitFor(() -> points.getText().toString().equals("50") && history.getAdapter() != null
                && count(section, R.id.lv_rewards) > 0 && count(section, R.id.lv_menuOptions) == 4);
        // The adapter's count includes footer views, which are not history rows, so they are
        // subtracted before the count is compared with the server's history length.
        assertEquals(luis.getAsJsonArray("pointsHistory").size(), history.getAdapter().getCount() - history.getFooterViewsCount());
        // The sync progress bar beside the history list is hidden once loading has finished.
        assertEquals(View.INVISIBLE, ((View) history.getParent()).findViewById(R.id.pb_sync).getVisibility());
        assertEquals(1, luis.get("agreedGamificationTerms").getAsInt());
        assertEquals(1, LoyaltyTestSupport.prefs("PREFS_USER_PERMISSION_LOYALTY").getInt("agreedGamificationTerms", 0));
    }

    /** The main screen rebuilt (a rotation) while the terms show: the points tab shows them again, and OK accepts them. */
    @Test
    public void termsShowAgainWhenTheMainScreenIsRebuilt() throws Exception {
        LoyaltyTestSupport.loginLuis(0);
        JsonObject luis = Loyalty.member("1002");
        luis.addProperty("agreedGamificationTerms", 0);
        // These preferences are written before setup(), so the main screen is built with loyalty
        // and gamification active and the login type set.
        LoyaltyTestSupport.prefs("PREFS_USER_PERMISSION_LOYALTY").edit().putInt("loyaltyActive", 1).putInt("gamificationActive", 1).commit();
        LoyaltyTestSupport.prefs("TYPE_LOGIN_SELECT").edit().putString("TAG", "getLoginUser").commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) main.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_awards, 0);
        // Waits until a dialog exists and is showing, then keeps it for comparison after the
        // rebuild.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog before = ShadowDialog.getLatestDialog();

        // recreate() destroys and rebuilds the activity as a rotation does; the points tab must
        // then show a new terms dialog, and the old one must be gone.
        main.recreate();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(before.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> luis.get("agreedGamificationTerms").getAsInt() == 1);
        // Disconnects the SmackXmpp singleton once this test of the main screen is done.
        SmackXmpp.getInstance().disconnect();
    }

    /** "Exchange points" shows the rewards tab and "Get points" the ways to earn them. */
    @Test
    public void summaryButtonsShowTheRewardsAndEarnPointsTabs() throws Exception {
        LoyaltyTestSupport.loginLuis(1);
        AppCompatActivity section = LoyaltyTestSupport.host(new MemberPointsFragment());
        ViewPager pager = section.findViewById(R.id.vp_memberPoints);
        // Waits until the rewards list holds as many items as the server's rewards array, so the
        // pager's tabs are filled before the buttons are clicked.
        waitFor(() -> count(section, R.id.lv_rewards) == Loyalty.data.getAsJsonArray("rewards").size());
        section.findViewById(R.id.btn_exchangePoints).performClick();
        assertEquals(2, pager.getCurrentItem());
        section.findViewById(R.id.btn_getPoint).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    /**
     * Counts the adapter's items; if the list has no adapter yet this throws NullPointerException,
     * so callers check only after loading or inside waitFor.
     */
    private static int count(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    /** Manual access asks for the camera, scans the club's code and records today's visit once. */
    @Test
    public void qrVisitIsRecordedOncePerDay() throws Exception {
        BackendTestSupport.loginMember();
        JsonObject ana = Loyalty.member("1001");
        // Baselines are taken before any scan, so the later checks can look for exactly 10 more
        // points and one more visit.
        int points = ana.get("points").getAsInt();
        int visits = ana.getAsJsonArray("visits").size();
        final SummaryTab tab = new SummaryTab();
        AppCompatActivity host = LoyaltyTestSupport.host(tab);
        tab.start();
        waitFor(() -> tab.shown.size() == 2);

        // The first manual access asks for the camera. A denial fed through the helper must add
        // "no camera" at index 2, after the two load entries.
        tab.presenter.onManualAccessClick();
        tab.permissions.onRequestPermissionsResult(6157, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("no camera", tab.shown.get(2));
        // With CAMERA granted on the shadow application, the second click goes on to start the
        // scanner, which scan() then reads from the host.
        shadowOf((Application) ClassApplication.getContext()).grantPermissions(Manifest.permission.CAMERA);
        tab.presenter.onManualAccessClick();

        String qr = scan(host, "TG-CLUB-1");
        // The scanned text is given to the presenter, which opens the visit screen read by
        // answer().
        tab.presenter.onReadedQR(qr);
        assertEquals("Visit recorded", answer(host));
        // The first visit of the day adds 10 points, so a balance of 120 becomes 130, and adds one
        // visit entry.
        assertEquals(points + 10, ana.get("points").getAsInt());
        assertEquals(visits + 1, ana.getAsJsonArray("visits").size());
        assertTrue(UpdateView.isUpdateViewPoints());

        // The same code scanned again on the same day is reported as already recorded, and the
        // balance stays at the first visit's total.
        tab.presenter.onReadedQR(qr);
        assertEquals("Already recorded", answer(host));
        assertEquals(points + 10, ana.get("points").getAsInt());

        // A code other than the club's is rejected, and the visit count is unchanged.
        tab.presenter.onReadedQR("SOMEWHERE-ELSE");
        assertEquals("Unknown code", answer(host));
        assertEquals(visits + 1, ana.getAsJsonArray("visits").size());
    }

    /** The scanner started for the tab hands back the code typed for the camera, with result code 100. */
    private static String scan(Activity host, String code) {
        // Each call takes the next activity started for a result, so each call uses up one scanner
        // launch. With none pending, .intent throws.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ScanQRActivity scanner = Robolectric.buildActivity(ScanQRActivity.class, started).setup().get();
        ((EditText) scanner.findViewById(R.id.et_qr_code)).setText(code);
        scanner.findViewById(R.id.btn_scan).performClick();
        assertTrue(scanner.isFinishing());
        assertEquals(100, shadowOf(scanner).getResultCode());
        // The code is read back with the scanner's own helper, as the tab would read it from the
        // result intent.
        return ScanQRActivity.getQRTextFromResult(shadowOf(scanner).getResultIntent());
    }

    /** The visit screen the tab opened: its title once the server has answered. */
    private static String answer(Activity host) throws Exception {
        // Each call takes the next plain started activity, so successive answer() calls match the
        // onReadedQR calls in order.
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<AttendClubQRActivity> controller = Robolectric.buildActivity(AttendClubQRActivity.class, started).setup();
        final TextView title = controller.get().findViewById(R.id.tv_title);
        // The title stays empty until the server replies, so a non-empty title marks the answer.
        waitFor(() -> title.getText().length() > 0);
        // The screen is destroyed before its title is returned, so only one visit screen is alive
        // at a time across the three scans.
        controller.destroy();
        return title.getText().toString();
    }
}
