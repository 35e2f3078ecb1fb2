package com.Zaltalin.TgApp.V2.Training.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import org.json.JSONArray;

/**
 * The end of a session's run: shows how many of the routine's exercises are validated
 * (extra "ITEMS_EXERCISES_ROUTINE", the Gson JSON of the list) and lets the member go back to the
 * session (continueSession, so the routine screen reloads) or close it (summary).
 */
public class FinishRoutineWorkoutActivity extends TgBaseActivity {
    /**
     * Static so the routine screen can read it once this screen has finished. Only the continue
     * button sets it to true, and nothing in this class resets it.
     */
    public static boolean continueSession = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_routine_workout);
        int done = 0, total = 0;
        try {
            // If the list can't be parsed, the counts keep whatever was reached. An unreadable
            // list shows 0 of 0; a bad item partway through leaves done below total.
            JSONArray items = new JSONArray(getIntent().getStringExtra("ITEMS_EXERCISES_ROUTINE"));
            total = items.length();
            for (int i = 0; i < total; i++) {
                // An item without "completed" counts as not done.
                if (items.getJSONObject(i).optBoolean("completed")) done++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_summaryFinish)).setText(getString(R.string.txt_finish_routine_summary, done, total));
        ((Button) findViewById(R.id.btn_continueSession)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                continueSession = true;
                finish();
            }
        });
        ((Button) findViewById(R.id.btn_finishSession)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FinishRoutineWorkoutActivity.this, SummaryWorkoutActivity.class);
                // Both extras are passed on unchanged, so the summary gets the same routine and
                // list this screen counted.
                intent.putExtra("SUMMARY_WORKOUT_ROUTINE", (android.os.Parcelable) getIntent().getParcelableExtra("SUMMARY_WORKOUT_ROUTINE"));
                intent.putExtra("ITEMS_EXERCISES_ROUTINE", getIntent().getStringExtra("ITEMS_EXERCISES_ROUTINE"));
                startActivity(intent);
                // Finishing means back from the summary doesn't return here.
                finish();
            }
        });
    }
}
