package com.Zaltalin.TgApp.Evo.V2.Agenda.Activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Fragment.TodasActividadesFragment;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * The Evo V2 agenda (Evo menu "my activities"): hosts the day's activities list.
 */
public class AgendaEvoActivity extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda_evo_v2);
        setTitle(R.string.txt_title_todas_actividades_tab);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_agenda_evo, new TodasActividadesFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
