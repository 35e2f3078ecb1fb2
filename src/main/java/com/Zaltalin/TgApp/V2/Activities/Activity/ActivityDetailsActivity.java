/*
 * Shows one timetable activity. start packs an AADDProperty into the intent, and onCreate reads it
 * back and fills the title and the text views from it. The hour shows as start-end, and the
 * instructor as name plus surname, trimmed so that a missing surname leaves no trailing space.
 */
package com.Zaltalin.TgApp.V2.Activities.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Activities.Data.AADDProperty;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** The details of one activity of the weekly timetable. */
public class ActivityDetailsActivity extends TgBaseActivity {

    public static void start(Context context, AADDProperty property) {
        // The extra key must match the one read in onCreate, and the property travels as a
        // Serializable.
        context.startActivity(new Intent(context, ActivityDetailsActivity.class).putExtra("AADD_PROPERTY", property));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_details);
        AADDProperty p = (AADDProperty) getIntent().getSerializableExtra("AADD_PROPERTY");
        // With no extra there is nothing to show, so the screen closes, and the return skips the
        // view setup that would otherwise dereference null.
        if (p == null) {
            finish();
            return;
        }
        setTitle(p.getActividad());
        ((TextView) findViewById(R.id.tv_activity)).setText(p.getActividad().toUpperCase());
        ((TextView) findViewById(R.id.tv_hour)).setText(p.getHoraIni() + "-" + p.getHoraFin());
        ((TextView) findViewById(R.id.tv_roomValue)).setText(p.getSala());
        ((TextView) findViewById(R.id.tv_instructorValue)).setText((p.getMonitor() + " " + p.getApellidos()).trim());
        ((TextView) findViewById(R.id.tv_durationValue)).setText(p.getDuracion());
        ((TextView) findViewById(R.id.tv_intensityValue)).setText(p.getIntensidad());
        ((TextView) findViewById(R.id.tv_descripcion)).setText(p.getDescripcion());
    }
}
