/*
 * Builds a list screen for one stored section. onCreate sets the toolbar and header from the title
 * key, loads the section's rows through InfoListadoGenerico.fromSection into a
 * ListadoGenericoAdapter, and wires taps to the detail screen. Subclasses only pass the section
 * and title key from a no-argument constructor, since the platform creates activities that way.
 */
package com.Zaltalin.TgApp.Custom.ListadoGenerico;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.Adapter.ListadoGenericoAdapter;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/**
 * A club-content section list (team, services) read from the stored section, as ElClub does; a
 * tap opens FichaGenerica with that single item under the extra "ListaItems" and the title key.
 */
public abstract class ListadoSeccion extends SeccionActivity {
    private final String section;
    private final String titleKey;

    protected ListadoSeccion(String section, String titleKey) {
        this.section = section;
        this.titleKey = titleKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listado_seccion);
        String title = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE).getString(titleKey, "");
        setToolbar(title);
        ((TextView) findViewById(R.id.txt_cabecera_listado_seccion)).setText(title);
        setMenuViewButton();
        final ListView list = (ListView) findViewById(R.id.list_seccion);
        // Never null; an empty or unreadable section shows an empty list.
        ArrayList<InfoListadoGenerico> rows = InfoListadoGenerico.fromSection(this, section);
        list.setAdapter(new ListadoGenericoAdapter(this, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A one-item list is sent because FichaGenerica reads an ArrayList extra and keeps
                // its last element.
                ArrayList<InfoListadoGenerico> one = new ArrayList<>();
                one.add((InfoListadoGenerico) list.getAdapter().getItem(position));
                Intent intent = new Intent(ListadoSeccion.this, FichaGenerica.class);
                intent.putParcelableArrayListExtra("ListaItems", one);
                intent.putExtra("TituloKey", titleKey);
                startActivity(intent);
                // Called right after startActivity so the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
    }
}
