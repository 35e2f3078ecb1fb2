/*
 * Exercises the bookings history tab of ReservasFragment. history() hosts the fragment, selects
 * the second tab and waits for the sectioned list, in which each day header is followed by that
 * day's bookings. rowOf walks those items to find a booking by date and activity. tapRow opens
 * CancelReservationsActivity from the matched row, and place() then checks what the backend holds.
 * The tests cover cancelling a future booking, refusing a past one, tapping a header and filtering
 * by state.
 */
package com.Zaltalin.TgApp.reservations;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.ReservasFragment;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_List_Historial_Reservas;
import com.Zaltalin.TgApp.Reservas.Model_Seccion_List_Historial_Reservas;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.V2.Common.Data.Item;
import com.Zaltalin.TgApp.V2.Reservations.Activity.CancelReservationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends ReservationsTestBase {

    /**
     * Set by history() so tests can reach the hosting activity and the fragment's view once the
     * list has loaded; each call replaces it.
     */
    private ReservasFragment reservas;

    /** The history tab of the bookings section, loaded. */
    private ListView history() throws Exception {
        reservas = new ReservasFragment();
        AppCompatActivity activity = host(reservas);
        ((TabLayout) activity.findViewById(R.id.tabs_reservas)).getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.list_historial_reservas);
        BackendTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** The row of the booking on that day of the class, or -1. */
    private static int rowOf(ListView list, String fecha, String actividad) {
        // Holds the date of the nearest header above, so a booking row matches only under its own
        // day. For example, with header A, Yoga, header B and Cardio, Cardio on B is found at row
        // 3. The method returns -1 when there is no match, which the filter test relies on.
        String day = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Item item = (Item) list.getAdapter().getItem(i);
            if (item.isSecction()) {
                day = ((Model_Seccion_List_Historial_Reservas) item).getFecha();
            } else if (fecha.equals(day) && ((Model_Bloque_List_Historial_Reservas) item).getActividad().equals(actividad)) {
                return i;
            }
        }
        return -1;
    }

    /** The history lists the member's bookings by day; one is cancelled from it. */
    @Test
    public void listsTheBookingsAndCancelsOne() throws Exception {
        // A booking two weeks ahead is made first, so the history has a future entry to cancel.
        book(3, 14);
        ListView list = history();
        int row = rowOf(list, inDays(14), "Cardio Box");
        // A match always sits below its day header, so a booking that is found is at row 1 or
        // later.
        assertTrue(row > 0);
        assertTrue(rowOf(list, pastTuesday(), "Yoga Flow") > 0);
        TextView hour = (TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_row_hour);
        // The hour cell shows the start and end times as HH:mm-HH:mm.
        assertEquals("21:00-21:30", hour.getText().toString());

        // tapRow reads the started intents from the fragment's own activity.
        Intent open = tapRow((AppCompatActivity) reservas.getActivity(), list, row);
        assertEquals(CancelReservationsActivity.class.getName(), open.getComponent().getClassName());
        CancelReservationsActivity screen = Robolectric.buildActivity(CancelReservationsActivity.class, open).setup().get();
        assertEquals("CARDIO BOX", ((TextView) screen.findViewById(R.id.tv_activity)).getText().toString());
        tap(screen.findViewById(R.id.btn_cancelReservations));
        BackendTestSupport.waitFor(screen::isFinishing);
        assertEquals(-1, place(3, inDays(14)));
    }

    /** Error path: a booking whose class already took place cannot be cancelled. */
    @Test
    public void aPastBookingCannotBeCancelled() throws Exception {
        ListView list = history();
        Intent open = tapRow((AppCompatActivity) reservas.getActivity(), list, rowOf(list, pastTuesday(), "Yoga Flow"));
        CancelReservationsActivity screen = Robolectric.buildActivity(CancelReservationsActivity.class, open).setup().get();
        tap(screen.findViewById(R.id.btn_cancelReservations));
        BackendTestSupport.waitFor(() -> "This booking cannot be cancelled".equals(BookingTest.message()));
        // The past booking is still held, with place 0.
        assertEquals(0, place(1, pastTuesday()));
    }

    /** Harmless mistake: tapping a day's header row opens nothing. */
    @Test
    public void tappingADayHeaderOpensNothing() throws Exception {
        ListView list = history();
        assertTrue(((Item) list.getAdapter().getItem(0)).isSecction());
        // tapRow returns null when the tap starts no activity.
        assertNull(tapRow((AppCompatActivity) reservas.getActivity(), list, 0));
    }

    /** The history filter keeps the past bookings only, and says so in its header. */
    @Test
    public void filtersTheHistoryByState() throws Exception {
        book(2, 14);
        ListView list = history();
        // Before filtering, the future booking is listed.
        assertTrue(rowOf(list, inDays(14), "Cycling") > 0);

        menuFilter(reservas);
        FilterView filter = (FilterView) reservas.getView().findViewById(R.id.filter_view);
        BookingTest.check(filter, "Past");
        tap(filter.findViewById(R.id.btn_apply_filter));
        // The filtered load is asynchronous, so the list is awaited until the future booking drops
        // out.
        BackendTestSupport.waitFor(() -> rowOf(list, inDays(14), "Cycling") == -1);
        assertTrue(rowOf(list, pastTuesday(), "Yoga Flow") > 0);
        assertEquals("Past", ((TextView) reservas.getView().findViewById(R.id.tv_header_2)).getText().toString());
        assertEquals(View.VISIBLE, reservas.getView().findViewById(R.id.container_filter_header).getVisibility());
    }

    /** Ana's seeded booking: Tuesday of last week. */
    private static String pastTuesday() {
        // fromMonday counts the days since Monday; subtracting it reaches this week's Monday, -7
        // gives last Monday and +1 gives Tuesday. On a Thursday, fromMonday is 3 and the date
        // moves back 9 days.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        int fromMonday = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        cal.add(java.util.Calendar.DAY_OF_MONTH, -fromMonday - 7 + 1);
        return new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
    }
}
