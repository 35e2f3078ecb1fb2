/*
 * Shows reservation availability for one day of the week, taken as element diaSelect (0) of the
 * week arrays held in static fields of Tab_Fragment_Horario_Reservas. On each resume it reads that
 * day, builds the availability URL, clears the availability cache and loads. The arrow buttons
 * replace the shared current week with the previous or next one and reload. A load goes through
 * llamadaCargarDatos, which uses a Volley cache entry if one exists or else posts the date.
 * procesarDatosPeticion then either fills the list through
 * Tab_Fragment_Horario_Reservas.cargarDatosDia or shows the empty-state panel. Tapping a row opens
 * the seat-map or no-seat-map reservation screen.
 */
package com.Zaltalin.TgApp.Reservas;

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
 * Implementing Horario_Reservas_Filtrable lets the parent tab ask this fragment to reload its
 * current date through onFilterChanged.
 */
public class Horario_Reservas_Lunes extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable
{

    private Context context;
    private ProgressBar pg_Reservas;
    private ImageView btn_atras_fecha;
    private ImageView btn_avanzar_fecha;
    private ListView listado_Reservas;
    private TextView txt_IntervaloFecha;
    private ImageView img_sin_datos;
    private TextView txt_msg_sin_datos_titulo;
    private TextView txt_msg_sin_datos_subtitulo;
    /**
     * items is handed to cargarDatosDia to be filled for the adapter; listEnviarObj carries only
     * the tapped block to the next activity. Both are created in onCreateView, so they are null
     * before the view exists.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items, listEnviarObj;
    /**
     * Index into the static week arrays; it stays 0 in this class, so every date read here is the
     * first element of the week.
     */
    private int diaSelect = 0;
    private String valFecha;
    /**
     * The shown date is kept as separate strings, sent as the request's dia/mes/ano and passed on
     * when a row is tapped. The arrow handlers and onResume both overwrite them.
     */
    private String valYear;
    private String valMonth;
    private String valDay;
    private JSONArray jsArrayZones;
    private SharedPreferences prefes;
    private String accessToken;
    private int idCentro;
    /**
     * Empty until onResume builds it from string resources; listener() is installed after that, so
     * the arrow handlers see the built URL.
     */
    private String urlReservas = "";
    /**
     * Volley tag under which this fragment's requests are queued.
     */
    private String tareaReservasLunes = "tareaReservasLunes";
    /**
     * Raw "Result" and "count" values from the last processed response, kept as strings.
     */
    private String result, count;

    private String selectorFecha;
    /**
     * Text for the date label, rebuilt by each arrow handler.
     */
    private String fechaSelector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
        // The application context is used only for Funciones.setFont; dialogs and drawables later
        // use getActivity() instead.
        context = this.getActivity().getApplicationContext();
        initWidgetPrincipales(view);

        //Inicializando el List<Model_Bloque_Reservas_Diarias>
        items = new ArrayList<>();
        // Both lists exist before onResume starts the first load, which writes into items.
        listEnviarObj = new ArrayList<>();
        return view;
    }

    private void initWidgetPrincipales(View view) {
        try {
            pg_Reservas = (ProgressBar) view.findViewById(R.id.pg_Reservas);
            btn_atras_fecha = (ImageView) view.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView) view.findViewById(R.id.btn_avanzar_fecha);
            listado_Reservas = (ListView) view.findViewById(R.id.listado_Reservas);
            txt_IntervaloFecha = (TextView) view.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);

            //Inicialización de datos
            img_sin_datos = (ImageView) view.findViewById(R.id.img_sin_datos);
            // Empty-state views start hidden; mostrarPanelSinDatos switches them later.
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
     * Called from every onResume; setOnClickListener replaces the previous listener, so handlers
     * do not pile up.
     */
    private void listener() {
        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The previous week is stored and also made the current week, so a later
                    // onResume reads the same week instead of resetting the date.
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;

                    // The label is day/month/year; if the helpers gave "07", "03" and "2022", it
                    // would read "07/03/2022".
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/"
                            + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/"
                            + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    //Al carga un intervalo de fecha se limpia las fechas cargadas
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    // The newly chosen date becomes the request parameters for this reload.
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
                    // Mirrors the back button, using the next-week array.
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();

                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/"
                            + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/"
                            + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);

                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);

                    //Al carga un intervalo de fecha se limpia las fechas cargadas
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    // Reloads with the date just taken from the next week.
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void cargarIntervaloFecha(String datos) {
        try {
            txt_IntervaloFecha.setText(datos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login data is re-read from preferences on each call; a missing token becomes "" and a
     * missing center becomes 0, and both are still sent as headers.
     */
    private void llamadaCargarDatos(String valUrl, String valDay, String valMonth, String valYear) {
        try {
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("mes", valMonth);
            params.put("dia", valDay);
            params.put("ano", valYear);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // The cache is keyed by URL only, and the date travels in the POST body. A cached
            // entry for this URL is therefore reused whatever date is asked for, and it is
            // processed at once with no spinner.
            Cache.Entry entry = cache.get(valUrl);

            if (entry != null) {
                try {
                    // Cached bytes are decoded as UTF-8 and parsed as the same JSON the network
                    // would return; a parse failure is only logged and leaves the list as it was.
                    String data = new String(entry.data, "UTF-8");
                    JSONObject response = new JSONObject(data);
                    procesarDatosPeticion(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The spinner is shown only on the network path and is hidden again in both the
                // success and error callbacks.
                pg_Reservas.setVisibility(View.VISIBLE);
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, valUrl, params,
                        new Response.Listener<JSONObject>() {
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
                            // On error the spinner is hidden, the list is emptied so rows from an
                            // earlier date are not left on screen, and a toast is shown.
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            listado_Reservas.setAdapter(null);
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("X-accesstoken", accessToken);
                        headers.put("X-idcenter", String.valueOf(idCentro));
                        return headers;
                    }
                };

                //Tiempo de timeout
                int socketTimeout = 60000;// 60 segundos
                // Starts from a 60000 ms timeout with Volley's default retry count and backoff
                // multiplier, so later attempts wait longer.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);
                // The queue sends the request off the main thread; both callbacks run back on the
                // main thread, where the views are touched.
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"Result": ..., "d": ...}, where "d" holds "count" and "zones". getString coerces
     * values to text, so re-parsing "d" works whether it arrives as an embedded JSON string or as
     * an object.
     */
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            result = valJson.getString("Result");//"Result":0
            String d = valJson.getString("d");//"d":
            JSONObject jsonD = new JSONObject(d);//{}
            count = jsonD.getString("count");//"count":1
            // The list is shown only when Result is "0" and count is non-zero. Result "0" with
            // count "0", or any other Result, shows the empty panel. A non-numeric count throws,
            // and the catch below clears the adapter without showing the panel.
            if (result.equals("0") && Integer.parseInt(count) != 0) {
                mostrarPanelSinDatos(false);
                jsArrayZones = jsonD.getJSONArray("zones");
                cargarDatos(jsArrayZones);
                // The row-click listener is set after each successful fill, replacing the earlier
                // one.
                listenerListView();
            } else {
                mostrarPanelSinDatos(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // A malformed response also empties the list, so rows from a previous date are not
                // left showing.
                listado_Reservas.setAdapter(null);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * true hides the list and shows the empty-state image and messages; false reverses that. The
     * list and panel are never both visible after a call.
     */
    private void mostrarPanelSinDatos(boolean estado) {
        if (estado) {
            listado_Reservas.setVisibility(View.INVISIBLE);
            //Inicialización de datos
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

    private void cargarDatos(JSONArray listDatos) {
        // Building the rows and setting the adapter happen in the shared static helper, which
        // receives this fragment's date, list, view and activity.
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
    }

    private void listenerListView() {
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Cleared first so the next screen gets exactly one block, the tapped row.
                    listEnviarObj.clear();
                    // The item comes from the adapter set by cargarDatosDia, so it matches the row
                    // as shown.
                    Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);
                    //SI es TRUE es la vista con mapa de asientos y si es FALSE la vista sin mapa de asientos
                    if (item.getTieneAsientos().equals("true")) {
                        ReservationsWithPostsActivity.start(getActivity(), valDay, valMonth, valYear, listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    } else {
                        ReservationsWithoutPostsActivity.start(getActivity(), valDay, valMonth, valYear, listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats the current date as dd/MM/yyyy, e.g. the seventh of March 2022 becomes "07/03/2022".
     */
    private String obtenerFechaActual() {

        String valDay = "";
        //Obteniendo fecha actual
        Date date = new Date();

        //Formateando la fecha
        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy");

        valDay = formateador.format(date);

        return valDay;
    }

    /**
     * Runs on every resume, including a return from a reservation screen, so availability is
     * cleared and reloaded each time. The date is set first, then the URL, then the load, and only
     * then the arrow listeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            //Asignando la fecha seleccionada
            valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            txt_IntervaloFecha.setText(valDay + "/" + valMonth + "/" + valYear);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The base reservations URL and the availability path come from resources and are
            // joined with no separator added.
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) +
                    getResources().getString(R.string.url_disponibilidad);
            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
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

    @Override
    public void onFilterChanged() {
        // Reloads the date already shown. It goes through the same cache check as any other load,
        // so a cached entry for the URL answers it without a request.
        llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
    }


}
