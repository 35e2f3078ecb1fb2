package com.Zaltalin.Common.Devices.GoogleFit.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The days last synchronised from the device's fitness store, newest first (preferences
 * "GOOGLE_FIT_PREFERENCES", key "DAYS", a JSON list).
 */
public class GoogleFitPreferences {
    private static final String PREFS = "GOOGLE_FIT_PREFERENCES";

    public static void setDays(Context context, List<GoogleFitDayData> days) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("DAYS", new Gson().toJson(days)).commit();
    }

    /** The stored days recorded by the app given. */
    public static List<GoogleFitDayData> getDays(Context context, String appPackage) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("DAYS", "[]");
        List<GoogleFitDayData> all = new Gson().fromJson(json, new TypeToken<List<GoogleFitDayData>>() {
        }.getType());
        List<GoogleFitDayData> days = new ArrayList<>();
        for (GoogleFitDayData d : all) {
            if (d.appPackage != null && d.appPackage.equals(appPackage)) days.add(d);
        }
        return days;
    }
}
