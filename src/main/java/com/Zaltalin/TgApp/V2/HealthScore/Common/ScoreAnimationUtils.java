package com.Zaltalin.TgApp.V2.HealthScore.Common;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Counts a score up (or down) from one value to another in a TextView, capped at max. */
public class ScoreAnimationUtils {

    public static void animIncrease(int from, int to, int max, final TextView textView) {
        // Only the end is capped. For example, from=90, to=120, max=100 counts 90 to 100, and a
        // from above max counts down to max.
        ValueAnimator animator = ValueAnimator.ofInt(from, Math.min(to, max));
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
