/*
 * Shows the promotions list screen. It parses a JSON array stored as text under a shared
 * preferences key into InfoPromociones rows, including id and tP, and displays them through a
 * ListadoPromocionesAdapter. Tapping a row starts FichaPromociones with that single row in a
 * parcelable list under the ListaItemsPromociones key. The header title comes from the
 * TextosCentro preferences and is shown both in the toolbar and in the header text view. The menu
 * image and the toolbar's up arrow both finish the activity.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio;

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

import com.Zaltalin.TgApp.Custom.Adapter.ListadoPromocionesAdapter;
import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.Custom.Promociones.FichaPromociones;
import com.Zaltalin.TgApp.Custom.Promociones.InfoPromociones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BtnInicioPromociones_ListadoPromociones extends TgBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; setToolbar relies on it being bound first.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    private String representacionItemPromociones;
    private ImageView menuViewButton;
    private ListView list_promociones;
    private List<InfoPromociones> rows;
    private TextView txt_cabecera_listado_promociones;
    /**
     * A raw list reused across taps: it briefly holds the one tapped promotion while the detail
     * screen is being launched.
     */
    private ArrayList listaItemsPromociones;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_btn_inicio_promociones_listadopromociones);
        context = getApplicationContext();

        // Binding has to happen before setToolbar, because that method dereferences the toolbar
        // field.
        ButterKnife.bind(this, this);

        /****** Establecer titulo de cabecera ******/
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        // If the key is absent, the empty default still gives setToolbar a non-null string to
        // upper-case.
        String tituloPromociones = prefsTextos.getString("TituloPromociones2", "");
        setToolbar(tituloPromociones);

        /****** Establecer estilo de la fuente en el text view de la cabecera ******/
        txt_cabecera_listado_promociones = (TextView) findViewById(R.id.txt_cabecera_listado_promociones);
        txt_cabecera_listado_promociones.setText(tituloPromociones);
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_promociones);

        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishes the activity, the same as the up arrow handled in
                // onOptionsItemSelected.
                finish();
            }
        });

        /****** Para grabar la lista en un array ******/
        list_promociones = (ListView) findViewById(R.id.list_promociones);

        rows = new ArrayList<InfoPromociones>();

        /***** Recupera la lista con toda la informacion de las promociones en formato JSON *****/
        try {
            SharedPreferences prefs = getSharedPreferences("ArrayList_ItemsNoticias_Promociones", Context.MODE_PRIVATE);
            // When this text is not a valid JSON array, parsing throws into the catch below and
            // rows stays empty, so the list shows nothing.
            representacionItemPromociones = prefs.getString("listaItemsNoticias_Promociones", "");

            /***** Creo array para alojar los JSONObject procedente del array Json general *****/
            JSONArray jsonArrayPromociones = new JSONArray(representacionItemPromociones);

            getResources();

            /***** Vuelco en los campos que corresponden cada registro de los JSONObject en el array de Promociones *****/
            for (int i = 0; i < jsonArrayPromociones.length(); i++) {
                // Every key is required: a missing one, or an id or typeMedia that cannot be read
                // as an int, throws and ends the loop. If the fourth of six objects is bad, only
                // three rows are kept.
                JSONObject jsonObj = jsonArrayPromociones.getJSONObject(i);

                // Unlike the news list, the id is kept and passed on to InfoPromociones.
                int id = jsonObj.getInt("id");
                String titulo1 = jsonObj.getString("titulo1");
                String titulo2 = jsonObj.getString("titulo2");
                String descripcion1 = jsonObj.getString("descripcion1");
                String urlList = jsonObj.getString("urlList");
                String urlFicha = jsonObj.getString("urlFicha");
                String tP = jsonObj.getString("tP");
                String uriVideo = jsonObj.getString("uriVideo");
                int typeMedia = jsonObj.getInt("typeMedia");

                // All but two of these arguments are Strings, so swapping two of them would still
                // compile; the order must match the InfoPromociones constructor.
                rows.add(new InfoPromociones(id, titulo1, titulo2, descripcion1, urlList, urlFicha, tP, uriVideo, typeMedia));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ListadoPromocionesAdapter adapter = new ListadoPromocionesAdapter(this, rows);
        // Attached after the try block, so the list appears even when parsing stopped early,
        // showing the rows read up to that point.
        list_promociones.setAdapter(adapter);

        listaItemsPromociones = new ArrayList();

        /***** Obtengo el elemento de la lista que se ha pulsado para mostrar la pantalla ampliada *****/
        list_promociones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Fetched from the adapter by position, so it is the object stored in rows at that
                // index.
                InfoPromociones infoList = (InfoPromociones) list_promociones.getAdapter().getItem(position);

                /***** Enviar datos a la siguiente pantalla *****/
                listaItemsPromociones.add(infoList);

                Intent intent = new Intent(BtnInicioPromociones_ListadoPromociones.this, FichaPromociones.class);
                // FichaPromociones has to read the extra under this same key.
                intent.putParcelableArrayListExtra("ListaItemsPromociones", listaItemsPromociones);

                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

                // Cleared after launching, so every tap sends a list holding only the row just
                // tapped.
                listaItemsPromociones.clear();
            }
        });
    }

    /**
     * Shows the title upper-cased in the toolbar's title TextView, then makes the toolbar the
     * support action bar with a back icon as the up indicator.
     */
    private void setToolbar(String title) {

        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);

        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(title.toUpperCase());
        // The dimension comes back in pixels already, so it is applied in px units rather than
        // being scaled again as sp.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

        // The built-in title is blanked so it does not appear beside the custom title TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            // Makes the up button visible; its clicks reach onOptionsItemSelected as
            // android.R.id.home.
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; every other item falls through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
