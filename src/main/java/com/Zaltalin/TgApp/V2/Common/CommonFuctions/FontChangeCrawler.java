package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Pone una fuente a todos los TextView (y Button, EditText...) de un arbol de vistas. La fuente es
 * estatica y la fija el ultimo crawler creado, asi que replaceFonts sirve llamado sobre la
 * instancia o sobre la clase tras FontFunctions.getDefaultFontChangeCrawler(..).
 */
public class FontChangeCrawler {

    /**
     * Static, so all crawlers share it and the last constructor call decides the font for every
     * later replaceFonts.
     */
    private static Typeface typeface;

    public FontChangeCrawler(Typeface typeface) {
        FontChangeCrawler.typeface = typeface;
    }

    public static void replaceFonts(View view) {
        // Nothing happens until some crawler has been created.
        if (view == null || typeface == null) {
            return;
        }
        // Children are visited recursively, so the whole tree under the view is covered; Button
        // and EditText are TextView subclasses.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                replaceFonts(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }
}
