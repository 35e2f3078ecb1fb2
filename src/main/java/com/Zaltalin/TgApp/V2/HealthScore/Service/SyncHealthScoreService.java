package com.Zaltalin.TgApp.V2.HealthScore.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the member's HealthScore data on the phone; at logout it clears them.
 */
public class SyncHealthScoreService extends IntentService {
    private static final String ACTION_CLEAR = "com.Zaltalin.TgApp.HealthScore.CLEAR";

    public SyncHealthScoreService() {
        super("SyncHealthScoreService");
    }

    public static void startClear(Context context) {
        context.startService(new Intent(context, SyncHealthScoreService.class).setAction(ACTION_CLEAR));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_CLEAR.equals(intent.getAction())) {
            getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
