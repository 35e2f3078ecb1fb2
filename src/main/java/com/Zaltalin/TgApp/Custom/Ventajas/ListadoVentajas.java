package com.Zaltalin.TgApp.Custom.Ventajas;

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

public class ListadoVentajas extends TgBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Context context;
    private TextView txt_cabecera_listado_ventajas;
    private ImageView menuViewButton;
    private ListView list_Ventajas;
    private List<InfoListadoGenerico> rows;
    private String representacionItem_Ventajas;
    //Info listado ventajas
    private ArrayList listaItemsVentajas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_listado_ventajas);
        context = getApplicationContext();

        ButterKnife.bind(this, this);

        //Obtenemos textos SharedPreferences
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro", Context.MODE_PRIVATE);
        String txt_Titulo_Ventajas = prefsTextos.getString("TituloVentajas", "");

        //Mostramos el titulo  en el action Bar
        setToolbar(txt_Titulo_Ventajas);

        //Mostramos el titulo en el toolbar superior
        txt_cabecera_listado_ventajas = (TextView) findViewById(R.id.txt_cabecera_listado_ventajas);
        txt_cabecera_listado_ventajas.setText(txt_Titulo_Ventajas);
        Funciones.setFont_Fuente1(context, txt_cabecera_listado_ventajas);

        //Boton de atras
        menuViewButton = (ImageView) findViewById(R.id.menuViewButton);
        menuViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list_Ventajas = (ListView)findViewById(R.id.list_Ventajas);
        rows = new ArrayList<InfoListadoGenerico>();
        try{
            //Cargamos en los lista los datos.
            SharedPreferences prefs = getSharedPreferences("ArrayList_ItemsNoticias_Ventajas", Context.MODE_PRIVATE);
            representacionItem_Ventajas = prefs.getString("listaItemsNoticias_Ventajas", "");

            JSONArray jsonArrayClub = new JSONArray(representacionItem_Ventajas);
            for(int i = 0; i < jsonArrayClub.length(); i++) {
                JSONObject jsonObj = jsonArrayClub.getJSONObject(i);
                jsonObj.getInt("id");
                String titulo1 = jsonObj.getString("titulo1");
                String titulo2 = jsonObj.getString("titulo2");
                String urlList = jsonObj.getString("urlList");
                String descripcion1 = jsonObj.getString("descripcion1");
                String urlFicha = jsonObj.getString("urlFicha");
                String uriVideo = jsonObj.getString("uriVideo");
                int typeMedia = jsonObj.getInt("typeMedia");

                rows.add(new InfoListadoGenerico(titulo1, titulo2, urlList, descripcion1, urlFicha, uriVideo, typeMedia));

            }
            ListadoGenericoAdapter adapter = new ListadoGenericoAdapter(this, rows);
            list_Ventajas.setAdapter(adapter);

            listaItemsVentajas = new ArrayList();

            //Nos traemos toda la información del item
            list_Ventajas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    InfoListadoGenerico infoList = (InfoListadoGenerico)list_Ventajas.getAdapter().getItem(position);

                    //Lo añadimos en el array listaItemsVentajas
                    listaItemsVentajas.add(infoList);

                    //Lanzamos el Intent con FichaVentajas
                    Intent intent = new Intent(ListadoVentajas.this, FichaVentajas.class);
                    intent.putParcelableArrayListExtra("ListaItemsVentajas",listaItemsVentajas);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    //Vaciamos el listado de ventajas
                    listaItemsVentajas.clear();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        ClassApplication.getInstance().logAnalyticsEvent("conocenos_ventajas",null);
    }

    //Seteamos valores de la toolbar
    private void setToolbar(String value) {
        TextView titleToolbar = toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont_Fuente1(this, titleToolbar);
        titleToolbar.setText(value.toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));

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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
