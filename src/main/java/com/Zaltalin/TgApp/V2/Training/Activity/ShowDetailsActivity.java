package com.Zaltalin.TgApp.V2.Training.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;

/**
 * The details of one exercise of the routine (extra "EXERCISE_PHASE"): name, series, repetitions,
 * load, duration, rest and the teacher's observations.
 */
public class ShowDetailsActivity extends TgBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExercisePhase e = getIntent().getParcelableExtra("EXERCISE_PHASE");
        TextView text = new TextView(this);
        text.setId(R.id.tv_exerciseDetails);
        // With no extra, the screen is an empty text view.
        if (e != null) {
            // The arguments must stay in the order of the placeholders in txt_exercise_details.
            text.setText(getString(R.string.txt_exercise_details, e.getExercise(), e.getNumberSerie(), e.getNumberRepetition(),
                    e.getWeightTestStrength(), e.getTimeDurationFormat(), e.getTimeRestSeconds(), e.getObservations()));
        }
        setContentView(text);
    }
}
