/*
 * Shows one achievement, the first element of its intent list, through Ficha_Premio.mostrar,
 * switching subtitle and date on whether it is complete.
 */
package com.Zaltalin.TgApp.Premios.Logros;

import android.os.Bundle;

import com.Zaltalin.TgApp.Premios.Ficha_Premio;
import com.Zaltalin.TgApp.Premios.Model_ArrayLogros_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * One achievement ("ListaLogroSelect", a list holding it): won at 100 %, otherwise its progress.
 */
public class Activity_Logro_Conseguido extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Model_ArrayLogros_WS logro = (Model_ArrayLogros_WS) getIntent().getParcelableArrayListExtra("ListaLogroSelect").get(0);
        // Exact text match: "100" counts as complete, while "99" or "100.0" do not.
        boolean conseguido = "100".equals(logro.getPorcentaje());
        // An unfinished achievement gets "" as its date, which Ficha_Premio hides; a finished one
        // shows d/m/y.
        Ficha_Premio.mostrar(this, logro.getRutaFoto(), logro.getTitulo(),
                conseguido ? getString(R.string.txt_logro_conseguido, logro.getLogroConseguido())
                        : getString(R.string.txt_porcentaje_logro, logro.getPorcentaje()),
                logro.getDescripcion(),
                conseguido ? logro.getD() + "/" + logro.getM() + "/" + logro.getY() : "");
    }
}
