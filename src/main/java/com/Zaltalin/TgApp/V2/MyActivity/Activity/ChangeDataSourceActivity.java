package com.Zaltalin.TgApp.V2.MyActivity.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** Minimal screen (its title) with the static start the settings list calls; the My Activity part fills it. */
public class ChangeDataSourceActivity extends TgBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeDataSourceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.txt_data_source_option);
        setContentView(title);
    }
}
