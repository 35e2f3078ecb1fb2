package com.Zaltalin.TgApp.V2.HealthScore.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** The HealthScore entry of the health menu. */
public class HealthScoreMainActivity extends TgBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthScoreMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText(R.string.txt_healthscore);
        setContentView(view);
    }
}
