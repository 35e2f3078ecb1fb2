/*
 * Applies the same typeface and size for both drawing and measuring, so the text is laid out with
 * the same metrics it is drawn with.
 */
package com.Zaltalin.TgApp.V2.NavigationView;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws a menu title in the font and size given (size in pixels).
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;
    private final int sizePx;

    public CustomTypefaceSpan(String family, Typeface typeface, int sizePx) {
        super(family);
        this.typeface = typeface;
        this.sizePx = sizePx;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        paint.setTypeface(typeface);
        // setTextSize on Paint takes pixels, which is why a pixel size is stored rather than a
        // scaled one.
        paint.setTextSize(sizePx);
    }
}
