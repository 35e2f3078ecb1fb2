package com.Zaltalin.TgApp.V2.Ads.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsPreferences;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Staff.Tutorials.Activity.ContainerTutorialsLoginStaff;
import com.Zaltalin.TgApp.V2.Tutorials.Activity.ContainerTutorialsLoginUser;

/**
 * Shows the club's announcement once (extra "ADS"); closing it goes on to the tutorials of the
 * login just made (extra "TAG"), or to the main screen when a stored session was resumed.
 */
public class AdsActivity extends TgBaseActivity {
    private Ads ads;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        ads = (Ads) getIntent().getSerializableExtra("ADS");
        TAG = getIntent().getStringExtra("TAG");
        ((TextView) findViewById(R.id.tv_ads_title)).setText(ads.getTitle());
        ((TextView) findViewById(R.id.tv_ads_text)).setText(ads.getText());
        findViewById(R.id.btn_ads_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    private void close() {
        AdsPreferences.setIdAds(ads.getId());
        Class<?> next = MainActivity.class;
        if ("getLoginUser".equals(TAG)) {
            next = ContainerTutorialsLoginUser.class;
        } else if ("getLoginStaff".equals(TAG)) {
            next = ContainerTutorialsLoginStaff.class;
        }
        Intent intent = new Intent(this, next);
        intent.putExtra("TAG", TAG);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
