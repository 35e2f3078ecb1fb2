package com.Zaltalin.TgApp.V2.HealthScore.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** The member's questionnaires, opened on the pending ones (minimal: its title). */
public class MyQuestionnairesActivity extends TgBaseActivity {

    public static void startPending(Activity activity) {
        activity.startActivity(new Intent(activity, MyQuestionnairesActivity.class).putExtra("PENDING", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.txt_pending_questionnaires);
        setContentView(title);
    }
}
