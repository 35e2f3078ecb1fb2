/*
 * Loads body-composition analysis results for the current login and shows them as a two-page
 * swipeable view with a dot indicator. onCreate reads the test title, sets up the toolbar, then
 * tareaGetAnalisisCorporal either parses a Volley cache entry for the endpoint or POSTs the stored
 * token and centre id. Responses go through procesarDatosPeticion, which unwraps a nested JSON
 * envelope, and procesarArrayAnalisis, which builds the analysis list, saves it as JSON in
 * SharedPreferences and only then builds the title and pager. The static tituloTest and numTest
 * are shared across instances and filled from the launching Intent.
 */
package com.Zaltalin.TgApp.Salud.TestAnalisis;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Salud.Model_ArrayAnalisis_WS;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

//==============================================================================================
//                          CLASE FichaTestAnalisis
//==============================================================================================
public class FichaTestAnalisis extends TgBaseActivity {
    //==============================================================================================
    //                          CONTROLES
    //==============================================================================================
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created and filled only in initWidgetPrincipales, which runs after data has arrived.
     */
    private TextView txt_titulo_test;

    /**
     * Looked up by id in onCreate before any request, because the request path toggles its
     * visibility.
     */
    private ProgressBar progressBar_CargaDatos;
    //==============================================================================================
    //                          VARIABLES
    //==============================================================================================
    private Context context;
    private Typeface tradegothic;
    /**
     * Holds Model_ArrayAnalisis_WS entries and is cleared on each successful parse.
     */
    private ArrayList listTestAnalisis;

    private SharedPreferences prefes;
    private int idCentro;
    /**
     * tareaGetAnalisisCorporal is also used as the request tag when queuing the POST.
     */
    private String result, accessToken, urlGetAnalisisCorporal = "", tareaGetAnalisisCorporal = "tareaGetAnalisisCorporal";
    /**
     * Static, so the value set by the latest onCreate is visible to every instance.
     */
    public static String tituloTest;
    /**
     * Set in onResume from the "NumTestSeleccionado" extra, defaulting to 0 when absent.
     */
    public static int numTest;

    //==============================================================================================
    //                          METODOS SOBREESCRITOS
    //==============================================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_ficha_test);
        context = getApplicationContext();

        // Must run before any response is parsed, since initWidgetPrincipales applies this
        // typeface to the title.
        tradegothic = Typeface.createFromAsset(context.getAssets(), "fonts/tradegothicltstd_bdcn20.otf");

        progressBar_CargaDatos = (ProgressBar) findViewById(R.id.progressBar_CargaDatos);

        tituloTest = getIntent().getStringExtra("TituloTest");
        listTestAnalisis = new ArrayList();
        // Binding happens before setToolbar, which reads the bound toolbar.
        ButterKnife.bind(FichaTestAnalisis.this, FichaTestAnalisis.this);
        setToolbar();
        // Called once per onCreate; the pager appears only if this path reaches
        // procesarArrayAnalisis.
        tareaGetAnalisisCorporal();
        ClassApplication.getInstance().logAnalyticsEvent("salud_analisis_corporal", null);
    }

    // Setting de la barra de herramientas de la activity.
    private void setToolbar() {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(this.getResources().getString(R.string.txt_cabecera_salud).toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    //==============================================================================================
    //                          METODOS COMPLEMENTARIOS
    //==============================================================================================
    private void initWidgetPrincipales() {
        txt_titulo_test = (TextView) findViewById(R.id.txt_titulo_test);
        // Throws if the Intent had no "TituloTest" extra; the exception propagates to
        // procesarArrayAnalisis's catch, so the pager is not built either.
        txt_titulo_test.setText(tituloTest.toUpperCase());
        // Style 2 is Typeface.ITALIC.
        txt_titulo_test.setTypeface(tradegothic, 2);
        initViewPager();
    }

    private void tareaGetAnalisisCorporal() {
        try {
            urlGetAnalisisCorporal = this.getResources().getString(R.string.url_salud);
            prefes = this.getSharedPreferences("PreferenciaLogin", MODE_PRIVATE);
            // Without a saved login, the request carries "valor_por_defecto" as token and 0 as
            // centre id.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // The cache is keyed by URL alone, so a stored response is reused whatever token or
            // centre id the current preferences hold.
            final Cache.Entry entry = cache.get(urlGetAnalisisCorporal);
            if (entry != null) {
                try {
                    String data = new String(entry.data, "UTF-8");
                    JSONObject json = new JSONObject(data);
                    // The cached path never shows the progress bar and issues no request.
                    procesarDatosPeticion(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject params = new JSONObject();
                try {
                    params.put("accessToken", accessToken);
                    params.put("idCentro", idCentro);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shown only for the network path and hidden again in both the success and error
                // listeners.
                progressBar_CargaDatos.setVisibility(View.VISIBLE);
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, urlGetAnalisisCorporal, params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                            procesarDatosPeticion(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                            // Network failures show the same message as a non-"0" Result.
                            Toast.makeText(FichaTestAnalisis.this, getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                int socketTimeout = 60000;//60 seconds
                // 60000 ms initial timeout, one retry and a backoff multiplier of 1, so the retry
                // also waits 60 seconds.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                jsonObjReq.setRetryPolicy(policy);
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaGetAnalisisCorporal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            // The body is a string field "d" that itself holds JSON with its own "d" string and
            // "Result", so there are two parse steps before the payload.
            String d = valJson.getString("d"), valD;
            JSONObject jsonObjectD = new JSONObject(d);
            valD = jsonObjectD.getString("d");
            result = jsonObjectD.getString("Result");
            // "0" is the only accepted result; anything else only shows a toast and builds no
            // views.
            if (result.equals("0")) {
                JSONObject object = new JSONObject(valD);
                try {
                    // A missing "analisis" array is caught here and leaves the screen without a
                    // pager.
                    JSONArray jsArrayAnalisis = object.getJSONArray("analisis");
                    procesarArrayAnalisis(jsArrayAnalisis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, this.getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void procesarArrayAnalisis(JSONArray jsArrayDatos) {
        try {
            // Clearing prevents duplicates if data is processed again in the same instance.
            listTestAnalisis.clear();
            String jsArrayTest, d, m, y;
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Each element must have "test", "d", "m" and "y" readable as strings, or the loop
                // stops and the catch skips saving and building views.
                jsArrayTest = json.getString("test");
                d = json.getString("d");
                m = json.getString("m");
                y = json.getString("y");
                listTestAnalisis.add(new Model_ArrayAnalisis_WS(d, m, y, jsArrayTest));
            }
            Gson itemsTestAnalisis = new GsonBuilder().setPrettyPrinting().create();
            // The list is serialized with pretty printing into one JSON array string.
            String representacionItemsTestAnalisis = itemsTestAnalisis.toJson(listTestAnalisis);
            SharedPreferences prefsAnalisis = this.getSharedPreferences("ListaTestAnalisis", MODE_PRIVATE);
            SharedPreferences.Editor editorTestAnalisis = prefsAnalisis.edit();
            editorTestAnalisis.putString("TestAnalisis", representacionItemsTestAnalisis);
            // commit writes synchronously, so the saved value exists before the pager is built on
            // the next line.
            editorTestAnalisis.commit();
            initWidgetPrincipales();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two entries, so getCount returns 2 and the pager has exactly pages 0 and 1.
     */
    private static final int[] ICONS = new int[]{
            R.drawable.perm_group_tab_menu_premios,
            R.drawable.perm_group_tab_menu_premios
    };

    private void initViewPager() {
        FragmentPagerAdapter adapter = new Viewpageradapter(getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
    }

    /**
     * Page 0 is the graph tab and page 1 the data tab; ICONS supplies each page's icon for the
     * indicator.
     */
    class Viewpageradapter extends FragmentPagerAdapter implements IconPagerAdapter {
        public Viewpageradapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = (new Fragment_Salud_Analisis_Tab_Grafica());
                    break;
                case 1:
                    Fragment_Salud_Analisis_Tab_Datos tabFragmentSaludAnalisisDatos = new Fragment_Salud_Analisis_Tab_Datos();
                    fragment = tabFragmentSaludAnalisisDatos;
                    break;
            }
            // Returns null for any position other than 0 or 1, which getCount keeps from being
            // requested.
            return fragment;
        }

        @Override
        public int getIconResId(int index) {
            return ICONS[index];
        }

        @Override
        public int getCount() {
            return ICONS.length;
        }
    }

    //==============================================================================================
    //                          METODOS SOBREESCRITOS
    //==============================================================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Read on every resume, so numTest follows the latest Intent held by this activity.
            numTest = this.getIntent().getIntExtra("NumTestSeleccionado", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
