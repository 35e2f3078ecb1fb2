/*
 * Shows the news list screen. It reads a JSON array of news items, stored as text in shared
 * preferences, and turns each object into an InfoListadoGenerico row for a ListadoGenericoAdapter.
 * When a row is tapped, it sends that row to FichaNovedades inside a one-element parcelable list.
 * The header title also comes from shared preferences and is written both to the toolbar and to
 * the header text view. The toolbar's up arrow and the menu image both close the screen.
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

import com.Zaltalin.TgApp.Custom.Adapter.ListadoGenericoAdapter;
import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.Custom.Novedades.FichaNovedades;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BtnInicioNovedades_ListadoNovedades extends TgBaseActivity {

    /**
     * ButterKnife.bind in onCreate fills this field, and setToolbar reads it, so setToolbar must
     * only be called after binding.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    private String representacionItemNovedades;
    private ImageView menuViewButton;
    private ListView list_novedades;
    private List<InfoListadoGenerico> rows;
    private TextView txt_cabecera_listado_novedades;
    /**
     * A raw list shared by every tap: it holds the tapped row only while the detail screen is
     * being started, and is emptied right after.
     */
    private ArrayList listaItemsNovedades;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_btn_inicio_novedades_listadonovedades);
        context = getApplicationContext();

        // This must come before setToolbar, which reads the bound toolbar field; called later,
        // toolbar would still be null when setToolbar uses it.
        ButterKnife.bind(this, this);

        /****** Establecer titulo de cabecera ******/
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        // The empty default keeps toUpperCase in setToolbar from receiving null when the key has
        // never been saved.
        String tituloNovedades = prefsTextos.getString("TituloNovedades2", "");
        setToolbar(tituloNovedades);

        /****** Establecer estilo de la fuente en el text view de la cabecera ******/
        txt_cabecera_listado_novedades = (TextView) findViewById(R.id.txt_cabecera_listado_novedades);
        txt_cabecera_listado_novedades.setText(tituloNovedades);
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_novedades);

        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Has the same effect as the toolbar's up arrow handled in onOptionsItemSelected:
                // the activity finishes.
                finish();
            }
        });

        /****** Para grabar la lista en un array ******/
        list_novedades = (ListView) findViewById(R.id.list_novedades);

        rows = new ArrayList<InfoListadoGenerico>();

        /***** Recupera la lista con toda la informacion de las novedades en formato JSON *****/
        try {
            SharedPreferences prefs = getSharedPreferences("ArrayList_ItemsNoticias_Novedades", Context.MODE_PRIVATE);
            // If the stored text does not parse as a JSON array, the constructor below throws, the
            // catch swallows it and rows stays empty, so the list is shown with no rows.
            representacionItemNovedades = prefs.getString("listaItemsNoticias_Novedades", "");

            /***** Creo array para alojar los JSONObject procedente del array Json general *****/
            JSONArray jsonArrayPromociones = new JSONArray(representacionItemNovedades);

            getResources();

            /***** Vuelco en los campos que corresponden cada registro de los JSONObject en el array de Novedades *****/
            for (int i = 0; i < jsonArrayPromociones.length(); i++) {
                // A missing key, or an id or typeMedia that cannot be read as an int, throws and
                // ends the loop. With five objects and a bad third one, rows keeps only the first
                // two.
                JSONObject jsonObj = jsonArrayPromociones.getJSONObject(i);

                // The id is not stored anywhere, but this call still makes a missing or
                // non-numeric id end the loop.
                jsonObj.getInt("id");
                String titulo1 = jsonObj.getString("titulo1");
                String titulo2 = jsonObj.getString("titulo2");
                String urlList = jsonObj.getString("urlList");
                String descripcion1 = jsonObj.getString("descripcion1");
                String urlFicha = jsonObj.getString("urlFicha");
                String uriVideo = jsonObj.getString("uriVideo");
                int typeMedia = jsonObj.getInt("typeMedia");

                // InfoListadoGenerico is built without the id, so each row carries only these
                // seven values, in this argument order.
                rows.add(new InfoListadoGenerico(titulo1, titulo2, urlList, descripcion1, urlFicha, uriVideo, typeMedia));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ListadoGenericoAdapter adapter = new ListadoGenericoAdapter(this, rows);
        // The adapter is attached after the try block, so it is set even when parsing failed. It
        // then shows whatever rows were added before the failure.
        list_novedades.setAdapter(adapter);

        listaItemsNovedades = new ArrayList();

        /***** Obtengo el elemento de la lista que se ha pulsado para mostrar la pantalla ampliada *****/
        list_novedades.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Reads the row back from the adapter by position, so it is the same object that
                // was added to rows at that index.
                InfoListadoGenerico infoList = (InfoListadoGenerico) list_novedades.getAdapter().getItem(position);

                /***** Enviar datos a la siguiente pantalla *****/
                listaItemsNovedades.add(infoList);

                Intent intent = new Intent(BtnInicioNovedades_ListadoNovedades.this, FichaNovedades.class);
                // FichaNovedades reads this list back under the same key and copies its fields
                // from the last element, so sending exactly one element selects the tapped row.
                intent.putParcelableArrayListExtra("ListaItemsNovedades", listaItemsNovedades);

                startActivity(intent);
                overridePendingTransition(R.anim.left_in, R.anim.left_out);

                // Emptying the list after startActivity means the next tap again sends a
                // one-element list instead of adding to the previous ones.
                listaItemsNovedades.clear();
            }
        });



    }


    /**
     * Puts the upper-cased title into the toolbar's own title TextView, then installs the toolbar
     * as the action bar with a back icon as its up indicator.
     */
    private void setToolbar(String title) {

        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);

        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(title.toUpperCase());
        // getDimension already returns pixels for the current density, so the size is given in px
        // units to avoid scaling it a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

        // Clears the toolbar's built-in title so that only the custom TextView shows the text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            // Enabling home-as-up shows the back icon; its clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow set up in setToolbar closes this screen; any other item is left to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
