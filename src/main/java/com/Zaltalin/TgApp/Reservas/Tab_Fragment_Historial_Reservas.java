/*
 * Shows reservations as a list of day headers, each followed by its reservation blocks, with
 * optional filters by time (upcoming-only or past-only) and by activity group. Each onResume
 * builds the request url and calls llamadaCargarDatos. That method takes the response from the
 * Volley cache when an entry exists, or else POSTs with the access token and centre id stored in
 * shared preferences. procesarDatosPeticion passes the "d" payload to procesarArrayD, which
 * rebuilds items and installs a fresh adapter and click listener. applyFilter stores the filter
 * state, refreshes the header and reloads, so filters take effect during parsing rather than on
 * the adapter.
 */
package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.Zaltalin.TgApp.V2.Common.Data.Item;
import com.Zaltalin.TgApp.V2.Reservations.Activity.CancelReservationsActivity;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment whose list is rebuilt from scratch on every load; the filter fields must be set before
 * procesarArrayD runs, because they are read only there.
 */
public class Tab_Fragment_Historial_Reservas extends Fragment {

    private Context context;
    private View view;

    private TextView txt_msg_sin_datos_titulo, txt_msg_sin_datos_subtitulo, tv_header_2;
    private ImageView img_sin_datos;

    private ProgressBar progressBar_CargaDatos_Reservas;

    private ListView list_historial_reservas;

    /**
     * Replaced with a new instance on every successful parse; it is never updated in place.
     */
    private ReservationsHistoryAdapter adapter;
    /**
     * Flat mixed list of section headers and reservation blocks, in the same order the adapter
     * shows them.
     */
    private ArrayList<Item> items;
    /**
     * Reused buffer holding exactly one selected block when a row is tapped; it is cleared before
     * each use.
     */
    private ArrayList listObjEnviar;

    private SharedPreferences prefes;
    /**
     * result and arrayD keep the "Result" and "d" values of the last processed response.
     */
    private String accessToken, result, arrayD;
    private int idCentro;

    private String url = "";

    private String tareaHistorialReservas = "tareaHistorialReservas";
    static boolean errored = false;

    private String valHoy = "1";
    private View container_filter_header;

    /**
     * Ids of activity groups to keep; null or empty means no group filtering.
     */
    @Nullable
    private Set<Integer> groupFilter;
    /**
     * 1 keeps only today's later blocks and future days, 2 keeps only past days and today's
     * elapsed blocks, and any other value (0 initially, -1 after clearing) keeps everything.
     */
    private int stateFilter;
    /**
     * Maps each group id seen in displayed blocks to its name; it is only added to and never
     * cleared, so it can hold groups from earlier loads.
     */
    @NonNull
    private SparseArray<String> groupFilterOptions = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.tab_fragment_historial_reservas, container, false);

        // The application context is used for fonts, while getActivity() is still needed for
        // preferences, the adapter and starting activities.
        context = getActivity().getApplicationContext();
        // initFilter must run before any load, because updateFilterHeader dereferences tv_header_2
        // and container_filter_header.
        initFilter(view);

        items = new ArrayList<>();
        listObjEnviar = new ArrayList();

        // Data is not requested here; the first load happens in onResume, once the url has been
        // built.
        initWidgetPrincipales(view);

        return view;
    }

    /**
     * Binds the filter header views and sets its fixed label; tv_header_2 is limited to one
     * ellipsized line because a group list can be long.
     */
    private void initFilter(View rootView) {
        try {

            container_filter_header = rootView.findViewById(R.id.container_filter_header);

            ImageView iv_delete_filter = (ImageView) rootView.findViewById(R.id.iv_delete_filter);
            TextView tv_header_1 = (TextView) rootView.findViewById(R.id.tv_header_1);
            tv_header_2 = (TextView) rootView.findViewById(R.id.tv_header_2);
            tv_header_2.setMaxLines(1);
            tv_header_2.setEllipsize(TextUtils.TruncateAt.END);

            Funciones.setFont(getActivity(), tv_header_1);
            Funciones.setFont(getActivity(), tv_header_2);

            tv_header_1.setText(R.string.txt_reservations_filter_label);

            iv_delete_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null and -1 turns off both filters, hides the header and reloads the
                    // unfiltered list.
                    applyFilter(null, -1);
                }
            });

            // Hides the header on first creation, since groupFilter is null and stateFilter is 0
            // at that point.
            updateFilterHeader();

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * Starts with the list visible and all empty-state widgets invisible; procesarArrayD and
     * procesarDatosPeticion swap the two states later.
     */
    private void initWidgetPrincipales(View rootView) {
        try {

            progressBar_CargaDatos_Reservas = (ProgressBar) rootView.findViewById(R.id.progressBar_CargaDatos_Reservas);

            list_historial_reservas = (ListView) rootView.findViewById(R.id.list_historial_reservas);
            list_historial_reservas.setVisibility(View.VISIBLE);

            img_sin_datos = (ImageView) rootView.findViewById(R.id.img_sin_datos);
            img_sin_datos.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_titulo = (TextView) rootView.findViewById(R.id.txt_msg_sin_datos_titulo);
            Funciones.setFont(context, txt_msg_sin_datos_titulo);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);

            txt_msg_sin_datos_subtitulo = (TextView) rootView.findViewById(R.id.txt_msg_sin_datos_subtitulo);
            Funciones.setFont(context, txt_msg_sin_datos_subtitulo);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after each successful parse; setOnItemClickListener replaces the previous listener,
     * so it never stacks.
     */
    private void listener() {

        // Al hacer click en un item del List
        list_historial_reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {

                    // Ids que enviaremos a CancelarReservas
                    listObjEnviar.clear();
                    // The row is read back from the current adapter by position, and the cast
                    // assumes the tapped row is a reservation block.
                    Model_Bloque_List_Historial_Reservas itemSelected = (Model_Bloque_List_Historial_Reservas) list_historial_reservas.getAdapter().getItem(position);

                    listObjEnviar.add(itemSelected);

                    // The cancel screen receives a list holding only the tapped reservation.
                    CancelReservationsActivity.start(getActivity(), listObjEnviar);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


    }

    /**
     * Parses the "days" array and rebuilds items from it. A day is skipped entirely when the time
     * filter excludes its date, and for today each block is checked against the current hour.
     * Blocks whose group is not selected are dropped as well. Any JSON error (missing key or
     * malformed text) jumps to the catch, which hides the list and shows the empty-state message
     * instead.
     */
    private void procesarArrayD(String datos) {
        try {

            // Clearing first means a failed parse leaves only a partial list, which is never shown
            // because no adapter is set on that path.
            items.clear();
            JSONObject json;
            json = new JSONObject(datos);

            JSONArray jsArrayDias = json.getJSONArray("days");

            // With stateFilter 1, past dates are skipped; with 2, future dates are skipped. Today
            // is neither past nor future, so it is always considered and then filtered block by
            // block.
            boolean filtrarPasadas;
            if (stateFilter == 1) {
                filtrarPasadas = true;
            } else {
                filtrarPasadas = false;
            }

            boolean filtrarFuturas;
            if (stateFilter == 2) {
                filtrarFuturas = true;
            } else {
                filtrarFuturas = false;
            }

            // An empty set counts as no filter, so selecting zero groups shows every group.
            boolean filtrarGrupo;
            if (groupFilter == null || groupFilter.isEmpty()) {
                filtrarGrupo = false;
            } else {
                filtrarGrupo = true;
            }

            for (int i = 0; i < jsArrayDias.length(); i++) {
                JSONObject jsonObj = jsArrayDias.getJSONObject(i);

                // Expected as dd/MM/yyyy; the date helpers parse it with that pattern, and the raw
                // string is also used as the header text.
                String fechaString = jsonObj.getString("fecha");

                // Si se tiene que filtrar por fechas pasadas y la fecha es pasada
                if (filtrarPasadas && isFechaPasada(fechaString)) {
                    // Se salta esta dia.
                    continue;
                }

                // Si se tiene que filtrar por fechas futuras y la fecha es futuras
                if (filtrarFuturas && isFechaFutura(fechaString)) {
                    // Se salta esta dia.
                    continue;
                }

                // Cada dato de la fecha sarán items de la lista:
                boolean isToday = isToday(fechaString);

                // If the previous day's header ended up with no blocks under it, it is removed
                // before the next header is added, so empty days never show.
                removeLastElementIfSection();
                items.add(new Model_Seccion_List_Historial_Reservas(fechaString));

                JSONArray jsArrayDatos = jsonObj.getJSONArray("datas");
                for (int j = 0; j < jsArrayDatos.length(); j++) {
                    JSONObject jsonBloque = jsArrayDatos.getJSONObject(j);

                    // Example at 10:30 with stateFilter 1: a block at 10:30 or earlier today is
                    // skipped and a block at 10:31 is kept; with stateFilter 2 the result is the
                    // reverse.
                    if (filtrarPasadas && isToday && isHoraPasada(jsonBloque)) {
                        // Si se tiene que filtrar por pasadas, la fecha es hoy y la hora es pasada, se salta el bloque.
                        continue;
                    }

                    if (filtrarFuturas && isToday && isHoraFutura(jsonBloque)) {
                        // Si se tiene que filtrar por futuras, la fecha es hoy y la hora es futura, se salta el bloque.
                        continue;
                    }

                    // Read as an int, so a block without a numeric idGrupoActividad throws and the
                    // whole list falls back to the empty state.
                    int idGrupo = jsonBloque.getInt("idGrupoActividad");

                    // Blocks already skipped by the time filter above never reach this check or
                    // the group-options map.
                    if (filtrarGrupo && !groupFilter.contains(idGrupo)) {
                        // Si se ha de filtrar por grupos y el id del grupo no se encuetra entre los seleccionados, se salta este bloque.
                        continue;
                    }
                    String grupo = jsonBloque.getString("nombreGrupoActividad");
                    // Only groups of blocks that pass every filter are recorded, and a repeated id
                    // overwrites its name with the latest one.
                    groupFilterOptions.put(idGrupo, grupo);

                    // Every field is read with getString, so any missing key aborts the whole
                    // parse rather than just this block.
                    items.add(new Model_Bloque_List_Historial_Reservas(
                            jsonBloque.getString("hour"),
                            jsonBloque.getString("minute"),
                            jsonBloque.getString("actividad"),
                            jsonBloque.getString("sala"),
                            jsonBloque.getString("idReserva"),
                            jsonBloque.getString("descripcion"),
                            jsonBloque.getString("duracion"),
                            jsonBloque.getString("puestoReservado"),
                            jsonBloque.getString("nombreCompletoMonitor"),
                            jsonBloque.getString("colorCuadrante"),
                            jsonBloque.getString("idEscalaBorg"),
                            jsonBloque.getString("idEscalaDificultad"),
                            jsonBloque.getString("urlDificultad"),
                            jsonBloque.getString("hourEnd"),
                            jsonBloque.getString("minuteEnd")));

                }

            }
            // Drops a trailing header from a last day whose blocks were all filtered out.
            removeLastElementIfSection();
            // Only acts when the list has more than two items; it removes the first item when both
            // the first and second items are section headers.
            removeFirstElementIfSecondIsSection();

            // procesar resultados:
            adapter = new ReservationsHistoryAdapter(getActivity(), items);
            // When every block was filtered out, items is empty and the list shows no rows; the
            // empty-state widgets stay hidden in that case.
            list_historial_reservas.setAdapter(adapter);
            list_historial_reservas.setVisibility(View.VISIBLE);
            img_sin_datos.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);
            txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
            // The listener is attached only after the adapter is set, because it reads rows
            // through getAdapter().
            listener();

        } catch (Exception e) {
            // Reached on any parse error; the subtitle keeps whatever text the layout gave it.
            e.printStackTrace();
            list_historial_reservas.setVisibility(View.INVISIBLE);

            img_sin_datos.setVisibility(View.VISIBLE);
            img_sin_datos.setImageDrawable(getResources().getDrawable(R.drawable.img_ic_bandera_msg_sin_datos));

            txt_msg_sin_datos_titulo.setVisibility(View.VISIBLE);
            txt_msg_sin_datos_titulo.setText(getResources().getString(R.string.msg_actividad_reserva_sin_datos));

            txt_msg_sin_datos_subtitulo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes the last item only when it is a section header; an empty list is left unchanged.
     */
    private void removeLastElementIfSection() {
        int size = items.size();
        if (size > 0) {
            int lastItemIndex = size - 1;
            Item item = items.get(lastItemIndex);
            if (item.isSecction()) {
                items.remove(lastItemIndex);
            }
        }
    }

    /**
     * Compares the first two items only; lists of two items or fewer are never changed.
     */
    private void removeFirstElementIfSecondIsSection() {
        if (items.size() > 2) {
            Item firstItem = items.get(0);
            Item secondItem = items.get(1);
            if (firstItem.isSecction() && secondItem.isSecction()) {
                items.remove(firstItem);
            }
        }
    }

    /**
     * Compares the block's hour and minute with the current time of day. Anything not strictly
     * later than now counts as past, so a block at exactly the current minute is past. For
     * example, at 10:30, hour 10 minute 30 is past and hour 10 minute 31 is not.
     */
    private boolean isHoraPasada(JSONObject json) {

        // Starts as true so that every case not proven later falls through as past.
        boolean pasada = true;

        try {

            int hour = Integer.parseInt(json.getString("hour"));
            int minute = Integer.parseInt(json.getString("minute"));


            Calendar cal = Calendar.getInstance();
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);
            int currentMinute = cal.get(Calendar.MINUTE);

            if (hour >= currentHour) {

                if (hour > currentHour) {
                    pasada = false;
                } else {
                    if (minute > currentMinute) {
                        pasada = false;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // An unparseable hour or minute gives false, so the block is not skipped by the past
            // filter.
            pasada = false;
        }

        return pasada;
    }

    /**
     * Mirrors isHoraPasada: true only when the block is strictly after the current hour and
     * minute. For example, at 10:30, hour 11 minute 0 is future and hour 10 minute 30 is not. On a
     * parse error it returns false, like isHoraPasada, so such a block survives both filters.
     */
    private boolean isHoraFutura(JSONObject json) {

        boolean futura = false;

        try {

            int hour = Integer.parseInt(json.getString("hour"));
            int minute = Integer.parseInt(json.getString("minute"));

            Calendar cal = Calendar.getInstance();
            int currentHour = cal.get(Calendar.HOUR_OF_DAY);
            int currentMinute = cal.get(Calendar.MINUTE);

            if (hour >= currentHour) {

                if (hour > currentHour) {
                    futura = true;
                } else {
                    if (minute > currentMinute) {
                        futura = true;
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            futura = false;
        }

        return futura;
    }

    /**
     * Parses fecha and compares its year, month and day fields with today's in the default
     * calendar; only a matching date gives true.
     */
    private boolean isToday(String fecha) {

        boolean hoy = true;

        try {

            // Crear un objeto Simple date:
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // SimpleDateFormat is lenient by default, so out-of-range day or month values roll
            // over into a real date instead of failing.
            Date date = df.parse(fecha);

            Calendar cal = Calendar.getInstance();
            int todayYear = cal.get(Calendar.YEAR);
            int todayMonth = cal.get(Calendar.MONTH);
            int todayDay = cal.get(Calendar.DAY_OF_MONTH);

            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            if (year != todayYear || month != todayMonth || day != todayDay) {
                hoy = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An unparseable date counts as not today, so none of its blocks get the hour-level
            // checks.
            hoy = false;
        }

        return hoy;
    }

    /**
     * True only for dates before today. Year, month and day are compared in that order, so if
     * today is day 15 of a month, day 14 of that month is past, while day 15 and any later month
     * or year are not.
     */
    private boolean isFechaPasada(String fecha) {

        // Stays true only when no branch below proves the date is today or later; the branch for
        // an earlier year or month leaves it unchanged.
        boolean pasada = true;

        try {

            // Crear un objeto Simple date:
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = df.parse(fecha);

            Calendar cal = Calendar.getInstance();
            int todayYear = cal.get(Calendar.YEAR);
            int todayMonth = cal.get(Calendar.MONTH);
            int todayDay = cal.get(Calendar.DAY_OF_MONTH);

            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // A smaller year, or the same year with a smaller month, skips every inner branch and
            // leaves pasada true.
            if (year >= todayYear) {

                if (year > todayYear) {
                    // Evidentemente la fecha es futura:
                    pasada = false;
                } else {
                    // Estan en el mismo año:
                    if (month >= todayMonth) {
                        if (month > todayMonth) {
                            // la fecha es futura:
                            pasada = false;
                        } else {
                            // Estan en el mismo mes y año:
                            if (day >= todayDay) {
                                // la fecha es hoy o futura:
                                pasada = false;
                            }
                        }
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // An unparseable date is treated as not past, so the past filter never drops it.
            pasada = false;
        }

        return pasada;
    }

    /**
     * True only for dates after today, using the same year-then-month-then-day cascade as
     * isFechaPasada but with a strict day comparison, so today itself returns false.
     */
    private boolean isFechaFutura(String fecha) {

        boolean futura = false;

        try {

            // Crear un objeto Simple date:
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date date = df.parse(fecha);

            Calendar cal = Calendar.getInstance();
            int todayYear = cal.get(Calendar.YEAR);
            int todayMonth = cal.get(Calendar.MONTH);
            int todayDay = cal.get(Calendar.DAY_OF_MONTH);

            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            if (year >= todayYear) {

                if (year > todayYear) {
                    // Evidentemente la fecha es futura:
                    futura = true;
                } else {
                    // Estan en el mismo año:
                    if (month >= todayMonth) {
                        if (month > todayMonth) {
                            // la fecha es futura:
                            futura = true;
                        } else {
                            // Estan en el mismo mes y año:
                            if (day > todayDay) {
                                // la fecha es futura:
                                futura = true;
                            }
                        }
                    }
                }

            }

        } catch (Exception e) {
            // On a parse error futura keeps its initial false, so the future filter never drops
            // the day.
            e.printStackTrace();
        }

        return futura;
    }

    /**
     * Loads the history. A Volley cache entry for url is parsed and used synchronously, without
     * showing the progress bar. Otherwise it sends a POST tagged with tareaHistorialReservas and
     * handles the reply in the response or error callback. The url must already be set, as
     * onResume does, or the lookup and the request use an empty string.
     */
    private void llamadaCargarDatos() {

        try {

            // Read on every call, so a token or centre changed elsewhere is picked up on the next
            // load; the missing defaults are an empty token and centre 0.
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "");
            idCentro = prefes.getInt("idCentro", 0);

            final JSONObject params = new JSONObject();

            // When a cached response exists the network is never contacted, so later loads that
            // find the entry reuse it and only refilter it.
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(url);
            if (entry != null) {
                try {

                    // Cached bytes are decoded as UTF-8 and then go through the same path as a
                    // live response.
                    String data = new String(entry.data, "UTF-8");

                    JSONObject response = new JSONObject(data);

                    procesarDatosPeticion(response);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // Only the network path shows the progress bar, and both callbacks hide it again.
                progressBar_CargaDatos_Reservas.setVisibility(View.VISIBLE);

                // The body is an empty JSON object; all request context travels in the headers
                // built below.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url,
                        params,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {

                                try {

                                    progressBar_CargaDatos_Reservas.setVisibility(View.INVISIBLE);

                                    procesarDatosPeticion(response);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        try {

                            progressBar_CargaDatos_Reservas.setVisibility(View.INVISIBLE);

                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }) {

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // The token and centre id are captured in fields just above, before the
                        // request is queued.
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("X-accesstoken", accessToken);
                        headers.put("X-idcenter", String.valueOf(idCentro));
                        return headers;
                    }
                };

                int socketTimeout = 60000;//60 segundos
                // Per Volley's DefaultRetryPolicy, this allows one retry, and the 1.0 backoff adds
                // the current timeout to itself, so the first attempt gets 60 s and the retry 120
                // s.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjReq.setRetryPolicy(policy);
                // The tag lets onStop and onDestroy cancel this request, so callbacks do not run
                // against a stopped fragment.
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaHistorialReservas);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Expects "Result" and "d" at the top level. Only a Result whose string form is "0" is parsed;
     * any other value shows the empty state. A missing key throws, is caught and printed, and the
     * screen is left unchanged.
     */
    private void procesarDatosPeticion(JSONObject valJson) {

        try {

            // "d" is taken as text and parsed again in procesarArrayD; with org.json, getString
            // also turns a nested object into its JSON text.
            arrayD = valJson.getString("d");

            result = valJson.getString("Result");

            if (result.equals("0")) {

                procesarArrayD(arrayD);

            } else {

                // Same empty-state layout as the parse-failure branch in procesarArrayD.
                list_historial_reservas.setVisibility(View.INVISIBLE);

                img_sin_datos.setVisibility(View.VISIBLE);
                img_sin_datos.setImageDrawable(getResources().getDrawable(R.drawable.img_ic_bandera_msg_sin_datos));

                txt_msg_sin_datos_titulo.setVisibility(View.VISIBLE);
                txt_msg_sin_datos_titulo.setText(getResources().getString(R.string.msg_actividad_reserva_sin_datos));

                txt_msg_sin_datos_subtitulo.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads every time the fragment resumes, keeping the current filters.
     */
    @Override
    public void onResume() {

        super.onResume();

        // Obteniendo los datos de la URL:
        try {

            // The url is built from two string resources and must be ready before
            // llamadaCargarDatos uses it.
            url = getResources().getString(R.string.url_base_reservas_tg)
                    + getResources().getString(R.string.url_reservas_historial);
            llamadaCargarDatos();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels any pending history request so its callbacks do not touch destroyed views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaHistorialReservas);
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }

    /**
     * Cancelling in onStop as well means a request started before the fragment left the screen
     * does not deliver while it is stopped; onResume issues a new one.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaHistorialReservas);
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }


    /**
     * Returns the live map rather than a copy, holding the id-to-name pairs of groups seen in
     * displayed blocks.
     */
    @NonNull
    public SparseArray<String> getGroupFilterOptions() {
        return groupFilterOptions;
    }

    /**
     * The only entry point that changes the filters. It stores both values, updates the header and
     * reloads immediately, so callers pass the complete new state rather than a single change.
     */
    public void applyFilter(@Nullable Set<Integer> groupFilter, int stateFilter) {
        this.groupFilter = groupFilter;
        this.stateFilter = stateFilter;
        updateFilterHeader();
        llamadaCargarDatos();
    }

    /**
     * Shows the combined text when both filters are active, otherwise the text of whichever single
     * filter is active, and hides the header when neither is. A state filter counts only when it
     * is 1 or 2.
     */
    private void updateFilterHeader() {
        boolean groupFilterEnabled = groupFilter != null && !groupFilter.isEmpty();
        boolean stateFilterEnabled = stateFilter == 2 || stateFilter == 1;
        if (groupFilterEnabled && stateFilterEnabled) {
            tv_header_2.setText(getString(R.string.txt_reservations_filter_history_both));
            container_filter_header.setVisibility(View.VISIBLE);
        } else if (stateFilterEnabled) {
            tv_header_2.setText(getStateFilterText());
            container_filter_header.setVisibility(View.VISIBLE);
        } else if (groupFilterEnabled) {
            tv_header_2.setText(getGroupFilterText());
            container_filter_header.setVisibility(View.VISIBLE);
        } else {
            container_filter_header.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the stored set itself, so a caller that edits it changes the active filter without a
     * reload.
     */
    @Nullable
    public Set<Integer> getGroupFilter() {
        return groupFilter;
    }

    public int getStateFilter() {
        return stateFilter;
    }

    /**
     * Maps stateFilter 1 to the future text and 2 to the past text, matching which dates
     * procesarArrayD keeps; any other value gives null.
     */
    @Nullable
    private String getStateFilterText() {
        return stateFilter == 1 ? getString(R.string.txt_reservations_filter_history_future) :
                stateFilter == 2 ? getString(R.string.txt_reservations_filter_history_past) :
                        null;
    }

    /**
     * Builds a comma-separated, alphabetically sorted list of the selected group names, looked up
     * in groupFilterOptions. For example, ids mapped to "Yoga" and "Pilates" give "Pilates, Yoga".
     */
    @Nullable
    private String getGroupFilterText() {
        if (groupFilter == null || groupFilter.isEmpty()) {
            return null;
        } else {

            List<String> sortedFilter = new ArrayList<>();

            for (int filterId : groupFilter) {
                // Names come from the accumulated options map, so they are those last recorded
                // while parsing.
                sortedFilter.add(groupFilterOptions.get(filterId));
            }

            Collections.sort(sortedFilter);

            StringBuilder bld = new StringBuilder();
            // The separator is appended only when another name follows, so a single group produces
            // no trailing comma.
            for (Iterator<String> filterIterator = sortedFilter.iterator(); filterIterator.hasNext(); ) {
                String filterOption = filterIterator.next();
                bld.append(filterOption);
                if (filterIterator.hasNext()) {
                    bld.append(", ");
                }
            }
            return bld.toString();
        }
    }

}
