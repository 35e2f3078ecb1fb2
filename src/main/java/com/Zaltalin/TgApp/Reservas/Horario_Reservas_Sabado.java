/*
 * Loads and shows the reservation blocks that the server reports as available for one fixed day of
 * the week. The day comes from the shared week arrays of Tab_Fragment_Horario_Reservas at index
 * diaSelect. onResume builds the URL and fetches data, and the back and forward arrows switch
 * those shared arrays to another week before fetching again. Every fetch goes through
 * llamadaCargarDatos, which either reads a Volley cache entry or posts a request. Both paths then
 * go to procesarDatosPeticion, which toggles between the list and the empty-data panel. Tapping a
 * row opens one of two reservation screens, chosen by whether the block has seats.
 */
package com.Zaltalin.TgApp.Reservas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Reservations.Activity.ReservationsWithPostsActivity;
import com.Zaltalin.TgApp.V2.Reservations.Activity.ReservationsWithoutPostsActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The parent tab fragment calls onFilterChanged through Horario_Reservas_Filtrable so this page
 * reloads with its current date fields.
 */
public class Horario_Reservas_Sabado extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable {
    private ImageView btn_atras_fecha, btn_avanzar_fecha, img_sin_datos;
    private TextView txt_IntervaloFecha, txt_msg_sin_datos_titulo, txt_msg_sin_datos_subtitulo;
    /**
     * diaSelect is the index read from the diasSemanaActual, diasSemanaPrev and diasSemanaNext
     * arrays, so this fragment always shows their sixth entry (index 5).
     */
    private int idCentro, diaSelect = 5;
    private ListView listado_Reservas;
    private SharedPreferences prefes;
    /**
     * valDay, valMonth and valYear hold the date that is being shown. They are set in onResume and
     * by the arrow listeners, then read by the request, by cargarDatos and by the row click
     * handler.
     */
    private String fechaSelector, valDay, valMonth, valYear, count, selectorFecha, result, accessToken, valFecha;
    private Context context;
    /**
     * items is the list that the shared loader fills for the adapter. listEnviarObj holds only the
     * tapped block and is passed to the next screen.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items, listEnviarObj;
    private JSONArray jsArrayZones;
    private ProgressBar pg_Reservas;
    /**
     * urlReservas stays empty until onResume sets it, so any call to onFilterChanged before that
     * would use an empty URL. The tag is used when the request is queued.
     */
    private String urlReservas = "", tareaReservasLunes = "tareaReservasLunes";

    public Horario_Reservas_Sabado() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
        // The application context is stored here and used for fonts in initWidgetPrincipales,
        // which runs next and needs it to be set first.
        context = getActivity().getApplicationContext();
        initWidgetPrincipales(rootView);
        // The lists are created after the widgets are set up but before onResume starts the first
        // load, which fills items.
        items = new ArrayList<>();
        listEnviarObj = new ArrayList<>();
        return rootView;
    }

    /**
     * Todas las variables global que se inicializan.
     *
     * @param view
     */
    private void initWidgetPrincipales(View view) {
        try {
            pg_Reservas = (ProgressBar) view.findViewById(R.id.pg_Reservas);
            btn_atras_fecha = (ImageView) view.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView) view.findViewById(R.id.btn_avanzar_fecha);
            listado_Reservas = (ListView) view.findViewById(R.id.listado_Reservas);

            txt_IntervaloFecha = (TextView) view.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);


            img_sin_datos = (ImageView) view.findViewById(R.id.img_sin_datos);
            img_sin_datos.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_titulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_titulo);
            Funciones.setFont(context, txt_msg_sin_datos_titulo);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_subtitulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_subtitulo);
            Funciones.setFont(context, txt_msg_sin_datos_subtitulo);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Todos los listener de la clase
     **/
    private void listener() {
        // Both arrows take the week from Funciones and make it the shared diasSemanaActual.
        // Because that field is static on Tab_Fragment_Horario_Reservas, the other day fragments
        // also see the new week when they resume.
        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect])+"/"+
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect])+"/"+
                            Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    // The cache-clearing call runs before every arrow-driven load, in the same way
                    // as in onResume.
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect])+"/"+
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect])+"/"+
                            Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Errors from setText are caught and logged, so a missing label does not stop the caller from
     * loading data.
     */
    private void cargarIntervaloFecha(String datos) {
        try {
            txt_IntervaloFecha.setText(datos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configurando la cache para mantener los datos
     *
     * @param valUrl
     */
    private void llamadaCargarDatos(String valUrl, String valDay, String valMonth, String valYear) {
        // Chooses between two sources. A Volley cache entry stored under the URL is parsed at once
        // with no progress bar. Otherwise a POST is sent with the date in the body and the token
        // and centre in headers.
        try {
            // Obtenemos los datos de las preferencias
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);

            // nombrando los parametros y valores para pasar en el cuerpo de la peticion
            JSONObject params = new JSONObject();
            // The body carries the date as the three strings mes, dia and ano, exactly as
            // Funciones returned them.
            params.put("mes", valMonth);
            params.put("dia", valDay);
            params.put("ano", valYear);

            // Obtenemos la Cache.
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();

            // The cache lookup is keyed by the URL alone, so the date in params does not select
            // the entry. Whatever the cache holds for this URL is processed for any date.
            Cache.Entry entry = cache.get(valUrl);
            if (entry != null) {
                try {
                    // The cached bytes are decoded as UTF-8 and parsed as one JSON object. A parse
                    // failure is only logged, and the screen keeps its previous state.
                    String data = new String(entry.data, "UTF-8");
                    // Manejo los datos guardados en Cache
                    JSONObject response = new JSONObject(data);
                    procesarDatosPeticion(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Creando Peticion
                pg_Reservas.setVisibility(View.VISIBLE);
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                        valUrl, params, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            procesarDatosPeticion(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            // The list is emptied, so rows from an earlier date are not left on
                            // screen.
                            listado_Reservas.setAdapter(null);
                            // On a network or server error, the user sees a short toast with the
                            // generic error string.
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        // The server reads the login token from X-accesstoken and the centre id
                        // from X-idcenter. The int is sent as its decimal string, for example
                        // centre 0 becomes "0".
                        headers.put("X-accesstoken", accessToken);
                        headers.put("X-idcenter", String.valueOf(idCentro));
                        return headers;
                    }
                };
                // The value is 60000 ms, so each attempt may wait up to 60 seconds. Volley's
                // default retry count and backoff multiplier are applied on top of that.
                int socketTimeout = 60000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);
                // Adding request to request queue
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects a top-level "Result" string and a "d" field whose value is itself a JSON text. The
     * code parses that text a second time to read "count" and "zones".
     */
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            result = valJson.getString("Result");
            String d = valJson.getString("d");
            JSONObject jsonD = new JSONObject(d);
            count = jsonD.getString("count");

            // The list is shown only when Result is "0" and count is not zero. For example, Result
            // "0" with count "3" loads the zones, while Result "0" with count "0", or any other
            // Result, shows the empty panel. A count that is not numeric throws and lands in the
            // catch below.
            if (result.equals("0") && Integer.parseInt(count) != 0) {
                mostrarPanelSinDatos(false);

                jsArrayZones = jsonD.getJSONArray("zones");
                cargarDatos(jsArrayZones);
                listenerListView();
            } else {
                mostrarPanelSinDatos(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // After any parse failure, the adapter is removed so rows from an earlier load do
                // not stay on screen.
                listado_Reservas.setAdapter(null);
            } catch (Exception aE) {
                aE.printStackTrace();
            }
        }
    }

    /**
     * true hides the list and shows the flag image with its two messages. false does the reverse,
     * so exactly one of the two views is visible after each successful parse.
     */
    private void mostrarPanelSinDatos(boolean estado) {
        if (estado == true) {
            listado_Reservas.setVisibility(View.INVISIBLE);
            img_sin_datos.setVisibility(View.VISIBLE);
            img_sin_datos.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_ic_bandera_msg_sin_datos));
            txt_msg_sin_datos_titulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_titulo.setText(getResources().getString(R.string.msg_actividad_reserva_no_existen_disponibles));
            txt_msg_sin_datos_subtitulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_subtitulo.setText(getResources().getString(R.string.msg_actividad_reserva_consulte_centro));
        } else {
            listado_Reservas.setVisibility(View.VISIBLE);
            img_sin_datos.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The rows are built by the shared static loader in Tab_Fragment_Horario_Reservas, which is
     * given this page's date, items list, ListView and activity.
     */
    private void cargarDatos(JSONArray listDatos) {
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items,
                listado_Reservas, getActivity());
    }

    private void listenerListView() {
        // The click listener is set again after every successful load. The item is read back from
        // whatever adapter is current at the moment of the click.
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                try {
                    // The list is cleared first so it always carries exactly one block: the row
                    // that was tapped.
                    listEnviarObj.clear();
                    Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);
                    // getTieneAsientos is compared as the string "true". Blocks with seats open
                    // ReservationsWithPostsActivity, and any other value opens
                    // ReservationsWithoutPostsActivity. Both receive the same date and block and
                    // use the same slide animation.
                    if (item.getTieneAsientos().equals("true")) {
                        ReservationsWithPostsActivity.start(getActivity(), valDay, valMonth,
                                valYear, listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    } else {
                        ReservationsWithoutPostsActivity.start(getActivity(), valDay, valMonth,
                                valYear, listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats the current device date as day/month/four-digit year with a fixed pattern.
     */
    @SuppressLint("SimpleDateFormat")
    private String obtenerFechaActual() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String string = format.format(date);
        return string;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reads this day from diasSemanaActual, so returning to the fragment shows whichever
            // week the arrows selected last, even if another day tab changed it. The label is
            // joined as day/month/year.
            valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            txt_IntervaloFecha.setText(valDay + "/" + valMonth + "/" + valYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The endpoint is the base reservations URL followed by the availability path, both
            // taken from string resources.
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) +
                    getResources().getString(R.string.url_disponibilidad);
            // Each resume clears the cache and then loads. onFilterChanged skips the clearing
            // step, so it can be answered from a cached entry.
            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
            // The arrow listeners are attached after the URL is known, because they pass
            // urlReservas to llamadaCargarDatos. Calling setOnClickListener again on each resume
            // replaces the earlier listeners.
            listener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads the date that is already shown. It does not touch the week arrays or clear the cache
     * first.
     */
    @Override
    public void onFilterChanged() {
        llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
    }
}
