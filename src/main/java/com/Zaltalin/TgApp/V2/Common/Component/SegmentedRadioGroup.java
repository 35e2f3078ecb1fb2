/*
 * Adds no behaviour to RadioGroup: both constructors only pass their arguments through, and the
 * attribute-set one is the form that layout inflation calls.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** A RadioGroup shown as a segment control. */
public class SegmentedRadioGroup extends RadioGroup {
    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
