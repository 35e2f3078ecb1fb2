/*
 * Shows the member's stored health score and offers the questionnaires while any is pending.
 * onCreate wires the button and starts a sync with this activity as listener; in sync, a success,
 * an error and a thrown exception each end in onSyncFinished, which reads whatever score is
 * stored, so after a failed sync the last score synced is shown and before any sync nothing is
 * filled in.
 */
package com.Zaltalin.TgApp.V2.HealthScore.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreCategory;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Service.SyncHealthScoreService;

/**
 * The HealthScore entry of the health menu: the member's points out of the maximum and the two
 * ages, and the way to the questionnaires while some are pending.
 */
public class HealthScoreMainActivity extends TgBaseActivity implements SyncHealthScoreService.SyncListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HealthScoreMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthscore_main);
        findViewById(R.id.btn_healthscore_questionnaires).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyQuestionnairesActivity.startPending(HealthScoreMainActivity.this);
            }
        });
        SyncHealthScoreService.sync(this);
    }

    @Override
    public void onSyncFinished() {
        HealthScoreData data = HealthScorePreferences.getHealthScoreData();
        // Stops when nothing has been synced yet or the activity is closing, since its views are
        // then not to be updated.
        if (data == null || isFinishing()) return;
        ((TextView) findViewById(R.id.tv_healthscore_points)).setText(getString(R.string.txt_healthscore_points,
                data.realmGet$progress(), data.realmGet$maxScore()));
        ((TextView) findViewById(R.id.tv_healthscore_metabolic_age)).setText(getString(R.string.txt_healthscore_metabolic_age,
                data.realmGet$metabolicAge()));
        ((TextView) findViewById(R.id.tv_healthscore_biological_age)).setText(getString(R.string.txt_healthscore_biological_age,
                data.realmGet$biologicalAge()));
        // The button shows if at least one category has a non-empty pendingForms list; for example
        // null, empty and one-form lists give false, false, true, so pending ends true. With no
        // categories it stays false and the button is hidden.
        boolean pending = false;
        for (HealthScoreCategory category : data.realmGet$categories()) {
            pending |= category.realmGet$pendingForms() != null && !category.realmGet$pendingForms().isEmpty();
        }
        findViewById(R.id.btn_healthscore_questionnaires).setVisibility(pending ? View.VISIBLE : View.GONE);
    }
}
