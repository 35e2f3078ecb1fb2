package com.Zaltalin.TgApp.V2.Common.Model;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Whether the centre lets members chat with each other and with the staff, as the server last said
 * (file "InfoChatPermission").
 */
public class InfoChatPermission {
    /**
     * Every reader must use this file name and the keys "chatSocios" and "chatEmpleadosSocios".
     */
    private static final String PREFS = "InfoChatPermission";

    public static void setChatSocios(boolean chatSocios) {
        // apply() writes to disk in the background. Reads at once see the new value, but a crash
        // before the write can lose it.
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("chatSocios", chatSocios).apply();
    }

    public static void setChatEmpleadosSocios(boolean chatEmpleadosSocios) {
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("chatEmpleadosSocios", chatEmpleadosSocios).apply();
    }
}
