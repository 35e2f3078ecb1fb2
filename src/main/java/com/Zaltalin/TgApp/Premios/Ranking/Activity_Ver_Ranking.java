/*
 * Titles the screen with the chosen ranking and asks Activity_Ver_Clasificacion to fetch its
 * standings, sending the ranking id under the parameter idRanking; the JSON array handed to
 * crearAdapter becomes the list rows.
 */
package com.Zaltalin.TgApp.Premios.Ranking;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Usuarios_Ranking;
import com.Zaltalin.TgApp.Premios.Activity_Ver_Clasificacion;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The standings of one Ranking1 ("RankingSelect", a list holding it), asked of the web service.
 */
public class Activity_Ver_Ranking extends Activity_Ver_Clasificacion {
    /**
     * Passed once to the base class through the constructor below.
     */
    private static final String TAG_CLASIFICACION = "Ranking0";

    public Activity_Ver_Ranking() {
        super(TAG_CLASIFICACION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Model_ArrayRanking_WS item = (Model_ArrayRanking_WS) getIntent().getParcelableArrayListExtra("RankingSelect").get(0);
        setTitle(item.getTitulo());
        pedirClasificacion(R.string.url_clasificacion_ranking, "idRanking", item.getIdRanking());
    }

    @Override
    protected ListAdapter crearAdapter(JSONArray clasificacion) throws JSONException {
        ArrayList<Model_ArrayListadoRanking_WS> filas = new ArrayList<>();
        for (int i = 0; i < clasificacion.length(); i++) {
            filas.add(new Model_ArrayListadoRanking_WS(clasificacion.getJSONObject(i)));
        }
        return new Adapter_Listado_Usuarios_Ranking(this, filas);
    }
}
