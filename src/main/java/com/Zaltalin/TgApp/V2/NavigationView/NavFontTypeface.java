package com.Zaltalin.TgApp.V2.NavigationView;

import android.content.Context;
import android.graphics.Typeface;

import com.Zaltalin.TgApp.Funciones.Funciones;

/**
 * The side menu's font, from the app's font cache (Funciones.getFuente), loaded once.
 */
public class NavFontTypeface {
    private final Typeface typeface;

    public NavFontTypeface(Context context) {
        // The file path must match a font shipped with the app; getTypeface returns whatever
        // getFuente gave.
        typeface = Funciones.getFuente(context, "fonts/tradegothicltstd_bdcn20.otf");
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
