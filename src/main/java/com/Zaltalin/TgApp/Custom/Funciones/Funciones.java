package com.Zaltalin.TgApp.Custom.Funciones;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Funciones de las pantallas del club (custom): la fuente propia del club, assets/fonts/fuente1.ttf.
 */
public class Funciones {

    private static Typeface fuente1;

    public static void setFont_Fuente1(Context context, TextView textView) {
        if (fuente1 == null) {
            fuente1 = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/fuente1.ttf");
        }
        textView.setTypeface(fuente1);
    }
}
