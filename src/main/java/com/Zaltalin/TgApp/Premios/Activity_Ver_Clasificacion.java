/*
 * Base screen for a standings list. The subclass passes its request tag to the constructor, calls
 * pedirClasificacion from its own onCreate after super.onCreate has set the layout, and builds the
 * rows in crearAdapter. The answer returns through the VolleyRequest callbacks on this activity:
 * onRequestSuccess unwraps it and passes the array to crearAdapter, while onRequestError only
 * reports the failure. Both callbacks hide the progress bar, and onDestroy cancels what is still
 * pending under the same tag.
 */
package com.Zaltalin.TgApp.Premios;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The standings of one ranking or contest, asked of the web service under the subclass's request
 * tag; the subclass names the item and builds the rows' adapter.
 */
public abstract class Activity_Ver_Clasificacion extends TgBaseActivity implements VolleyRequest.IRequestCallback {
    /**
     * Sent with the request and used again in onDestroy to cancel it, so each subclass passes one
     * fixed value.
     */
    private final String tagClasificacion;
    private ProgressBar pb_sync;
    private ListView list_clasificacion;

    protected Activity_Ver_Clasificacion(String tagClasificacion) {
        this.tagClasificacion = tagClasificacion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premios_clasificacion);
        pb_sync = (ProgressBar) findViewById(R.id.pb_sync);
        list_clasificacion = (ListView) findViewById(R.id.list_clasificacion);
        // setEmptyView shows the empty text at once because no adapter is set yet; hiding it next
        // keeps it off screen until setAdapter runs and the list decides again.
        list_clasificacion.setEmptyView(findViewById(R.id.txt_sin_clasificacion));
        findViewById(R.id.txt_sin_clasificacion).setVisibility(View.GONE);
    }

    /** Asks the standings at url (a string resource) of the item whose id goes under idKey. */
    protected void pedirClasificacion(int url, String idKey, String id) {
        // Without a stored login the token becomes "valor_por_defecto" and idCentro 0, sent as the
        // string "0".
        SharedPreferences prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        try {
            JSONObject params = new JSONObject();
            params.put("accessToken", prefes.getString("accessToken", "valor_por_defecto"));
            params.put("idCentro", String.valueOf(prefes.getInt("idCentro", 0)));
            params.put(idKey, id);
            new VolleyRequest(this).postAsync(getString(R.string.url_base_servicios) + getString(url),
                    params, new EmptyHeaders(), false, tagClasificacion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The rows of the answer's "clasificacion" array. */
    protected abstract ListAdapter crearAdapter(JSONArray clasificacion) throws JSONException;

    @Override
    public void onRequestSuccess(JSONObject response, String tag) {
        pb_sync.setVisibility(View.GONE);
        try {
            // The payload under "d" is itself a JSON string, so it is parsed a second time.
            JSONObject d = new JSONObject(response.getString("d"));
            // Any Result other than "0" shows an error toast and leaves the list unchanged.
            if (!"0".equals(d.getString("Result"))) {
                Toast.makeText(this, R.string.msg_exception7_login, Toast.LENGTH_SHORT).show();
                return;
            }
            // A JSONException from crearAdapter lands in the catch below, which only prints it.
            list_clasificacion.setAdapter(crearAdapter(d.getJSONArray("clasificacion")));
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
        ClassApplication.getInstance().cancelPendingRequests(tagClasificacion);
        super.onDestroy();
    }
}
