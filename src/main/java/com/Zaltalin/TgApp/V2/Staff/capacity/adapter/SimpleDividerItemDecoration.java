/*
 * Paints a light grey line one pixel high under every attached row of a RecyclerView, across the
 * parent's width minus its left and right padding.
 */
package com.Zaltalin.TgApp.V2.Staff.capacity.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a one-pixel grey line under each row. */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached are visited, and onDrawOver draws after the rows, so
        // lines lie on top of them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A child whose bottom is at y 120 gets a rectangle from 120 to 121.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
