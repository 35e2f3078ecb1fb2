package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Fuentes por defecto de las pantallas V2, cargadas de assets/fonts una sola vez: la de los
 * textos (tradegothicltstd_bdcn20.otf, la misma de Funciones.setFont) y la regular.
 */
public class FontFunctions {

    private static final String FONT_DEFAULT = "fonts/tradegothicltstd_bdcn20.otf";
    private static final String FONT_DEFAULT_REGULAR = "fonts/tradegothicltstd_cn18.otf";

    private static Typeface defaultTypeface;
    private static Typeface defaultRegularTypeface;

    /** Un FontChangeCrawler con la fuente por defecto. */
    public static FontChangeCrawler getDefaultFontChangeCrawler(Context context) {
        if (defaultTypeface == null) {
            defaultTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_DEFAULT);
        }
        return new FontChangeCrawler(defaultTypeface);
    }

    public static Typeface getDefaultRegularTypeFace(Context context) {
        if (defaultRegularTypeface == null) {
            defaultRegularTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_DEFAULT_REGULAR);
        }
        return defaultRegularTypeface;
    }
}
