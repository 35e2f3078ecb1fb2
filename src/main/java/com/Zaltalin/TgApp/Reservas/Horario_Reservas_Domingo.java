/*
 * Shows the reservation blocks for one fixed day of the week held in
 * Tab_Fragment_Horario_Reservas, fetched by POST from the availability endpoint. Each onResume
 * reads that day from the shared current-week array, clears the cached availability response,
 * requests the data and attaches the week arrow handlers. The arrows replace the shared week with
 * the previous or next one and reload. Responses, cached or from the network, pass through
 * procesarDatosPeticion, which either fills the list through the shared cargarDatosDia helper or
 * shows the empty-state panel. Tapping a row opens a seated or seatless reservation activity with
 * that row and the date.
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

public class Horario_Reservas_Domingo extends Fragment implements Tab_Fragment_Horario_Reservas.Horario_Reservas_Filtrable {
  private Context context;
  /**
   * Fixed slot this fragment reads from the shared week arrays (diasSemanaActual, diasSemanaPrev,
   * diasSemanaNext). Every date it shows or sends comes from that slot.
   */
  private int diaSelect = 6;
  private String fechaSelector, selectorFecha, valDay, valMonth, valYear;

  private ImageView btn_atras_fecha, btn_avanzar_fecha;
  private ProgressBar pg_Reservas;
  private TextView txt_msg_sin_datos_titulo, txt_msg_sin_datos_subtitulo, txt_IntervaloFecha;
  private ArrayList<Model_Bloque_Reservas_Diarias> items;
  private ImageView img_sin_datos;
  private ListView listado_Reservas;
  /**
   * Holds only the row tapped last, passed to the next activity.
   */
  private ArrayList<Model_Bloque_Reservas_Diarias> listEnviarObj;
  private int idCentro;
  /**
   * urlReservas stays empty until onResume builds it. It serves both as the request URL and as the
   * cache key in llamadaCargarDatos.
   */
  private String result, count, accessToken, urlReservas = "";
  private JSONArray jsArrayZones;
  private SharedPreferences prefes;
  /**
   * Tag under which the availability request is added to the shared request queue.
   */
  private String tareaReservasLunes = "tareaReservasLunes";

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_vista_detalle_horario_reservas, container, false);
    context = getActivity().getApplicationContext();

    initWidgetPrincipales(rootView);

    // Both lists are created once per view and reused across reloads.
    items = new ArrayList<>();
    listEnviarObj = new ArrayList<>();
    return rootView;
  }

  private void initWidgetPrincipales(View view) {

    // A failed lookup is logged and leaves the later fields null. The empty-state views start
    // invisible until mostrarPanelSinDatos decides.
    try {
      pg_Reservas = ((ProgressBar) view.findViewById(R.id.pg_Reservas));

      btn_atras_fecha = ((ImageView) view.findViewById(R.id.btn_atras_fecha));
      btn_avanzar_fecha = ((ImageView) view.findViewById(R.id.btn_avanzar_fecha));

      listado_Reservas = (ListView) view.findViewById(R.id.listado_Reservas);

      txt_IntervaloFecha = ((TextView) view.findViewById(R.id.txt_IntervaloFecha));
      Funciones.setFont(context, txt_IntervaloFecha);

      img_sin_datos = ((ImageView) view.findViewById(R.id.img_sin_datos));
      img_sin_datos.setVisibility(View.INVISIBLE);

      txt_msg_sin_datos_titulo = ((TextView) view.findViewById(R.id.txt_msg_sin_datos_titulo));
      Funciones.setFont(context, txt_msg_sin_datos_titulo);
      txt_msg_sin_datos_titulo.setVisibility(View.INVISIBLE);

      txt_msg_sin_datos_subtitulo = ((TextView) view.findViewById(R.id.txt_msg_sin_datos_subtitulo));
      Funciones.setFont(context, txt_msg_sin_datos_subtitulo);
      txt_msg_sin_datos_subtitulo.setVisibility(View.INVISIBLE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called from every onResume. setOnClickListener replaces any earlier handler, so each arrow
   * keeps a single one.
   */
  private void listener() {

    btn_atras_fecha.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          // Moves the whole tab to the previous week. The array is also stored as
          // diasSemanaActual, which onResume reads, so the choice persists when this fragment
          // resumes.
          Tab_Fragment_Horario_Reservas.diasSemanaPrev = Funciones.getDiasSemanaPrev();
          Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaPrev;
          fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" + Funciones.obtenerFechaMes(
              Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]) + "/" + Funciones.obtenerFechaYear(
              Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
          cargarIntervaloFecha(fechaSelector);

          valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
          valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);
          valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaPrev[diaSelect]);

          // The cache lookup in llamadaCargarDatos is keyed by URL only, not by the date in the
          // body. Without this, the response for the previously loaded date would be reused.
          ConfiguracionReservas.borrarCacheDisponibilidadReservas();

          llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    btn_avanzar_fecha.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          // Same steps as the back arrow, using the following week.
          Tab_Fragment_Horario_Reservas.diasSemanaNext = Funciones.getDiasSemanaNext();
          Tab_Fragment_Horario_Reservas.diasSemanaActual = Tab_Fragment_Horario_Reservas.diasSemanaNext;
          fechaSelector = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" + Funciones.obtenerFechaMes(
              Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]) + "/" + Funciones.obtenerFechaYear(
              Tab_Fragment_Horario_Reservas.diasSemanaNext[diaSelect]);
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

  private void llamadaCargarDatos(final String valUrl, String valDay, String valMonth, String valYear) {

    try {
      // Credentials are read on every call. A missing token becomes an empty string and a missing
      // center becomes 0.
      prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
      accessToken = prefes.getString("accessToken", "");
      idCentro = prefes.getInt("idCentro", 0);

      // The date goes in the POST body as three separate string fields.
      JSONObject params = new JSONObject();
      params.put("mes", valMonth);
      params.put("dia", valDay);
      params.put("ano", valYear);

      Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
      // On a hit, the stored bytes are decoded as UTF-8 and shown at once, with no request or
      // progress bar, whatever date they were fetched for.
      Cache.Entry entry = cache.get(valUrl);

      if (entry != null) {
        try {
          String data = new String(entry.data, "UTF-8");
          JSONObject response = new JSONObject(data);
          procesarDatosPeticion(response);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {

        // Both the success and the error listener hide this again.
        pg_Reservas.setVisibility(View.VISIBLE);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, valUrl, params, new Response.Listener<JSONObject>() {
          @Override public void onResponse(JSONObject response) {
            try {
              pg_Reservas.setVisibility(View.INVISIBLE);
              procesarDatosPeticion(response);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }, new Response.ErrorListener() {
          @Override public void onErrorResponse(VolleyError error) {
            try {
              pg_Reservas.setVisibility(View.INVISIBLE);
              // Any network or server error shows the same short message and empties the list,
              // so rows from an earlier date are not left on screen.
              listado_Reservas.setAdapter(null);
              Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }) {
          // Every attempt carries the token and center id read at the top of this call.
          @Override public Map<String, String> getHeaders() throws AuthFailureError {
          HashMap<String, String> headers = new HashMap<>();
          headers.put("X-accesstoken", accessToken);
          headers.put("X-idcenter", String.valueOf(idCentro));

          return headers;
        }
        };

        int socketTimeout = 60000;
        // Each attempt may wait up to 60000 ms before Volley's default retry count and backoff
        // multiplier apply.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjReq.setRetryPolicy(policy);

        ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaReservasLunes);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void procesarDatosPeticion(JSONObject valJson) {
    try {
      // The response has two levels: Result at the top, and d, a string holding its own JSON with
      // count and zones. Example: Result "0" with d {"count":"3","zones":[...]} fills the list.
      // Result "0" with count "0", or any other Result, shows the empty panel.
      result = valJson.getString("Result");
      String d = valJson.getString("d");

      JSONObject jsonD = new JSONObject(d);
      count = jsonD.getString("count");

      if (result.equals("0") && Integer.parseInt(count) != 0) {

        mostrarPanelSinDatos(Boolean.FALSE);

        jsArrayZones = jsonD.getJSONArray("zones");
        cargarDatos(jsArrayZones);
        listenerListView();
      } else {
        mostrarPanelSinDatos(Boolean.TRUE);
      }
    } catch (Exception e) {
      // A missing key or a non-numeric count lands here. The list is emptied, but the empty-state
      // panel is left as it was.
      e.printStackTrace();

      try {
        listado_Reservas.setAdapter(null);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * true hides the list and shows the image and both messages; false does the reverse. Only
   * visibility changes here; the adapter is untouched.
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

  /**
   * Passes the zones, the reusable items list, the list view and the current date fields to the
   * tab's shared loader.
   */
  private void cargarDatos(JSONArray listDatos) {

    //**! Cargar datos en el listView **!
    Tab_Fragment_Horario_Reservas.cargarDatosDia(listDatos, valDay, valMonth, valYear, items, listado_Reservas, getActivity());
  }

  /**
   * Reattached after each successful load. The row is read from the current adapter at tap time.
   */
  private void listenerListView() {
    listado_Reservas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {

          // The list is cleared first so it holds only the tapped row.
          listEnviarObj.clear();

          Model_Bloque_Reservas_Diarias item = (Model_Bloque_Reservas_Diarias) listado_Reservas.getAdapter().getItem(position);
          listEnviarObj.add(item);
          // The seat flag is compared as the string "true". Any other value, including a different
          // case, takes the seatless path.
          if (item.getTieneAsientos().equals("true")) {
            // REDIRRECIONAR A VISTA CON ASIENTOS
            ReservationsWithPostsActivity.start(getActivity(), valDay, valMonth, valYear, listEnviarObj);

            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
          } else {
            // REDIRRECIONAR A VISTA SIN ASIENTOS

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
    Date date = new Date();
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
    return df.format(date);
  }

  @Override public void onResume() {
    super.onResume();

    try {
      // Kept in its own try block. If this fails, the request below still runs with whatever date
      // values were set before.
      valDay = Funciones.obtenerDiaSemana(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
      valMonth = Funciones.obtenerFechaMes(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);
      valYear = Funciones.obtenerFechaYear(Tab_Fragment_Horario_Reservas.diasSemanaActual[diaSelect]);

      txt_IntervaloFecha.setText(valDay + "/" + valMonth + "/" + valYear);
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      urlReservas = getResources().getString(R.string.url_base_reservas_tg) + getResources().getString(R.string.url_disponibilidad);
      // Cleared here too, so returning to the tab fetches fresh data instead of the URL-keyed
      // cached entry.
      ConfiguracionReservas.borrarCacheDisponibilidadReservas();
      llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);

      // Attached after the first request so the arrows reuse the urlReservas just built.
      listener();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Unlike onResume and the arrows, this reload does not clear the cache first. A stored response
   * for urlReservas is shown if one exists.
   */
  @Override public void onFilterChanged() {
    llamadaCargarDatos(urlReservas, valDay, valMonth, valYear);
  }
}
