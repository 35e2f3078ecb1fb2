/*
 * Parses in order the schedule, each booking, then the result; any missing or mistyped field
 * throws inside the try, is caught and printed, and leaves result at "-1". Whatever parsed before
 * the failure stays: schedule may be set or null, and the list may hold the first few bookings. So
 * callers should check getResult before trusting the other getters.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model.parser;

import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Schedule;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a session's bookings: {"result": "0", "schedule": {"bookings", "capacity"},
 * "bookings": [{"idBooking", "name", "validated"}]}. A malformed answer gives result "-1".
 */
public class GetBookingParser {
    /**
     * Stays "-1" unless every step before the result read succeeds.
     */
    private String result = "-1";
    private final List<Booking> bookingList = new ArrayList<>();
    /**
     * null when the "schedule" object is missing or malformed.
     */
    private Schedule schedule;

    public GetBookingParser(JSONObject response) {
        try {
            JSONObject place = response.getJSONObject("schedule");
            schedule = new Schedule(place.getInt("bookings"), place.getInt("capacity"));
            JSONArray bookings = response.getJSONArray("bookings");
            for (int i = 0; i < bookings.length(); i++) {
                JSONObject booking = bookings.getJSONObject(i);
                bookingList.add(new Booking(booking.getInt("idBooking"), booking.getString("name"), booking.getBoolean("validated")));
            }
            // Read last on purpose, so a server result only replaces "-1" when the schedule and
            // all bookings parsed.
            result = response.getString("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getResult() {
        return result;
    }

    public List<Booking> getBookingList() {
        return bookingList;
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
