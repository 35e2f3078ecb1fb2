/*
 * Sets up a titled screen with an up arrow and places the all-activities fragment in its content
 * container.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Activity;

import android.os.Bundle;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Fragment.TodasActividadesFragment;
import com.Zaltalin.TgApp.Evo.V2.Common.Activity.EvoBaseActivity;
import com.Zaltalin.TgApp.R;

/**
 * The Evo V2 agenda (Evo menu "my activities"): hosts the day's activities list.
 */
public class AgendaEvoActivity extends EvoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_evo_v2);
        setTitle(R.string.txt_title_todas_actividades_tab);
        showUpArrow();
        // Only on a fresh start: after recreation, the fragment manager restores the fragment, and
        // replacing it again would discard the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_agenda_evo, new TodasActividadesFragment()).commit();
        }
    }
}
