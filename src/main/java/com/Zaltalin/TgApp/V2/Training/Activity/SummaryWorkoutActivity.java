/*
 * Shows the routine name from the summary extra, or nothing when the extra is absent, and raises a
 * static flag on creation.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Training.Data.SummaryWorkoutRoutine;

/**
 * The closing summary of a session. Once shown, the routine screen behind it closes
 * (accessSummaryWorkoutActivity).
 */
public class SummaryWorkoutActivity extends TgBaseActivity {
    /**
     * Static so other screens can check it without a reference to this activity; this class only
     * ever sets it to true.
     */
    public static boolean accessSummaryWorkoutActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accessSummaryWorkoutActivity = true;
        TextView text = new TextView(this);
        SummaryWorkoutRoutine summary = getIntent().getParcelableExtra("SUMMARY_WORKOUT_ROUTINE");
        text.setText(summary == null ? "" : summary.getNameRoutine());
        setContentView(text);
    }
}
