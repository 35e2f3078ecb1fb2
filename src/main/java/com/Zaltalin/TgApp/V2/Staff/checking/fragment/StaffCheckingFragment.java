/*
 * A day-list screen over "checking/lessons" whose rows read hour and name; a tap builds a Lesson
 * from the row's JSON and opens BookingSelectionActivity with it, the formatted day and the day's
 * year, month and day of month.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.fragment;

import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.checking.activity.BookingSelectionActivity;
import com.Zaltalin.TgApp.V2.Staff.common.fragment.StaffDayFragment;

import org.json.JSONObject;

import java.util.Calendar;

/** Check-in: the day's lessons; a tap opens the lesson's bookings for check-in. */
public class StaffCheckingFragment extends StaffDayFragment {

    @Override
    protected String path() {
        return "checking/lessons";
    }

    @Override
    protected String row(JSONObject lesson) {
        return lesson.optString("hour") + "  " + lesson.optString("name");
    }

    @Override
    protected void onItemClicked(JSONObject item) {
        Calendar day = Calendar.getInstance();
        // Puts the inherited selected date into a Calendar to split it into fields.
        day.setTime(date);
        Lesson lesson = new Lesson(item.optInt("idSchedule"), item.optInt("idRoom"), item.optString("name"), item.optString("hour"));
        // Calendar.MONTH counts from zero, so the +1 gives 1 to 12; a March date passes 3.
        BookingSelectionActivity.start(getActivity(), lesson, DAY.format(date),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }
}
