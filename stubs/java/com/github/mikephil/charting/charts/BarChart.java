package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served by Maven Central): a view that
 * keeps the bar values it is given, with their label, and draws them as plain bars.
 */
public class BarChart extends View {
    private float[] values = new float[0];
    private String label = "";
    private int maxVisible;
    private final Paint paint = new Paint();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many bars fit in view at once. */
    public void setVisibleXRangeMaximum(int count) {
        // Only stored: onDraw draws every bar, whereas MPAndroidChart limits the bars in view.
        maxVisible = count;
    }

    public void setData(float[] values, String label) {
        this.values = values.clone();
        this.label = label;
        invalidate();
    }

    public float[] getValues() {
        return values.clone();
    }

    public String getLabel() {
        return label;
    }

    public int getVisibleXRangeMaximum() {
        return maxVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float v : values) max = Math.max(max, v);
        if (values.length == 0 || max <= 0) return;
        paint.setColor(Color.rgb(0, 120, 200));
        float width = getWidth() / (float) values.length;
        for (int i = 0; i < values.length; i++) {
            float top = getHeight() * (1 - values[i] / max);
            canvas.drawRect(i * width + 2, top, (i + 1) * width - 2, getHeight(), paint);
        }
    }
}
