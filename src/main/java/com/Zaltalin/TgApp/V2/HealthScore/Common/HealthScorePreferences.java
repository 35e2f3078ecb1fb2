package com.Zaltalin.TgApp.V2.HealthScore.Common;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/** Health-score settings: enabled when the member's "isActiveHealthScore" login flag is set. */
public class HealthScorePreferences {

    public static boolean isHealthScoreEnable() {
        return ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getBoolean("isActiveHealthScore", false);
    }
}
