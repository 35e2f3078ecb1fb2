package com.Zaltalin.TgApp.V2.HealthScore.Common;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;

/**
 * HealthScore settings: enabled for the member at login ("PreferenciaLogin"); the last score
 * synced and the last sync time.
 */
public class HealthScorePreferences {

    /**
     * Read from the login preferences, not this class's own file, so the clear at logout leaves it
     * alone. It is false until the login stores it.
     */
    public static boolean isHealthScoreEnable() {
        return ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isActiveHealthScore", false);
    }

    /**
     * Milliseconds, as the sync passes System.currentTimeMillis().
     */
    public static void setLastSyncTime(long time) {
        ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE)
                .edit().putLong("lastSyncTime", time).apply();
    }

    /** The score as the HealthScore service gave it (JSON text). */
    public static void setHealthScore(String json) {
        ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE)
                .edit().putString("healthScore", json).apply();
    }

    /** The last score synced, or null before the first sync. */
    public static HealthScoreData getHealthScoreData() {
        String json = ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE)
                .getString("healthScore", null);
        // A malformed string makes Gson throw JsonSyntaxException rather than return null.
        return json == null ? null : new Gson().fromJson(json, HealthScoreData.class);
    }
}
