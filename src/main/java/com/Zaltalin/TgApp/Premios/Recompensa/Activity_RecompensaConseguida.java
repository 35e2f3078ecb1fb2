/*
 * Shows one won reward through Ficha_Premio: its photo, the achievement as the title, a points
 * line, the description and the day it was won.
 */
package com.Zaltalin.TgApp.Premios.Recompensa;

import android.os.Bundle;

import com.Zaltalin.TgApp.Premios.Ficha_Premio;
import com.Zaltalin.TgApp.Premios.Model_ArrayHistorialCicloVida_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * One reward won ("ObjetoRecompensa", a list holding it): what was won, its points and the day.
 */
public class Activity_RecompensaConseguida extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Model_ArrayHistorialCicloVida_WS recompensa = (Model_ArrayHistorialCicloVida_WS) getIntent().getParcelableArrayListExtra("ObjetoRecompensa").get(0);
        // The date is joined as day/month/year exactly as the strings arrive, so no zero padding
        // is added: day 5 and month 3 give 5/3/ followed by the year.
        Ficha_Premio.mostrar(this, recompensa.getRutaFoto(), recompensa.getLogroConseguido(),
                getString(R.string.txt_puntos_recompensa, recompensa.getPuntos()),
                recompensa.getDescripcion(),
                recompensa.getfD() + "/" + recompensa.getfM() + "/" + recompensa.getfY());
    }
}
