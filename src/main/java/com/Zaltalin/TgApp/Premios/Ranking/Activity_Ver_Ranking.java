package com.Zaltalin.TgApp.Premios.Ranking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.Zaltalin.TgApp.Adapter.Adapter_Listado_Usuarios_Ranking;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The standings of one Ranking1 ("RankingSelect", a list holding it), asked of the web service.
 */
public class Activity_Ver_Ranking extends TgBaseActivity implements VolleyRequest.IRequestCallback {
    private static final String TAG_CLASIFICACION = "Ranking0";
    private ProgressBar pb_sync;
    private ListView list_clasificacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_clasificacion);
        Model_ArrayRanking_WS item = (Model_ArrayRanking_WS) getIntent().getParcelableArrayListExtra("RankingSelect").get(0);
        setTitle(item.getTitulo());
        pb_sync = (ProgressBar) findViewById(R.id.pb_sync);
        list_clasificacion = (ListView) findViewById(R.id.list_clasificacion);
        list_clasificacion.setEmptyView(findViewById(R.id.txt_sin_clasificacion));
        findViewById(R.id.txt_sin_clasificacion).setVisibility(View.GONE);

        SharedPreferences prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        try {
            JSONObject params = new JSONObject();
            params.put("accessToken", prefes.getString("accessToken", "valor_por_defecto"));
            params.put("idCentro", String.valueOf(prefes.getInt("idCentro", 0)));
            params.put("idRanking", item.getIdRanking());
            new VolleyRequest(this).postAsync(getString(R.string.url_base_servicios) + getString(R.string.url_clasificacion_ranking),
                    params, new EmptyHeaders(), false, TAG_CLASIFICACION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        pb_sync.setVisibility(View.GONE);
        try {
            JSONObject d = new JSONObject(response.getString("d"));
            if (!"0".equals(d.getString("Result"))) {
                Toast.makeText(this, R.string.msg_exception7_login, Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray clasificacion = d.getJSONArray("clasificacion");
            ArrayList<Model_ArrayListadoRanking_WS> filas = new ArrayList<>();
            for (int i = 0; i < clasificacion.length(); i++) {
                filas.add(new Model_ArrayListadoRanking_WS(clasificacion.getJSONObject(i)));
            }
            list_clasificacion.setAdapter(new Adapter_Listado_Usuarios_Ranking(this, filas));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestError(@Nullable VolleyError error, String tag) {
        pb_sync.setVisibility(View.GONE);
        Toast.makeText(this, R.string.msg_exception1_login, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        ClassApplication.getInstance().cancelPendingRequests(TAG_CLASIFICACION);
        super.onDestroy();
    }
}
