/*
 * Sets the screen title from the list the caller names and shows the fixed no-data title and
 * subtitle texts.
 */
package com.Zaltalin.TgApp.Premios;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * Shown instead of an awards list that has nothing in it. "VistaSelect" names the list:
 * 1 achievements, 2 rankings, 3 contests, 10 rewards.
 */
public class Vista_Msg_Sin_Datos extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_msg_sin_datos);
        int seccion;
        // A missing extra reads as 0 and so falls to the default branch.
        switch (getIntent().getIntExtra("VistaSelect", 0)) {
            case 1:
                seccion = R.string.txt_titulo_logros;
                break;
            case 2:
                seccion = R.string.txt_titulo_ranking;
                break;
            case 3:
                seccion = R.string.txt_titulo_concurso;
                break;
            // Covers 10 and every other value, so any unknown code shows the rewards title.
            default:
                seccion = R.string.txt_titulo_recompensa;
        }
        // Only the title depends on the list; the two texts below are the same for every list.
        setTitle(seccion);
        ((TextView) findViewById(R.id.txt_titulo_sin_datos)).setText(R.string.msg_no_tienes_datos_premios_titulo);
        ((TextView) findViewById(R.id.txt_subtitulo_sin_datos)).setText(R.string.msg_no_tienes_datos_premios_subtitulo);
    }
}
