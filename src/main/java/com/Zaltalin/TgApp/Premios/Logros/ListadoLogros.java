/*
 * Lists the achievements passed in the intent, two lines each, and on a tap wraps the chosen one
 * in a one-item list under "ListaLogroSelect" for Activity_Logro_Conseguido, which reads element
 * 0.
 */
package com.Zaltalin.TgApp.Premios.Logros;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Premios.Model_ArrayLogros_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;

/**
 * The centre's achievements ("ListaLogros") with the member's progress; a tap opens the
 * achievement.
 */
public class ListadoLogros extends TgBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_listado);
        setTitle(R.string.txt_titulo_logros);
        // Final so the click listener can index it; the adapter shows this same list, so a
        // position maps to the same item in both.
        final ArrayList<Model_ArrayLogros_WS> logros = getIntent().getParcelableArrayListExtra("ListaLogros");
        ListView list = (ListView) findViewById(R.id.list_premios);
        list.setAdapter(new ArrayAdapter<Model_ArrayLogros_WS>(this, android.R.layout.simple_list_item_2, android.R.id.text1, logros) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses convertView and fills text1 with the item's toString, which
                // the next lines overwrite with the upper-cased title and the percentage.
                View v = super.getView(position, convertView, parent);
                Model_ArrayLogros_WS logro = getItem(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(logro.getTitulo().toUpperCase());
                ((TextView) v.findViewById(android.R.id.text2)).setText(getString(R.string.txt_porcentaje_logro, logro.getPorcentaje()));
                return v;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A one-item list because the detail screen reads the extra as a list and takes
                // element 0.
                ArrayList<Model_ArrayLogros_WS> seleccion = new ArrayList<>();
                seleccion.add(logros.get(position));
                Intent intent = new Intent(ListadoLogros.this, Activity_Logro_Conseguido.class);
                intent.putParcelableArrayListExtra("ListaLogroSelect", seleccion);
                startActivity(intent);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }
}
