package com.Zaltalin.TgApp.Custom.Funciones;

import android.content.Context;
import android.widget.TextView;

/**
 * Funciones de las pantallas del club (custom): la fuente propia del club, assets/fonts/fuente1.ttf.
 */
public class Funciones {

    public static void setFont_Fuente1(Context context, TextView textView) {
        // Fully qualified because this class shares the app-wide Funciones' simple name.
        com.Zaltalin.TgApp.Funciones.Funciones.setFont_Fuente1(context, textView);
    }
}
