/*
 * Exercises the class-booking screens under Robolectric: ReservasFragment's weekly day tabs, its
 * activity-group filter and the two booking screens it opens, one for a class where a place is
 * chosen from a grid and one for a class without places. The tests host the fragment, wait for its
 * list to fill and move a week at a time with btn_avanzar_fecha. They then tap a row and build the
 * started activity from the captured intent. Outcomes are checked through place(), which reads
 * back the place a booking holds on a date, and through the toasts and dialogs of refused
 * requests. host, waitRows, tap, tapRow, rowOf, book, place and inDays are inherited from
 * ReservationsTestBase.
 */
package com.Zaltalin.TgApp.reservations;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.SaveEventCalendarActivity;
import com.Zaltalin.TgApp.ReservasFragment;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.V2.Reservations.Activity.ReservationsWithPostsActivity;
import com.Zaltalin.TgApp.V2.Reservations.Activity.ReservationsWithoutPostsActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest extends ReservationsTestBase {

    /** Today's tab lists the day's classes; three weeks ahead nothing is bookable yet. */
    @Test
    public void browsesTheClassesOfTheDayAndWeek() throws Exception {
        // Today's tab is expected to hold three classes, with Yoga Flow as the first row.
        AppCompatActivity activity = host(new ReservasFragment());
        ListView list = (ListView) activity.findViewById(R.id.listado_Reservas);
        waitRows(list, 3);
        // The date label shows today's date in the same format that inDays returns.
        assertEquals(inDays(0), ((TextView) activity.findViewById(R.id.txt_IntervaloFecha)).getText().toString());
        assertEquals("Yoga Flow", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_row_activity)).getText());

        // Each tap moves the range by seven days; the label is awaited after the first tap because
        // the week loads asynchronously.
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        BackendTestSupport.waitFor(() -> inDays(7).equals(((TextView) activity.findViewById(R.id.txt_IntervaloFecha)).getText().toString()));
        // Two more taps reach three weeks ahead, so the empty-day title appears and the list is
        // hidden.
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        TextView title = (TextView) activity.findViewById(R.id.txt_msg_sin_datos_titulo);
        BackendTestSupport.waitFor(() -> title.getVisibility() == View.VISIBLE);
        assertEquals("There are no bookable classes this day", title.getText().toString());
        assertEquals(View.INVISIBLE, list.getVisibility());
    }

    /** Error path: a week change the services refuse empties the list, so no row of the former date stays tappable. */
    @Test
    public void aRefusedWeekChangeEmptiesTheList() throws Exception {
        AppCompatActivity activity = host(new ReservasFragment());
        ListView list = (ListView) activity.findViewById(R.id.listado_Reservas);
        waitRows(list, 3);
        // The token is changed only after the first load has succeeded, so the next week's request
        // is the one refused.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "wrong").commit();
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        BackendTestSupport.waitFor(() -> "Connection error. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter is cleared to null rather than left holding the former week's rows.
        assertEquals(null, list.getAdapter());
    }

    /** Error path: a wrong access token is refused by the services and the day tab says so. */
    @Test
    public void aWrongTokenIsRefused() throws Exception {
        BackendTestSupport.loginMember();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "wrong").commit();
        // The fragment is added to a plain activity by hand, so even its first load runs with the
        // wrong token.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ReservasFragment()).commitNow();
        BackendTestSupport.waitFor(() -> "Connection error. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((ListView) activity.findViewById(R.id.listado_Reservas)).getAdapter());
    }

    /** The filter keeps the chosen activity group; the header's cross clears it. */
    @Test
    public void filtersTheClassesByActivityGroup() throws Exception {
        ReservasFragment reservas = new ReservasFragment();
        AppCompatActivity activity = host(reservas);
        ListView list = (ListView) activity.findViewById(R.id.listado_Reservas);
        waitRows(list, 3);

        // Opens the filter from the fragment's menu, which shows the FilterView overlay.
        menuFilter(reservas);
        FilterView filter = (FilterView) activity.findViewById(R.id.filter_view);
        assertEquals(View.VISIBLE, filter.getVisibility());
        check(filter, "Cycling");
        tap(filter.findViewById(R.id.btn_apply_filter));
        // Only the Cycling class remains, and the header names the chosen group.
        waitRows(list, 1);
        assertEquals("Cycling", ((TextView) activity.findViewById(R.id.tv_header_2)).getText().toString());

        // The cross in the filter header clears the group, so all three classes return and the
        // header is hidden.
        tap(activity.findViewById(R.id.iv_delete_filter));
        waitRows(list, 3);
        assertEquals(View.GONE, activity.findViewById(R.id.container_filter_header).getVisibility());
    }

    /**
     * Expects the FilterView's second child to be the LinearLayout of checkboxes; it checks every
     * box whose label equals the option and leaves the others as they are. HistoryTest reuses it
     * for the state options.
     */
    static void check(FilterView filter, String option) {
        android.widget.LinearLayout options = (android.widget.LinearLayout) filter.getChildAt(1);
        for (int i = 0; i < options.getChildCount(); i++) {
            android.widget.CheckBox box = (android.widget.CheckBox) options.getChildAt(i);
            if (box.getText().toString().equals(option)) box.setChecked(true);
        }
    }

    /** Today's weekday's class of next week opened from its row. */
    private Intent openNextWeek(String name) throws Exception {
        // -1 keeps the tab the fragment shows after the week moves, which is today's weekday.
        return openNextWeek(-1, name);
    }

    /** The class of next week's weekday tab (0 = Monday; -1 today's tab) opened from its row. */
    private Intent openNextWeek(int tab, String name) throws Exception {
        AppCompatActivity activity = host(new ReservasFragment());
        ListView first = (ListView) activity.findViewById(R.id.listado_Reservas);
        waitRows(first, 3);
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        // Turns Calendar's Sunday=1 to Saturday=7 into Monday=0 to Sunday=6: Monday (2) gives
        // (2+5)%7=0 and Sunday (1) gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Today's tab is left as it is, since selecting the tab already shown would load nothing
        // new.
        if (tab >= 0 && tab != today) {
            ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
            shadowOf(getMainLooper()).idle();
        }
        ListView list = (ListView) activity.findViewById(R.id.listado_Reservas);
        // The target date is seven days ahead, shifted by the distance between tabs. If today is
        // Wednesday (2) and tab is 4, this is inDays(9), and the first two characters give the day
        // of month.
        int day = Integer.parseInt(inDays(7 + (tab >= 0 ? tab - today : 0)).substring(0, 2));
        // Waits until the first block in the list carries that day, so no row of the previous day
        // or week gets tapped.
        BackendTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && ((Model_Bloque_Reservas_Diarias) list.getAdapter().getItem(0)).getDay() == day);
        return tapRow(activity, list, rowOf(list, name));
    }

    /** A class without places is booked; the stand-in holds it; the calendar gets it. */
    @Test
    public void booksAClassWithoutChoosingAPlace() throws Exception {
        // Yoga Flow has no places, so it opens ReservationsWithoutPostsActivity with the two-digit
        // day of month as the Day extra.
        Intent open = openNextWeek("Yoga Flow");
        assertEquals(ReservationsWithoutPostsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(inDays(7).substring(0, 2), open.getStringExtra("Day"));

        ReservationsWithoutPostsActivity screen = Robolectric.buildActivity(ReservationsWithoutPostsActivity.class, open).setup().get();
        assertEquals("YOGA FLOW", ((TextView) screen.findViewById(R.id.tv_activity)).getText().toString());
        assertEquals("STUDIO 1", ((TextView) screen.findViewById(R.id.tv_roomValue)).getText().toString());
        assertEquals("10", ((TextView) screen.findViewById(R.id.tv_statusValue)).getText().toString());
        tap(screen.findViewById(R.id.btn_accept));
        BackendTestSupport.waitFor(screen::isFinishing);

        // After a booking the screen starts SaveEventCalendarActivity. place() reads 0 for a
        // booking that has no place number, and reads -1 once the booking is cancelled.
        Intent calendar = shadowOf(screen).getNextStartedActivity();
        assertEquals(SaveEventCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(0, place(1, inDays(7)));

        // The calendar screen hands the class to the device calendar.
        SaveEventCalendarActivity save = Robolectric.buildActivity(SaveEventCalendarActivity.class, calendar).setup().get();
        // Building the calendar activity starts an ACTION_INSERT intent for the device calendar
        // straight away.
        Intent insert = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Yoga Flow", insert.getStringExtra("title"));
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(insert.getLongExtra("beginTime", 0));
        // beginTime is in epoch milliseconds; formatted in the default time zone it must give next
        // week's date at 09:00.
        assertEquals(inDays(7) + " 09:00", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(begin.getTime()));
    }

    /** The seat map shows the places; a free one is chosen and booked with its number. */
    @Test
    public void booksAClassChoosingAPlace() throws Exception {
        Intent open = openNextWeek("Cycling");
        assertEquals(ReservationsWithPostsActivity.class.getName(), open.getComponent().getClassName());
        ReservationsWithPostsActivity screen = Robolectric.buildActivity(ReservationsWithPostsActivity.class, open).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.gv_places);
        // The place grid loads asynchronously, and eight places are expected.
        BackendTestSupport.waitFor(() -> grid.getAdapter().getCount() == 8);

        // Grid positions count from 0, so position 4 is place number 5.
        grid.performItemClick(null, 4, 4);
        assertEquals("Place 5 chosen", ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());
        tap(screen.findViewById(R.id.btn_accept));
        BackendTestSupport.waitFor(screen::isFinishing);
        // The stored booking carries that place number.
        assertEquals(5, place(2, inDays(7)));
    }

    /** Error path: the one place of Friday's Cardio Box next week is Luis's; Ana is refused. */
    @Test
    public void aFullClassIsRefused() throws Exception {
        // Tab 4 is Friday, counting Monday as 0.
        Intent open = openNextWeek(4, "Cardio Box");
        ReservationsWithoutPostsActivity screen = Robolectric.buildActivity(ReservationsWithoutPostsActivity.class, open).setup().get();
        assertEquals("FULL", ((TextView) screen.findViewById(R.id.tv_statusValue)).getText().toString());
        tap(screen.findViewById(R.id.btn_accept));
        // This refusal comes as an alert dialog rather than a toast, so message() is polled.
        BackendTestSupport.waitFor(() -> "This class is full".equals(message()));
    }

    /** The booking screen of a booked class cancels it and frees the place. */
    @Test
    public void cancelsABookingFromTheClassScreen() throws Exception {
        // A booking two weeks ahead is seeded first, so the class screen opens on an existing
        // booking.
        book(1, 14);
        assertEquals(0, place(1, inDays(14)));
        AppCompatActivity activity = host(new ReservasFragment());
        ListView list = (ListView) activity.findViewById(R.id.listado_Reservas);
        waitRows(list, 3);
        // Two taps move 14 days, to the booked week, while today's weekday tab stays selected.
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        tap(activity.findViewById(R.id.btn_avanzar_fecha));
        int day = Integer.parseInt(inDays(14).substring(0, 2));
        BackendTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && ((Model_Bloque_Reservas_Diarias) list.getAdapter().getItem(0)).getDay() == day);
        ReservationsWithoutPostsActivity screen = Robolectric.buildActivity(ReservationsWithoutPostsActivity.class,
                tapRow(activity, list, rowOf(list, "Yoga Flow"))).setup().get();
        assertEquals("BOOKED", ((TextView) screen.findViewById(R.id.tv_statusValue)).getText().toString());
        // A booked class hides the accept button and offers cancel instead.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_accept).getVisibility());
        tap(screen.findViewById(R.id.btn_cancelReservations));
        BackendTestSupport.waitFor(screen::isFinishing);
        assertEquals(-1, place(1, inDays(14)));
    }

    /** The message of the last dialog shown (the loading dialog has none). */
    static String message() {
        // Reads the latest dialog Robolectric recorded and returns null when no dialog has been
        // shown.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

}
