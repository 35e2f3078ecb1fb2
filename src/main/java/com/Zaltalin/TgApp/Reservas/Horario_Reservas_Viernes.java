/*
 * Shows the bookable blocks for one day of a week held in the shared array
 * Tab_Fragment_Horario_Reservas.diasSemanaActual, at index diaSelect, and lets the user move that
 * shared week back or forward. onResume takes day, month and year from the shared array, builds
 * the availability URL, loads data and then sets up the date-button listeners. The buttons replace
 * the shared week array and load again. llamadaCargarDatos either replays a cached Volley response
 * for the URL or POSTs the date with token and centre headers. Both paths end in
 * procesarDatosPeticion, which shows the list or an empty-state panel, and tapping a row opens one
 * of two reservation activities.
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
 * Implements the parent tab's filter callback so the parent can ask this page to reload for the
 * date it already holds.
 */
public class Horario_Reservas_Viernes extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable{

    private int idCentro;
    /**
     * Index into the shared week array; 4 picks its fifth entry, and every date read in this class
     * goes through it.
     */
    private int diaSelect = 4;

    private Context context;
    private SharedPreferences prefes;

    private ProgressBar pg_Reservas;
    private ListView listado_Reservas;
    private ImageView btn_atras_fecha, btn_avanzar_fecha;
    private TextView txt_IntervaloFecha;
    private ImageView img_sin_datos;
    private TextView txt_msg_sin_datos_titulo,txt_msg_sin_datos_subtitulo;

    /**
     * Stays empty until onResume builds it from two string resources; the date-button listeners
     * are only installed after that.
     */
    private String urlReservas = "";

    /**
     * Passed to the shared loader in Tab_Fragment_Horario_Reservas, which fills it together with
     * the list view.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items;

    /**
     * Reused on each row tap: it is cleared and then holds exactly the one tapped block handed to
     * the next activity.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> listEnviarObj;

    /**
     * tareaReservasLunes is the tag this fragment's requests are queued under.
     */
    private String selectorFecha,accessToken, tareaReservasLunes = "tareaReservasLunes";

    //respuesta del servicio
    private String result,count;
    private JSONArray jsArrayZones;

    private String fechaSelector;

    /**
     * The selected date split into parts, set in onResume or by a date button and reused by
     * reloads, the request body and row taps.
     */
    private String valDay,valMonth,valYear;
    private String valFecha;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);

        // Holds the application context rather than the activity, used for fonts in
        // initWidgetPrincipales.
        context = this.getActivity().getApplicationContext();

        initWidgetPrincipales(v);

        //inicializar array
        items = new ArrayList<Model_Bloque_Reservas_Diarias>();
        listEnviarObj = new ArrayList<Model_Bloque_Reservas_Diarias>();

        return v;
    }


    /**
     * Any exception is only printed, so a view missing from the layout leaves its field null and
     * the first later use of it fails.
     */
    private void initWidgetPrincipales(View view)
    {
        try {
            pg_Reservas = (ProgressBar)view.findViewById(R.id.pg_Reservas);

            btn_atras_fecha = (ImageView)view.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView)view.findViewById(R.id.btn_avanzar_fecha);

            listado_Reservas = (ListView)view.findViewById(R.id.listado_Reservas);

            txt_IntervaloFecha = (TextView)view.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);

            //mensaje sin datos
            img_sin_datos = (ImageView)view.findViewById(R.id.img_sin_datos);
            // The empty-state widgets stay hidden until mostrarPanelSinDatos(true) reveals them.
            img_sin_datos.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_titulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_titulo);
            Funciones.setFont(context, txt_msg_sin_datos_titulo);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_subtitulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_subtitulo);
            Funciones.setFont(context, txt_msg_sin_datos_subtitulo);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Called from every onResume; setOnClickListener replaces the earlier listener, so repeated
     * calls do not add extra handlers.
     */
    private void listener()
    {
        //al clickar btn btn_atras, mostrar datos de la semana anterior
        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //recuperar array de fechas de la semana anterior
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();

                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" +
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" +
                            Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    //mostrar fecha seleccionada
                    cargarIntervaloFecha(fechaSelector);

                    // These recompute the same parts already joined into fechaSelector; the later
                    // reload and row taps use them.
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    // The cache-clearing step runs before each load started from a date button,
                    // the same order onResume uses.
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    //lllamar a cargar datos en listado
                    llamadaCargarDatos(urlReservas,valDay,valMonth,valYear);

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        });

        //al clickar btn btn_avanzar, mostrar datos de la semana posterior
        btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //recuperar array de fechas de la semana posterior
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();

                    // Same flow as the back button, only with the next-week array.
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" +
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" +
                            Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);

                    //mostrar fecha seleccionada
                    cargarIntervaloFecha(fechaSelector);

                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);

                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    //lllamar a cargar datos en listado
                    llamadaCargarDatos(urlReservas,valDay,valMonth,valYear);

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    //cargar en widget intervalo de fecha
    private void cargarIntervaloFecha(String datos)
    {
        try {
            //intervalo de fecha a mostrar
            txt_IntervaloFecha.setText(datos);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    //Llamada a servicio de carga de datos
    private void llamadaCargarDatos(String valUrl,String valDay, String valMonth, String valYear)
    {
        try {
            // Token and centre id are read again on every load, so a new login is picked up
            // without recreating the fragment; missing values fall back to "" and 0.
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken","");
            idCentro = prefes.getInt("idCentro",0);

            JSONObject params = new JSONObject();
            params.put("mes",valMonth);
            params.put("dia",valDay);
            params.put("ano",valYear);

            // The lookup key is the URL alone, so the date in params has no effect on which cached
            // entry is found.
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(valUrl);
            // A cached hit is decoded as UTF-8 and processed at once without showing the progress
            // bar; only a miss goes to the network.
            if (entry != null) {
                try {
                    String data = new String(entry.data, "UTF-8");

                    JSONObject response = new JSONObject(data);

                    procesarDatosPeticion(response);

                } catch (Exception ex){
                    ex.printStackTrace();
                }

            } else {
                // The progress bar is hidden again in both the success and the error callback.
                pg_Reservas.setVisibility(View.VISIBLE);

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,valUrl, params,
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
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            // A failed request shows a toast and empties the list, so rows from an
                            // earlier date are not left on screen.
                            listado_Reservas.setAdapter(null);
                            Toast.makeText(Horario_Reservas_Viernes.this.getActivity(), Horario_Reservas_Viernes.this.getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }) {

                    // The headers are built when Volley sends the request, from the fields set at
                    // the top of this method; idCentro 0 is sent as "0".
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String,String> headers = new HashMap<String, String>();

                        headers.put ("X-accesstoken", accessToken);
                        headers.put ("X-idcenter", String.valueOf(idCentro));

                        return headers;
                    }
                };

                // Timeout per attempt in milliseconds. With Volley's default of one retry and
                // backoff multiplier 1, the retry waits 120000 ms, so a dead server can hold the
                // spinner for about three minutes.
                int socketTimeout = 60000;//60 seconds
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);

                // Added to the app-wide queue under the tareaReservasLunes tag; the response
                // arrives through the two listeners above.
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    //refrescar componentes y datos
    private void procesarDatosPeticion(JSONObject valJson)
    {
        try{
            // Result is read as a string and compared with "0" below; a missing key throws and
            // goes to the catch, which empties the list.
            result = valJson.getString("Result");

            // "d" holds JSON text inside a string, so it is parsed a second time.
            String d = valJson.getString("d");

            JSONObject jsonD = new JSONObject(d);

            // Example: Result "0" with count "3" shows the list, Result "0" with count "0" or
            // Result "1" shows the empty panel, and a non-numeric count throws
            // NumberFormatException and clears the adapter.
            count = jsonD.getString("count");

            //si hay datos, mostrar lista de datos, si no hay resultado mostrar cartel mensaje
            if(result.equals("0") && Integer.parseInt(count) != 0){
                // The list is made visible before the loader fills it, and the row listener is set
                // only once data is loaded.
                mostrarPanelSinDatos(false);

                jsArrayZones =  jsonD.getJSONArray("zones");

                cargarDatos(jsArrayZones);

                listenerListView();

            }else{
                mostrarPanelSinDatos(true);
            }
        }catch (Exception ex){
            // On any parse failure the adapter is removed, so rows from an earlier date do not
            // stay on screen.
            ex.printStackTrace();

            try {
                listado_Reservas.setAdapter(null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to the shared static loader with this page's date, item list and list view.
     */
    private void cargarDatos(JSONArray listDatos)
    {
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
    }


    /**
     * Reloads the date held in the fields without clearing the cache first, so an existing cache
     * entry is replayed.
     */
    @Override
    public void onFilterChanged() {
        llamadaCargarDatos(urlReservas,valDay,valMonth,valYear);
    }

    //listener listview
    private void listenerListView()
    {
        // Set again after each successful load; the new listener replaces the old one.
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Cleared first so the list handed on never carries blocks from an earlier
                    // tap.
                    listEnviarObj.clear();

                    //recuperar datos seleccionados
                    Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);

                    // The comparison is with the string "true": any other value goes to the
                    // seatless activity, and a null value throws and is only printed.
                    if(item.getTieneAsientos().equals("true")){
                        //llamar a activity con listado de sitios disponibles
                        ReservationsWithPostsActivity.start(Horario_Reservas_Viernes.this.getActivity(),
                                valDay, valMonth, valYear, listEnviarObj);
                        Horario_Reservas_Viernes.this.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);


                    }else {
                        // Both activities get the same date parts and list and use the same
                        // slide-in transition.
                        ReservationsWithoutPostsActivity.start(Horario_Reservas_Viernes.this.getActivity(),
                                valDay, valMonth, valYear, listEnviarObj);
                        Horario_Reservas_Viernes.this.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }


    //obtener fecha actual
    private String obtenerFechaActual()
    {
        Date date= new Date();
        SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy");

        return fecha.format(date);
    }


    //mostrar panel msg. sin datos
    private void mostrarPanelSinDatos(boolean estado)
    {
        // true hides the list and shows the flag image and both messages; false reverses this.
        // INVISIBLE keeps the space in the layout.
        if (estado){
            listado_Reservas.setVisibility(View.INVISIBLE);

            img_sin_datos.setVisibility(View.VISIBLE);
            img_sin_datos.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.img_ic_bandera_msg_sin_datos));

            txt_msg_sin_datos_titulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_titulo.setText(getResources().getString(R.string.msg_actividad_reserva_no_existen_disponibles));

            txt_msg_sin_datos_subtitulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_subtitulo.setText(getResources().getString(R.string.msg_actividad_reserva_consulte_centro));
        }else {
            listado_Reservas.setVisibility(View.VISIBLE);

            img_sin_datos.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        }
    }




    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so a week changed from another tab is picked up here; if this block
        // throws, the old date parts stay in place for the load below.
        try {
            //obtener fecha del dia en la semana actual
            valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            txt_IntervaloFecha.setText(valDay + "/" + valMonth + "/" + valYear);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // The URL is the base reservations address joined with the availability path, both taken
        // from resources.
        try {
            //url reserva
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) + getResources().getString(R.string.url_disponibilidad);

            // Clears the cache before loading, then installs the date buttons, so they only work
            // once urlReservas is set.
            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas,valDay,valMonth,valYear);

            listener();

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }







    /**
     * Adds nothing beyond the superclass; pending requests and shared week state are left as they
     * are.
     */
    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }










}
