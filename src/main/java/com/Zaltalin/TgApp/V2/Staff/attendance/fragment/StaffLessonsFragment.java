package com.Zaltalin.TgApp.V2.Staff.attendance.fragment;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.common.fragment.StaffDayFragment;

import org.json.JSONObject;

/** Attendance: the day's lessons with how many of their bookings checked in. */
public class StaffLessonsFragment extends StaffDayFragment {

    @Override
    protected String path() {
        return "checking/lessons";
    }

    @Override
    protected String row(JSONObject lesson) {
        // Missing fields show as an empty text or 0, since optString and optInt never throw.
        return getString(R.string.staff_attendance_row, lesson.optString("hour"), lesson.optString("name"),
                lesson.optInt("validated"), lesson.optInt("bookings"));
    }
}
