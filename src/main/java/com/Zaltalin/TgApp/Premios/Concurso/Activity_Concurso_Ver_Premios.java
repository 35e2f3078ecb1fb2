/*
 * Shows one contest's prize by handing fields of the first list item to Ficha_Premio.mostrar,
 * which sets the layout itself, so this screen never calls setContentView.
 */
package com.Zaltalin.TgApp.Premios.Concurso;

import android.os.Bundle;

import com.Zaltalin.TgApp.Premios.Ficha_Premio;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * The prize of one contest ("ListaItemSelect", a list holding it), how many members win it and
 * how many have signed up.
 */
public class Activity_Concurso_Ver_Premios extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass a non-empty list; only element 0 is read.
        Model_ArrayConcurso_WS concurso = (Model_ArrayConcurso_WS) getIntent().getParcelableArrayListExtra("ListaItemSelect").get(0);
        // Winners and sign-ups share the description on two lines; the date line runs from the
        // start to the end day/month/year.
        Ficha_Premio.mostrar(this, concurso.getRutaFoto(), concurso.getTitulo(),
                getString(R.string.txt_premio, concurso.getLogroConseguido()),
                getString(R.string.txt_socios_premiados, concurso.getnSociosPremiados()) + "\n"
                        + getString(R.string.txt_inscritos, concurso.getInscritos()),
                Ficha_Premio.periodo(concurso.getdI(), concurso.getmI(), concurso.getyI(), concurso.getdF(), concurso.getmF(), concurso.getyF()));
    }
}
