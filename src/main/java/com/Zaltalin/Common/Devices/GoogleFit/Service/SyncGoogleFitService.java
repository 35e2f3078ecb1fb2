package com.Zaltalin.Common.Devices.GoogleFit.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitDayData;
import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitPreferences;
import com.google.android.gms.fitness.Fitness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Copies the daily records of the device's fitness store into GoogleFitPreferences, off the
 * caller's turn, and tells the listeners when it is done (or failed: the member is not signed in).
 */
public class SyncGoogleFitService extends Service {
    public interface SyncListener {
        void onSyncFinished(boolean ok);
    }

    private static final List<SyncListener> listeners = new ArrayList<>();
    private static boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static void addListener(SyncListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(SyncListener listener) {
        listeners.remove(listener);
    }

    public static void syncAsync(Context context) {
        if (running) return;
        running = true;
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean ok = Fitness.isSignedIn();
                if (ok) {
                    List<GoogleFitDayData> days = new ArrayList<>(Fitness.readDailyRecords());
                    Collections.sort(days, new Comparator<GoogleFitDayData>() {
                        @Override
                        public int compare(GoogleFitDayData a, GoogleFitDayData b) {
                            return (b.year * 400 + b.month * 32 + b.day) - (a.year * 400 + a.month * 32 + a.day);
                        }
                    });
                    GoogleFitPreferences.setDays(app, days);
                }
                running = false;
                for (SyncListener l : new ArrayList<>(listeners)) l.onSyncFinished(ok);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
