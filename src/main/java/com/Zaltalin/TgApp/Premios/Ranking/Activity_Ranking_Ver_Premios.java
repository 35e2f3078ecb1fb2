/*
 * Shows a ranking's prize sheet through Ficha_Premio: its photo, its title, the prize line, the
 * description followed by the winner count, and the period built from the start and end day, month
 * and year.
 */
package com.Zaltalin.TgApp.Premios.Ranking;

import android.os.Bundle;

import com.Zaltalin.TgApp.Premios.Ficha_Premio;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * The prize of one ranking ("ListaItemSelect", a list holding it) and how many members win it.
 */
public class Activity_Ranking_Ver_Premios extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads only the first element of the list; a missing extra or an empty list throws before
        // anything is shown.
        Model_ArrayRanking_WS ranking = (Model_ArrayRanking_WS) getIntent().getParcelableArrayListExtra("ListaItemSelect").get(0);
        Ficha_Premio.mostrar(this, ranking.getRutaFoto(), ranking.getTitulo(),
                getString(R.string.txt_premio, ranking.getLogroConseguido()),
                ranking.getDescripcion() + "\n" + getString(R.string.txt_socios_premiados, ranking.getnSociosPremiados()),
                Ficha_Premio.periodo(ranking.getdI(), ranking.getmI(), ranking.getyI(), ranking.getdF(), ranking.getmF(), ranking.getyF()));
    }
}
