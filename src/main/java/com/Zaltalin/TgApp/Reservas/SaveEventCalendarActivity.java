/*
 * Builds an ACTION_INSERT intent for the calendar provider's events, with the class name as the
 * title and the start and end times in milliseconds, starts it, and finishes itself at once.
 */
package com.Zaltalin.TgApp.Reservas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;

import java.util.Calendar;

/** Hands the booked class (extra "CALENDAR_DATA") to the device calendar as a new event. */
public class SaveEventCalendarActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendCalendarData data = (SendCalendarData) getIntent().getSerializableExtra("CALENDAR_DATA");
        if (data != null) {
            Calendar begin = Calendar.getInstance();
            // Calendar months are 0-based, so month 3 from the data is set as 2.
            begin.set(data.year, data.month - 1, data.day, data.startHour, data.startMinute, 0);
            Calendar end = Calendar.getInstance();
            end.set(data.year, data.month - 1, data.day, data.endHour, data.endMinute, 0);
            Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, data.nombre)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis());
            // When no app can handle the insert, startActivity throws ActivityNotFoundException,
            // which is caught and logged.
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, including a missing extra, so this screen never stays open.
        finish();
    }
}
