/*
 * Walks the app's start paths end to end under Robolectric: splash, centre choice, member and
 * staff logins, forgotten and temporary passwords, the announcement and tutorial screens, the
 * drawer menus, pushes and logout. Robolectric only records started activities, so each step reads
 * the queued intent with next and builds the following activity from it by hand. Tests share state
 * through the app's SharedPreferences and through the backend object from BackendTestSupport,
 * which several tests read back to check what the screens sent. The chat connection opened by the
 * main screen is closed after each test.
 */
package com.Zaltalin.TgApp.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaGenerica;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.SalirFragment;
import com.Zaltalin.TgApp.V2.Ads.Activity.AdsActivity;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsPreferences;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_menu.view.ChatFragment;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Activity.ChangeTemporaryPasswordActivity;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginTg;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.Login.Model.ILoginTgInteractorImpl;
import com.Zaltalin.TgApp.V2.Login.Presenter.LoginTgPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyLauncherActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Screen.Activity.SplashScreenActivity;
import com.Zaltalin.TgApp.V2.Tutorials.Activity.ContainerTutorialsLoginUser;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonObject;
import com.parse.ParseInstallation;

import backend.Loyalty;
import backend.Surveys;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        // Calls BackendTestSupport.backend() before every test, so each test has the backend
        // helper set up before any screen is built.
        BackendTestSupport.backend();
    }

    /** The main screen connects the member to the chat; the connection outlives the test. */
    @After
    public void tearDown() {
        // SmackXmpp is one shared instance, so without this disconnect a connection opened by one
        // test's main screen would stay open into the next test.
        SmackXmpp.getInstance().disconnect();
    }

    /**
     * Polls the activity's queue of started intents until one for the expected class appears, then
     * returns it. getNextStartedActivity removes each intent it returns, so intents for other
     * classes met along the way are dropped and a later call cannot see them. The one-slot array
     * lets the lambda hand the match back.
     */
    private static Intent next(Activity activity, Class<?> expected) throws Exception {
        final Intent[] started = new Intent[1];
        BackendTestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && expected.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /**
     * Stores centre 1, named Club Central, with language "1" as the chosen centre. It uses commit
     * so the write is finished before the next screen reads it.
     */
    private static void chooseClubCentre() {
        ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).edit()
                .putInt("idArrayCentros", 1).putString("nombreArrayCentros", "Club Central").putString("idioma", "1").commit();
    }

    /**
     * Fills in the login form and clicks the button, ticking the staff box first when asked.
     * Idling the main looper runs the click's posted work, but the server's answer may still be
     * pending, so callers wait afterwards with next or waitFor.
     */
    private static Activity login(String user, String password, boolean staff) {
        LoginTg login = Robolectric.buildActivity(LoginTg.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_email)).setText(user);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        if (staff) login.findViewById(R.id.check_staff).performClick();
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(getMainLooper()).idle();
        return login;
    }

    /**
     * Waits until some fragment sits in content_frame and returns it; it does not wait for any
     * particular fragment.
     */
    private static Fragment shownSection(AppCompatActivity activity) throws Exception {
        BackendTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void launcherWithoutSessionOpensTheClubsCentreListAndAGuestEntersOne() throws Exception {
        // With no stored session, the splash leads to the centre list tagged premiun and marks the
        // first access as done.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent centres = next(splash, ViewCenterActivity.class);
        assertEquals("premiun", centres.getStringExtra("TAG"));
        assertTrue(ClassApplication.getContext().getSharedPreferences("FIRTS_ACCESS", Context.MODE_PRIVATE).getBoolean("FIRTS_ACCESS", false));

        ViewCenterActivity list = Robolectric.buildActivity(ViewCenterActivity.class, centres).setup().get();
        ListView lv = list.findViewById(R.id.lv_centers);
        BackendTestSupport.waitFor(() -> lv.getAdapter() != null);
        // Two centres are listed, the first named Club Central. performItemClick with a null view
        // enters that centre as a guest.
        assertEquals("Club Central", lv.getAdapter().getItem(0));
        assertEquals(2, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);

        Intent main = next(list, MainActivity.class);
        // The guest main screen is reached with variableSocio set to "10" and centre 1 saved, and
        // it opens on Inicio_Fragment.
        assertEquals("10", main.getStringExtra("variableSocio"));
        assertEquals(1, ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getInt("idArrayCentros", 0));
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Inicio_Fragment", shownSection(guest).getClass().getSimpleName());

        // The drawer's centre list: the other centre brings its content, header and menu labels.
        NavigationView club = guest.findViewById(R.id.nav_view_left);
        // Opens the centre chooser from the club drawer and checks which fragment class it shows.
        assertEquals("EligeTuCentro_Fragment", openSection(guest, R.id.nav_view_left, R.id.nav_club));
        ((ListView) guest.findViewById(R.id.list_centros)).performItemClick(null, 1, 1);
        TextView centre = club.getHeaderView(0).findViewById(R.id.tv_nameCenterCustom);
        // The header text is polled because the second centre's data arrives asynchronously. Once
        // it shows, the news label, the saved centre id 2 and the cached news list, which must
        // include "Open day", have to follow it.
        BackendTestSupport.waitFor(() -> centre.getText().toString().equals("CLUB NORTE"));
        assertEquals("NORTH NEWS", club.getMenu().findItem(R.id.nav_news).getTitle().toString());
        assertEquals(2, ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getInt("idArrayCentros", 0));
        assertTrue(ClassApplication.getContext().getSharedPreferences("ArrayList_ItemsNoticias_Novedades", Context.MODE_PRIVATE)
                .getString("listaItemsNoticias_Novedades", "").contains("Open day"));
    }

    @Test
    public void memberLoginShowsTheAnnouncementThenTheTutorialThenHome() throws Exception {
        // Surveys.reset() runs before the login so that the experience survey is due again when
        // the main screen opens.
        chooseClubCentre();
        Surveys.reset();
        Activity login = login("ana@club.test", "password", false);
        Intent ads = next(login, AdsActivity.class);
        // The access token is already stored by the time the announcement has been started.
        assertEquals("token-ana", ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("accessToken", ""));

        AdsActivity announcement = Robolectric.buildActivity(AdsActivity.class, ads).setup().get();
        // Closing the announcement leads to the login tutorial, and the tutorial's start button
        // leads to the main screen on HomeFragment.
        announcement.findViewById(R.id.btn_ads_close).performClick();
        Intent tutorial = next(announcement, ContainerTutorialsLoginUser.class);
        Activity welcome = Robolectric.buildActivity(ContainerTutorialsLoginUser.class, tutorial).setup().get();
        welcome.findViewById(R.id.btn_tutorial_start).performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(welcome, MainActivity.class)).setup().get();
        assertEquals("HomeFragment", shownSection(main).getClass().getSimpleName());
        // Her experience survey is due (the stand-in's Surveys): it opens on the main screen.
        next(main, SurveyLauncherActivity.class);
        // The flag saved in the loyalty permissions must match the backend's experienceSurveyShow
        // value for member 1001.
        assertEquals(Surveys.experienceSurveyShow("1001"), loyaltyPermission().getInt("experienceSurveyShow", 0));
    }

    /**
     * The preferences file that two tests read loyalty flags from after a login.
     */
    private static SharedPreferences loyaltyPermission() {
        return ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
    }

    @Test
    public void emptyFieldIsCaughtAndAWrongPasswordIsRefused() throws Exception {
        chooseClubCentre();
        login("", "password", false);
        // An empty email is rejected on the spot, so its toast is checked straight after the
        // click's looper idle without waiting. The wrong password needs the server's answer, so
        // that toast is awaited.
        assertEquals(ClassApplication.getContext().getString(R.string.txt_login_empty), ShadowToast.getTextOfLatestToast());
        Activity login = login("ana@club.test", "wrong", false);
        BackendTestSupport.waitFor(() -> login.getString(R.string.txt_login_error).equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves no access token behind.
        assertEquals("", ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("accessToken", ""));
    }

    @Test
    public void staffLoginStoresTheStaffSessionAndMenu() throws Exception {
        chooseClubCentre();
        // The staff box changes the route: the announcement carries the getLoginStaff tag, the
        // token goes to LOGIN_STAFF rather than PreferenciaLogin, and the staff menu flags are
        // saved with check-in enabled.
        Activity login = login("marta", "1234", true);
        Intent ads = next(login, AdsActivity.class);
        assertEquals("getLoginStaff", ads.getStringExtra("TAG"));
        assertEquals("token-marta", ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).getString("TOKEN", ""));
        assertTrue(ClassApplication.getContext().getSharedPreferences("StaffMenu", Context.MODE_PRIVATE).getBoolean("checkIn", false));
    }

    @Test
    public void forgottenPasswordGivesATemporaryOneThatMustBeChanged() throws Exception {
        chooseClubCentre();
        LoginTg login = Robolectric.buildActivity(LoginTg.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_email)).setText("luis@club.test");
        login.findViewById(R.id.tv_forget_password).performClick();
        // Waits for any toast first and then checks that it is the password-sent message, so a
        // different toast fails as a clear mismatch instead of a timeout.
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.txt_forget_password_sent), ShadowToast.getTextOfLatestToast());

        // Logging in with the temporary password leads to the change-password screen instead of
        // the announcement.
        Intent change = next(login("luis@club.test", "temporal1", false), ChangeTemporaryPasswordActivity.class);
        // The -1 default makes this assertion fail if the flag was never stored, unless the
        // backend value is itself -1.
        assertEquals(Loyalty.member("1002").get("agreedGamificationTerms").getAsInt(), loyaltyPermission().getInt("agreedGamificationTerms", -1));
        ChangeTemporaryPasswordActivity screen = Robolectric.buildActivity(ChangeTemporaryPasswordActivity.class, change).setup().get();
        ((EditText) screen.findViewById(R.id.ed_password)).setText("nueva1234");
        ((EditText) screen.findViewById(R.id.ed_repeaat_password)).setText("nueva1234");
        // Both fields hold the same new password. Entering it leads on to the announcement and
        // clears the backend's temporary-password flag for member 1002.
        screen.findViewById(R.id.btn_enter).performClick();
        next(screen, AdsActivity.class);
        JsonObject luis = BackendTestSupport.backend().common.memberById("1002");
        assertFalse(luis.get("isTemporalPassword").getAsBoolean());
    }

    @Test
    public void storedSessionIsResumedAtStartAndLogoutEndsIt() throws Exception {
        BackendTestSupport.loginMember();
        // A stored session is combined with a stored ad id, and the splash is expected to start
        // MainActivity, which opens on HomeFragment.
        ClassApplication.getContext().getSharedPreferences("AdsPreferences", Context.MODE_PRIVATE).edit().putInt("idAds", 7).commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
        assertEquals("HomeFragment", shownSection(main).getClass().getSimpleName());

        // Showing SalirFragment logs out: the centre list is started and the member's access token
        // is emptied.
        main.changeFragment(new SalirFragment());
        next(main, ViewCenterActivity.class);
        assertEquals("", ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("accessToken", ""));
    }

    /**
     * Triggers a drawer item, waits until content_frame holds a fragment other than the one there
     * before, and returns that fragment's simple class name. An item whose section leaves the same
     * fragment instance in place never meets this condition.
     */
    private static String openSection(MainActivity main, int navView, int item) throws Exception {
        NavigationView nav = main.findViewById(navView);
        Fragment before = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        nav.getMenu().performIdentifierAction(item, 0);
        BackendTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) != before);
        return shownSection(main).getClass().getSimpleName();
    }

    @Test
    public void eachMenuItemOpensItsSection() throws Exception {
        BackendTestSupport.loginMember();
        // The login type and menu permissions are written straight into preferences, so
        // MainActivity builds the member drawer without going through the login.
        ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).edit().putString("TAG", "getLoginUser").commit();
        InfoMenuPreferences.save("true", "true", "true", "4", "false", false, "0");
        MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
        shownSection(member);
        // The member's menu, as the permissions leave it: every option shown opens its section.
        Map<Integer, String> sections = new LinkedHashMap<>();
        // The order of insertion matters. LinkedHashMap keeps it, so reservations is opened last
        // and its screen is still showing for the tab and list checks after the loop.
        sections.put(R.id.nav_health, "SaludFragment");
        sections.put(R.id.nav_chat_notification, "ChatFragment");
        sections.put(R.id.nav_daily_training, "ExercisesRoutineActivity");
        sections.put(R.id.nav_calendar, "CalendarFragment");
        sections.put(R.id.nav_activities, "ActivitiesFragment");
        sections.put(R.id.nav_achievements, "PremiosFragment");
        sections.put(R.id.nav_diets, "NutritionFragment");
        sections.put(R.id.nav_awards, "MemberPointsFragment");
        sections.put(R.id.nav_my_questionnaires, "QuestionnairesFragment");
        sections.put(R.id.nav_home, "HomeFragment");
        sections.put(R.id.nav_reservations, "ReservasFragment");
        Menu menu = ((NavigationView) member.findViewById(R.id.nav_view)).getMenu();
        int shown = 0;
        for (Map.Entry<Integer, String> section : sections.entrySet()) {
            // Items hidden by the permissions are skipped. At least nine of the eleven must be
            // present, and each present item must open its expected section.
            if (menu.findItem(section.getKey()) == null) continue;
            shown++;
            assertEquals(section.getValue(), openSection(member, R.id.nav_view, section.getKey()));
        }
        assertTrue(shown >= 9);
        // Reservations, opened last: its day tabs (the real TabHost, robolectric.properties) and classes.
        assertEquals(7, ((TabHost) member.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());
        ListView classes = member.findViewById(R.id.listado_Reservas);
        BackendTestSupport.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 3);

        // For the guest half, the login preferences are cleared and the club centre is chosen
        // again. MainActivity is then started with variableSocio "10" as a guest entry.
        Intent guest = new Intent().putExtra("variableSocio", "10");
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit().clear().commit();
        ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).edit().clear().commit();
        chooseClubCentre();
        MainActivity club = Robolectric.buildActivity(MainActivity.class, guest).setup().get();
        shownSection(club);
        // clubItems and clubSections are paired by index, so both arrays must keep the same length
        // and order. nav_init comes last so that Inicio_Fragment is opened as a new instance after
        // Contacto_Fragment.
        int[] clubItems = {R.id.nav_know_us, R.id.nav_news, R.id.nav_promotions, R.id.nav_club, R.id.nav_contact, R.id.nav_init};
        String[] clubSections = {"Conocenos_Fragment", "Novedades_Fragment", "Promociones_Fragment", "EligeTuCentro_Fragment",
                "Contacto_Fragment", "Inicio_Fragment"};
        for (int i = 0; i < clubItems.length; i++) {
            assertEquals(clubSections[i], openSection(club, R.id.nav_view_left, clubItems[i]));
        }
    }

    @Test
    public void memberHeaderShowsTheMembersName() throws Exception {
        MainActivity main = BackendTestSupport.resumeMember();
        TextView name = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_userName);
        // The header name is filled in asynchronously, so it is awaited before being compared with
        // the upper-case name.
        BackendTestSupport.waitFor(() -> name.getText().length() > 0);
        assertEquals("ANA", name.getText().toString());
    }

    /** Ana changes centre from the club menu and back: its labels follow the centre, her drawer and push registration stay. */
    @Test
    public void aMembersCentreChangeRelabelsTheClubMenuAndKeepsHerDrawer() throws Exception {
        // The club's centre list, stored when she first chose her centre.
        ListView centres = Robolectric.buildActivity(ViewCenterActivity.class, new Intent().putExtra("TAG", "premiun")).setup().get().findViewById(R.id.lv_centers);
        // The centre list screen is built and its adapter awaited first, because the club menu's
        // centre list is read from what that screen stores.
        BackendTestSupport.waitFor(() -> centres.getAdapter() != null);
        MainActivity main = BackendTestSupport.resumeMember();
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        // Waits for the push registration to reach the backend, then removes the token so that any
        // second registration during the centre changes would show up at the end.
        BackendTestSupport.waitFor(() -> ana.has("deviceToken"));
        ana.remove("deviceToken");
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The member drawer's size is recorded to prove that the centre change leaves it
        // untouched.
        int entries = drawer.size();
        Menu club = ((NavigationView) main.findViewById(R.id.nav_view_left)).getMenu();
        openSection(main, R.id.nav_view_left, R.id.nav_club);
        ((ListView) main.findViewById(R.id.list_centros)).performItemClick(null, 1, 1);
        // Each switch is awaited through the news label: "NORTH NEWS" for the second centre, and
        // anything else after returning to the first.
        BackendTestSupport.waitFor(() -> club.findItem(R.id.nav_news).getTitle().toString().equals("NORTH NEWS"));
        ((ListView) main.findViewById(R.id.list_centros)).performItemClick(null, 0, 0);
        BackendTestSupport.waitFor(() -> !club.findItem(R.id.nav_news).getTitle().toString().equals("NORTH NEWS"));
        assertEquals(entries, drawer.size());
        assertNotNull(drawer.findItem(R.id.nav_diets));
        // No deviceToken came back, so changing centre did not register the device again.
        assertFalse(ana.has("deviceToken"));

        // Back with the club menu open closes it and leaves her on the section she was in.
        Fragment section = shownSection(main);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.END, false);
        // With the END drawer open, back must only close it: the same fragment stays shown and the
        // activity is not finishing.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(section, shownSection(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theDeviceIsRegisteredForPushes() throws Exception {
        BackendTestSupport.resumeMember();
        // The Parse installation's token must be the one sent to the backend for member 1001 and
        // the one saved under ValorDeviceToken.
        String token = (String) ParseInstallation.getCurrentInstallation().get("deviceToken");
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        BackendTestSupport.waitFor(() -> ana.has("deviceToken"));
        assertEquals(token, ana.get("deviceToken").getAsString());
        assertEquals(token, ClassApplication.getContext().getSharedPreferences("DeviceToken", Context.MODE_PRIVATE).getString("ValorDeviceToken", ""));
    }

    @Test
    public void aPendingSurveyIsShownAtStart() throws Exception {
        // Resets the surveys so one is pending. The survey screen then receives monitor id "0" and
        // the survey JSON, which must include idTipoEncuesta.
        Surveys.reset();
        MainActivity main = BackendTestSupport.resumeMember();
        Intent survey = next(main, VistaEncuestaGenerica.class);
        assertEquals("0", survey.getStringExtra("ValorIdMonitor"));
        assertTrue(survey.getStringExtra("Encuesta").contains("idTipoEncuesta"));
    }

    @Test
    public void aChatPushOpensTheConversation() throws Exception {
        BackendTestSupport.loginMember();
        // The intent carries a push type and the opponent id. The main screen must open
        // ChatFragment and pass the id on as a fragment argument.
        Intent push = new Intent().putExtra("PUSH_TYPE", 2).putExtra("CHAT_OPONENT_ID", "staff501");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // shownSection is called inside the wait, so it returns as soon as any fragment is shown,
        // and the condition repeats until that fragment is the chat one.
        BackendTestSupport.waitFor(() -> shownSection(main) instanceof ChatFragment);
        assertEquals("staff501", shownSection(main).getArguments().getString("CHAT_OPONENT_ID"));
    }

    @Test
    public void temporaryPasswordScreenKeepsTheEmailChoice() throws Exception {
        BackendTestSupport.loginMember();
        // NEmail is set to true before the screen opens, so the box must show ticked. Unticking it
        // must reach both the backend member and the local preference, and each is awaited
        // separately.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit().putBoolean("NEmail", true).commit();
        Intent start = new Intent(ClassApplication.getContext(), ChangeTemporaryPasswordActivity.class).putExtra("TAG", "getLoginUser");
        ChangeTemporaryPasswordActivity screen = Robolectric.buildActivity(ChangeTemporaryPasswordActivity.class, start).setup().get();
        CheckBox email = screen.findViewById(R.id.check_notification);
        assertTrue(email.isChecked());
        email.performClick();
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        BackendTestSupport.waitFor(() -> !ana.get("NEmail").getAsBoolean());
        BackendTestSupport.waitFor(() -> !ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getBoolean("NEmail", true));
    }

    @Test
    public void storedStaffSessionOpensTheStaffMenuAndLogoutEndsIt() throws Exception {
        // A staff session is written straight into LOGIN_STAFF with centre 1 and staff id 501, and
        // the login type is set to getLoginStaff, so the splash resumes that session.
        ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", "token-marta").putInt("ID_CENTRO", 1).putInt("ID", 501).putString("NOMBRE", "Marta").commit();
        ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).edit().putString("TAG", "getLoginStaff").commit();
        // An ad id is stored before the splash runs, as in the member resume test.
        AdsPreferences.setIdAds(7);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        MainActivity staff = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
        assertEquals("StaffCalendarTaskFragment", shownSection(staff).getClass().getSimpleName());
        // Items and expected sections are paired by index. The staff main screen opens on
        // StaffCalendarTaskFragment, so the first item leads to a new fragment.
        int[] items = {R.id.nav_checkin, R.id.nav_capacity, R.id.nav_attendance, R.id.nav_staff_training, R.id.nav_awards_staff};
        String[] sections = {"StaffCheckingFragment", "StaffCapacityFragment", "StaffLessonsFragment", "StaffTrainingFragment", "StaffPointsFragment"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(sections[i], openSection(staff, R.id.nav_view, items[i]));
        }

        staff.changeFragment(new SalirFragment());
        next(staff, ViewCenterActivity.class);
        // Logout empties the staff token, not the member one.
        assertEquals("", ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).getString("TOKEN", ""));
    }

    @Test
    public void storedEvoSessionOpensTheMainScreen() throws Exception {
        // With first access done and a token stored in DatosLoginEvo, the splash must reach
        // MainActivity and save the member's client id 1001.
        ClassApplication.getContext().getSharedPreferences("FIRTS_ACCESS", Context.MODE_PRIVATE).edit().putBoolean("FIRTS_ACCESS", true).commit();
        ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).edit().putString("Token", "evo-ana").commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        next(splash, MainActivity.class);
        assertEquals("1001", ClassApplication.getContext().getSharedPreferences("InfoClienteAcademia", Context.MODE_PRIVATE).getString("ID_CLIENTE", ""));
    }

    @Test
    public void evoLoginLeadsToTheMembersTgCentres() throws Exception {
        chooseClubCentre();
        final String[] reached = new String[1];
        // LoginTgPresenterImpl is subclassed with a null view and only the two outcome callbacks
        // overridden, so the interactor can run without a screen. The one-slot array records which
        // callback fired.
        new ILoginTgInteractorImpl().loginEvo(new LoginTgPresenterImpl(null) {
            @Override
            public void onSuccessNavigateToAdsView(Ads ads, String TAG) {
                reached[0] = "ads " + TAG;
            }

            @Override
            public void onErrorLoginUser() {
                reached[0] = "refused";
            }
        }, "ana@club.test", "password");
        // A successful login must route to the announcement with the member login tag and leave
        // both the DatosLoginEvo token and the member access token stored.
        BackendTestSupport.waitFor(() -> reached[0] != null);
        assertEquals("ads getLoginUser", reached[0]);
        assertEquals("evo-ana", ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).getString("Token", ""));
        assertEquals("token-ana", ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("accessToken", ""));
    }

    @Test
    public void aCentreIsPickedAfterTheLogin() throws Exception {
        // The login keeps the member's and staff member's centres; the centre list (as the builds
        // without the club's own list open it) enters the one picked.
        chooseClubCentre();
        // The member logs in first. The centre list opened afterwards with TAG getLoginUser is
        // read without waiting, so its first entry must already be there at setup, and picking it
        // leads to the announcement with the same tag.
        next(login("ana@club.test", "password", false), AdsActivity.class);
        Intent pick = new Intent(ClassApplication.getContext(), ViewCenterActivity.class).putExtra("TAG", "getLoginUser");
        ViewCenterActivity list = Robolectric.buildActivity(ViewCenterActivity.class, pick).setup().get();
        ListView lv = list.findViewById(R.id.lv_centers);
        assertEquals("Club Central", lv.getAdapter().getItem(0));
        lv.performItemClick(null, 0, 0);
        assertEquals("getLoginUser", next(list, AdsActivity.class).getStringExtra("TAG"));

        // The same check for staff, with the getLoginStaff tag carried through to the
        // announcement.
        next(login("marta", "1234", true), AdsActivity.class);
        pick = new Intent(ClassApplication.getContext(), ViewCenterActivity.class).putExtra("TAG", "getLoginStaff");
        list = Robolectric.buildActivity(ViewCenterActivity.class, pick).setup().get();
        ListView staffCentres = list.findViewById(R.id.lv_centers);
        assertEquals("Club Central", staffCentres.getAdapter().getItem(0));
        staffCentres.performItemClick(null, 0, 0);
        assertEquals("getLoginStaff", next(list, AdsActivity.class).getStringExtra("TAG"));
    }
}
