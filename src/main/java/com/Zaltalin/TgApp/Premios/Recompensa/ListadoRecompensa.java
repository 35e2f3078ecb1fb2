/*
 * Fills two lists from intent extras: rewards in progress go to
 * Adapter_Listado_Recompensa_Premios, and won rewards go to an ArrayAdapter that shows the
 * achievement in upper case above its date. Tapping a won reward wraps it in a one-element list
 * and opens Activity_RecompensaConseguida with it.
 */
package com.Zaltalin.TgApp.Premios.Recompensa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Recompensa_Premios;
import com.Zaltalin.TgApp.Premios.Model_ArrayHistorialCicloVida_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayRecompensa_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;

/**
 * The member's rewards in progress ("ListadoRecompensa") above the rewards already won
 * ("ListadoHistoricoRecompensa"); a won reward opens on a tap.
 */
public class ListadoRecompensa extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_recompensas);
        setTitle(R.string.txt_titulo_recompensa);
        ArrayList<Model_ArrayRecompensa_WS> recompensas = getIntent().getParcelableArrayListExtra("ListadoRecompensa");
        // Final because the click listener below indexes into this same list by position.
        final ArrayList<Model_ArrayHistorialCicloVida_WS> historico = getIntent().getParcelableArrayListExtra("ListadoHistoricoRecompensa");
        ((ListView) findViewById(R.id.list_premios)).setAdapter(new Adapter_Listado_Recompensa_Premios(this, recompensas));

        ListView list_historico = (ListView) findViewById(R.id.list_historico);
        // When historico has no items, the list hides and txt_sin_historico shows in its place.
        list_historico.setEmptyView(findViewById(R.id.txt_sin_historico));
        list_historico.setAdapter(new ArrayAdapter<Model_ArrayHistorialCicloVida_WS>(this, android.R.layout.simple_list_item_2, android.R.id.text1, historico) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter inflates or reuses the two-line row and puts the item's
                // toString() in text1, which the next line overwrites.
                View v = super.getView(position, convertView, parent);
                Model_ArrayHistorialCicloVida_WS item = getItem(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(item.getLogroConseguido().toUpperCase());
                ((TextView) v.findViewById(android.R.id.text2)).setText(item.getfD() + "/" + item.getfM() + "/" + item.getfY());
                return v;
            }
        });
        // Click positions match historico indexes because this adapter holds no header rows.
        list_historico.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Activity_RecompensaConseguida reads element 0 of "ObjetoRecompensa", so the
                // single tapped item is sent as a one-element list.
                ArrayList<Model_ArrayHistorialCicloVida_WS> seleccion = new ArrayList<>();
                seleccion.add(historico.get(position));
                Intent intent = new Intent(ListadoRecompensa.this, Activity_RecompensaConseguida.class);
                intent.putParcelableArrayListExtra("ObjetoRecompensa", seleccion);
                startActivity(intent);
                // Called right after startActivity so the new screen slides in with the left_in
                // and left_out animations.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }
}
