package com.google.android.gms.fitness;

import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitDayData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' Fitness API (not served by Maven Central): the device's
 * fitness store, holding the daily records the apps wrote (a test fills it), and whether the
 * member has signed in to it.
 */
public class Fitness {
    private static final List<GoogleFitDayData> records = new ArrayList<>();
    private static boolean signedIn = true;

    public static synchronized void setSignedIn(boolean value) {
        signedIn = value;
    }

    public static synchronized boolean isSignedIn() {
        return signedIn;
    }

    public static synchronized void writeDailyRecord(GoogleFitDayData day) {
        records.add(day);
    }

    public static synchronized void clear() {
        records.clear();
    }

    public static synchronized List<GoogleFitDayData> readDailyRecords() {
        return new ArrayList<>(records);
    }
}
