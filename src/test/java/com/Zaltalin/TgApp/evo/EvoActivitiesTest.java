/*
 * Drives the EVO agenda screen against the local backend. Each test stores a member token, opens
 * AgendaEvoActivity, and detects every reload by waiting for the list to get a new adapter
 * instance. Helpers move the day forward, find a session row by name, tap its action button and
 * confirm the dialog. The test then reads the backend's own view of the session through
 * EvoTestSupport.session to check status, queue position and occupancy.
 */
package com.Zaltalin.TgApp.evo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Evo.Funciones.Funciones;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.ActivitiesDetailsActivity;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.AgendaEvoActivity;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.ReservationsActivity;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvoActivitiesTest {
    /**
     * Rebuilt before each test. The helpers always read the list's current adapter, which is
     * replaced on every reload.
     */
    private AgendaEvoActivity activity;
    private ListView list;

    @Before
    public void openAgenda() throws Exception {
        EvoTestSupport.loginEvo("evo-ana", "");
        activity = Robolectric.buildActivity(AgendaEvoActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.lv_generic);
        // The agenda loads asynchronously, so the list has no rows to check until its first
        // adapter is set.
        BackendTestSupport.waitFor(() -> list.getAdapter() != null);
    }

    /** Moves the day selector forward one day at a time and waits for each day's list. */
    private void forward(int days) throws Exception {
        for (int i = 0; i < days; i++) {
            // The adapter before the click is kept so the wait can compare identity; completion is
            // detected only when a different adapter instance is set.
            final ListAdapter before = list.getAdapter();
            activity.findViewById(R.id.btn_dateselector_next).performClick();
            BackendTestSupport.waitFor(() -> list.getAdapter() != before);
        }
    }

    /**
     * Formats today plus the offset with the same function the agenda uses, so day(7) names the
     * day the screen shows after forward(7).
     */
    private static String day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return Funciones.getDateStringFromDateEvoV2(day.getTime());
    }

    /**
     * Searches by session name because row order is not fixed; throws AssertionError when no row
     * matches, failing the test.
     */
    private int row(String nome) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Actividade) list.getAdapter().getItem(i)).getNome().equals(nome)) return i;
        }
        throw new AssertionError("no row " + nome);
    }

    private void tapRowButton(String nome) {
        int position = row(nome);
        // getView builds a fresh row view with the adapter's handlers attached. Idling the main
        // looper after the click lets the resulting dialog or activity start take effect.
        list.getAdapter().getView(position, null, list).findViewById(R.id.btn_action).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void confirmDialog() {
        // Takes the most recently shown dialog, which must be the AlertDialog raised by the row
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsTheDaysSessionsFiltersFreeOnesAndOpensDetails() throws Exception {
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Expects 3 sessions on Monday, Wednesday and Friday and 2 on other days, since one
        // session runs only on those three days.
        int all = weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY ? 3 : 2;
        assertEquals(all, list.getAdapter().getCount());
        assertEquals(android.view.View.INVISIBLE, activity.findViewById(R.id.pb_sync).getVisibility());
        Button action = (Button) list.getAdapter().getView(row("Spinning"), null, list).findViewById(R.id.btn_action);
        assertEquals("Join queue", action.getText().toString());

        final ListAdapter before = list.getAdapter();
        // The toggle reloads the list, and after the reload only Pilates remains.
        activity.findViewById(R.id.toggleBtn_selectMinhasActividades).performClick();
        BackendTestSupport.waitFor(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Pilates", ((Actividade) list.getAdapter().getItem(0)).getNome());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitiesDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra's default is true, so this fails both when the extra is missing and when it is
        // set to true.
        assertFalse(details.getBooleanExtra("ORIGIN_MY_ACTIVITY", true));
        ActivitiesDetailsActivity screen = Robolectric.buildActivity(ActivitiesDetailsActivity.class, details).setup().get();
        assertEquals("Places taken: 4 of 10", ((TextView) screen.findViewById(R.id.tv_detail_places)).getText().toString());
    }

    @Test
    public void joinsAndLeavesAFullSessionsWaitingQueue() throws Exception {
        forward(7);
        String day = day(7);
        // Before joining, the backend reports status 2 for this member's Spinning session seven
        // days ahead.
        assertEquals(2, EvoTestSupport.session("evo-ana", day, "Spinning").getInt("status"));

        tapRowButton("Spinning");
        confirmDialog();
        // The status is read from the reloaded list item. The backend then gives this member queue
        // position 1, while evo-luis still has status 2 for the same session.
        BackendTestSupport.waitFor(() -> ((Actividade) list.getAdapter().getItem(row("Spinning"))).getStatus() == 5);
        JSONObject held = EvoTestSupport.session("evo-ana", day, "Spinning");
        assertEquals(1, held.getInt("posicaoFila"));
        assertEquals(2, EvoTestSupport.session("evo-luis", day, "Spinning").getInt("status"));

        tapRowButton("Spinning");
        confirmDialog();
        // Tapping and confirming again brings the status back to 2 and the queue position to 0.
        BackendTestSupport.waitFor(() -> ((Actividade) list.getAdapter().getItem(row("Spinning"))).getStatus() == 2);
        assertEquals(0, EvoTestSupport.session("evo-ana", day, "Spinning").getInt("posicaoFila"));
    }

    @Test
    public void booksAFreePlaceAndIsRefusedAFullSession() throws Exception {
        // One day ahead, Pilates has a free place, so its button starts ReservationsActivity
        // instead of raising a dialog.
        forward(1);
        String day = day(1);
        tapRowButton("Pilates");
        Intent booking = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReservationsActivity.class.getName(), booking.getComponent().getClassName());

        final ReservationsActivity screen = Robolectric.buildActivity(ReservationsActivity.class, booking).setup().get();
        screen.findViewById(R.id.btn_detail_reservar).performClick();
        // A successful booking closes the screen and shows a toast; the backend then reports
        // status 3 and an occupancy of 5.
        BackendTestSupport.waitFor(screen::isFinishing);
        assertEquals("Your place is booked", ShadowToast.getTextOfLatestToast());
        JSONObject pilates = EvoTestSupport.session("evo-ana", day, "Pilates");
        assertEquals(3, pilates.getInt("status"));
        assertEquals(5, pilates.getInt("ocupacao"));

        // The refused case wraps the backend's Spinning session in an Actividade and opens
        // ReservationsActivity directly, without tapping a row.
        Intent full = new Intent().putExtra("ITEM_ACTIVIDADE", new Actividade(EvoTestSupport.session("evo-ana", day, "Spinning")));
        final ReservationsActivity refused = Robolectric.buildActivity(ReservationsActivity.class,
                full.setClass(activity, ReservationsActivity.class)).setup().get();
        refused.findViewById(R.id.btn_detail_reservar).performClick();
        BackendTestSupport.waitFor(() -> "No places left".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the screen stays open with the button still enabled, so the member can
        // try again.
        assertFalse(refused.isFinishing());
        assertTrue(refused.findViewById(R.id.btn_detail_reservar).isEnabled());
    }
}
