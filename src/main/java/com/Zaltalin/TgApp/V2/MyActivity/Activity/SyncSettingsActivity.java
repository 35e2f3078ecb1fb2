package com.Zaltalin.TgApp.V2.MyActivity.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** Minimal screen (its title) with the static start the settings list calls; the My Activity part fills it. */
public class SyncSettingsActivity extends TgBaseActivity {

    /**
     * The intent carries no extras and no flags.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SyncSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single TextView is the whole content; there is no layout file.
        TextView title = new TextView(this);
        title.setText(R.string.txt_sync_settings_option);
        setContentView(title);
    }
}
