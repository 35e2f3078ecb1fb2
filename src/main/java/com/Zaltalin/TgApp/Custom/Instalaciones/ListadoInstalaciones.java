/*
 * Builds the facilities list from a JSON array stored in the ArrayList_ItemsNoticias_Instalaciones
 * preferences, turns each object into an InfoListadoGenerico row shown through
 * ListadoGenericoAdapter, and opens FichaInstalaciones with the tapped row. Titles come from the
 * TextosCentro preferences, as in the detail screen, and both the back arrow and the menu button
 * close the activity. An analytics event is logged on every creation, after the parsing try block,
 * so it is sent even when parsing fails.
 */
package com.Zaltalin.TgApp.Custom.Instalaciones;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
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

public class ListadoInstalaciones extends TgBaseActivity {
    private ImageView menuViewButton;
    private ListView list_Instalaciones;
    /**
     * Rows parsed from the JSON, in array order; the adapter is built from this list.
     */
    private List<InfoListadoGenerico> rows;
    private String representacionItem_Instalaciones;
    private TextView txt_cabecera_listado_instalaciones;
    /**
     * Holds a row only during a click: it is filled, sent as the extra, then cleared.
     */
    private ArrayList listaItemsInstalaciones;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_listado_instalaciones);
        context = getApplicationContext();
        // Binding has to happen before setToolbar, which reads the bound toolbar.
        ButterKnife.bind(this, this);
        // Obtenemos el título que se pinta en la Toolbar.
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        setToolbar(prefsTextos.getString("TituloInstalaciones", ""));
        // Obtenemos el título que se pinta en la cabecera.
        txt_cabecera_listado_instalaciones = (TextView) findViewById(R.id.txt_cabecera_listado_instalaciones);
        String texto_CabeceraInstalaciones = prefsTextos.getString("TituloInstalaciones", "");
        txt_cabecera_listado_instalaciones.setText(texto_CabeceraInstalaciones);
        // Ponemos la tipografía en la cabecera.
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_instalaciones);
        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cerramos el activity.
                finish();
            }
        });
        list_Instalaciones = (ListView) findViewById(R.id.list_Instalaciones);
        // Contenidos de cada instalación.
        rows = new ArrayList();
        try {
            // Obtenemos la estructura de datos en formato JSON para saber que items se van a mostrar.
            SharedPreferences prefs = getSharedPreferences("ArrayList_ItemsNoticias_Instalaciones",
                    Context.MODE_PRIVATE);
            // When nothing is stored, the empty default makes the JSONArray constructor throw, the
            // catch skips the rest, and the list stays without an adapter or click listener.
            representacionItem_Instalaciones = prefs.getString("listaItemsNoticias_Instalaciones", "");
            JSONArray jsonArrayInstalaciones = new JSONArray(representacionItem_Instalaciones);
            // Recorremos la estructura de datos.
            for (int i = 0; i < jsonArrayInstalaciones.length(); i++) {
                JSONObject jsonObj = jsonArrayInstalaciones.getJSONObject(i);
                jsonObj.getInt("id");
                String titulo1 = jsonObj.getString("titulo1");
                String titulo2 = jsonObj.getString("titulo2");
                String urlList = jsonObj.getString("urlList");
                String descripcion1 = jsonObj.getString("descripcion1");
                String urlFicha = jsonObj.getString("urlFicha");
                String uriVideo = jsonObj.getString("uriVideo");
                // 0: Imagen. 1: Video.
                int typeMedia = jsonObj.getInt("typeMedia");
                // Guardamos los items.
                rows.add(new InfoListadoGenerico(titulo1, titulo2, urlList, descripcion1, urlFicha, uriVideo, typeMedia));
            }

            // A través del adapter personalizado rellenamos la listView con los contenidos de la lista Json.
            ListadoGenericoAdapter adapter = new ListadoGenericoAdapter(this, rows);
            // Asignamos el adapter a la listView para que lo pinte.
            list_Instalaciones.setAdapter(adapter);
            listaItemsInstalaciones = new ArrayList();
            // Listener en click de las filas.
            list_Instalaciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Obtenemos la fila correspondiente.
                    InfoListadoGenerico infoList = (InfoListadoGenerico) list_Instalaciones.getAdapter().getItem(position);
                    // Insertamos el objeto en el contenedor.
                    listaItemsInstalaciones.add(infoList);
                    // Empezamos el intent de FichaInstalaciones y pasamos los parámetros necesarios.
                    Intent intent = new Intent(ListadoInstalaciones.this, FichaInstalaciones.class);
                    // Pasamos por parámetros el contenedor con todos los objetos InfoListadoGenerico.
                    intent.putParcelableArrayListExtra("ListaItemsInstalaciones", listaItemsInstalaciones);
                    startActivity(intent);
                    // Applies the slide animations to this transition; it has to follow
                    // startActivity.
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    // Vaciamos el contenedor.
                    listaItemsInstalaciones.clear();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so it runs whether or not the JSON parsed.
        ClassApplication.getInstance().logAnalyticsEvent("conocenos_instalacion",null);
    }
    /**
     * Same setup as in FichaInstalaciones: custom title TextView with the app font and pixel size,
     * built-in title blanked, toolbar set as action bar with the back icon.
     */
    private void setToolbar(String title) {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(title.toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }
    /**
     * The up arrow closes the activity; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                handled = true;
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
