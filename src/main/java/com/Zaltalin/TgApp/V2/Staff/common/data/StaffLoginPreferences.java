package com.Zaltalin.TgApp.V2.Staff.common.data;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * The logged-in staff member's data, file "LOGIN_STAFF".
 */
public class StaffLoginPreferences {
    private static final String PREFS = "LOGIN_STAFF";

    public static void setIdIdoma(int idIdioma) {
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("ID_IDIOMA", idIdioma).apply();
    }

    public static int getIdIdoma() {
        return ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("ID_IDIOMA", 0);
    }
}
