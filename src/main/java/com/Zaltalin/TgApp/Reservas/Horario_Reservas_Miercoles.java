/*
 * Shows the reservation slots available for one day of a shared week and opens a booking screen
 * for the slot the user taps. onResume takes the day at index diaSelect of the shared
 * Tab_Fragment_Horario_Reservas.diasSemanaActual array and shows it in the label. It then POSTs
 * that date to the availability endpoint, or reuses a Volley cache entry, and hands the JSON to
 * procesarDatosPeticion. procesarDatosPeticion either fills the ListView through
 * Tab_Fragment_Horario_Reservas.cargarDatosDia or shows the empty-state panel. The arrow buttons
 * replace the shared week arrays with the previous or next week and repeat the same load, so other
 * fragments that read diasSemanaActual see the changed week.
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
 * Tab page that implements Horario_Reservas_Filtrable, so the parent tab fragment can ask it to
 * reload through onFilterChanged.
 */
public class Horario_Reservas_Miercoles extends Fragment implements  Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable{
    // WIDGETS PRINCIPALES
    private ProgressBar pg_Reservas;
    private ListView listado_Reservas;

    // PANEL SELECTOR DE FECHA
    private ImageView btn_atras_fecha;
    private ImageView btn_avanzar_fecha;
    private TextView txt_IntervaloFecha;
    private ImageView img_sin_datos;
    private TextView txt_msg_sin_datos_titulo;
    private TextView txt_msg_sin_datos_subtitulo;

    private Context context;
    /**
     * Index into the shared week arrays; 2 selects the third entry of whichever week is current.
     */
    private int diaSelect = 2;
    private String selectorFecha, fechaSelector;

    // CONTENEDORES DE DATOS
    private JSONArray jsArrayZones;
    /**
     * Passed to Tab_Fragment_Horario_Reservas.cargarDatosDia together with the ListView each time
     * a response is shown.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items;
    /**
     * Holds only the tapped slot; it is cleared and refilled on every tap before it is handed to
     * the next activity.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> listEnviarObj;

    // DATOS PARA PETICION JSON
    private SharedPreferences prefes;
    /**
     * result and count keep the "Result" and "count" strings of the last response that was
     * processed.
     */
    private String accessToken, result, count;
    private int idCentro;
    private String valDay, valMonth, valYear;

    private String valFecha;
    /**
     * Stays empty until onResume builds it from two string resources.
     */
    private String urlReservas = "";
    /**
     * Tag under which every availability request is added to the application's request queue.
     */
    private String tareaReservasLunes = "tareaReservasLunes";

    /**
     * Only inflates and binds widgets here. Loading and click listeners wait for onResume, because
     * urlReservas and the selected date are set there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // INFLAR EL LAYOUT PARA ESTE FRAGMENT
        View rootView = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
        // RECUPERAMOS EL CONTEXTO DE LA APLICACION.
        context = getActivity().getApplicationContext();
        //DECLARACION DE WIDGETS PRINCIPALES
        initWidgetPrincipales(rootView);
        // INICIAMOS LA INSTANCIA DEL ARRAYLIST
        items =  new ArrayList<Model_Bloque_Reservas_Diarias>();
        listEnviarObj = new ArrayList<Model_Bloque_Reservas_Diarias>();
        return rootView;
    }

    // DECLARACION DE WIDGETS PRINCIPALES
    private  void initWidgetPrincipales(View view){
        // All lookups share one try block, so an exception stops the lookups that come after it
        // and leaves those fields null.
        try {
            // DECLARACION DE WIDGETS INSTANCIADOS DEL LAYOUT DE ESTE FRAGMENT
            pg_Reservas = (ProgressBar) view.findViewById(R.id.pg_Reservas);
            btn_atras_fecha = (ImageView) view.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView) view.findViewById(R.id.btn_avanzar_fecha);
            listado_Reservas = (ListView) view.findViewById(R.id.listado_Reservas);
            txt_IntervaloFecha = (TextView) view.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);
            img_sin_datos = (ImageView) view.findViewById(R.id.img_sin_datos);
            // The empty-state image and texts start hidden; mostrarPanelSinDatos toggles them
            // against the list.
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

    // LISTENER PRINCIPALES
    private void listener(){
        //LISTENER BOTON FLECHA IZQUIERDA
        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Writes the previous week into the static fields shared with the parent tab
                    // fragment, so diasSemanaActual moves back for every reader and not only for
                    // this page.
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;
                    // The label uses day/month/year, the same order onResume uses; for example,
                    // parts "7", "3" and "2018" show as 7/3/2018.
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    // Called before each arrow load, and also in onResume. onFilterChanged does
                    // not call it.
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // LISTENER BOTON FLECHA DERECHA
        btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same steps as the left arrow, but it stores the following week in
                    // diasSemanaNext and diasSemanaActual.
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;
                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" + Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" + Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    cargarIntervaloFecha(fechaSelector);
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    // CARGAR LA FECHA SELECCIONADA AL LABEL DE INTERVALO FECHA
    private void cargarIntervaloFecha(String datos) {
        try {
            txt_IntervaloFecha.setText(datos);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    // REALIZA UNA PETICION HTTP POST (O USA LA CACHE) Y RECUPERA UN OBJETO JSON CON LA DISPONIBILIDAD DE PLAZAS SEGUN EL DIA Y MES SELECCIONADO
    private void llamadaCargarDatos(String valUrl, String valDay, String valMonth, String valYear) {
        try {
            //OBTENEMOS EL ACCESS TOKEN Y EL ID DE CENTRO DE PREFERENCIAS
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);
            // The date goes in the POST body as separate "dia", "mes" and "ano" strings.
            JSONObject params = new JSONObject();
            params.put("mes", valMonth);
            params.put("dia", valDay);
            params.put("ano", valYear);

            // The cache lookup is keyed only by the URL, so the date in the body plays no part in
            // whether an entry is found.
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(valUrl);
            // On a hit, the cached bytes are decoded as UTF-8 JSON and processed at once. No
            // request is sent and the progress bar is not shown.
            if (entry != null) {
                try {
                    String data = new String(entry.data, "UTF-8");
                    JSONObject response = new JSONObject(data);
                    procesarDatosPeticion(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The spinner is shown only on the network path. Both the success listener and the
                // error listener hide it again.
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
                            pg_Reservas.setVisibility(View.INVISIBLE);
                            // Any network or server error shows this one generic message and
                            // empties the list, so rows from an earlier date are not left on screen.
                            listado_Reservas.setAdapter(null);
                            Toast.makeText(getActivity(),
                                    getResources().getString(R.string.msg_exception1_login),
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        //introducimos en las cabeceras los valores de las preferencias
                        headers.put("X-accesstoken", accessToken);
                        headers.put("X-idcenter", String.valueOf(idCentro));
                        return headers;
                    }
                };

                // Añadiendo request a request queue
                int socketTimeout = 60000; //60 segundos
                // 60-second timeout with one retry. With a backoff multiplier of 1.0, Volley adds
                // the current timeout to itself, so the retry may wait up to 120 seconds.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjReq.setRetryPolicy(policy);
                // The request is added through the application singleton, so its queue and cache
                // are shared with the rest of the app.
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // PROCESAR DATOS OBTENIDOS DE LA LLAMADA HTTP
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            // Expects a top-level "Result" string and a "d" field holding a JSON object encoded as
            // a string, which is parsed a second time to read "count" and "zones".
            result = valJson.getString("Result");
            String d = valJson.getString("d");
            JSONObject jsonD = new JSONObject(d);
            count = jsonD.getString("count");
            // The list is shown only when Result is "0" and count is not zero. For example, Result
            // "0" with count "3" loads the zones, while Result "0" with count "0", or Result "1",
            // shows the empty panel. A non-numeric count throws and goes to the catch below.
            if (result.equals("0") && Integer.parseInt(count)!=0) {
                mostrarPanelSinDatos(false);
                // The click listener is attached only after the list has been loaded, so taps read
                // items from the current adapter.
                jsArrayZones = jsonD.getJSONArray("zones");
                // CARGA DEL LISTVIEW
                cargarDatos(jsArrayZones);
                // LISTENER DEL LISTVIEW
                listenerListView();
            }else{
                mostrarPanelSinDatos(true);
            }
        }catch (Exception e){
            // A missing key or malformed JSON clears the list but leaves the panel visibility as
            // it was.
            e.printStackTrace();
            try {
                listado_Reservas.setAdapter(null);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * true hides the list and shows the image with the "no availability" and "ask the centre"
     * messages; false does the reverse. The image and texts are set again on each call.
     */
    private void mostrarPanelSinDatos(boolean estado) {
        if(estado){
            listado_Reservas.setVisibility(View.INVISIBLE);
            img_sin_datos.setVisibility(View.VISIBLE);
            img_sin_datos.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_ic_bandera_msg_sin_datos));
            txt_msg_sin_datos_titulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_titulo.setText(getResources().getString(R.string.msg_actividad_reserva_no_existen_disponibles));
            txt_msg_sin_datos_subtitulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_subtitulo.setText(getResources().getString(R.string.msg_actividad_reserva_consulte_centro));
        }else{
            listado_Reservas.setVisibility(View.VISIBLE);
            img_sin_datos.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        }
    }

    // CARGAR LISTADO DE RESERVAS DISPONIBLES DEL DIA
    private void cargarDatos(JSONArray listDatos) {
        // Builds the rows for the selected date through the shared helper, which receives this
        // fragment's list, ListView and activity.
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
    }

    // LISTENER DEL LISTVIEW -- ESPACIOS DISPONIBLES DEL DIA SELECCIONADO
    private void listenerListView() {
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Clearing first means the next activity always gets exactly one element: the
                    // slot at the tapped position.
                    listEnviarObj.clear();
                    // SE RECUPERA EL ELEMENTO DE LA POSICION SELECCIONADA
                    Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);

                    // The slot's flag is compared as the string "true". Any other value, including
                    // "false", opens the activity for slots without seats. A null flag throws and
                    // is caught below, so nothing opens.
                    if(item.getTieneAsientos().equals("true")){
                        // Both branches pass the same date and one-element list, and use the same
                        // slide animation.
                        ReservationsWithPostsActivity.start(getActivity(), valDay,valMonth,valYear,listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }else{
                        ReservationsWithoutPostsActivity.start(getActivity(), valDay,valMonth,valYear,listEnviarObj);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    // DEVUELVE LA FECHA ACTUAL CON FORMATO dd/MM/yyyy
    private String obtenerFechaActual() {
        // Formats the current moment as dd/MM/yyyy using the device's default locale and time
        // zone; for example, 5 March 2018 becomes 05/03/2018.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reads the day from whichever week is current, so returning to this page after
            // another page changed the week shows the new week's date.
            valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
            txt_IntervaloFecha.setText(valDay+"/"+valMonth+"/"+valYear);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // LLAMADA AL METODO QUE REALIZA LA PETICION HTTP
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) + getResources().getString(R.string.url_disponibilidad);
            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
            // Registered on every resume. setOnClickListener replaces the earlier listeners, so
            // each arrow keeps a single handler.
            listener();
        }catch (Exception e){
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
        // Reloads the current date and URL without clearing the cache first, so a cached entry for
        // the URL is used when one exists.
        llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
    }
}
