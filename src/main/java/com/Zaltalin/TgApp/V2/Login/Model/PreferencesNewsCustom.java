/*
 * Turns each list into JSON with Gson and writes it synchronously into its own private preferences
 * file: one file per section, plus one for contact data. The public save methods only choose the
 * section name. removeAllPreferencesNews empties the section files by looping over SECTIONS.
 */
package com.Zaltalin.TgApp.V2.Login.Model;

import android.content.Context;

import com.Zaltalin.TgApp.Custom.PeticionObtenerItemsNoticias.Contacta_WebService;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Stores the centre's content per section as a JSON array string in the preferences file
 * "ArrayList_ItemsNoticias_X", key "listaItemsNoticias_X", which the club-content screens read.
 */
public class PreferencesNewsCustom {
    /**
     * Each name here must match a string passed to save, or removeAllPreferencesNews leaves that
     * section's file as it is. The contact file is not listed, so removeAllPreferencesNews never
     * clears it.
     */
    static final String[] SECTIONS = {"Servicios", "Ventajas", "Club", "Instalaciones", "Equipo", "Promociones", "Novedades"};
    public static final String CONTACT_FILE = "ArrayList_DatosContacta";
    public static final String CONTACT_KEY = "listaDatosContacta";

    /**
     * For example, section "Club" gives file "ArrayList_ItemsNoticias_Club" and key
     * "listaItemsNoticias_Club".
     */
    private static void save(String section, Object list) {
        put("ArrayList_ItemsNoticias_" + section, "listaItemsNoticias_" + section, list);
    }

    private static void put(String file, String key, Object list) {
        // commit writes before it returns, so a screen started right after sees the new value.
        ClassApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(list)).commit();
    }

    public static void saveListItemsNews_Services(ArrayList<Object> items) {
        save("Servicios", items);
    }

    public static void saveListItemsNews_Advantage(ArrayList<Object> items) {
        save("Ventajas", items);
    }

    public static void saveListItemsNews_Club(ArrayList<Object> items) {
        save("Club", items);
    }

    public static void saveListItemsNews_Installations(ArrayList<Object> items) {
        save("Instalaciones", items);
    }

    public static void saveListItemsNews_Team(ArrayList<Object> items) {
        save("Equipo", items);
    }

    public static void saveListItemsNews_Promotions(ArrayList<Object> items) {
        save("Promociones", items);
    }

    public static void saveListItemsNews_LastNews(ArrayList<Object> items) {
        save("Novedades", items);
    }

    public static void saveDataContact(ArrayList<Contacta_WebService> items) {
        put(CONTACT_FILE, CONTACT_KEY, items);
    }

    /** Removes every stored section, so no list shows another centre's items. */
    public static void removeAllPreferencesNews() {
        for (String section : SECTIONS) {
            // clear removes every key in the file, not only the list key.
            ClassApplication.getContext().getSharedPreferences("ArrayList_ItemsNoticias_" + section, Context.MODE_PRIVATE)
                    .edit().clear().commit();
        }
    }
}
