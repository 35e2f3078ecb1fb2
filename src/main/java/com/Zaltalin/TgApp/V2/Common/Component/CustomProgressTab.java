/*
 * Paints a horizontal strip split into equal segments, one per exercise, each coloured by whether
 * it is the current position, completed or pending. setPosition swaps in the list and the index
 * and redraws, and getCompletedCount counts the completed entries of that same list.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;

import java.util.ArrayList;

/**
 * A strip of one segment per exercise of the routine: done exercises green, the current one dark,
 * the rest grey.
 */
public class CustomProgressTab extends View {
    private final Paint paint = new Paint();
    private ArrayList<ExercisePhase> items = new ArrayList<>();
    private int position;

    public CustomProgressTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(ArrayList<ExercisePhase> items, int position) {
        // The list is stored by reference, so later changes to it appear on the next redraw.
        this.items = items;
        this.position = position;
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    /** How many exercises of the routine are done. */
    public int getCompletedCount() {
        int n = 0;
        for (ExercisePhase e : items) if (e.isCompleted()) n++;
        return n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float width = getWidth() / (float) items.size();
        for (int i = 0; i < items.size(); i++) {
            // The current position takes precedence over completion, so a completed current
            // exercise is drawn dark.
            paint.setColor(i == position ? Color.DKGRAY : items.get(i).isCompleted() ? Color.rgb(40, 160, 60) : Color.LTGRAY);
            // The 1 px trimmed from each side leaves a 2 px gap between segments; with 4 items on
            // a 400 px view, segment 1 spans from 101 to 199.
            canvas.drawRect(i * width + 1, 0, (i + 1) * width - 1, getHeight(), paint);
        }
    }
}
