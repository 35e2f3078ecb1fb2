/*
 * Robolectric tests drive the health section against a local backend by attaching a fragment to a
 * bare AppCompatActivity and waiting for its menu list to load. Rows are tapped by title, and the
 * started intent is fed to buildActivity to check the next screen. The host field is set by
 * openHealthMenu or openQuestionnaires and is read by tap, so a test must open one of them before
 * tapping. Login happens in setUp. Some tests then overwrite single PreferenciaLogin or
 * InfoUsuario entries to reach the no-data, refused-token and missing-id branches.
 */
package com.Zaltalin.TgApp.healthstaff;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Salud.FichaTest;
import com.Zaltalin.TgApp.Salud.Model_ListadoMenuTest;
import com.Zaltalin.TgApp.Salud.Seguimiento.FichaDetalleLectorPdf;
import com.Zaltalin.TgApp.Salud.Seguimiento.FichaLectorPdf;
import com.Zaltalin.TgApp.Salud.TestAnalisis.FichaTestAnalisis;
import com.Zaltalin.TgApp.Salud.TestNutricional.FichaDetalleLectorPdf_Nutricional;
import com.Zaltalin.TgApp.Salud.TestNutricional.FichaLectorPdf_Nutricional;
import com.Zaltalin.TgApp.Salud.FichaParQ;
import com.Zaltalin.TgApp.Salud.TestMedicion.FichaTestMedicion;
import com.Zaltalin.TgApp.Salud.TestMicrofit.FichaDetalleLectorPdf_Microfit;
import com.Zaltalin.TgApp.Salud.TestMicrofit.FichaLectorPdf_Microfit;
import com.Zaltalin.TgApp.SaludFragment;
import com.Zaltalin.TgApp.V2.HealthScore.Activity.HealthScoreMainActivity;
import com.Zaltalin.TgApp.V2.HealthScore.Activity.MyQuestionnairesActivity;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Fragment.QuestionnairesFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.loginMember;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Before
    public void setUp() {
        // Runs before every test. Tests that need another account or token write their own
        // PreferenciaLogin entries afterwards, inside the test body.
        loginMember();
    }

    /**
     * The activity hosting the fragment under test. tap and the visibility assertions read it, so
     * it has to be set by an open helper earlier in the same test.
     */
    private AppCompatActivity host;

    private ListView openHealthMenu() throws Exception {
        // A plain activity is enough because the fragment is added straight into
        // android.R.id.content. commitNow makes the fragment's views exist before findViewById
        // runs.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SaludFragment()).commitNow();
        final ListView list = host.findViewById(R.id.list_test);
        // Loading can end in one of three ways: an adapter holding the tests, the no-data
        // container made visible, or an error toast. Waiting on any of them lets one helper serve
        // the success, empty and refused-token tests.
        waitFor(() -> list.getAdapter() != null || host.findViewById(R.id.container_withoutData).getVisibility() == View.VISIBLE
                || ShadowToast.getLatestToast() != null);
        return list;
    }

    private List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item is cast to Model_ListadoMenuTest, so this needs a non-null adapter holding
            // that type, or it throws.
            titles.add(((Model_ListadoMenuTest) list.getAdapter().getItem(i)).getTitulo());
        }
        return titles;
    }

    private Intent tap(ListView list, String title) {
        // Finds the row by its title rather than by position. A title not in the list gives -1,
        // which is passed to performItemClick unchanged.
        int position = titles(list).indexOf(title);
        list.performItemClick(null, position, position);
        // Idles the main looper so that work posted by the click runs before the started activity
        // is read.
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each call returns the activity started
        // since the previous read, or null.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void healthMenuListsTheRecordedTestsAndOpensOne() throws Exception {
        ListView list = openHealthMenu();

        // The full menu for the logged-in member, in the order the data arrives: eleven entries.
        assertEquals("[Body analysis, PAR-Q, Follow-up, Microfit, Nutrition, Measurements, Strength, Blood pressure, "
                + "Flexibility, Cooper, VO2 max]", titles(list).toString());
        Intent cooper = tap(list, "Cooper");
        assertEquals(FichaTest.class.getName(), cooper.getComponent().getClassName());
        // The Cooper row is expected to pass 2 under NumTestSeleccionado. The default of 0 would
        // reveal a missing extra.
        assertEquals(2, cooper.getIntExtra("NumTestSeleccionado", 0));

        // Building the screen from the captured intent replays what the menu would start, so the
        // intent's extras decide which results the screen lists.
        FichaTest screen = Robolectric.buildActivity(FichaTest.class, cooper).setup().get();
        ListView rows = screen.findViewById(R.id.list_filas_salud);
        // Each row is a date followed by the recorded result, with one row per recorded test.
        assertEquals("12/09/2026: 2150", rows.getAdapter().getItem(0));
        assertEquals("14/11/2026: 2320", rows.getAdapter().getItem(1));
    }

    @Test
    public void memberWithoutTestsSeesTheNoDataMessage() throws Exception {
        // Switches to member 1002 with its own token. That member has no tests, so the fragment
        // shows container_withoutData and never sets an adapter.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putString("idSocio", "1002").commit();
        ListView list = openHealthMenu();

        assertEquals(null, list.getAdapter());
        assertEquals(View.VISIBLE, host.findViewById(R.id.container_withoutData).getVisibility());
    }

    @Test
    public void refusedTokenShowsTheConnectionErrorToast() throws Exception {
        // Only the token changes here. The backend refuses it, and the fragment reports the
        // refusal with the msg_exception1_login toast instead of filling the list.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-wrong").commit();
        ListView list = openHealthMenu();

        assertEquals(null, list.getAdapter());
        assertEquals(host.getString(R.string.msg_exception1_login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bodyAnalysisShowsItsTitleAndBothTabs() throws Exception {
        Intent intent = tap(openHealthMenu(), "Body analysis");
        final FichaTestAnalisis screen = Robolectric.buildActivity(FichaTestAnalisis.class, intent).setup().get();
        // The ViewPager adapter is set once the analysis data has loaded, so the assertions wait
        // for it.
        waitFor(() -> ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter() != null);

        assertEquals("BODY ANALYSIS", ((TextView) screen.findViewById(R.id.txt_titulo_test)).getText().toString());
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The screen stores the received analysis text in the ListaTestAnalisis preferences under
        // TestAnalisis. The empty default makes contains fail rather than throw when nothing was
        // stored.
        String stored = screen.getSharedPreferences("ListaTestAnalisis", Context.MODE_PRIVATE).getString("TestAnalisis", "");
        assertTrue(stored.contains("body fat 22.8 %"));
    }

    @Test
    public void followUpDocumentOpensThroughTheDocumentViewer() throws Exception {
        Intent list = tap(openHealthMenu(), "Follow-up");
        // This screen lists document dates. Clicking the first date starts the detail screen for
        // that document.
        FichaLectorPdf dates = Robolectric.buildActivity(FichaLectorPdf.class, list).setup().get();
        ListView rows = dates.findViewById(R.id.list_filas_salud);
        assertEquals("01/10/2026", rows.getAdapter().getItem(0));
        rows.performItemClick(null, 0, 0);
        Intent detail = shadowOf(dates).getNextStartedActivity();

        FichaDetalleLectorPdf screen = Robolectric.buildActivity(FichaDetalleLectorPdf.class, detail).setup().get();
        WebView web = screen.findViewById(R.id.webview_lector_pdf);
        // The WebView loads an embedding viewer address with the backend's file address appended
        // after url=.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://localhost:8089/health/files/seguimiento-1001-1.pdf",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nutritionDocumentIsServedAsAPdf() throws Exception {
        Intent list = tap(openHealthMenu(), "Nutrition");
        FichaLectorPdf_Nutricional dates = Robolectric.buildActivity(FichaLectorPdf_Nutricional.class, list).setup().get();
        ((ListView) dates.findViewById(R.id.list_filas_salud)).performItemClick(null, 0, 0);
        Intent detail = shadowOf(dates).getNextStartedActivity();
        FichaDetalleLectorPdf_Nutricional screen = Robolectric.buildActivity(FichaDetalleLectorPdf_Nutricional.class, detail).setup().get();
        String viewed = shadowOf((WebView) screen.findViewById(R.id.webview_lector_pdf)).getLastLoadedUrl();
        // Everything after url= is the file address, and +4 skips those four characters. If
        // indexOf returned -1, the substring would start at index 3 instead of failing.
        String file = viewed.substring(viewed.indexOf("url=") + 4);

        // Fetches the file for real to check that the backend serves it with status 200, a PDF
        // content type and the five-byte %PDF- header.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(file).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/pdf", connection.getContentType());
        byte[] head = new byte[5];
        // A single read is expected to fill all five bytes of the header buffer.
        assertEquals(5, connection.getInputStream().read(head));
        assertEquals("%PDF-", new String(head, "US-ASCII"));
    }

    private View openQuestionnaires() throws Exception {
        // The questionnaires screen shows the name stored in InfoUsuario, so the name is written
        // before the fragment is created.
        ClassApplication.getContext().getSharedPreferences("InfoUsuario", Context.MODE_PRIVATE).edit().putString("nombre", "Ana").commit();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionnairesFragment()).commitNow();
        // The progress view turning GONE marks the end of loading, on success and on error alike.
        waitFor(() -> host.findViewById(R.id.progress_questionnaires).getVisibility() == View.GONE);
        return host.findViewById(android.R.id.content);
    }

    private static String names(View root, int id) {
        ListView list = root.findViewById(id);
        List<Object> names = new ArrayList<>();
        // The adapter check sits in the loop condition, so a list that never got an adapter yields
        // [] instead of a NullPointerException.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) names.add(list.getAdapter().getItem(i));
        return names.toString();
    }

    @Test
    public void myQuestionnairesSplitsPendingFromAnswered() throws Exception {
        View root = openQuestionnaires();

        assertEquals("Ana", ((TextView) root.findViewById(R.id.txt_questionnaires_user)).getText().toString());
        assertEquals("[PAR-Q 2026, Nutrition habits]", names(root, R.id.list_questionnaires_pending));
        assertEquals("[Club satisfaction]", names(root, R.id.list_questionnaires_answered));
    }

    @Test
    public void questionnairesWithoutAMemberIdReportTheError() throws Exception {
        // Blanks the member id. The fragment then shows txt_questionnaires_error and leaves the
        // pending list empty.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit().putString("idSocio", "").commit();
        View root = openQuestionnaires();

        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_questionnaires_error).getVisibility());
        assertEquals("[]", names(root, R.id.list_questionnaires_pending));
    }

    /**
     * Builds the screen from the menu intent and returns its first row. The adapter must be set by
     * setup and must hold strings.
     */
    private String firstRow(Class<? extends android.app.Activity> screen, Intent intent) {
        android.app.Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return (String) ((ListView) activity.findViewById(R.id.list_filas_salud)).getAdapter().getItem(0);
    }

    @Test
    public void measurementsParQStrengthAndMicrofitScreensShowTheirRecords() throws Exception {
        // One menu instance serves four taps, because tap consumes each started intent in turn
        // from host.
        ListView list = openHealthMenu();

        assertEquals("05/11/2026: Waist 71 cm", firstRow(FichaTestMedicion.class, tap(list, "Measurements")));
        assertEquals("Heart condition?: No", firstRow(FichaParQ.class, tap(list, "PAR-Q")));
        assertEquals("20/10/2026: Squat 60 kg", firstRow(FichaTest.class, tap(list, "Strength")));
        // Microfit lists documents the way Follow-up does, so the check stops at the detail screen
        // being started.
        Intent microfit = tap(list, "Microfit");
        FichaLectorPdf_Microfit dates = Robolectric.buildActivity(FichaLectorPdf_Microfit.class, microfit).setup().get();
        ((ListView) dates.findViewById(R.id.list_filas_salud)).performItemClick(null, 0, 0);
        assertEquals(FichaDetalleLectorPdf_Microfit.class.getName(), shadowOf(dates).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void healthScoreRowOpensHealthScoreWhenTheMemberHasIt() throws Exception {
        // The HEALTHSCORE row is reached with this flag set to true, written before the menu is
        // built.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putBoolean("isActiveHealthScore", true).commit();
        Intent intent = tap(openHealthMenu(), "HEALTHSCORE");
        assertEquals(HealthScoreMainActivity.class.getName(), intent.getComponent().getClassName());

        HealthScoreMainActivity screen = Robolectric.buildActivity(HealthScoreMainActivity.class, intent).setup().get();
        TextView points = screen.findViewById(R.id.tv_healthscore_points);
        // The points text stays empty until the score data arrives, so a non-zero length marks the
        // end of loading.
        waitFor(() -> points.length() > 0);
        assertEquals("HealthScore: 45 of 60", points.getText().toString());
        assertEquals("Metabolic age: 34", ((TextView) screen.findViewById(R.id.tv_healthscore_metabolic_age)).getText().toString());
        assertEquals("Biological age: 31", ((TextView) screen.findViewById(R.id.tv_healthscore_biological_age)).getText().toString());
        // Ana's two pending questionnaires in the stand-in: the way to them is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_healthscore_questionnaires).getVisibility());
        screen.findViewById(R.id.btn_healthscore_questionnaires).performClick();
        assertEquals(MyQuestionnairesActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
