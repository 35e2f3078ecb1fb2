/*
 * Tests the staff day sections (check-in, capacity, attendance and tasks), which share one layout:
 * a week selector, list_staff_day, progress_staff_day and txt_staff_day_error. openOnDay hosts the
 * given fragment, moves the selector to a date and taps the first-day-of-week button. It then
 * waits for loading to end with an adapter set. The adapter's row strings are joined into one
 * bracketed text for comparison.
 */
package com.Zaltalin.TgApp.healthstaff;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.attendance.fragment.StaffLessonsFragment;
import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.capacity.fragment.StaffCapacityFragment;
import com.Zaltalin.TgApp.V2.Staff.checking.activity.BookingSelectionActivity;
import com.Zaltalin.TgApp.V2.Staff.checking.fragment.StaffCheckingFragment;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.task_calendar.fragment.StaffCalendarTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffSectionsTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // Every test starts as a staff account with an accepted token. The refused-token test logs
        // in again over it.
        CheckInTest.loginStaff("token-marta");
    }

    /** Opens the section and picks 2026-12-14 on its week selector. */
    private ListView openOnDay(Fragment section) throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, section).commitNow();
        CalendarWeekSelector selector = host.findViewById(R.id.calendar_week_selector_staff_day);
        // The selector gets a mid-week date, then the first-day-of-week button is tapped. The day
        // requested is therefore that week's first day, and the check-in intent later carries it
        // under DATE_INTENT_KEY.
        selector.setDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-17"));
        host.findViewById(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week).performClick();
        final ListView list = host.findViewById(R.id.list_staff_day);
        // The adapter condition keeps waitFor from returning when loading ends without data.
        waitFor(() -> host.findViewById(R.id.progress_staff_day).getVisibility() == View.GONE && list.getAdapter() != null);
        return list;
    }

    private static String rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i));
        return rows.toString();
    }

    @Test
    public void checkInListsTheDayLessonsAndOpensTheBookings() throws Exception {
        ListView list = openOnDay(new StaffCheckingFragment());
        assertEquals("[09:00  Spinning, 18:00  Pilates]", rows(list));

        // Item 1 is the second lesson of the day. Its intent is expected to carry the picked day,
        // month 12 and a Lesson parcel with schedule id 11.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(BookingSelectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2026-12-14", intent.getStringExtra(BookingSelectionActivity.DATE_INTENT_KEY));
        assertEquals(12, intent.getIntExtra(BookingSelectionActivity.MONTH_INTENT_KEY, 0));
        assertEquals(11, ((Lesson) intent.getParcelableExtra(BookingSelectionActivity.LESSON_INTENT_KEY)).getIdSchedule());
    }

    @Test
    public void capacityAndAttendanceCountTheDayBookings() throws Exception {
        // split(", ")[0].substring(1) takes the first row out of the bracketed text. For example,
        // "[09:00 Spinning: 2 / 12 places, ...]" gives "09:00 Spinning: 2 / 12 places".
        assertEquals("09:00 Spinning: 2 / 12 places", rows(openOnDay(new StaffCapacityFragment())).split(", ")[0].substring(1));
        assertEquals("09:00 Spinning: 1 / 2 checked in", rows(openOnDay(new StaffLessonsFragment())).split(", ")[0].substring(1));
    }

    @Test
    public void tasksOfTheStaffMemberForThePickedDay() throws Exception {
        assertEquals("[08:00  Open the spinning room, 13:00  Body analysis with Ana]", rows(openOnDay(new StaffCalendarTaskFragment())));
    }

    @Test
    public void refusedStaffTokenShowsTheError() throws Exception {
        CheckInTest.loginStaff("token-old");
        // The fragment is hosted directly, without picking a day. The only check is that waitFor
        // returns once txt_staff_day_error is visible.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StaffCapacityFragment()).commitNow();
        waitFor(() -> host.findViewById(R.id.txt_staff_day_error).getVisibility() == View.VISIBLE);
    }
}
