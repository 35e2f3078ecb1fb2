/*
 * Reads everything from the launching intent: an InfoNutrition, two intake lists of which only one
 * is shown, the per-intake progress and the date. It turns them into two text blocks, one with an
 * entry per intake and one with a line per progress item, and closes on the home button.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The diet's details for the chosen day: the active diet's intakes (sport or normal) with their
 * foods, and each intake's kcal eaten against its goal.
 */
public class DietDetailsActivity extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_details_v2);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        InfoNutrition info = (InfoNutrition) getIntent().getSerializableExtra("INFO_NUTRITION");
        // isDeportiva picks the extra key, so the sport and normal intake lists can both travel in
        // one intent.
        ArrayList<Ingestion> intakes = getIntent().getParcelableArrayListExtra(
                info.isDeportiva() ? "ITEMS_SPORT_DIET_INTAKE" : "ITEMS_NORMAL_DIET_INTAKE");
        ArrayList<IngestionProgressDiet> progress = getIntent().getParcelableArrayListExtra("ITEMS_INGESTIONS_PROGRESS_DIET");
        Date date = (Date) getIntent().getSerializableExtra("DATE_SELECT");

        setTitle(info.isDeportiva() ? R.string.txt_dieta_deportiva : R.string.txt_dieta_normal);
        ((TextView) findViewById(R.id.tv_diet_date)).setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date));
        StringBuilder text = new StringBuilder();
        // A missing list is treated as empty, which leaves that text view blank rather than
        // failing. Each intake adds, for example, "08:00  Breakfast (350 kcal)", then its foods
        // and a blank line.
        for (Ingestion intake : intakes == null ? new ArrayList<Ingestion>() : intakes) {
            text.append(intake.getHora()).append("  ").append(intake.getNombre()).append(" (").append(intake.getKcal())
                    .append(" kcal)\n").append(intake.getAlimentos()).append("\n\n");
        }
        ((TextView) findViewById(R.id.tv_diet_intakes)).setText(text.toString().trim());
        // The builder is emptied and reused for the progress block.
        text.setLength(0);
        for (IngestionProgressDiet item : progress == null ? new ArrayList<IngestionProgressDiet>() : progress) {
            // Each line reads, for example, "Lunch: 420 / 600 kcal", and trim then drops the final
            // newline.
            text.append(item.getNombre()).append(": ").append(item.getKcalConsumidas()).append(" / ")
                    .append(item.getKcalObjetivo()).append(" kcal\n");
        }
        ((TextView) findViewById(R.id.tv_diet_progress)).setText(text.toString().trim());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen, returning to whichever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
