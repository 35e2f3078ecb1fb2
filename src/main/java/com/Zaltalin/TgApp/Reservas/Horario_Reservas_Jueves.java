/*
 * Shows the reservation blocks available on one day of a week, chosen by index diaSelect from the
 * week arrays held as static fields of Tab_Fragment_Horario_Reservas, and lets the user page that
 * week back or forward. onCreateView only binds widgets. onResume works out the day, month and
 * year, builds the availability URL, clears the availability cache, posts the request and then
 * attaches the paging listeners. Each response, whether from the Volley cache or the network, goes
 * through procesarDatosPeticion, which either fills the list through the shared cargarDatosDia
 * helper or shows the no-data panel. Tapping a row opens one of two reservation activities, chosen
 * by the block's getTieneAsientos value.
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
 * Implements Horario_Reservas_Filtrable so the parent tab can ask for a reload through
 * onFilterChanged.
 */
public class Horario_Reservas_Jueves extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable {

    private ProgressBar pg_Reservas;
    private ImageView btn_atras_fecha, btn_avanzar_fecha;
    private TextView txt_IntervaloFecha;
    /**
     * Index into the shared week arrays diasSemanaActual, diasSemanaPrev and diasSemanaNext.
     * Nothing here changes it, so every date this fragment shows and sends comes from slot 3.
     */
    private int diaSelect = 3;
    private String fechaSelector;

    /**
     * items is handed to cargarDatosDia to hold the rows. listEnviarObj is reused on every tap and
     * holds just the tapped block when an activity is started.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items, listEnviarObj;
    private ListView listado_Reservas;

    /**
     * Result and count of the last parsed response, kept as the strings read from the JSON.
     */
    private String result;
    private String count;
    private JSONArray jsArrayZones;
    private Context context;

    private ImageView img_sin_datos;
    private TextView txt_msg_sin_datos_titulo, txt_msg_sin_datos_subtitulo;

    /**
     * Empty until onResume builds it from two string resources; the date buttons and
     * onFilterChanged use whatever value it holds at the time.
     */
    private String urlReservas = "";
    /**
     * Tag under which each request is added to the shared Volley queue.
     */
    private String tareaReservasLunes = "tareaReservasLunes";
    private SharedPreferences prefes;

    /**
     * Day, month and year of the shown date, set in onResume or by the date buttons. They are
     * reused as request parameters and when starting the reservation activities.
     */
    private String valDay;
    private String valMonth;
    private String valYear;

    /**
     * Read again from SharedPreferences before each load, so values stored after this fragment was
     * created are used on the next request.
     */
    private String accessToken;
    private int idCentro;

    private String selectorFecha;
    private String valFecha;

    public Horario_Reservas_Jueves() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
        // Application context, used only for the font calls in initWidgetPrincipales.
        context = getActivity().getApplicationContext();
        // Binding has to happen here because onResume, the listeners and the response handling all
        // assume these view fields are set.
        initWidgetPrincipales(rootView);

        items = new ArrayList<Model_Bloque_Reservas_Diarias>();
        listEnviarObj = new ArrayList<>();

        return rootView;
    }

    private void initWidgetPrincipales(View view) {
        try {

            pg_Reservas = (ProgressBar) view.findViewById(R.id.pg_Reservas);
            btn_atras_fecha = (ImageView) view.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView) view.findViewById(R.id.btn_avanzar_fecha);
            listado_Reservas = (ListView) view.findViewById(R.id.listado_Reservas);
            txt_IntervaloFecha = (TextView) view.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);

            // The no-data image and texts start hidden; mostrarPanelSinDatos shows them once a
            // response turns out empty.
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
     * Called from every onResume. setOnClickListener replaces the previous listener, so repeated
     * resumes do not stack handlers.
     */
    private void listener() {

        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Pointing diasSemanaActual at the new week makes it the shared current week,
                    // so a later onResume reads this same date back from slot diaSelect.
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;

                    // The label is built as day/month/year from slot diaSelect, the same three
                    // pieces sent as request parameters below.
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/"
                            + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/"
                            + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    cargarIntervaloFecha(fechaSelector);

                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    // The cache lookup in llamadaCargarDatos is keyed on the URL alone, which does
                    // not change with the date, so the availability cache is cleared before each
                    // load.
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas,valDay, valMonth, valYear);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same steps as the back button, using the following week instead.
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/"
                            + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/"
                            + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);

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

    private void cargarIntervaloFecha(String datos) {
        try {
            txt_IntervaloFecha.setText(datos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads availability for one date. A cached entry under valUrl is parsed at once with no
     * progress bar; otherwise a POST is queued and its response is parsed when it arrives.
     */
    private void llamadaCargarDatos(String valUrl,String valDay, String valMonth, String valYear) {

        try {
            // Missing values fall back to an empty token and center 0, which are still sent as
            // headers.
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);

            // The date goes in the JSON body, while the credentials are sent as the headers added
            // in getHeaders.
            JSONObject params = new JSONObject();
            params.put("mes", valMonth);
            params.put("dia", valDay);
            params.put("ano", valYear);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // Only the URL is used as the key here, so the date in params has no effect on whether
            // a cached entry is used.
            Cache.Entry entry = cache.get(valUrl);
            if (entry != null) {
                String data = null;
                try {
                    // Cached bytes are decoded as UTF-8 and parsed into the same shape as a live
                    // response. A decode or parse failure is only logged, and no network request
                    // follows.
                    data = new String(entry.data, "UTF-8");
                    JSONObject response = new JSONObject(data);
                    procesarDatosPeticion(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // The spinner is hidden again in both the success listener and the error listener.
                pg_Reservas.setVisibility(View.VISIBLE);

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, valUrl, params,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    pg_Reservas.setVisibility(View.INVISIBLE);
                                    procesarDatosPeticion(response);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            // Any Volley error, including a timeout after the retries, shows this
                            // one generic message. The list is emptied, so rows from an earlier
                            // date are not left on screen.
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

                // 60000 ms is the first timeout. With Volley's default of one retry and a backoff
                // multiplier of 1, the retry waits 60000 + 60000 × 1 = 120000 ms, so the spinner
                // can stay up for about three minutes before the error listener runs.
                int socketTimeout = 60000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);

                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects an object with Result and a d field holding JSON text with count and zones. The list
     * is shown only when Result is "0" and count is non-zero. Result "0" with count "0", or any
     * other Result, shows the no-data panel instead.
     */
    private void procesarDatosPeticion(JSONObject valJson) {

        try {
            result = valJson.getString("Result");
            String d = valJson.getString("d");

            // d is read as a string, so it is parsed a second time to reach count and zones.
            JSONObject jsonD = new JSONObject(d);
            count = jsonD.getString("count");

            if ((result.equals("0") && Integer.parseInt(count) != 0)) {
                mostrarPanelSinDatos(false);
                jsArrayZones = jsonD.getJSONArray("zones");
                cargarDatos(jsArrayZones);
                // The item listener is attached again after each successful load, replacing the
                // previous one.
                listenerListView();
            } else {
                mostrarPanelSinDatos(true);
            }

        } catch (Exception e) {
            // Any failure here, including a count that is not a number, empties the list but
            // leaves the no-data panel as it was.
            e.printStackTrace();
            try{
                listado_Reservas.setAdapter(null);
            }catch (Exception ce){
                ce.printStackTrace();
            }
        }

    }

    /**
     * true shows the no-data image and both messages and hides the list; false does the reverse.
     * INVISIBLE keeps the space of each hidden view in the layout.
     */
    private void mostrarPanelSinDatos(boolean estado) {

        if (estado) {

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

    private void cargarDatos(JSONArray listDatos) {
        // Row building and adapter setup are handed to the shared helper, which gets this
        // fragment's items list and ListView along with the current date.
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
    }

    private void listenerListView() {
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Clearing first means the list passed on holds exactly the tapped block.
                    listEnviarObj.clear();
                    Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);

                    // The flag is compared with the text "true". Any other value, including
                    // different casing, opens ReservationsWithoutPostsActivity. A null flag
                    // throws, and the exception is only logged.
                    if(item.getTieneAsientos().equals("true")){
                        ReservationsWithPostsActivity.start(getActivity(), valDay, valMonth, valYear,listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    }else{
                        ReservationsWithoutPostsActivity.start(getActivity(), valDay, valMonth, valYear,listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in,R.anim.left_out);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats the device's current date with the pattern dd/MM/yyyy in the default locale and time
     * zone.
     */
    private String obtenerFechaActual() {
        Date date = new Date();

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The inner try lets a failed date read, such as an unset week array, keep the
            // previous day, month and year and still go on to build the URL and load.
            try {
                valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
                valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
                valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
                txt_IntervaloFecha.setText(valDay + "/" + valMonth + "/" + valYear);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The URL is rebuilt from resources on every resume and stays the same until the next
            // one.
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) + getResources().getString(R.string.url_disponibilidad);

            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas,valDay, valMonth, valYear);
            // Listeners are attached only after the first load is queued, so the date buttons do
            // nothing until the fragment has been resumed.
            listener();

        } catch(Exception ex){
            ex.printStackTrace();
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
     * Reloads the current date with the stored URL. Unlike onResume and the date buttons, it does
     * not clear the availability cache first, so a cached entry for the URL is parsed instead of
     * sending a new request, if such an entry exists.
     */
    @Override
    public void onFilterChanged() {
        llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
    }

}
