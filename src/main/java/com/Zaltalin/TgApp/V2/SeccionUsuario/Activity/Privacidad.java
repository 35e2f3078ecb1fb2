/*
 * Shows the privacy text under a titled action bar with an up arrow. The text is read from shared
 * preferences, so nothing is requested here.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.SeccionActivity;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;

/** The privacy policy: the centre's terms text the login stored ("InfoLopd"/"lopd"). */
public class Privacidad extends SeccionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacidad);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.txt_privacy_policy_option);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView text = (TextView) findViewById(R.id.tv_privacidad);
        // With no stored text the view stays blank.
        text.setText(getSharedPreferences("InfoLopd", Context.MODE_PRIVATE).getString("lopd", ""));
        Funciones.setFont(this, text);
    }
}
