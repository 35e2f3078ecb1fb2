/*
 * Draws a ring: a grey full circle with a green arc on top whose length follows progress, starting
 * at the top and running clockwise. setProgress stores the value and redraws. animateProgressTo
 * runs a ValueAnimator that calls setProgress on every frame and reports the start, each value and
 * the end to an optional listener.
 */
package com.Zaltalin.TgApp.Funciones;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The diet chart: a ring filled to a percentage (0-100; more shows full), animated between two
 * values.
 */
public class CircularProgressBar_GraficaDietas extends View {

    public interface ProgressAnimationListener {
        void onAnimationStart();

        void onAnimationProgress(int progress);

        void onAnimationFinish();
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Not clamped when stored: onDraw caps it at 100 for drawing only, so getProgress can return
     * more than 100.
     */
    private int progress;

    public CircularProgressBar_GraficaDietas(Context context) {
        this(context, null);
    }

    public CircularProgressBar_GraficaDietas(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{track, fill}) {
            paint.setStyle(Paint.Style.STROKE);
            // The width is in pixels, not dp, so the ring's thickness on screen varies with
            // density.
            paint.setStrokeWidth(24);
        }
        track.setColor(Color.parseColor("#E0E0E0"));
        fill.setColor(Color.parseColor("#43A047"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void animateProgressTo(int from, final int to, final ProgressAnimationListener listener) {
        setProgress(from);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
                if (listener != null) listener.onAnimationProgress(progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs when the animator is cancelled, so the view always
                // settles on to, whatever frame was drawn last.
                setProgress(to);
                if (listener != null) listener.onAnimationFinish();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on each side so the whole stroke stays inside the view; in a
        // 200 x 200 view the oval spans 12 to 188.
        float inset = track.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, track);
        // -90 degrees is the top. Progress 25 sweeps 360 * 25 / 100 = 90 degrees to the right-hand
        // side, and 150 is capped to a full 360.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, 100) / 100f, false, fill);
    }
}
