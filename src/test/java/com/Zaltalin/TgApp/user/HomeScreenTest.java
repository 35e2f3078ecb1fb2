/*
 * Checks the Home section inside a real host activity built by SettingsTest.host, reading text
 * from the window's decor view after polling for the asynchronous load. It covers the three-tab
 * layout and dashboard shortcuts, the terms dialog for a member who has not accepted them, and the
 * HealthScore panel. HealthScore is switched on through the isActiveHealthScore flag, set on the
 * backend member and in the stored login. Tests that flip that flag or edit the backend
 * questionnaires undo it in finally blocks, because the backend data is shared between tests. What
 * a tap opens is read from the activities started on the host's shadow.
 */
package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Common.Component.CircleMultiProgressBar;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.ViewContainerActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.HomeFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.UserTabFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Health;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home section (menu item nav_home): three tabs, the dashboard first. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The cast means every id passed in must belong to a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsThreeTabsAndTheDashboard() throws Exception {
        // The terms are marked accepted, so no dialog covers the dashboard.
        BackendTestSupport.loginMember();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putBoolean("aceptada_lopd", true).commit();
        AppCompatActivity host = SettingsTest.host(new HomeFragment());
        TabLayout tabs = (TabLayout) host.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertTrue(tabs.getTabAt(0).getIcon() != null);
        final View root = host.getWindow().getDecorView();
        // Container 1 text being filled marks the end of the load.
        BackendTestSupport.waitFor(() -> text(root, R.id.txt_container_1).length() > 0);
        // The same values the presenter test sees, shown on screen: "Tonificar" becomes
        // "TONIFICAR" and "350" becomes "350 KCAL".
        assertEquals("TONIFICAR", text(root, R.id.txt_subtitle_train));
        assertEquals("350 KCAL", text(root, R.id.txt_title_calories));
        assertEquals("Activities", text(root, R.id.txt_container_2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_health_score_questionnaires).getVisibility());

        root.findViewById(R.id.container_3).performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ViewContainerActivity.class.getName(), open.getComponent().getClassName());
        // OPTION_MENU tells ViewContainerActivity which section to show: container 3 sends 9 and
        // the start-now button sends 3.
        assertEquals(9, open.getIntExtra("OPTION_MENU", 0));
        root.findViewById(R.id.btn_startnow).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, shadowOf(host).getNextStartedActivity().getIntExtra("OPTION_MENU", 0));

        ((ViewPager) host.findViewById(R.id.pager)).setCurrentItem(2);
        // The third tab, index 2, is identified by its configuration list view.
        shadowOf(getMainLooper()).idle();
        assertTrue(root.findViewById(R.id.lv_configuration) != null);
    }

    @Test
    public void decliningTheTermsGoesBackToTheCentreScreen() throws Exception {
        BackendTestSupport.backend();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-ana").putInt("idCentro", 1).putString("idSocio", "1001")
                .putBoolean("aceptada_lopd", false).commit();
        AppCompatActivity host = SettingsTest.host(new UserTabFragment());
        // UserTabFragment on its own; with the terms unaccepted it shows the dialog under the tag
        // read below.
        shadowOf(getMainLooper()).idle();
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                host.getSupportFragmentManager().findFragmentByTag("Dialog Fragment With Titles");
        assertEquals("Terms and conditions", text(dialog.getView(), R.id.tv_title_lopd));
    }

    /**
     * The member's home once its score is shown, logged in with HealthScore on (in the stand-in and as the
     * login stored it); started gets what a tap on the bell and one on the ring open.
     */
    private static View openHealthScoreHome(JsonObject member, List<Intent> started) throws Exception {
        // Gives the member the access token that is read into the preferences below.
        BackendTestSupport.backend().common.openSession(member);
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", member.get("accessToken").getAsString()).putInt("idCentro", 1)
                .putString("idSocio", member.get("idSocio").getAsString())
                .putBoolean("aceptada_lopd", true).putBoolean("isActiveHealthScore", true).commit();
        AppCompatActivity host = SettingsTest.host(new HomeFragment());
        View root = host.getWindow().getDecorView();
        // The metabolic age text marks the score's arrival; one more second of looper time lets
        // the panel settle before the ring is read or tapped.
        BackendTestSupport.waitFor(() -> text(root, R.id.tv_metabolic_age_value).length() > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(R.id.iv_health_score_questionnaires).performClick();
        root.findViewById(R.id.circle_multi_progress_bars).performClick();
        // Starts come back newest first, so inserting each at the front leaves the list in tap
        // order: the bell's start, then the ring's.
        for (Intent next; (next = shadowOf(host).getNextStartedActivity()) != null; ) started.add(0, next);
        return root;
    }

    /**
     * Short class names are relative to the app package, hence the leading dot in the expected
     * strings.
     */
    private static String names(List<Intent> started) {
        List<String> names = new ArrayList<>();
        for (Intent intent : started) names.add(intent.getComponent().getShortClassName());
        return names.toString();
    }

    @Test
    public void theHealthScorePanelShowsTheMembersScoreFromTheStandIn() throws Exception {
        JsonObject luis = BackendTestSupport.backend().common.memberById("1002");
        // Set on the backend member; openHealthScoreHome also stores it in the login preferences.
        luis.addProperty("isActiveHealthScore", true);
        try {
            List<Intent> started = new ArrayList<>();
            View root = openHealthScoreHome(luis, started);
            assertEquals(View.VISIBLE, root.findViewById(R.id.container_main_view_healthscore).getVisibility());
            assertEquals("52", text(root, R.id.tv_health_score_value));
            assertEquals("38", text(root, R.id.tv_metabolic_age_value));
            assertEquals("40", text(root, R.id.tv_biological_age_value));
            assertEquals(86, ((CircleMultiProgressBar) root.findViewById(R.id.circle_multi_progress_bars)).getProgress(0));
            // Luis has no pending questionnaires: the bell opens nothing, the ring the HealthScore screen.
            assertEquals("[.V2.HealthScore.Activity.HealthScoreMainActivity]", names(started));
            // A positive lastSyncTime shows that a score sync ran and saved its time.
            assertTrue(ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE)
                    .getLong("lastSyncTime", 0) > 0);
        } finally {
            luis.addProperty("isActiveHealthScore", false);
        }
    }

    @Test
    public void theBellOpensThePendingQuestionnairesUntilTheyAreAnswered() throws Exception {
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        JsonArray questionnaires = Health.data.getAsJsonObject("questionnaires").getAsJsonArray("1001");
        // A deep copy keeps the seeded forms intact, so finally can put them back after they are
        // marked completed.
        JsonArray seed = questionnaires.deepCopy();
        ana.addProperty("isActiveHealthScore", true);
        try {
            List<Intent> started = new ArrayList<>();
            openHealthScoreHome(ana, started);
            assertEquals("[.V2.HealthScore.Activity.MyQuestionnairesActivity, .V2.HealthScore.Activity.HealthScoreMainActivity]",
                    names(started));

            // Ana answers them (on the club's web): the stand-in's score has no pending forms left.
            for (JsonElement questionnaire : questionnaires) questionnaire.getAsJsonObject().addProperty("completedOn", "2026-12-14T09:00:00");
            // With every form marked completed, the second Home's bell opens nothing and only the
            // ring starts an activity.
            started.clear();
            openHealthScoreHome(ana, started);
            assertEquals("[.V2.HealthScore.Activity.HealthScoreMainActivity]", names(started));
        } finally {
            ana.addProperty("isActiveHealthScore", false);
            // Replaces the whole array with the copy, undoing the completedOn marks.
            Health.data.getAsJsonObject("questionnaires").add("1001", seed);
        }
    }

    private static View openHome(MainActivity main) throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Going to the calendar and back makes each call build a new Home, which the switch-on
        // test needs to see the panel change.
        nav.getMenu().performIdentifierAction(R.id.nav_calendar, 0);
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        View root = main.getWindow().getDecorView();
        BackendTestSupport.waitFor(() -> root.findViewById(R.id.txt_container_1) != null && text(root, R.id.txt_container_1).length() > 0);
        // Time for a score sync, had one been asked, to come back and animate.
        for (int i = 0; i < 20; i++) {
            // The real sleep lets background threads finish while idling delivers their results:
            // 20 rounds give about 0.5 s of real time and 2 s of looper time.
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return root;
    }

    /** The club switches HealthScore on while Ana is in the app: Home keeps the panel it was built with, the next Home shows her score. */
    @Test
    public void healthScoreSwitchedOnWhileInTheAppShowsOnTheNextHome() throws Exception {
        MainActivity main = BackendTestSupport.resumeMember();
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        // Set on the backend only once the app is already running.
        ana.addProperty("isActiveHealthScore", true);
        try {
            View root = openHome(main);
            // The app knows the flag by now, yet this first Home still shows the user-information
            // panel and has never synced a score, so lastSyncTime is 0.
            assertTrue(HealthScorePreferences.isHealthScoreEnable());
            assertEquals(View.VISIBLE, root.findViewById(R.id.container_main_view_user_information).getVisibility());
            assertEquals(0, ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE).getLong("lastSyncTime", 0));
            View next = openHome(main);
            assertEquals(View.VISIBLE, next.findViewById(R.id.container_main_view_healthscore).getVisibility());
            BackendTestSupport.waitFor(() -> text(next, R.id.tv_metabolic_age_value).length() > 0);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Member 1001's score, which differs from member 1002's 52.
            assertEquals("45", text(next, R.id.tv_health_score_value));
        } finally {
            ana.addProperty("isActiveHealthScore", false);
            // SmackXmpp is a single shared instance, so its connection is closed here rather than
            // left open for later tests.
            SmackXmpp.getInstance().disconnect();
        }
    }
}
