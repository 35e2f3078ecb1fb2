package com.Zaltalin.TgApp.training;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tab specs without adding their indicators to the
 * TabWidget, which ExerciseVideoActivity styles. These empty shadows let the real TabHost run.
 */
public final class RealTabs {
    private RealTabs() {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
