package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Stand-in for JazzyListView's JazzyGridView (a GridView that animates its rows as they scroll in;
 * the library is not served by a registry): a plain GridView, without the animation.
 */
public class JazzyGridView extends GridView {

    public JazzyGridView(Context context) {
        super(context);
    }

    public JazzyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JazzyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
