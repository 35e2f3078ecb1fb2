package com.Zaltalin.TgApp.libfuncionescomunestg;

import android.util.Log;

/**
 * Tags crash reports with the user who is logged in. The crash-report service is not part of this
 * build: the user data is written to the log.
 */
public class CrashlyticsNotification {
    private static final String TAG = "CrashlyticsNotification";

    /**
     * The name and email go to the log as given, at info level. Nothing is kept or sent elsewhere.
     */
    public static void updateUserInformationCrashlytics(String idSocio, String nombre, String email, int idCentro) {
        Log.i(TAG, "member " + idSocio + " " + nombre + " " + email + " centre " + idCentro);
    }

    public static void updateStaffUserInformationCrashlytics(int id, String nombre, int idCentro) {
        Log.i(TAG, "staff " + id + " " + nombre + " centre " + idCentro);
    }
}
