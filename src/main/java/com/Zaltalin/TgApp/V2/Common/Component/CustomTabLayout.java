package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's TabLayout, declared in the layouts that show icon tabs over a ViewPager.
 */
public class CustomTabLayout extends TabLayout {

    /**
     * The constructors only forward to TabLayout, so layout XML can name this class wherever a
     * TabLayout is inflated, with or without a style.
     */
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
