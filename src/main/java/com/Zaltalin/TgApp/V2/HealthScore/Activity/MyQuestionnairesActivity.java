/*
 * Hosts QuestionnairesFragment as the whole screen of its own activity.
 */
package com.Zaltalin.TgApp.V2.HealthScore.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Fragment.QuestionnairesFragment;

/** Shows "My questionnaires" on its own, from the user section. */
public class MyQuestionnairesActivity extends TgBaseActivity {

    public static void startPending(Context context) {
        context.startActivity(new Intent(context, MyQuestionnairesActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the one already added, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QuestionnairesFragment()).commit();
        }
    }
}
