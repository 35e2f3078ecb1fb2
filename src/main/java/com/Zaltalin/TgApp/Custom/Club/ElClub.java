/*
 * Shows a list of club entries that are read from a JSON array stored in shared preferences, and
 * opens FichaClub for the tapped entry. onCreate binds the toolbar and titles the screen with the
 * stored club title. It then parses each JSON object into an InfoListadoGenerico row for
 * ListadoGenericoAdapter and logs an analytics event. A tap wraps the chosen row in a one-item
 * list and passes it as the "ListaItemsClub" parcelable extra, which FichaClub reads back.
 */
package com.Zaltalin.TgApp.Custom.Club;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Custom.Adapter.ListadoGenericoAdapter;
import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ElClub extends TgBaseActivity {
    private ListView list_ElClub;
    private TextView txt_cabecera_listado_club;
    private List<InfoListadoGenerico> rows;
    private ImageView menuViewButton;
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Carries the selected row for each tap. Because the click handler adds one row and clears the
     * list after launching, it never holds more than one item between taps.
     */
    private ArrayList listaItemsClub;
    private String representacionItemElClub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_el_club);
        context = getApplicationContext();

        // Binding must run before setToolbar, which dereferences the injected toolbar.
        ButterKnife.bind(this, this);

        // The same "TituloClub" text is the toolbar title (uppercased) and the list header (as
        // stored). If the key is missing, both titles are empty.
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        String tituloClub = prefsTextos.getString("TituloClub", "");

        setToolbar(tituloClub);


        txt_cabecera_listado_club = (TextView) findViewById(R.id.txt_cabecera_listado_club);
        txt_cabecera_listado_club.setText(tituloClub);
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_club);

        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);


        // The header's menu button closes this screen, the same as the toolbar's up arrow.
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        list_ElClub = (ListView) findViewById(R.id.list_ElClub);


        rows = new ArrayList<InfoListadoGenerico>();


        try {

            SharedPreferences prefs;
            prefs = getSharedPreferences("ArrayList_ItemsNoticias_Club", Context.MODE_PRIVATE);
            representacionItemElClub = prefs.getString("listaItemsNoticias_Club", "");


            // If the stored text is absent or not a JSON array, this throws. The catch then skips
            // both the adapter and the click listener, so the list stays empty, but the analytics
            // event below is still logged.
            JSONArray jsonArrayClub = new JSONArray(representacionItemElClub);

            JSONObject jsonObj;
            String titulo1;
            String titulo2;
            String foto;
            String descripcion1;
            String urlFicha;
            String uriVideo;
            int typeMedia;
            for (int i = 0; i < jsonArrayClub.length(); i++) {
                jsonObj = jsonArrayClub.getJSONObject(i);
                // The id value is discarded, but getInt still throws when it is missing or not an
                // integer. Like any other missing key, that aborts the whole parse, and no rows
                // are shown, not even those parsed earlier, because the adapter is only set after
                // the loop.
                jsonObj.getInt("id");
                titulo1 = jsonObj.getString("titulo1");
                titulo2 = jsonObj.getString("titulo2");
                foto = jsonObj.getString("urlList");
                descripcion1 = jsonObj.getString("descripcion1");
                urlFicha = jsonObj.getString("urlFicha");
                uriVideo = jsonObj.getString("uriVideo");
                typeMedia = jsonObj.getInt("typeMedia");


                // Rows keep JSON order, so element i of the array becomes row i of the list.
                rows.add(new InfoListadoGenerico(titulo1, titulo2, foto, descripcion1, urlFicha, uriVideo, typeMedia));
            }

            //Create a custom ListViewAdapter
            ListadoGenericoAdapter adapter = new ListadoGenericoAdapter(this, rows);
            list_ElClub.setAdapter(adapter);

            listaItemsClub = new ArrayList();

            list_ElClub.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The item comes from the adapter and is cast, so the adapter must return
                    // InfoListadoGenerico objects.
                    InfoListadoGenerico infoList = (InfoListadoGenerico) list_ElClub.getAdapter().getItem(position);

                    listaItemsClub.add(infoList);

                    Intent intent = new Intent(ElClub.this, FichaClub.class);
                    // FichaClub reads this same key with getParcelableArrayListExtra, so the key
                    // must match there and the rows must be Parcelable.
                    intent.putParcelableArrayListExtra("ListaItemsClub", listaItemsClub);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    // Clearing after the launch keeps the next tap from sending the previous row
                    // along with its own.
                    listaItemsClub.clear();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits after the catch, so it runs whether or not parsing succeeded.
        ClassApplication.getInstance().logAnalyticsEvent("conocenos_club", null);
    }

    /**
     * Makes the toolbar the action bar. The built-in title is blanked so only the custom TextView
     * shows the uppercased title, and the up arrow gets a custom back icon.
     */
    private void setToolbar(String title){
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this,titleToolbar);
        // getDimension returns pixels, so the size is passed to setTextSize as pixels.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        titleToolbar.setText(title.toUpperCase());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onSelected;
        // The up arrow finishes this activity instead of navigating to a parent, and reports the
        // event as handled.
        if(item.getItemId() == android.R.id.home){
            finish();
            onSelected = true;
        } else {
            onSelected = super.onOptionsItemSelected(item);
        }

        return onSelected;
    }

}
