package com.Zaltalin.TgApp.Premios.Ranking;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Ranking;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;

/**
 * The centre's rankings ("ListaRanking"): one group per item; its child row signs the member up or out and opens
 * the prizes and the standings.
 */
public class ListadoRanking extends TgBaseActivity {
    private Adapter_Listado_Ranking adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_listado_expandible);
        setTitle(R.string.txt_titulo_ranking);
        ArrayList<Model_ArrayRanking_WS> lista = getIntent().getParcelableArrayListExtra("ListaRanking");
        // Both list arguments are the same object, so a change made through either one is seen in
        // the other.
        adapter = new Adapter_Listado_Ranking(this, lista, lista);
        ((ExpandableListView) findViewById(R.id.list_expandible)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter before the activity goes. It relies on onCreate having reached the
        // line that sets adapter.
        adapter.destroy();
        super.onDestroy();
    }
}
