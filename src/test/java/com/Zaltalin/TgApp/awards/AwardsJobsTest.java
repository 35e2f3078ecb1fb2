/*
 * Robolectric tests that walk the awards section end to end, through the screens and the test back
 * end. A member is logged in by writing token, centre and member id to the PreferenciaLogin
 * preferences; screens are then hosted as fragments or built from the intents the app starts, and
 * each asynchronous load is awaited with BackendTestSupport.waitFor. The static helpers defined
 * here are also imported by AwardsRulesTest. Sign-up and leave tests check both the screen's model
 * and, separately, what the back end lists for the member through a direct HTTP call.
 */
package com.Zaltalin.TgApp.awards;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.PremiosFragment;
import com.Zaltalin.TgApp.Premios.Concurso.Activity_Concurso_Ver_Premios;
import com.Zaltalin.TgApp.Premios.Concurso.Activity_Concurso_Ver_Ranking;
import com.Zaltalin.TgApp.Premios.Concurso.ListadoConcurso;
import com.Zaltalin.TgApp.Premios.Logros.Activity_Logro_Conseguido;
import com.Zaltalin.TgApp.Premios.Logros.ListadoLogros;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.Premios.Ranking.Activity_Ver_Ranking;
import com.Zaltalin.TgApp.Premios.Ranking.ListadoRanking;
import com.Zaltalin.TgApp.Premios.Recompensa.Activity_RecompensaConseguida;
import com.Zaltalin.TgApp.Premios.Recompensa.ListadoRecompensa;
import com.Zaltalin.TgApp.Premios.TabListadoInicialPremios;
import com.Zaltalin.TgApp.Premios.TabMenuInicialPremios;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.CustomTabLayout;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per awards job, through the screens and the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AwardsJobsTest {

    /** The fragment in a plain AppCompatActivity's container, as a section of the main screen. */
    static AppCompatActivity host(Fragment fragment) {
        // setup() creates, starts and resumes the activity so it can accept a fragment transaction
        // right away.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A generated id keeps the container's id unique within the activity for the transaction
        // below.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // commitNow attaches the fragment synchronously; idling the looper then runs work posted
        // while the fragment was created, before the caller reads its view.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * The back end is started first; commit() writes synchronously, so any screen built afterwards
     * reads these login values.
     */
    static void login(String token, String idSocio, int idCentro) {
        BackendTestSupport.backend();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", token).putInt("idCentro", idCentro).putString("idSocio", idSocio).commit();
    }

    /** The tab-0 tiles loaded for the logged-in member; a tap on one gives the intent it starts. */
    static Intent tapTile(int tile) throws Exception {
        // The tile data is loaded asynchronously; waiting for the static listDatosRanking to fill
        // up makes sure the tap acts on loaded data.
        TabMenuInicialPremios menu = new TabMenuInicialPremios();
        AppCompatActivity activity = host(menu);
        BackendTestSupport.waitFor(() -> !TabMenuInicialPremios.listDatosRanking.isEmpty());
        click(menu.getView().findViewById(tile));
        // Takes the next queued started intent, or null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static int colour(Drawable drawable) {
        // Only works for GradientDrawable; any other drawable throws ClassCastException. The
        // colour read is the colour state list's default one.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** What the stand-in now lists as the member's own awards (url_tabmenu_premios?mispremios=true). */
    static JSONObject misPremios(String token) throws Exception {
        // Skips the app's request classes and posts straight to the awards URL with
        // mispremios=true, so the result reflects the back end's state and not the screen's model.
        HttpURLConnection c = (HttpURLConnection) new URL(ClassApplication.getContext().getString(R.string.url_tabmenu_premios)
                + "?mispremios=true").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The body is built by string concatenation, so the token must not contain quotes or
            // backslashes.
            out.write(("{\"accessToken\":\"" + token + "\",\"idCentro\":1}").getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes Scanner return the whole response as one token.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Same double wrapping as other answers: the d field is a string whose own d field is
        // another string holding the object.
        return new JSONObject(new JSONObject(new JSONObject(body).getString("d")).getString("d"));
    }

    /**
     * Linear scan returning on the first match; an empty array gives false, and an item without
     * the key makes getString throw.
     */
    static boolean lists(JSONArray items, String key, String id) throws Exception {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString(key).equals(id)) return true;
        }
        return false;
    }

    /** Expands a group of the list screen and gives its child row as the list lays it out. */
    static View child(ExpandableListView list, int group) {
        // Expanding alone creates no child views; measuring and laying out at a fixed 480 by 4000
        // size makes the list build its rows so getChildAt can find them.
        list.expandGroup(group);
        shadowOf(getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // The flat position counts group and child rows from the top; subtracting the first
        // visible position turns it into a child index. Example: with group 0 expanded its first
        // child has flat position 1, so index 1 when the list is not scrolled.
        return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)) - list.getFirstVisiblePosition());
    }

    @Test
    public void hubShowsTwoIconTabsAndTintsTheSelectedOne() {
        login("token-ana", "1001", 1);
        PremiosFragment hub = new PremiosFragment();
        AppCompatActivity activity = host(hub);
        CustomTabLayout tabs = hub.getView().findViewById(R.id.tabs);
        ViewPager pager = hub.getView().findViewById(R.id.pager);

        // The pager's first child fragment is the tile menu.
        assertEquals(2, tabs.getTabCount());
        assertTrue(hub.getChildFragmentManager().getFragments().get(0) instanceof TabMenuInicialPremios);
        // Selecting tab 1 must move the pager and swap which icon gets the darker tint.
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();

        assertEquals(1, pager.getCurrentItem());
        int dark = ContextCompat.getColor(activity, R.color.bg_title_dark_gray);
        int light = ContextCompat.getColor(activity, R.color.bg_subtitle_dark_gray);
        // The selected icon carries the dark colour as an SRC_IN filter and the unselected one the
        // light colour.
        assertEquals(new PorterDuffColorFilter(dark, PorterDuff.Mode.SRC_IN), tabs.getTabAt(1).getIcon().getColorFilter());
        assertEquals(new PorterDuffColorFilter(light, PorterDuff.Mode.SRC_IN), tabs.getTabAt(0).getIcon().getColorFilter());

        // leaving the section (the main screen replaces it) unbinds it and clears its child manager
        activity.getSupportFragmentManager().beginTransaction().remove(hub).commitNow();
        // Either state is accepted, since removal can leave the fragment detached or simply not
        // added.
        assertTrue(hub.isDetached() || !hub.isAdded());
    }

    @Test
    public void tilesOpenTheListsTheStandInSent() throws Exception {
        login("token-luis", "1002", 1);
        // The second member's contests, two of them, travel whole in the ListaConcurso extra
        // instead of being fetched again by the list screen.
        Intent contests = tapTile(R.id.contenedor_concurso);
        assertEquals(ListadoConcurso.class.getName(), contests.getComponent().getClassName());
        assertEquals(2, contests.getParcelableArrayListExtra("ListaConcurso").size());

        Intent rewards = tapTile(R.id.contenedor_recompensa);
        // For this member the reward tile starts Vista_Msg_Sin_Datos with VistaSelect 10 instead
        // of a list screen.
        assertEquals("com.Zaltalin.TgApp.Premios.Vista_Msg_Sin_Datos", rewards.getComponent().getClassName());
        assertEquals(10, rewards.getIntExtra("VistaSelect", 0));
    }

    @Test
    public void myAwardsGridListsSectionsAndOpensARewardWon() throws Exception {
        login("token-ana", "1001", 1);
        TabListadoInicialPremios tab = new TabListadoInicialPremios();
        AppCompatActivity activity = host(tab);
        GridView grid = tab.getView().findViewById(R.id.list_mis_premios);
        BackendTestSupport.waitFor(() -> grid.getAdapter() != null);

        // headers + 2 achievements, no contest, the team ranking, 1 reward won
        assertEquals(8, grid.getAdapter().getCount());
        // Position 1 is the first row after the header; positions 1 and 2 are told apart by the
        // colour of their selector background.
        View won = grid.getAdapter().getView(1, null, grid);
        assertEquals("FIRST CLASS", text(won, R.id.txt_titulo));
        assertEquals(0xFFF2B705, colour(won.findViewById(R.id.img_selector).getBackground()));
        assertEquals(0xFFBDBDBD, colour(grid.getAdapter().getView(2, null, grid).findViewById(R.id.img_selector).getBackground()));
        // The last row, position 7, is the reward won; its date is zero-padded in the grid but not
        // on the detail screen.
        View history = grid.getAdapter().getView(7, null, grid);
        assertEquals("03/11/2026", text(history, R.id.txt_fecha));

        // performItemClick with the row's view, position and id fires the grid's item listener the
        // way a tap would.
        grid.performItemClick(history, 7, 7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_RecompensaConseguida.class.getName(), intent.getComponent().getClassName());
        Activity_RecompensaConseguida screen = Robolectric.buildActivity(Activity_RecompensaConseguida.class, intent).setup().get();
        assertEquals("WELCOME BADGE", text(screen.getWindow().getDecorView(), R.id.txt_titulo_premio));
        assertEquals("3/11/2026", text(screen.getWindow().getDecorView(), R.id.txt_fecha_premio));
    }

    @Test
    public void signUpForAContestSeeItsStandingsAndLeave() throws Exception {
        login("token-ana", "1001", 1);
        Intent intent = tapTile(R.id.contenedor_concurso);
        ListadoConcurso screen = Robolectric.buildActivity(ListadoConcurso.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.list_expandible);

        // The switch starts off, so the click below is a sign-up, not a leave.
        Switch inscripcion = child(list, 0).findViewById(R.id.switch_inscripcion);
        assertFalse(inscripcion.isChecked());
        click(inscripcion);
        // The sign-up is asynchronous: wait until the group model reports getInscrito "1", then
        // check the back end directly through misPremios.
        BackendTestSupport.waitFor(() -> "1".equals(((Model_ArrayConcurso_WS) list.getExpandableListAdapter().getGroup(0)).getInscrito()));
        assertTrue(lists(misPremios("token-ana").getJSONArray("concurso"), "idConcurso", "1"));
        assertEquals("2", ((Model_ArrayConcurso_WS) list.getExpandableListAdapter().getGroup(0)).getInscritos());

        // Each step fetches the child row again through child() instead of keeping an earlier
        // view, so it acts on the row as now laid out.
        click(child(list, 0).findViewById(R.id.btn_ver_ranking));
        Intent standings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Activity_Concurso_Ver_Ranking.class.getName(), standings.getComponent().getClassName());
        Activity_Concurso_Ver_Ranking ranking = Robolectric.buildActivity(Activity_Concurso_Ver_Ranking.class, standings).setup().get();
        ListView rows = ranking.findViewById(R.id.list_clasificacion);
        BackendTestSupport.waitFor(() -> rows.getAdapter() != null);
        // Two standings rows; the second is the member who just signed up, at position 2 with
        // value 0.
        assertEquals(2, rows.getAdapter().getCount());
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("2", text(second, R.id.txt_pos_socio));
        assertEquals("ANA GARCÍA", text(second, R.id.txt_nombre));
        assertEquals("0", text(second, R.id.txt_valor));

        click(child(list, 0).findViewById(R.id.btn_ver_premios));
        Activity_Concurso_Ver_Premios prizes = Robolectric.buildActivity(Activity_Concurso_Ver_Premios.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Prize: A month of free classes", text(prizes.getWindow().getDecorView(), R.id.txt_subtitulo_premio));

        // The second click leaves the contest; the wait is for "0" and the back end must no longer
        // list it.
        click(child(list, 0).findViewById(R.id.switch_inscripcion));
        BackendTestSupport.waitFor(() -> "0".equals(((Model_ArrayConcurso_WS) list.getExpandableListAdapter().getGroup(0)).getInscrito()));
        assertFalse(lists(misPremios("token-ana").getJSONArray("concurso"), "idConcurso", "1"));
    }

    @Test
    public void enrolInARankingSeeTheStandingsAndLeave() throws Exception {
        login("token-ana", "1001", 1);
        Intent intent = tapTile(R.id.contenedor_ranking);
        ListadoRanking screen = Robolectric.buildActivity(ListadoRanking.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.list_expandible);

        click(child(list, 0).findViewById(R.id.switch_inscripcion));
        BackendTestSupport.waitFor(() -> "1".equals(((Model_ArrayRanking_WS) list.getExpandableListAdapter().getGroup(0)).getInscrito()));
        assertTrue(lists(misPremios("token-ana").getJSONArray("ranking"), "idRanking", "1"));

        click(child(list, 0).findViewById(R.id.btn_ver_ranking));
        Activity_Ver_Ranking standings = Robolectric.buildActivity(Activity_Ver_Ranking.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView rows = standings.findViewById(R.id.list_clasificacion);
        BackendTestSupport.waitFor(() -> rows.getAdapter() != null);
        View first = rows.getAdapter().getView(0, null, rows);
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("LUIS PÉREZ", text(first, R.id.txt_nombre));
        assertEquals("14", text(first, R.id.txt_valor));
        // The first row carries the star icon for the leading position.
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_selector_posicion_estrella).getVisibility());
        // a member just enrolled has no value yet: the service sends "null", shown as "--"
        assertEquals("ANA GARCÍA", text(second, R.id.txt_nombre));
        assertEquals("--", text(second, R.id.txt_valor));

        click(child(list, 0).findViewById(R.id.switch_inscripcion));
        BackendTestSupport.waitFor(() -> "0".equals(((Model_ArrayRanking_WS) list.getExpandableListAdapter().getGroup(0)).getInscrito()));
        assertFalse(lists(misPremios("token-ana").getJSONArray("ranking"), "idRanking", "1"));
    }

    @Test
    public void rewardProgressShowsPointsAndMedals() throws Exception {
        login("token-ana", "1001", 1);
        Intent intent = tapTile(R.id.contenedor_recompensa);
        ListadoRecompensa screen = Robolectric.buildActivity(ListadoRecompensa.class, intent).setup().get();
        ListView rows = screen.findViewById(R.id.list_premios);

        // No wait here: the rows come from the intent extras filled by tapTile, so the adapter is
        // ready as soon as setup returns.
        View points = rows.getAdapter().getView(0, null, rows);
        assertEquals("POINTS CLUB", text(points, R.id.txt_TituloRecompensa));
        assertEquals("1000", text(points, R.id.txt_ValorObjetivoFinal));
        assertEquals("01/09/2026", text(points, R.id.txt_FechaRecompensa));
        assertEquals(45, ((SeekBar) points.findViewById(R.id.seekbar_progreso)).getProgress());

        View medals = rows.getAdapter().getView(1, null, rows);
        // At this progress the bronze and silver icons take this colour and gold keeps the other
        // one.
        int lit = 0xFFE53935;
        assertEquals(70, ((SeekBar) medals.findViewById(R.id.seekbar_progreso)).getProgress());
        assertEquals(lit, colour(((ImageView) medals.findViewById(R.id.ic_seekbar_bronce)).getDrawable()));
        assertEquals(lit, colour(((ImageView) medals.findViewById(R.id.ic_seekbar_plata)).getDrawable()));
        assertEquals(0xFFCFD8DC, colour(((ImageView) medals.findViewById(R.id.ic_seekbar_oro)).getDrawable()));
        assertEquals("50", text(medals, R.id.txt_valorOro));
    }

    @Test
    public void achievements_listOpensAnAchievementWon() throws Exception {
        login("token-ana", "1001", 1);
        ListadoLogros screen = Robolectric.buildActivity(ListadoLogros.class, tapTile(R.id.contenedor_logros)).setup().get();
        ListView rows = screen.findViewById(R.id.list_premios);
        // Three achievements are listed, read straight from the intent without waiting.
        assertEquals(3, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Progress: 100%", text(first, android.R.id.text2));

        // Tapping the first row opens its detail screen, built from the next started intent.
        rows.performItemClick(first, 0, 0);
        Activity_Logro_Conseguido won = Robolectric.buildActivity(Activity_Logro_Conseguido.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("FIRST CLASS", text(won.getWindow().getDecorView(), R.id.txt_titulo_premio));
        assertEquals("Achieved: Welcome badge", text(won.getWindow().getDecorView(), R.id.txt_subtitulo_premio));
    }
}
