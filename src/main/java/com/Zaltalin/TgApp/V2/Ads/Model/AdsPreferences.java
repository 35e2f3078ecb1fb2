package com.Zaltalin.TgApp.V2.Ads.Model;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * The id of the last announcement shown (file "AdsPreferences"), so that it is shown only once.
 */
public class AdsPreferences {
    private static final String PREFS = "AdsPreferences";

    /**
     * Returns 0 until an id has been stored.
     */
    public static int getIdAds() {
        return ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("idAds", 0);
    }

    public static void setIdAds(int idAds) {
        // commit writes synchronously, so the id is on disk before the caller moves on.
        ClassApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("idAds", idAds).commit();
    }
}
