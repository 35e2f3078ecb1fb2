package com.Zaltalin.TgApp.V2.HealthScore.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the member's HealthScore data on the phone: a sync fetches them from the HealthScore
 * service; at logout it clears them.
 */
public class SyncHealthScoreService extends IntentService {
    /**
     * Only this action does anything in onHandleIntent.
     */
    private static final String ACTION_CLEAR = "com.Zaltalin.TgApp.HealthScore.CLEAR";
    private static final String TASK_SYNC = "taskSyncHealthScore";

    /** Told when a sync has ended; HealthScorePreferences then holds the last score synced. */
    public interface SyncListener {
        void onSyncFinished();
    }

    public SyncHealthScoreService() {
        super("SyncHealthScoreService");
    }

    /**
     * The clear runs on the service's worker thread through onHandleIntent, not on the caller's.
     */
    public static void startClear(Context context) {
        context.startService(new Intent(context, SyncHealthScoreService.class).setAction(ACTION_CLEAR));
    }

    /**
     * Fetches the logged-in member's score, sending what the questionnaires call sends, keeps it
     * and sets the last sync time. On an error the score kept before stays.
     */
    public static void sync(final SyncListener listener) {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        try {
            // idSocio is stored as a string. If it is missing or not a number, parseInt throws and
            // the catch below ends the sync with nothing written.
            String url = ClassApplication.getContext().getString(R.string.url_health_score_base) + ClassApplication.getContext()
                    .getString(R.string.url_get_health_score, Integer.parseInt(prefsDataLogin.getString("idSocio", "")));
            JSONObject params = new JSONObject();
            // Missing values are sent as an empty token and centre 0 rather than failing here.
            params.put("accessToken", prefsDataLogin.getString("accessToken", ""));
            params.put("idCentro", prefsDataLogin.getInt("idCentro", 0));
            new WSRequest(new ListenerRequest() {
                @Override
                public void onResponseJSONObject(JSONObject response, String TAG) {
                    // Kept as raw JSON text, so getHealthScoreData parses it again on every read.
                    HealthScorePreferences.setHealthScore(response.toString());
                    // Set only on success, so it marks the last good sync.
                    HealthScorePreferences.setLastSyncTime(System.currentTimeMillis());
                    listener.onSyncFinished();
                }

                @Override
                public void onResponseJSONArray(JSONArray response, String TAG) {
                }

                @Override
                public void onError(String response, String code) {
                    // Nothing is written on an error, so the previous score and sync time stay.
                    listener.onSyncFinished();
                }
            }).RequestGetJsonObject(url, params, TASK_SYNC, ClassApplication.getContext().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building the request also ends the sync with no data written.
            listener.onSyncFinished();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action does nothing.
        if (intent != null && ACTION_CLEAR.equals(intent.getAction())) {
            // commit() writes synchronously on the worker thread, so the clear is done before the
            // intent is finished.
            getSharedPreferences("HealthScorePreferences", Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
