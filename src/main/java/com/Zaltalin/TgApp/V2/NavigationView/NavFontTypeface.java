package com.Zaltalin.TgApp.V2.NavigationView;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the side menu's font from the assets, so that it is cached before the menu uses it.
 */
public class NavFontTypeface {
    private final Typeface typeface;

    public NavFontTypeface(Context context) {
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/tradegothicltstd_bdcn20.otf");
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
