/*
 * Checks the EVO start menu, whose rows pair a left and a right cell, and the weekly agenda
 * screen. Menu contents depend on the stored EVO authorizations and on the loyalty flags that
 * loyalty writes; cells renders the rows as compact pairs of ids for comparison. One test goes
 * through MainActivity from login preferences to the loyalty points section and back. The agenda
 * tests check the max-bookings label, which tab opens for today, and how a null value or a refused
 * token is shown.
 */
package com.Zaltalin.TgApp.evo;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Evo.AppNativa.Agenda.VistaAgenda;
import com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio.Model_ListMenuEvoNativo;
import com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio.VistaMenuEvoInicioNativo;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Loyalty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvoMenuAndAgendaTest {

    /**
     * Renders each row as "(left right)" from its two cell ids; a row with only a right cell shows
     * -1 on the left, as in "(-1 10)".
     */
    private static String cells(ListView list) {
        StringBuilder text = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Model_ListMenuEvoNativo row = (Model_ListMenuEvoNativo) adapter.getItem(i);
            text.append('(').append(row.getIdLeft()).append(' ').append(row.getIdRight()).append(')');
        }
        return text.toString();
    }

    /**
     * Turns the Trainingym menu off and sets loyaltyActive to the given value, with gamification
     * always on; the menu reads these flags when it is built.
     */
    private static void loyalty(int active) {
        ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE).edit()
                .putBoolean("ActivateMenuTrainingym", false).commit();
        ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE).edit()
                .putInt("loyaltyActive", active).putInt("gamificationActive", 1).commit();
    }

    @Test
    public void evoMenuShowsItsRowsAndTheAgendaTileOpensTheWeeklyAgenda() {
        EvoTestSupport.loginEvo("evo-ana", "{\"CrossFit\":\"false\",\"Encomenda\":\"true\",\"Compra\":\"true\",\"TreinoAtivo\":\"true\"}");
        loyalty(1);
        AppCompatActivity activity = EvoTestSupport.host(new VistaMenuEvoInicioNativo());
        ListView list = (ListView) activity.findViewById(R.id.list_menu_evo);
        // With all four authorizations true and loyalty on, the menu has five rows, and cell 10
        // sits alone on the right of the last one.
        assertEquals("(0 1)(4 5)(6 7)(8 9)(-1 10)", cells(list));

        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Agenda", ((TextView) row.findViewById(R.id.txt_right)).getText().toString());
        // Row 1's right cell is Agenda; idling the main looper lets the click start VistaAgenda.
        row.findViewById(R.id.container_right).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(VistaAgenda.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void evoMenuWithoutStoredAuthorizationsStillShowsTheMenu() {
        EvoTestSupport.loginEvo("evo-ana", "");
        loyalty(0);
        AppCompatActivity activity = EvoTestSupport.host(new VistaMenuEvoInicioNativo());
        // With no stored authorizations and loyalty off there are four rows. Turning loyalty on
        // puts cell 10 in place of -1 in the last row.
        assertEquals("(0 1)(4 5)(6 7)(-1 9)", cells((ListView) activity.findViewById(R.id.list_menu_evo)));

        loyalty(1);
        activity = EvoTestSupport.host(new VistaMenuEvoInicioNativo());
        assertEquals("(0 1)(4 5)(6 7)(10 9)", cells((ListView) activity.findViewById(R.id.list_menu_evo)));
    }

    /** The main screen starts an Evo member with loyalty on the Evo menu, whose loyalty cell opens the points section. */
    @Test
    public void loyaltyCellOpensTheMembersPointsSection() throws Exception {
        // MainActivity opens on the EVO menu only with both logins, the ExisteEvo and ExisteTg
        // flags, and this login type tag all stored.
        BackendTestSupport.loginMember();
        EvoTestSupport.loginEvo("evo-ana", "");
        loyalty(1);
        ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE).edit()
                .putBoolean("ExisteEvo", true).putBoolean("ExisteTg", true).commit();
        ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).edit().putString("TAG", "getLoginUser").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.list_menu_evo);
        assertEquals("(0 1)(4 5)(6 7)(10 9)", cells(list));
        // Row 3's left cell is cell 10, the one that opens the points section.
        list.getAdapter().getView(3, null, list).findViewById(R.id.container_left).performClick();
        BackendTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MemberPointsFragment);
        // The shown points must equal the backend's Loyalty record for member 1001.
        BackendTestSupport.waitFor(() -> ((TextView) main.findViewById(R.id.tv_value)).getText().toString()
                .equals(Loyalty.member("1001").get("points").getAsString()));
        TextView title = (TextView) main.findViewById(R.id.toolbar_title);
        assertEquals(main.getString(R.string.txt_awards_option).toUpperCase(), title.getText().toString());
        // Going back reloads the EVO menu, and the same toolbar TextView switches back to the menu
        // title.
        main.onBackPressed();
        BackendTestSupport.waitFor(() -> main.findViewById(R.id.list_menu_evo) != null);
        assertEquals(main.getString(R.string.txt_evo_menu).toUpperCase(), title.getText().toString());
        // Disconnects the shared SmackXmpp instance so its connection does not carry over into
        // later tests.
        SmackXmpp.getInstance().disconnect();
    }

    @Test
    public void weeklyAgendaShowsMaxBookingsOpensTodaysTabAndListsItsSessions() throws Exception {
        EvoTestSupport.loginEvo("evo-ana", "");
        final VistaAgenda activity = Robolectric.buildActivity(VistaAgenda.class).setup().get();
        final TextView label = (TextView) activity.findViewById(R.id.txt_num_max_agendamientos);
        // The label is filled after an asynchronous request, hence the wait.
        BackendTestSupport.waitFor(() -> label.getText().toString().equals("Maximum bookings: 3"));

        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        FragmentTabHost tabs = (FragmentTabHost) activity.findViewById(android.R.id.tabhost);
        // Tabs run Monday to Sunday from index 0. DAY_OF_WEEK Monday (2) gives tab 0 and Saturday
        // (7) gives tab 5, while Sunday (1) is mapped to 6.
        assertEquals(weekday == Calendar.SUNDAY ? 6 : weekday - 2, tabs.getCurrentTab());
        assertEquals("AGENDA", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // Today's tab lists today's sessions: Cross Training runs on Monday, Wednesday and Friday only.
        final int expected = weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY ? 3 : 2;
        // The day list lives in the tab's fragment and may not exist yet, so both the view and its
        // adapter are null-checked.
        BackendTestSupport.waitFor(() -> {
            ListView day = (ListView) activity.findViewById(R.id.list_agenda_dia);
            return day != null && day.getAdapter() != null && day.getAdapter().getCount() == expected;
        });
    }

    @Test
    public void weeklyAgendaShowsTheLabelAloneForNullAndToastsARefusedToken() throws Exception {
        EvoTestSupport.loginEvo("evo-luis", "");
        VistaAgenda activity = Robolectric.buildActivity(VistaAgenda.class).setup().get();
        final TextView label = (TextView) activity.findViewById(R.id.txt_num_max_agendamientos);
        // For this member the backend returns no maximum, and the label shows its text with no
        // number.
        BackendTestSupport.waitFor(() -> label.getText().toString().equals("Maximum bookings:"));

        EvoTestSupport.loginEvo("evo-unknown", "");
        Robolectric.buildActivity(VistaAgenda.class).setup();
        // The unknown token is refused, and the screen reports it with this toast.
        BackendTestSupport.waitFor(() -> "Connection error. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(true);
    }
}
