/*
 * Robolectric tests for the awards section's error paths and display rules, reusing the login,
 * hosting, tapping and lookup helpers of AwardsJobsTest. They cover a refused token, a sign-up the
 * service rejects, the sign-up switch on closed contests, team standings, taps on section headers,
 * and a reward of an unexpected template built directly as a model instead of loaded from the back
 * end. Toast checks wait until a toast has shown, then read ShadowToast's latest text.
 */
package com.Zaltalin.TgApp.awards;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Switch;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Premios.Concurso.ListadoConcurso;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayHistorialCicloVida_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayRecompensa_WS;
import com.Zaltalin.TgApp.Premios.Ranking.Activity_Ver_Ranking;
import com.Zaltalin.TgApp.Premios.Recompensa.ListadoRecompensa;
import com.Zaltalin.TgApp.Premios.TabListadoInicialPremios;
import com.Zaltalin.TgApp.Premios.TabMenuInicialPremios;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.child;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.click;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.host;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.lists;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.login;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.misPremios;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.tapTile;
import static com.Zaltalin.TgApp.awards.AwardsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the awards jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AwardsRulesTest {

    /**
     * Resolves a string resource through the application context, so no screen has to exist.
     */
    private static String string(int id) {
        return ClassApplication.getContext().getString(id);
    }

    @Test
    public void aRefusedTokenShowsTheConnectionErrorAndTilesShowNoData() throws Exception {
        // With a refused token the tile load fails; waitFor returns as soon as any toast has
        // shown.
        login("wrong-token", "1001", 1);
        TabMenuInicialPremios menu = new TabMenuInicialPremios();
        AppCompatActivity activity = host(menu);
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(string(R.string.msg_exception1_login), ShadowToast.getTextOfLatestToast());
        click(menu.getView().findViewById(R.id.contenedor_concurso));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // After the failure the contest tile still starts a screen, but with VistaSelect 3 rather
        // than a list.
        assertEquals(3, intent.getIntExtra("VistaSelect", 0));
    }

    @Test
    public void aSignUpTheServiceRefusesLeavesTheContestAsItWas() throws Exception {
        login("token-ana", "1001", 1);
        Intent intent = tapTile(R.id.contenedor_concurso);
        // The login is rewritten with centre 2 after the tiles loaded for centre 1, so the screen
        // shows centre 1's contests while the sign-up request carries a different centre, which
        // the service refuses.
        login("token-ana", "1001", 2);
        ListadoConcurso screen = Robolectric.buildActivity(ListadoConcurso.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.list_expandible);
        // contest 2 is closed to new sign-ups: no switch
        assertEquals(View.INVISIBLE, child(list, 1).findViewById(R.id.switch_inscripcion).getVisibility());

        // Clearing toasts keeps an earlier toast from ending the wait below too early.
        ShadowToast.reset();
        click(child(list, 0).findViewById(R.id.switch_inscripcion));
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(string(R.string.msg_exception7_login), ShadowToast.getTextOfLatestToast());
        // The refusal must leave both the group model and the back end's list unchanged.
        assertEquals("0", ((Model_ArrayConcurso_WS) list.getExpandableListAdapter().getGroup(0)).getInscrito());
        assertFalse(lists(misPremios("token-ana").getJSONArray("concurso"), "idConcurso", "1"));
    }

    @Test
    public void aSignedUpMemberSeesTheSwitchOnEvenWhenTheContestIsClosed() throws Exception {
        login("token-luis", "1002", 1);
        ListadoConcurso screen = Robolectric.buildActivity(ListadoConcurso.class, tapTile(R.id.contenedor_concurso)).setup().get();
        // Group 1 is the contest closed to new sign-ups, the same one whose switch is hidden for a
        // member not signed up.
        Switch closed = child((ExpandableListView) screen.findViewById(R.id.list_expandible), 1).findViewById(R.id.switch_inscripcion);
        assertEquals(View.VISIBLE, closed.getVisibility());
        assertTrue(closed.isChecked());
    }

    @Test
    public void teamStandingsListTeamsAndColourTheMembersOwn() throws Exception {
        login("token-ana", "1001", 1);
        // The ListaRanking extra holds the member's rankings; index 1 is sent alone as
        // RankingSelect to open the standings screen directly, without the list screen.
        ArrayList<Model_ArrayRanking_WS> rankings = tapTile(R.id.contenedor_ranking).getParcelableArrayListExtra("ListaRanking");
        ArrayList<Model_ArrayRanking_WS> selected = new ArrayList<>();
        selected.add(rankings.get(1));
        Activity_Ver_Ranking screen = Robolectric.buildActivity(Activity_Ver_Ranking.class,
                new Intent().putParcelableArrayListExtra("RankingSelect", selected)).setup().get();
        ListView rows = screen.findViewById(R.id.list_clasificacion);
        BackendTestSupport.waitFor(() -> rows.getAdapter() != null);

        View red = rows.getAdapter().getView(0, null, rows);
        View blue = rows.getAdapter().getView(1, null, rows);
        assertEquals("RED TEAM", text(red, R.id.txt_nombre));
        // Only the member's own team row gets a background; other rows have none.
        assertNull(red.findViewById(R.id.contenedor_fila).getBackground());
        assertEquals("BLUE TEAM", text(blue, R.id.txt_nombre));
        assertEquals("31", text(blue, R.id.txt_valor));
        // The own-team background is a ColorDrawable, so its colour is read directly.
        assertEquals(0xFF1565C0, ((ColorDrawable) blue.findViewById(R.id.contenedor_fila).getBackground()).getColor());
    }

    @Test
    public void tappingASectionHeaderOfMyAwardsOpensNothing() throws Exception {
        login("token-ana", "1001", 1);
        TabListadoInicialPremios tab = new TabListadoInicialPremios();
        AppCompatActivity activity = host(tab);
        GridView grid = tab.getView().findViewById(R.id.list_mis_premios);
        BackendTestSupport.waitFor(() -> grid.getAdapter() != null);

        // Position 0 is the achievements section header, not an item.
        View header = grid.getAdapter().getView(0, null, grid);
        assertEquals(string(R.string.txt_cabecera_mis_logros), text(header, R.id.layout_item_section_text));
        grid.performItemClick(header, 0, 0);
        // A null next intent means the header tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRewardOfAnotherTemplateShowsAsPointsInsteadOfBreakingTheList() {
        BackendTestSupport.backend();
        ArrayList<Model_ArrayRecompensa_WS> rewards = new ArrayList<>();
        // Fields are passed by position; the title comes out upper-cased on the row and the target
        // 50 as the final value, even though the template differs from the shown kinds.
        rewards.add(new Model_ArrayRecompensa_WS("1001", "32", "9", "Other", "10", "1", "2026", "5", "1", "1", "X", "0", "1",
                "Ana", "", "Prize", "", "50", "1", "/Date(1788264000000)/", "", "", "", ""));
        // An empty history list is passed, so the screen must show its no-history text.
        Intent intent = new Intent().putParcelableArrayListExtra("ListadoRecompensa", rewards)
                .putParcelableArrayListExtra("ListadoHistoricoRecompensa", new ArrayList<Model_ArrayHistorialCicloVida_WS>());
        ListadoRecompensa screen = Robolectric.buildActivity(ListadoRecompensa.class, intent).setup().get();
        ListView rows = screen.findViewById(R.id.list_premios);

        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("OTHER", text(row, R.id.txt_TituloRecompensa));
        assertEquals("50", text(row, R.id.txt_ValorObjetivoFinal));
        // The looper is idled before the visibility check so any work the screen posted has run.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_sin_historico).getVisibility());
    }
}
