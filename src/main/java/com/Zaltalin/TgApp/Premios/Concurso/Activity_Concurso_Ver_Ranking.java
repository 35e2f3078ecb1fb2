/*
 * Fills the shared standings screen for a contest: onCreate titles it from the first list item and
 * asks for its standings, and crearAdapter turns each returned row into a
 * Model_ArrayRankingConcurso_WS.
 */
package com.Zaltalin.TgApp.Premios.Concurso;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Usuarios_Ranking_Concurso;
import com.Zaltalin.TgApp.Premios.Activity_Ver_Clasificacion;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The standings of one Concurso1 ("ListaItemSelect", a list holding it), asked of the web service.
 */
public class Activity_Concurso_Ver_Ranking extends Activity_Ver_Clasificacion {
    private static final String TAG_CLASIFICACION = "Concurso0";

    public Activity_Concurso_Ver_Ranking() {
        super(TAG_CLASIFICACION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the base onCreate finds the list and progress bar that the callbacks
        // use.
        super.onCreate(savedInstanceState);
        Model_ArrayConcurso_WS item = (Model_ArrayConcurso_WS) getIntent().getParcelableArrayListExtra("ListaItemSelect").get(0);
        setTitle(item.getTitulo());
        pedirClasificacion(R.string.url_clasificacion_concurso, "idConcurso", item.getIdConcurso());
    }

    @Override
    protected ListAdapter crearAdapter(JSONArray clasificacion) throws JSONException {
        ArrayList<Model_ArrayRankingConcurso_WS> filas = new ArrayList<>();
        // Rows keep the order of the array; an empty array gives an empty adapter, so the base
        // screen's empty text shows.
        for (int i = 0; i < clasificacion.length(); i++) {
            filas.add(new Model_ArrayRankingConcurso_WS(clasificacion.getJSONObject(i)));
        }
        return new Adapter_Listado_Usuarios_Ranking_Concurso(this, filas);
    }
}
