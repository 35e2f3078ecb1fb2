package com.parse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Parse Android SDK's ParsePushBroadcastReceiver: hands a received push (its JSON
 * data in the extra KEY_PUSH_DATA) to onPushReceive.
 */
public class ParsePushBroadcastReceiver extends BroadcastReceiver {
    public static final String KEY_PUSH_DATA = "com.parse.Data";
    public static final String ACTION_PUSH_RECEIVE = "com.parse.push.intent.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_PUSH_RECEIVE.equals(intent.getAction())) {
            onPushReceive(context, intent);
        }
    }

    /**
     * Empty here; Parse's own posts a notification.
     */
    protected void onPushReceive(Context context, Intent intent) {
    }
}
