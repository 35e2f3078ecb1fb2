package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;
import android.graphics.Typeface;

import com.Zaltalin.TgApp.Funciones.Funciones;

/**
 * Fuentes por defecto de las pantallas V2, de la cache de Funciones: la de los textos
 * (tradegothicltstd_bdcn20.otf, la misma de Funciones.setFont) y la regular.
 */
public class FontFunctions {

    /**
     * Paths handed to Funciones.getFuente. The first is the bold condensed face used for texts;
     * the second is the regular condensed one for texts that should not be bold.
     */
    private static final String FONT_DEFAULT = "fonts/tradegothicltstd_bdcn20.otf";
    private static final String FONT_DEFAULT_REGULAR = "fonts/tradegothicltstd_cn18.otf";

    /** Un FontChangeCrawler con la fuente por defecto. */
    public static FontChangeCrawler getDefaultFontChangeCrawler(Context context) {
        // The crawler applies the bold face to the views it walks.
        return new FontChangeCrawler(Funciones.getFuente(context, FONT_DEFAULT));
    }

    public static Typeface getDefaultRegularTypeFace(Context context) {
        return Funciones.getFuente(context, FONT_DEFAULT_REGULAR);
    }
}
