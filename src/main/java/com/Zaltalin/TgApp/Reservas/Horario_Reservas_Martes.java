/*
 * Shows one day's reservation availability in a tab fragment and lets the user open the booking
 * screen for a chosen block. The day comes from the week arrays kept as static fields of
 * Tab_Fragment_Horario_Reservas and is picked with diaSelect. onResume turns it into day, month
 * and year strings, shows them, and calls llamadaCargarDatos. That method either parses a cached
 * body for the URL or posts the date with login headers, and both paths end in
 * procesarDatosPeticion, which switches between the list and an empty-state panel. The arrow
 * buttons move the shared week back or forward and reload.
 */
package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Implementing Horario_Reservas_Filtrable adds onFilterChanged, which reloads the date already on
 * screen.
 */
public class Horario_Reservas_Martes extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable {
    private SharedPreferences prefes;
    private ProgressBar pg_Reservas;
    private ImageView btn_atras_fecha, btn_avanzar_fecha, img_sin_datos;
    private Context context;
    private ListView listado_Reservas;

    private TextView txt_IntervaloFecha, txt_msg_sin_datos_titulo, txt_msg_sin_datos_subtitulo;
    /**
     * Inicio
     * Actividades nuevas
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> items;
    /**
     * Holds only the block the user last tapped; it is cleared and refilled on each click and then
     * handed to the booking activity.
     */
    private ArrayList<Model_Bloque_Reservas_Diarias> listEnviarObj;
    /**
     * Zones array from the last successful response, passed to cargarDatos.
     */
    private JSONArray jsArrayZones;
    private String fechaSelector;
    /**
     * Index used on every week array (diasSemanaPrev, diasSemanaNext, diasSemanaActual), so this
     * fragment always reads the element at position 1.
     */
    private int diaSelect = 1;
    /**
     * Fin
     * Actividades nuevas
     */
    private int idCentro;
    private String selectorFecha, valFecha, result, count, accessToken;
    /**
     * Stays empty until onResume builds it from two string resources.
     */
    private String urlReservas = "";
    private String tareaReservasLunes = "tareaReservasLunes";
    /**
     * Date currently on screen; these three strings are sent in each request body and passed to
     * whichever booking activity opens.
     */
    private String valDay = "", valMonth = "", valYear = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
        try {
            // The application context is used only for fonts; if the fragment is not attached, the
            // exception is caught and the view is returned without its widgets set up.
            context = getActivity().getApplicationContext();
            items = new ArrayList<>();
            listEnviarObj = new ArrayList<>();
            initWidgetPrincipales(rootView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initWidgetPrincipales(View item) {
        try {
            pg_Reservas = (ProgressBar) item.findViewById(R.id.pg_Reservas);
            btn_atras_fecha = (ImageView) item.findViewById(R.id.btn_atras_fecha);
            btn_avanzar_fecha = (ImageView) item.findViewById(R.id.btn_avanzar_fecha);
            listado_Reservas = (ListView) item.findViewById(R.id.listado_Reservas);
            txt_IntervaloFecha = (TextView) item.findViewById(R.id.txt_IntervaloFecha);
            Funciones.setFont(context, txt_IntervaloFecha);
            img_sin_datos = (ImageView) item.findViewById(R.id.img_sin_datos);
            // The empty-state image and texts start hidden and only appear through
            // mostrarPanelSinDatos(true).
            img_sin_datos.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_titulo = (TextView) item.findViewById(R.id.txt_msg_sin_datos_titulo);
            Funciones.setFont(context, txt_msg_sin_datos_titulo);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_subtitulo = (TextView) item.findViewById(R.id.txt_msg_sin_datos_subtitulo);
            Funciones.setFont(context, txt_msg_sin_datos_subtitulo);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void listener() {
        // setOnClickListener replaces any earlier listener, so calling listener() on every
        // onResume still leaves one handler per button.
        btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The previous week is also made the current week, so the next onResume
                    // rebuilds the same moved date instead of going back to the old one.
                    Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" +
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" +
                            Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    cargarIntervaloFecha(fechaSelector);

                    // These are the same three values used for the label, kept in fields so the
                    // reload, the request body and a later item click all use the moved date.
                    valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
                    valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

                    // Called before each arrow reload, as in onResume; onFilterChanged skips this
                    // call.
                    ConfiguracionReservas.borrarCacheDisponibilidadReservas();
                    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Mirror of the back button: the next week becomes current and the date at
                    // diaSelect is shown and loaded.
                    Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();
                    Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;

                    fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" +
                            Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" +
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

    private void cargarIntervaloFecha(String datos) {
        try {
            txt_IntervaloFecha.setText(datos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inicio
     * Metodos de disponibilidad de reservas
     */
    private void llamadaCargarDatos(final String valUrl, final String valDay, final String valMonth, final String valYear) {
        try {
            // Token and centre id are re-read on every load, defaulting to an empty string and 0
            // when the login preferences lack them; the header override below reads these fields.
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE); // 0 - for private mode
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);
            // The request body carries the date split into mes, dia and ano strings.
            JSONObject params = new JSONObject();
            params.put("mes", valMonth);
            params.put("dia", valDay);
            params.put("ano", valYear);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // The lookup key is the URL alone, so the date fields play no part in whether a cached
            // body is reused.
            Cache.Entry entry = cache.get(valUrl);
            if (entry != null) {
                try {
                    // The cached bytes are decoded as UTF-8 JSON; if decoding or parsing fails the
                    // error is only printed and the screen keeps whatever it showed before, with
                    // no progress bar on this path.
                    String data = new String(entry.data, "UTF-8");
                    JSONObject datosJS1 = new JSONObject(data);
                    /**
                     * Procesar
                     */
                    procesarDatosPeticion(datosJS1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The progress bar is shown only on the network path and is hidden again in both
                // the success and error listeners.
                pg_Reservas.setVisibility(View.VISIBLE);
                final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, valUrl, params, new Response.Listener<JSONObject>() {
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
                            // Any Volley failure, including a timeout, shows the same generic
                            // message and empties the list, so rows from an earlier date are not
                            // left on screen.
                            listado_Reservas.setAdapter(null);
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("X-accesstoken", accessToken);
                        params.put("X-idcenter", String.valueOf(idCentro));
                        return params;
                    }
                };
                // With a 60000 ms timeout, one retry and multiplier 1, the retry timeout grows to
                // 60000 + 60000 × 1 = 120000 ms, so a silent server can take about 180 s before
                // the error listener runs.
                int socketTimeout = 60000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
                jsonObjReq.setRetryPolicy(policy);
                /***
                 * Add the request to the RequestQueue.
                 */
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            // Result is compared as a string; d is read with getString, which also coerces a
            // nested object to text, and then parsed again as JSON.
            result = valJson.getString("Result");
            String d = valJson.getString("d");
            JSONObject jsonD = new JSONObject(d);

            // Get the count field
            count = jsonD.getString("count");
            // Example: Result "0" with count "3" shows the list; Result "0" with count "0", or any
            // other Result, shows the empty panel; a non-numeric count throws and falls to the
            // catch below.
            if (result.equals("0") && Integer.parseInt(count) != 0) {
                mostrarPanelSinDatos(false);
                // Get the zones array
                jsArrayZones = jsonD.getJSONArray("zones");
                // Load the zones into the list
                cargarDatos(jsArrayZones);
                // The item listener is attached after each successful load, replacing the previous
                // one.
                listenerListView();

            } else {
                // Here the list is only hidden; its adapter keeps the earlier rows, which reappear
                // if a later load succeeds.
                mostrarPanelSinDatos(true);
            }
        } catch (Exception e) {
            // A missing key or bad count empties the list, but the empty-state panel keeps its
            // previous visibility.
            e.printStackTrace();
            try {
                listado_Reservas.setAdapter(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * true hides the list and shows the flag image with the no-availability title and the
     * consult-your-centre subtitle; false does the reverse.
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
        // Filling is delegated to the shared static helper, which receives this fragment's items
        // list, ListView and current date.
        Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
    }

    private void listenerListView() {
        listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Model_Bloque_Reservas_Diarias item = null;
                try {
                    // Clearing first keeps the list at exactly one element, the tapped block.
                    listEnviarObj.clear();
                    // The block is read back from the adapter that cargarDatosDia set, not from
                    // items.
                    item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
                    listEnviarObj.add(item);

                    // Only the exact string "true" opens the seat-based screen; any other value
                    // opens the other screen, and a null value throws, so nothing opens.
                    if (item.getTieneAsientos().equals("true")) {
                        ReservationsWithPostsActivity.start(getActivity(), valDay, valMonth, valYear, listEnviarObj);
                        // The same slide-in transition is applied after either activity starts.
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

    private String obtenerFechaActual() {
        final String formato = "dd/MM/yyyy";
        Date date = new Date();
        final SimpleDateFormat formateador1 = new SimpleDateFormat(formato);
        return formateador1.format(date);
    }

    /**
     * Fin
     * Metodos de disponibilidad de reservas
     */

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reading diasSemanaActual means a week chosen with the arrows is kept when the
            // fragment resumes.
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
            urlReservas = getResources().getString(R.string.url_base_reservas_tg) + getResources().getString(R.string.url_disponibilidad);
            ConfiguracionReservas.borrarCacheDisponibilidadReservas();
            llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
            // Button listeners are set after the first load is queued, so arrow taps before this
            // resume have no handler.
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
     * Implementación Interface
     */
    @Override
    public void onFilterChanged() {
        // No cache-clearing call runs here, so if the queue cache holds an entry for this URL it
        // is processed directly and no request is sent.
        llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
    }
}
