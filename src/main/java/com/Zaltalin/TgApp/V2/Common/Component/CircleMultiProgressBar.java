/*
 * Draws count concentric arcs over the view's background, with ring 0 outermost. Each arc starts
 * at the top and sweeps clockwise in proportion to its percentage. setContent stores the count and
 * the per-index progress and colour tables and then requests a redraw, and onDraw reads both
 * tables by ring index.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Concentric progress rings: ring i shows progressByIndex[i] percent in colorByIndex[i], over an
 * optional background drawable.
 */
public class CircleMultiProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int count;
    private SparseIntArray progressByIndex = new SparseIntArray();
    private SparseIntArray colorByIndex = new SparseIntArray();

    public CircleMultiProgressBar(Context context) {
        this(context, null);
    }

    public CircleMultiProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setContent(int count, SparseIntArray progressByIndex, SparseIntArray backgroundByIndex,
                           SparseIntArray colorByIndex, SparseIntArray widthByIndex) {
        this.count = count;
        // A null table becomes an empty one, so every index reads 0: no sweep, and colour 0, which
        // is transparent.
        this.progressByIndex = progressByIndex != null ? progressByIndex : new SparseIntArray();
        this.colorByIndex = colorByIndex != null ? colorByIndex : new SparseIntArray();
        invalidate();
    }

    public void setProgressBarDrawable(@DrawableRes int drawable) {
        setBackgroundResource(drawable);
    }

    /**
     * An index that was never set returns 0.
     */
    public int getProgress(int index) {
        return progressByIndex.get(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a fourteenth of the shorter side, but at least 4 px; a 280×280 view gives
        // 20 px.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 14f);
        paint.setStrokeWidth(stroke);
        for (int i = 0; i < count; i++) {
            // Each ring sits 1.5 strokes further in than the last; with a 20 px stroke, ring 0 is
            // inset 20 px and ring 1 is inset 50 px.
            float inset = stroke * (1.5f * i + 1);
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setColor(colorByIndex.get(i));
            // An angle of -90 starts the arc at the top, because Android measures angles from
            // three o'clock; progress is capped at 100 for a full circle, and 25 sweeps 90
            // degrees.
            canvas.drawArc(oval, -90, 360f * Math.min(100, progressByIndex.get(i)) / 100f, false, paint);
        }
    }
}
