package com.Zaltalin.TgApp.V2.HealthScore.Common;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/** HealthScore settings: enabled for the member at login ("PreferenciaLogin"), last sync time. */
public class HealthScorePreferences {

    public static boolean isHealthScoreEnable() {
        return ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isActiveHealthScore", false);
    }

    public static void setLastSyncTime(long time) {
        ClassApplication.getContext().getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE)
                .edit().putLong("lastSyncTime", time).apply();
    }
}
