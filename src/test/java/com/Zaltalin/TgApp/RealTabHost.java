package com.Zaltalin.TgApp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list and builds no tab indicators, which the
 * screens with tabs (the day tabs' FragmentTabHost, the exercise tabs) style one by one: these
 * shadows let the real TabHost and TabSpec run, in every run (robolectric.properties).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * No methods, so with this shadow in place every TabSpec call reaches the real class.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
