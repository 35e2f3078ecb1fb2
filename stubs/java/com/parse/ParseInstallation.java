package com.parse;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.UUID;

/**
 * Stand-in for the Parse Android SDK's ParseInstallation (the push service is not part of this
 * build): this device's installation, with an id and a device token made once and kept on the
 * device, which the app registers with the club's server. Only the members the app calls.
 */
public class ParseInstallation {
    private static final String PREFS = "ParseInstallation";
    private static ParseInstallation current;

    private final SharedPreferences prefs;

    private ParseInstallation() {
        prefs = ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains("installationId")) {
            prefs.edit().putString("installationId", UUID.randomUUID().toString())
                    .putString("deviceToken", UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    public static synchronized ParseInstallation getCurrentInstallation() {
        if (current == null) {
            current = new ParseInstallation();
        }
        return current;
    }

    /**
     * save and saveInBackground send nothing, unlike Parse, which uploads the installation.
     */
    public void save() throws ParseException {
    }

    public void saveInBackground(final SaveCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.done(null);
            }
        }).start();
    }

    public String getInstallationId() {
        return prefs.getString("installationId", "");
    }

    public Object get(String key) {
        return prefs.getString(key, null);
    }
}
