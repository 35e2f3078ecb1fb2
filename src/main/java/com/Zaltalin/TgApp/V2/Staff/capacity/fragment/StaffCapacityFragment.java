/*
 * A day-list screen that reads "checking/lessons" and formats each lesson as a capacity row of
 * hour, name, bookings and capacity.
 */
package com.Zaltalin.TgApp.V2.Staff.capacity.fragment;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.common.fragment.StaffDayFragment;

import org.json.JSONObject;

/** Capacity: the day's lessons with their booked and total places. */
public class StaffCapacityFragment extends StaffDayFragment {

    @Override
    protected String path() {
        // Same path as the attendance and check-in screens; only the row text differs.
        return "checking/lessons";
    }

    @Override
    protected String row(JSONObject lesson) {
        // optInt gives 0 and optString "" for a missing field, so a partial lesson still renders.
        return getString(R.string.staff_capacity_row, lesson.optString("hour"), lesson.optString("name"),
                lesson.optInt("bookings"), lesson.optInt("capacity"));
    }
}
