package com.Zaltalin.TgApp.V2.Ads.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Ads.Model.AdsPreferences;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginStepActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

/**
 * Shows the club's announcement once (extra "ADS"); closing it goes on to the tutorials of the
 * login just made (extra "TAG"), or to the main screen when a stored session was resumed.
 */
public class AdsActivity extends LoginStepActivity {
    private Ads ads;
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);
        ads = (Ads) getIntent().getSerializableExtra("ADS");
        // A missing TAG extra is null, which close treats as a resumed session.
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
        // The id is stored before navigating on, whichever branch follows, so this announcement
        // counts as shown.
        AdsPreferences.setIdAds(ads.getId());
        // The literal is on the left so a null TAG falls through to the main screen.
        if ("getLoginUser".equals(TAG)) {
            navigateToContainerTutorialLoginUser(TAG);
        } else if ("getLoginStaff".equals(TAG)) {
            navigateToContainerTutorialLoginStaff(TAG);
        } else {
            open(new Intent(this, MainActivity.class).putExtra("TAG", TAG));
        }
    }
}
