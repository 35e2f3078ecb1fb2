/*
 * Reads and writes the logged-in staff member's data in the private "LOGIN_STAFF" preferences
 * file, reached through the application context, so every caller shares one store.
 */
package com.Zaltalin.TgApp.V2.Staff.common.data;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Login.Data.LoginStaff;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * The logged-in staff member's data, file "LOGIN_STAFF".
 */
public class StaffLoginPreferences {
    private static final String PREFS = "LOGIN_STAFF";

    /**
     * Writes only the language id, with apply, and leaves every other key as it is.
     */
    public static void setIdIdoma(int idIdioma) {
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("ID_IDIOMA", idIdioma).apply();
    }

    public static int getIdIdoma() {
        // Gives 0 when no language id has been stored.
        return ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("ID_IDIOMA", 0);
    }

    /** Stores the staff member chosen, under the keys the login writes. */
    public static void saveFromItem(LoginStaff itemStaff) {
        // Overwrites each listed key from the item in one edit, and keys not listed stay as they
        // were; it ends with commit, which writes synchronously, so the data is stored by the time
        // the call returns, whereas setIdIdoma uses apply.
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("ID_IDIOMA", itemStaff.getIdIdioma())
                .putString("CENTRO", itemStaff.getCentro())
                .putString("FOTO", itemStaff.getFoto())
                .putString("FOTO1", itemStaff.getFoto1())
                .putString("NOMBRE", itemStaff.getNombre())
                .putString("ID_CHAT", itemStaff.getIdChat())
                .putString("URL_PERSONAL", itemStaff.getURLPersonal())
                .putString("LOGIN_CHAT", itemStaff.getLoginChat())
                .putString("PASS_CHAT", itemStaff.getPassChat())
                .putBoolean("CHAT", itemStaff.isChat())
                .putString("TOKEN", itemStaff.getToken())
                .putString("APELLIDOS", itemStaff.getApellidos())
                .putString("EMAIL", itemStaff.getEmail())
                .putString("APODO", itemStaff.getApodo())
                .putInt("ID", itemStaff.getId())
                .putInt("SEXO", itemStaff.getSexo())
                .putInt("ID_CENTRO", itemStaff.getIdCentro())
                .putString("BASE_URL", itemStaff.getBaseURL())
                .putInt("TIEMPO_MODAL_ACCESO", itemStaff.getTiempoModalAcceso())
                .commit();
    }
}
