package com.Zaltalin.TgApp.Parse;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Receives the club's pushes and keeps the type of the last one ("tipo" in the push data: "1" or
 * "4" open the notification list), which the main screen reads.
 */
public class ParsePushBroadcastReceiver extends com.parse.ParsePushBroadcastReceiver {
    /**
     * Shared and static, and overwritten by each push. A new process starts again with "".
     */
    public static String tipo = "";

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        // A missing or unparsable payload yields "". The value is set before super handles the
        // push.
        try {
            tipo = new JSONObject(intent.getStringExtra(KEY_PUSH_DATA)).optString("tipo");
        } catch (Exception e) {
            tipo = "";
        }
        super.onPushReceive(context, intent);
    }
}
