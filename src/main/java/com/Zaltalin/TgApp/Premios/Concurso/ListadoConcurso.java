package com.Zaltalin.TgApp.Premios.Concurso;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Concurso;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;

/**
 * The centre's contests ("ListaConcurso"): one group per item; its child row signs the member up or out and opens
 * the prizes and the standings.
 */
public class ListadoConcurso extends TgBaseActivity {
    private Adapter_Listado_Concurso adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_listado_expandible);
        setTitle(R.string.txt_titulo_concurso);
        // One list is passed as both adapter arguments. Rows follow its order, and nothing is
        // copied here.
        ArrayList<Model_ArrayConcurso_WS> lista = getIntent().getParcelableArrayListExtra("ListaConcurso");
        adapter = new Adapter_Listado_Concurso(this, lista, lista);
        ((ExpandableListView) findViewById(R.id.list_expandible)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, while the activity the adapter was built with is still
        // live.
        adapter.destroy();
        super.onDestroy();
    }
}
