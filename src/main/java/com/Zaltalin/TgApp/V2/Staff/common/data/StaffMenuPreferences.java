/*
 * Keeps the staff member's menu permission flags in the private "StaffMenu" preferences file:
 * saveFromJSON copies them in, clear empties the file, and each getter reads one flag, giving
 * false when it is absent.
 */
package com.Zaltalin.TgApp.V2.Staff.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * The staff member's menu permissions, as the login's "Menu"[0] object gives them, kept in the
 * "StaffMenu" file under the server's own keys.
 */
public class StaffMenuPreferences {
    private static final String PREFS = "StaffMenu";

    private static SharedPreferences prefs() {
        return ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveFromJSON(JSONObject menu) {
        SharedPreferences.Editor editor = prefs().edit();
        Iterator<String> keys = menu.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Only Boolean values are stored; a key whose value is a number, string or object is
            // skipped.
            Object value = menu.opt(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
        // Keys stored by an earlier save and missing from this menu remain, since nothing is
        // removed here; clear drops them.
        editor.apply();
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }

    public static boolean hasCheckIn() {
        return prefs().getBoolean("checkIn", false);
    }

    public static boolean hasValidationCapacity() {
        return prefs().getBoolean("validationCapacity", false);
    }

    public static boolean hasIsActivateMenuOnlyLoyalty() {
        return prefs().getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    public static boolean hasValidationCurrentDay() {
        return prefs().getBoolean("validationCurrentDay", false);
    }
}
