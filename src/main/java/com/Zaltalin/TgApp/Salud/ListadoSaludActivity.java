/*
 * Base for the health list screens. Subclasses supply row strings through filas(), which onCreate
 * calls once, after the title is set and the list view exists. The rows are then fixed for the
 * life of the screen.
 */
package com.Zaltalin.TgApp.Salud;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.List;

/**
 * A health screen that lists the rows of one test under its title ("TituloTest"); back closes it
 * with the screens' slide-out.
 */
public abstract class ListadoSaludActivity extends TgBaseActivity {
    protected ListView listView;

    protected abstract List<String> filas();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("TituloTest"));
        listView = new ListView(this);
        listView.setId(R.id.list_filas_salud);
        setContentView(listView);
        // filas() runs inside super.onCreate, so a subclass field it fills is ready when the
        // subclass's own onCreate code continues.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, filas()));
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only usable after onCreate has created listView; before that the field is null.
     */
    protected void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // The slide-out runs right after finish, so closing looks the same as the screens' back
        // animation.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        return true;
    }
}
