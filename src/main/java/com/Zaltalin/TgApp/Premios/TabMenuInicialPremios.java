/*
 * Shows a prizes menu with four tiles and loads their data from a web service every time the
 * fragment resumes. onResume empties five shared static lists, reads the service address from a
 * string resource and calls llamadaCargarDatos, which either replays a response already in
 * Volley's cache or posts the stored access token and centre id. procesarDatosPeticion unwraps
 * that response and hands each of its five arrays to a procesarArray method that refills the
 * matching list. Each tile's click handler opens its list screen with that list as an extra, or a
 * no-data screen with a numeric VistaSelect code when the list is empty. The request carries a tag
 * so onStop and onDestroy can cancel it.
 */
package com.Zaltalin.TgApp.Premios;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.Premios.Concurso.ListadoConcurso;
import com.Zaltalin.TgApp.Premios.Logros.ListadoLogros;
import com.Zaltalin.TgApp.Premios.Ranking.ListadoRanking;
import com.Zaltalin.TgApp.Premios.Recompensa.ListadoRecompensa;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabMenuInicialPremios extends Fragment
{
    private View view;
    private RelativeLayout contenedor_logros;
    private RelativeLayout contenedor_ranking;
    private RelativeLayout contenedor_concurso;
    private RelativeLayout contenedor_recompensa;
    private TextView txt_titulo_logros;
    private TextView txt_titulo_ranking;
    private TextView txt_titulo_concurso;
    private TextView txt_titulo_recompensa;

    /**
     * Service address, also used as the Volley cache key; it stays empty until onResume loads it
     * from R.string.url_tabmenu_premios, so llamadaCargarDatos must only run after that
     * assignment.
     */
    private String url = "";
    private SharedPreferences prefes;
    private String accessToken;
    private int idCentro;
    private String result;
    /**
     * Tag attached to the request so cancelAll in onStop and onDestroy drops only this fragment's
     * pending call.
     */
    private String tareaTabMenuPremios = "tareaTabMenuPremios";

    /**
     * Static, so their contents are shared by every instance of this fragment; they are recreated
     * in onCreateView, emptied in onResume, refilled from the response and read by the click
     * handlers.
     */
    public static ArrayList listDatosLogros;
    public static ArrayList listDatosRanking;
    public static ArrayList listDatosConcurso;
    public static ArrayList listDatosRecompensa;
    /**
     * Sent only together with the reward list, as a second extra, when the reward tile is tapped.
     */
    public static ArrayList listDatosHistoricoCicloVida;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated root must be stored before initWidgetPrincipales runs, because every widget
        // lookup there goes through this view.
        view = inflater.inflate(R.layout.fragment_activity_tab_menu_premios, container, false);
        initWidgetPrincipales();

        // Fresh lists on every view creation; onResume runs afterwards and clears them again
        // before loading, so a tap before the response is processed finds them empty.
        listDatosLogros = new ArrayList();
        listDatosRanking = new ArrayList();
        listDatosConcurso = new ArrayList();
        listDatosRecompensa = new ArrayList();
        listDatosHistoricoCicloVida = new ArrayList();

        return view;
    }

    /**
     * Binds the four title texts, applying the app font to each, and the four tile containers,
     * giving each container a click handler that chooses between its list screen and the no-data
     * screen.
     */
    private void initWidgetPrincipales()
    {
        txt_titulo_logros = (TextView) view.findViewById(R.id.txt_titulo_logros);
        Funciones.setFont(getActivity(), txt_titulo_logros);

        txt_titulo_ranking = (TextView) view.findViewById(R.id.txt_titulo_ranking);
        Funciones.setFont(getActivity(), txt_titulo_ranking);

        txt_titulo_concurso = (TextView) view.findViewById(R.id.txt_titulo_concurso);
        Funciones.setFont(getActivity(), txt_titulo_concurso);

        txt_titulo_recompensa = (TextView) view.findViewById(R.id.txt_titulo_recompensa);
        Funciones.setFont(getActivity(), txt_titulo_recompensa);

        contenedor_logros = (RelativeLayout) view.findViewById(R.id.contenedor_logros);
        contenedor_logros.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Emptiness is checked at tap time, so the destination depends on whether the
                    // response has been processed yet; an empty array from the service also leads
                    // to the no-data branch.
                    if (!listDatosLogros.isEmpty())
                    {
                        Intent intent = new Intent(getActivity(), ListadoLogros.class);
                        intent.putParcelableArrayListExtra("ListaLogros", listDatosLogros);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                    else
                    {
                        // Tells the no-data screen which tile was tapped; the four handlers use 1
                        // for logros, 2 for ranking, 3 for concurso and 10 for recompensa.
                        int vistaSelect = 1;
                        Intent intent = new Intent(getActivity(), Vista_Msg_Sin_Datos.class);
                        intent.putExtra("VistaSelect", vistaSelect);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }
                catch (Exception e)
                {
                    // Any exception while building or starting the intent is only logged, so the
                    // tap simply has no visible effect.
                    e.printStackTrace();
                }
            }
        });
        contenedor_ranking = (RelativeLayout) view.findViewById(R.id.contenedor_ranking);
        contenedor_ranking.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    if (!listDatosRanking.isEmpty())
                    {
                        Intent intent = new Intent(getActivity(), ListadoRanking.class);
                        intent.putParcelableArrayListExtra("ListaRanking", listDatosRanking);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                    else
                    {
                        int vistaSelect = 2;
                        Intent intent = new Intent(getActivity(), Vista_Msg_Sin_Datos.class);
                        intent.putExtra("VistaSelect", vistaSelect);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        contenedor_concurso = (RelativeLayout) view.findViewById(R.id.contenedor_concurso);
        contenedor_concurso.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    if (!listDatosConcurso.isEmpty())
                    {
                        Intent intent = new Intent(getActivity(), ListadoConcurso.class);
                        intent.putParcelableArrayListExtra("ListaConcurso", listDatosConcurso);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                    else
                    {
                        int vistaSelect = 3;
                        Intent intent = new Intent(getActivity(), Vista_Msg_Sin_Datos.class);
                        intent.putExtra("VistaSelect", vistaSelect);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        contenedor_recompensa = (RelativeLayout) view.findViewById(R.id.contenedor_recompensa);
        contenedor_recompensa.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    if (!listDatosRecompensa.isEmpty())
                    {
                        Intent intent = new Intent(getActivity(), ListadoRecompensa.class);
                        intent.putParcelableArrayListExtra("ListadoRecompensa", listDatosRecompensa);
                        // The reward screen gets two lists, and the history list is attached even
                        // when it is empty, since only the reward list is checked.
                        intent.putParcelableArrayListExtra("ListadoHistoricoRecompensa", listDatosHistoricoCicloVida);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                    else
                    {
                        int vistaSelect = 10;
                        Intent intent = new Intent(getActivity(), Vista_Msg_Sin_Datos.class);
                        intent.putExtra("VistaSelect", vistaSelect);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds listDatosLogros with one Model_ArrayLogros_WS per array element. Clearing first
     * keeps a repeated response from duplicating entries; if an element is not a JSONObject or the
     * constructor throws, the loop stops, the list keeps only the items before it, and the error
     * is logged instead of reaching the caller despite the throws clause.
     */
    private void procesarArrayLogros(JSONArray jsArrayDatos) throws JSONException
    {
        try
        {
            listDatosLogros.clear();
            JSONObject json;
            Model_ArrayLogros_WS item;
            for (int i = 0; i < jsArrayDatos.length(); i++)
            {
                json = (JSONObject) jsArrayDatos.get(i);

                item = new Model_ArrayLogros_WS(json);

                listDatosLogros.add(item);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as procesarArrayLogros for the ranking list: clear, then one model per element,
     * stopping at the first element that fails.
     */
    private void procesarArrayRanking(JSONArray jsArrayDatos) throws JSONException
    {
        try
        {
            listDatosRanking.clear();
            JSONObject json;
            Model_ArrayRanking_WS item;
            for (int i = 0; i < jsArrayDatos.length(); i++)
            {
                json = (JSONObject) jsArrayDatos.get(i);

                item = new Model_ArrayRanking_WS(json);

                listDatosRanking.add(item);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Refills the contest list the same way; an empty array leaves it empty, which sends a tap on
     * that tile to the no-data screen with code 3.
     */
    private void procesarArrayConcurco(JSONArray jsArrayDatos)
    {
        try
        {
            listDatosConcurso.clear();
            JSONObject json;
            Model_ArrayConcurso_WS item;
            for (int i = 0; i < jsArrayDatos.length(); i++)
            {
                json = (JSONObject) jsArrayDatos.get(i);

                item = new Model_ArrayConcurso_WS(json);
                listDatosConcurso.add(item);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds each reward from 24 string fields read by name; org.json's getString throws when a
     * key is missing, so one incomplete element ends the loop and leaves only the rewards already
     * added. Date parts arrive as separate strings y, m and d.
     */
    private void procesarArrayRecompensa(JSONArray jsArrayDatos)
    {
        try
        {
            listDatosRecompensa.clear();
            JSONObject json;
            Model_ArrayRecompensa_WS item;
            for (int i = 0; i < jsArrayDatos.length(); i++)
            {
                json = (JSONObject) jsArrayDatos.get(i);

                // Every argument is a String, so the compiler would not catch two values swapped
                // here; the order has to follow the Model_ArrayRecompensa_WS constructor's
                // parameter order.
                item = new Model_ArrayRecompensa_WS(json.getString("idSocio"),
                        json.getString("idPremioPlantilla"),
                        json.getString("idProgreso"),
                        json.getString("titulo"),
                        json.getString("porcentaje"),
                        json.getString("subTipo"),
                        json.getString("y"), //Año
                        json.getString("cuenta"), //cuenta
                        json.getString("m"), //Mes
                        json.getString("d"), //Dia
                        json.getString("codigo"), //Codigo
                        json.getString("canjeado"), //Esta canjeado
                        json.getString("conPremio"), //esta con premio
                        json.getString("nombreSocio"),
                        json.getString("rutaFoto"),
                        json.getString("logroConseguido"),
                        json.getString("descripcion"),
                        json.getString("objetivo"),
                        json.getString("activado"),
                        json.getString("fechaInicioLogro"),
                        json.getString("oro"),
                        json.getString("plata"),
                        json.getString("bronce"),
                        json.getString("fechaFinalizado")
                );

                listDatosRecompensa.add(item);
            }


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Refills the lifecycle history list from 13 named string fields per element, with the same
     * clear-first and stop-at-first-failure behaviour as procesarArrayRecompensa; here the date
     * parts come from fY, fM and fD.
     */
    private void procesarArrayHistoricoCicloVida(JSONArray jsArrayDatos)
    {
        try
        {
            listDatosHistoricoCicloVida.clear();
            JSONObject json;
            Model_ArrayHistorialCicloVida_WS item;
            for (int i = 0; i < jsArrayDatos.length(); i++)
            {
                json = (JSONObject) jsArrayDatos.get(i);

                item = new Model_ArrayHistorialCicloVida_WS(json.getString("idLogroHistorico"), //idLogroHistorico
                        json.getString("categoria"), //categoria
                        json.getString("date"), //date
                        json.getString("codigo"), //codigo
                        json.getString("puntos"), //puntos
                        json.getString("cuenta"), //cuenta
                        json.getString("descripcion"), //descripcion
                        json.getString("logroConseguido"), //logroConseguido
                        json.getString("rutaFoto"), //rutaFoto
                        json.getString("fY"), //Año
                        json.getString("fM"), //Mes
                        json.getString("fD"), //Dia
                        json.getString("canjeado") //Canjeado
                );

                listDatosHistoricoCicloVida.add(item);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the menu data from Volley's cache or from the network. The cache is looked up with url
     * as key; when an entry exists its bytes are decoded as UTF-8 and processed at once, with no
     * request and no loading dialog. Otherwise a POST with the credentials is queued and
     * processing happens later in the response callback.
     */
    private void llamadaCargarDatos()
    {

        try
        {
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // Missing preferences fall back to the literal valor_por_defecto token and centre 0,
            // and these values are still sent to the service.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(url);
            if (entry != null)
            {
                try
                {//Respuesta ya guardada en la cache de Volley
                    // A decoding or parsing failure of the cached entry is only logged and no
                    // network request follows, so the lists stay as onResume left them, empty.
                    String data = new String(entry.data, "UTF-8");
                    JSONObject json = new JSONObject(data);
                    procesarDatosPeticion(json);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                // Body of the POST; if adding a field fails, the error is logged and the request
                // is sent with whatever fields were added.
                final JSONObject params = new JSONObject();
                try
                {
                    params.put("accessToken", accessToken);
                    params.put("idCentro", idCentro);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


                // Runs before the request is queued; both callbacks below close
                // ModalCargandoGenerico.pd when the call ends.
                ModalCargandoGenerico.modalCargandoActivityStop(getActivity());

                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, params,
                        new Response.Listener<JSONObject>()
                        {
                            @Override
                            public void onResponse(JSONObject response)
                            {
                                try
                                {
                                    // The dialog is closed before processing, so it closes even if
                                    // parsing fails, and procesarDatosPeticion catches its own
                                    // errors.
                                    ModalCargandoGenerico.pd.dismiss();
                                    procesarDatosPeticion(response);
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        try
                        {
                            ModalCargandoGenerico.pd.dismiss();

                            // On a Volley error such as a timeout, no connection or an HTTP error
                            // status, the lists stay empty and only a short toast with the
                            // msg_exception1_login text appears.
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });

                // With DefaultRetryPolicy the first attempt waits 60000 ms, then the timeout grows
                // by 60000 × 1.0 to 120000 ms for the single retry, so a failing call can take
                // about 180 seconds before the error listener runs.
                int socketTimeout = 60000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjReq.setRetryPolicy(policy);

                //Etiqueta para poder cancelar la petición
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaTabMenuPremios);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    static boolean errored = false;

    /**
     * The object holding the arrays is only reached after two string-to-JSON parses: the outer "d"
     * value is parsed, and its own "d" string is parsed again. For example
     * {"d":"{\"d\":\"{...}\"}"} yields the innermost {...}. The arrays are then read in the order
     * concurso, ranking, logro, recompensa, historicoCicloVida; if one key is missing,
     * getJSONArray throws and every list after it in that order keeps its previous contents.
     */
    private void procesarDatosPeticion(JSONObject valJson)
    {
        //La respuesta trae el json anidado dos veces en el campo "d"
        try
        {
            String d = valJson.getString("d");
            String valD = new JSONObject(d).getString("d");

            JSONObject jsonObject = new JSONObject(valD);

            //Concurso
            JSONArray jsonArrayConcurco = jsonObject.getJSONArray("concurso");
            procesarArrayConcurco(jsonArrayConcurco);
            //Ranking
            JSONArray jsonArrayRanking = jsonObject.getJSONArray("ranking");
            procesarArrayRanking(jsonArrayRanking);
            //Logros
            JSONArray jsonArrayLogros = jsonObject.getJSONArray("logro");
            procesarArrayLogros(jsonArrayLogros);
            //Recompensa
            JSONArray jsonArrayRecompensa = jsonObject.getJSONArray("recompensa");
            procesarArrayRecompensa(jsonArrayRecompensa);
            //Historial Ciclo Vida (Recompensa)
            JSONArray jsonArrayHistorialCicloVida = jsonObject.getJSONArray("historicoCicloVida");
            procesarArrayHistoricoCicloVida(jsonArrayHistorialCicloVida);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reloads on every resume, including a return from one of the list screens. The lists are
     * cleared first so earlier data is not shown while the request is pending, and url is set
     * before llamadaCargarDatos because that method uses it both as the cache key and as the POST
     * address.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        try
        {
            listDatosLogros.clear();
            listDatosRanking.clear();
            listDatosConcurso.clear();
            listDatosRecompensa.clear();
            listDatosHistoricoCicloVida.clear();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            url = getResources().getString(R.string.url_tabmenu_premios);
            //Cargar Datos
            llamadaCargarDatos();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            // Cancels by tag any request still queued or in flight, so Volley delivers neither of
            // its callbacks after the fragment is destroyed.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaTabMenuPremios);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        try
        {
            // Cancelling here as well means a request does not outlive the visible fragment;
            // because a cancelled response is not delivered, the lists stay empty until the next
            // onResume starts a new load.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaTabMenuPremios);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
