/*
 * Shows the labels from the resource array data_source_labels and, when one is tapped, saves the
 * matching package and type as the main data source, then closes. The tapped row's position
 * indexes both PACKAGES and TYPES, so the label array must list the sources in the same order as
 * those arrays.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.Common.Devices.Data.DataSource;
import com.Zaltalin.Common.Devices.Data.DataSourcePreferences;
import com.Zaltalin.TgApp.R;

/**
 * The member picks where My Activity reads daily data from: the device's fitness store, or one
 * of the apps that write to it. The choice is kept in DataSourcePreferences.
 */
public class ChangeDataSourceActivity extends AppCompatActivity {
    /**
     * These are package names of the sources that can be picked, kept parallel to TYPES: entry i
     * of each array describes row i of the list.
     */
    static final String[] PACKAGES = {"com.google.android.gms", "com.google.android.apps.fitness", "com.samsung.android.app.shealth"};
    static final int[] TYPES = {100, 300, 300};

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeDataSourceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_data_source);
        ListView list = (ListView) findViewById(R.id.lv_data_sources);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.data_source_labels)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataSourcePreferences.setMainDataSource(ChangeDataSourceActivity.this, new DataSource(PACKAGES[position], TYPES[position]));
                // The picker closes right after saving, so one tap both chooses a source and
                // returns to the previous screen.
                finish();
            }
        });
    }
}
