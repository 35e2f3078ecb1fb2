/*
 * Gives the shared day list the "tasks" path and renders each task as hour, two spaces, text, e.g.
 * "09:00  Inventory"; a missing key becomes empty text.
 */
package com.Zaltalin.TgApp.V2.Staff.task_calendar.fragment;

import com.Zaltalin.TgApp.V2.Staff.common.fragment.StaffDayFragment;

import org.json.JSONObject;

/** Tasks: the staff member's tasks of the day. */
public class StaffCalendarTaskFragment extends StaffDayFragment {

    @Override
    protected String path() {
        return "tasks";
    }

    @Override
    protected String row(JSONObject task) {
        return task.optString("hour") + "  " + task.optString("task");
    }
}
