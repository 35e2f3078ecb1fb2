package com.Zaltalin.TgApp.V2.HealthScore.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** The health-score screen (minimal: its title; the health part fills it). */
public class HealthScoreMainActivity extends TgBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthScoreMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.txt_health_score_title);
        setContentView(title);
    }
}
