/*
 * Reads one session from the launching intent and fills the detail layout with it, adding the
 * description. The static helper that fills name, time, instructor and places is shared with the
 * booking screen, which uses the same layout.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.Evo.V2.Common.Activity.EvoBaseActivity;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * One EVO session's details (extra "ITEM_ACTIVIDADE"; "ORIGIN_MY_ACTIVITY" says which list opened
 * it).
 */
public class ActivitiesDetailsActivity extends EvoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_details_evo_v2);
        showUpArrow();
        // The extra must be present; without it, the next line throws on a null session.
        Actividade actividade = getIntent().getParcelableExtra("ITEM_ACTIVIDADE");
        setTitle(actividade.getNome());
        // The helper shows the first ten characters of the session's date, so that string must be
        // at least ten characters long, as a yyyy-MM-dd prefix is.
        showActividade(this, actividade);
        ((TextView) findViewById(R.id.tv_detail_description)).setText(actividade.getDescricao());
    }

    /** Fills the session's name, time, instructor and places. */
    static void showActividade(TgBaseActivity activity, Actividade actividade) {
        ((TextView) activity.findViewById(R.id.tv_detail_name)).setText(actividade.getNome());
        ((TextView) activity.findViewById(R.id.tv_detail_hour)).setText(actividade.getData().substring(0, 10)
                + "  " + actividade.getHoraInicio() + " - " + actividade.getHoraFim());
        ((TextView) activity.findViewById(R.id.tv_detail_instructor)).setText(actividade.getInstrutor());
        ((TextView) activity.findViewById(R.id.tv_detail_places)).setText(activity.getString(R.string.txt_evo_plazas,
                actividade.getOcupacao(), actividade.getCapacidade()));
    }
}
