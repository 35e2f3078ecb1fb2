/*
 * Draws a grey full-width track and, over it, an amber bar from the left edge whose width is the
 * stored percentage of the view's width.
 */
package com.Zaltalin.TgApp.Premios;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The cup progress bar of a reward: fills its width by the progress given (0..100). */
public class PogressBarCopaPremios extends View {
    private final Paint back = new Paint();
    private final Paint front = new Paint();
    private int progress;

    public PogressBarCopaPremios(Context context, AttributeSet attrs) {
        super(context, attrs);
        back.setColor(0xFFE0E0E0);
        front.setColor(0xFFFFB300);
    }

    public void setProgress(int progress) {
        // Clamped before storing, so 150 becomes 100 and -5 becomes 0; invalidate schedules onDraw
        // with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), back);
        // Float division keeps fractions: a width of 250 at progress 33 gives 82.5 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), front);
    }
}
