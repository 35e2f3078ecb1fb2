/*
 * Exercises the timetable screen inside a bare AppCompatActivity, using the base class's hosting,
 * tapping and row helpers. The tests cover the week's list and its navigation, a row opening the
 * class details, the group filter and how it is cleared, the empty panel for an unknown centre,
 * and the web booking page. Each test waits on the list or panel through
 * BackendTestSupport.waitFor, because the screens fill in asynchronously.
 */
package com.Zaltalin.TgApp.reservations;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Model.BloqueActividades;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.ReservasWebFragment;
import com.Zaltalin.TgApp.V2.Activities.Activity.ActivityDetailsActivity;
import com.Zaltalin.TgApp.V2.Activities.Fragment.ActivitiesFragment;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest extends ReservationsTestBase {

    /**
     * Formats the Monday of the current week, shifted by whole weeks, as dd/MM/yyyy, which is how
     * the week header starts. (DAY_OF_WEEK + 5) % 7 counts the days since Monday. On a Wednesday
     * (4) it gives 2, so the date moves back two days. On a Sunday (1) it gives 6, so a Sunday
     * belongs to the week that began six days earlier.
     */
    private static String monday(int weeks) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 7 * weeks);
        return new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
    }

    /** The week's timetable of today by morning/afternoon/night; a row opens its details. */
    @Test
    public void browsesTheWeekAndOpensAnActivity() throws Exception {
        ActivitiesFragment fragment = new ActivitiesFragment();
        AppCompatActivity activity = host(fragment);
        ListView list = (ListView) activity.findViewById(R.id.lv_generic);
        // Six rows are expected for this week before anything is checked; rows 0 and 4 are the
        // Morning and Night section titles.
        waitRows(list, 6);
        TextView week = (TextView) activity.findViewById(R.id.tv_dateWeek);
        assertTrue(week.getText().toString().startsWith(monday(0) + " - "));
        assertEquals("Morning", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals("Night", ((TextView) list.getAdapter().getView(4, null, list)).getText().toString());

        tap(activity.findViewById(R.id.btn_nextWeek));
        // Waits until the header shows next week's Monday and the list is visible again, so the
        // row read next belongs to the new week.
        BackendTestSupport.waitFor(() -> week.getText().toString().startsWith(monday(1)) && list.getVisibility() == View.VISIBLE);

        int row = 1;
        // Row 1 must be a class block rather than a section title for the tap to open details.
        assertTrue(list.getAdapter().getItem(row) instanceof BloqueActividades);
        Intent open = tapRow(activity, list, row);
        assertEquals(ActivityDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details screen is built by hand from the intent the row tap queued, because
        // Robolectric records started activities but does not run them.
        ActivityDetailsActivity details = Robolectric.buildActivity(ActivityDetailsActivity.class, open).setup().get();
        assertEquals("YOGA FLOW", ((TextView) details.findViewById(R.id.tv_activity)).getText().toString());
        assertEquals("Elena Martín", ((TextView) details.findViewById(R.id.tv_instructorValue)).getText().toString());
        assertEquals("09:00-10:00", ((TextView) details.findViewById(R.id.tv_hour)).getText().toString());
    }

    /** The timetable filter keeps the chosen group; the header's cross clears it. */
    @Test
    public void filtersTheTimetableByGroup() throws Exception {
        ActivitiesFragment fragment = new ActivitiesFragment();
        AppCompatActivity activity = host(fragment);
        ListView list = (ListView) activity.findViewById(R.id.lv_generic);
        waitRows(list, 6);

        menuFilter(fragment);
        FilterView filter = (FilterView) activity.findViewById(R.id.filter_view);
        assertEquals(View.VISIBLE, filter.getVisibility());
        // Ticks the Cycling group through BookingTest's check helper before applying.
        BookingTest.check(filter, "Cycling");
        tap(filter.findViewById(R.id.btn_apply_filter));
        // Once filtered, the list drops to two rows, with the class in row 1 and the group named
        // in the filter header.
        waitRows(list, 2);
        assertEquals("CYCLING", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_row_activity)).getText());
        assertEquals("Cycling", ((TextView) activity.findViewById(R.id.tv_header_2)).getText().toString());

        // The header's cross brings back all six rows and hides the whole filter header container.
        tap(activity.findViewById(R.id.iv_delete_filter));
        waitRows(list, 6);
        assertEquals(View.GONE, activity.findViewById(R.id.container_filter_header).getVisibility());
    }

    /** Error path: a centre the services do not know gets the no-timetable panel and a toast. */
    @Test
    public void anUnknownCentreHasNoTimetable() throws Exception {
        BackendTestSupport.loginMember();
        // The centre id is overwritten after the login helper runs. The fragment is then hosted by
        // hand rather than through host, so the weekday counter is not reset here.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit().putInt("idCentro", 99).commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActivitiesFragment()).commitNow();
        BackendTestSupport.waitFor(() -> activity.findViewById(R.id.container_noData).getVisibility() == View.VISIBLE);
        assertEquals("There is no timetable for this week", ShadowToast.getTextOfLatestToast());
    }

    /** A centre with web reservations shows its booking page. */
    @Test
    public void showsTheWebReservations() throws Exception {
        // The fragment receives its page address as an argument, and the shadow WebView reports
        // the last URL it was asked to load.
        AppCompatActivity activity = host(ReservasWebFragment.newInstance("http://localhost:8089/reservas/web"));
        WebView web = (WebView) activity.findViewById(R.id.web_reservas);
        assertEquals("http://localhost:8089/reservas/web", shadowOf(web).getLastLoadedUrl());
    }
}
