/*
 * Shows the member id from the login preferences, formatted through txt_qr_member_code, as the
 * screen's only content in a single TextView.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * The member's access code, shown at the club's reader from the training screen.
 */
public class QRActivity extends TgBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Empty when no id is stored.
        String idSocio = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("idSocio", "");
        text.setText(getString(R.string.txt_qr_member_code, idSocio));
        setContentView(text);
    }
}
