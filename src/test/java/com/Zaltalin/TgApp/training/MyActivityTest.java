/*
 * Checks which screen MyActivityFragment shows for the saved data source, and the daily data
 * MyActivityAppFragment reads from the fitness store. setUp empties that store and signs in before
 * each test. Tests write their daily records before hosting the fragment. host() attaches a
 * fragment synchronously in a plain activity and keeps the controller, so a test can pause and
 * resume the host to make the fragment read the saved source again. child() returns the screen the
 * fragment placed inside itself.
 */
package com.Zaltalin.TgApp.training;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.Common.Devices.Data.DataSource;
import com.Zaltalin.Common.Devices.Data.DataSourcePreferences;
import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitDayData;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityAppFragment;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityFragment;
import com.Zaltalin.TgApp.V2.MyActivity.Fragment.MyActivityNoSourceFragment;
import com.google.android.gms.fitness.Fitness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My Activity: the content by data source, choosing a source, and the daily data that
 * the source app wrote to the device's fitness store.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * The package name used both as the data source the chooser saves and as the app that wrote
     * the daily records.
     */
    private static final String FIT = "com.google.android.apps.fitness";
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // Empties the store and signs in, so each test starts with no records and with
        // synchronisation allowed.
        Fitness.clear();
        Fitness.setSignedIn(true);
    }

    /** Hosts a fragment in a container as HomeFragment's tab does. */
    private void host(Fragment fragment) {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        FrameLayout container = new FrameLayout(host);
        // The container gets an id other than my_activity_placeholder, which is the id child()
        // looks up inside the fragment, so the two cannot be confused.
        container.setId(R.id.my_activity_placeholder + 1);
        host.setContentView(container);
        // commitNow attaches the fragment before returning, and idling the looper runs the work it
        // posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        shadowOf(getMainLooper()).idle();
    }

    private Fragment child(Fragment parent) {
        // The screen the parent fragment chose is the child at my_activity_placeholder in the
        // parent's own child fragment manager.
        return parent.getChildFragmentManager().findFragmentById(R.id.my_activity_placeholder);
    }

    @Test
    public void withoutASourceTheMemberIsAskedToChooseOneAndTheChoiceShowsTheAppData() {
        MyActivityFragment fragment = MyActivityFragment.newInstance();
        host(fragment);
        assertTrue(child(fragment) instanceof MyActivityNoSourceFragment);
        assertEquals("Choose where your daily activity comes from",
                ((TextView) fragment.getView().findViewById(R.id.tv_no_data_msg)).getText().toString());

        // The choose button starts ChangeDataSourceActivity, which is then built from the captured
        // Intent.
        fragment.getView().findViewById(R.id.btn_no_data).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ChangeDataSourceActivity.class.getName(), intent.getComponent().getClassName());
        ChangeDataSourceActivity choose = Robolectric.buildActivity(ChangeDataSourceActivity.class, intent).setup().get();
        ListView sources = choose.findViewById(R.id.lv_data_sources);
        // Row 1 of the source list saves FIT with 300 as the main source and closes the chooser.
        sources.performItemClick(null, 1, 1);
        assertTrue(choose.isFinishing());
        assertEquals(new DataSource(FIT, 300), DataSourcePreferences.getMainDataSource(host));

        // Pausing and resuming the host makes the fragment read the saved source again and swap in
        // the app screen.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertTrue(child(fragment) instanceof MyActivityAppFragment);
    }

    @Test
    public void aDeviceSourceShowsTheAppScreenToo() {
        // The source is saved before hosting, so the fragment finds it on its first start.
        DataSourcePreferences.setMainDataSource(org.robolectric.RuntimeEnvironment.getApplication(), new DataSource("com.google.android.gms", 100));
        MyActivityFragment fragment = MyActivityFragment.newInstance();
        host(fragment);
        assertTrue(child(fragment) instanceof MyActivityAppFragment);
    }

    private static GoogleFitDayData day(int daysAgo, int steps, float kcal, float meters) {
        Calendar cal = Calendar.getInstance();
        // daysAgo 0 gives today and 1 gives yesterday; month keeps Calendar's zero-based value.
        cal.add(Calendar.DAY_OF_MONTH, -daysAgo);
        GoogleFitDayData d = new GoogleFitDayData();
        d.appPackage = FIT;
        d.year = cal.get(Calendar.YEAR);
        d.month = cal.get(Calendar.MONTH);
        d.day = cal.get(Calendar.DAY_OF_MONTH);
        d.steps = steps;
        d.caloriesKcal = kcal;
        d.distanceMeters = meters;
        return d;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        // A RecyclerView creates its child views only once it is measured and laid out. A 1080 by
        // 4000 pixel area is set so that all rows exist and getChildAt can reach each one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void theSourceAppsDaysAreShownNewestFirstAndASyncFailureIsReported() {
        Fitness.writeDailyRecord(day(1, 4000, 0, 2500));
        Fitness.writeDailyRecord(day(0, 8000, 350.4f, 5200));
        MyActivityAppFragment fragment = MyActivityAppFragment.newInstance(new DataSource(FIT, 300));
        host(fragment);
        RecyclerView list = laidOut(fragment);
        // Yesterday is written first and today second, yet the list shows a header row, then
        // today, then yesterday, so days are sorted newest first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(FIT, text(list.getChildAt(0), R.id.tv_header_2));
        View today = list.getChildAt(1);
        assertEquals("Today", text(today, R.id.tv_day_header));
        assertEquals(View.GONE, today.findViewById(R.id.field_3).getVisibility());
        // In today's row, the first field shown is Calories in kcal, followed by distance in
        // metres and then the step count.
        View first = today.findViewById(R.id.field_4);
        assertEquals("Calories", text(first, R.id.field_label));
        assertEquals("351 kcal", text(first, R.id.field_value));
        assertEquals("5200 m", text(today.findViewById(R.id.field_5), R.id.field_value));
        assertEquals("8000", text(today.findViewById(R.id.field_6), R.id.field_value));
        assertEquals("Yesterday", text(list.getChildAt(2), R.id.tv_day_header));

        // Signing out and refreshing makes synchronisation fail, so the list drops to the header
        // plus one message row.
        Fitness.setSignedIn(false);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
        shadowOf(getMainLooper()).idle();
        list = laidOut(fragment);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Could not synchronize: sign in to the fitness service", text(list.getChildAt(1), R.id.tv_message));
    }
}
