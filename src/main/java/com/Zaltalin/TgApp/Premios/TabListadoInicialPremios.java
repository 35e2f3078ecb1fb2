package com.Zaltalin.TgApp.Premios;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.Zaltalin.TgApp.Adapter.Adapter_Premios_Listado_Tab_Inicial;
import com.Zaltalin.TgApp.Premios.Concurso.Activity_Concurso_Ver_Premios;
import com.Zaltalin.TgApp.Premios.Logros.Activity_Logro_Conseguido;
import com.Zaltalin.TgApp.Premios.Ranking.Activity_Ver_Ranking;
import com.Zaltalin.TgApp.Premios.Recompensa.Activity_RecompensaConseguida;
import com.Zaltalin.TgApp.Premios.TabListadoInicial.Seccion_Cabecera;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.twotoasters.jazzylistview.JazzyGridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase encarga de visualizar la lista ya sea de los logros, recompensas, ranking o concursos
 * del usuario
 */
public class TabListadoInicialPremios extends Fragment {

    private View view;
    private ArrayList listItemSelect, listDatosLogros, listDatosRanking, listDatosConcurso, listDatosHistoricoRecompensas, items;
    private String result;
    private SharedPreferences prefes;
    private int idCentro;
    private Adapter_Premios_Listado_Tab_Inicial adapter;
    private String accessToken, url = "";
    private ProgressBar pb_sync;
    private JazzyGridView  list_mis_premios;
    /**
     * valMisPremios is appended to the url as the mispremios query value, giving
     * "?mispremios=true".
     */
    boolean valMisPremios = true;

    /**
     * errored is static, so its value is shared by every instance of this fragment.
     */
    static boolean errored = false;
    //Tag de las peticiones volley de esta clase, para poder cancelarlas al salir
    private String tareaListadoPremios = "tareaListadoPremios";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_activity_tab_listado_inicial_premios, container, false);
        try {
            initWidgetPrincipales();
            listItemSelect = new ArrayList<>();
            listDatosLogros = new ArrayList<>();
            listDatosRanking = new ArrayList<>();
            listDatosConcurso = new ArrayList<>();
            listDatosHistoricoRecompensas = new ArrayList<>();
            items = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    //Metodo encarga de instanciar los widget a pintar en la pantalla
    private void initWidgetPrincipales() {
        pb_sync = (ProgressBar) view.findViewById(R.id.pb_sync);
        list_mis_premios = (JazzyGridView) view.findViewById(R.id.list_mis_premios);
    }

    //Metodo para mostrar Progress
    private void showProgressBar() {
        pb_sync.setVisibility(View.VISIBLE);
    }
    //Metodo para ocultar Progress
    private void hideProgressBar() {
        pb_sync.setVisibility(View.INVISIBLE);
    }

    //Metodo encargado de rellenar el listado de los logros, se llene el array con los datos que vienen por WS
    private void procesarArrayLogros(JSONArray jsArrayDatos) throws JSONException {
        try {
            listDatosLogros.clear();
            JSONObject json;

            for (int i = 0; i < jsArrayDatos.length(); i++) {
                // A malformed element ends the loop through the catch, leaving the list partly
                // filled rather than empty.
                json = (JSONObject) jsArrayDatos.get(i);
                Model_ArrayLogros_WS item = new Model_ArrayLogros_WS(json);
                listDatosLogros.add(item);
            }
        }catch (Exception
                e) {
            e.printStackTrace();
        }
    }

    //Metodo encargado de rellenar el listado de los ranking, se llene el array con los datos que vienen por WS
    private void procesarArrayRanking(JSONArray jsArrayDatos) throws JSONException {
        try {
            listDatosRanking.clear();
            JSONObject json;

            for (int i = 0; i < jsArrayDatos.length(); i++) {
                json = (JSONObject) jsArrayDatos.get(i);
                Model_ArrayRanking_WS item = new Model_ArrayRanking_WS(json);
                listDatosRanking.add(item);
            }
        }catch (Exception
                e) {
            e.printStackTrace();
        }
    }

    //Metodo encargado de rellenar el listado de los concursos, se llene el array con los datos que vienen por WS
    private void procesarArrayConcurso(JSONArray jsArrayDatos) {
        try {
            listDatosConcurso.clear();
            JSONObject json;

            for (int i = 0; i < jsArrayDatos.length(); i++) {
                json = (JSONObject) jsArrayDatos.get(i);
                Model_ArrayConcurso_WS item = new Model_ArrayConcurso_WS(json);
                listDatosConcurso.add(item);
            }
        }catch (Exception
                e) {
            e.printStackTrace();
        }

    }

    //Metodo encargado de rellenar el listado de los historicos, se llene el array con los datos que vienen por WS
    private void procesarArrayHistoricoRecompensas(JSONArray jsArrayDatos) {
        try {
            listDatosHistoricoRecompensas.clear();
            JSONObject json;

            for (int i = 0; i < jsArrayDatos.length(); i++) {
                json = (JSONObject) jsArrayDatos.get(i);

                // Thirteen fields are read with getString; one missing key throws, and the catch
                // stops the loop, so the list keeps only the records parsed before the bad one.
                listDatosHistoricoRecompensas.add(new Model_ArrayHistorialCicloVida_WS(json.getString("idLogroHistorico"),
                        json.getString("categoria"), json.getString("date"), json.getString("codigo"),
                        json.getString("puntos"), json.getString("cuenta"),
                        json.getString("descripcion"), json.getString("logroConseguido"), json.getString("rutaFoto"),
                        json.getString("fY"), json.getString("fM"), json.getString("fD"),
                        json.getString("canjeado") ));
            }
        }catch (Exception
                e) {
            e.printStackTrace();
        }

    }

    //Metodo encargado de rellenar las listas, ser agrega los demas datos como las categoria de las listas
    private void cargarDatos(ArrayList listLogros, ArrayList listConcurso, ArrayList listRanking, ArrayList listHistoricoRecompensas) {

        Seccion_Cabecera seccion_logros, seccion_histotico, seccion_concurso, seccion_ranking;
        // The grid shows four sections in a fixed order: logros, concursos, ranking, historico.
        // Each header is a Seccion_Cabecera row in items, so a section with no data still shows
        // its header. For example, 2 logros and nothing else gives 6 rows: 4 headers plus 2
        // logros.
        items.clear();

        //se agrega un titulo indicando el listado de los logros del usuario
        seccion_logros = new Seccion_Cabecera(getResources().getString(R.string.txt_cabecera_mis_logros));
        items.add(seccion_logros);

        for (int i = 0; i < listLogros.size(); i++) {
            Model_ArrayLogros_WS mib = (Model_ArrayLogros_WS) listLogros.get(i);
            String idSocio = mib.getIdSocio();
            String d = mib.getD();
            String m = mib.getM();
            String y = mib.getY();
            String idProgreso = mib.getIdProgreso();
            String nombreSocio = mib.getNombreSocio();
            String canjeado = mib.getCanjeado();
            String codigo = mib.getCodigo();
            String porcentaje = mib.getPorcentaje();
            String titulo = mib.getTitulo();
            String fechaFinalizado = mib.getFechaFinalizado();
            String conPremio = mib.getConPremio();
            String idPremioPlantilla = mib.getIdPremioPlantilla();
            String subTipo = mib.getSubTipo();
            String cuenta = mib.getCuenta();
            String rutaFoto = mib.getRutaFoto();
            String logroConseguido = mib.getLogroConseguido();
            String descripcion = mib.getDescripcion();

            // Each row is rebuilt field by field into a new model object rather than reusing mib,
            // so items holds separate instances from listDatosLogros.
            items.add(new Model_ArrayLogros_WS(idSocio, d, m, y, idProgreso, nombreSocio, canjeado,codigo, porcentaje,
                    titulo, fechaFinalizado, conPremio, idPremioPlantilla, subTipo, cuenta, rutaFoto, logroConseguido,
                    descripcion));
        }

        //se agrega un titulo indicando el listado de los concursos del usuario
        seccion_concurso = new Seccion_Cabecera(getResources().getString(R.string.txt_cabecera_mis_concursos));
        items.add(seccion_concurso);

        for (int i = 0; i < listConcurso.size(); i++) {
            Model_ArrayConcurso_WS mib = (Model_ArrayConcurso_WS)listConcurso.get(i);
            String yI = mib.getyI();
            String inscritos = mib.getInscritos();
            String idConcurso = mib.getIdConcurso();
            String id = mib.getId();
            String mI = mib.getmI();
            String titulo = mib.getTitulo();
            String mF = mib.getmF();
            String mE = mib.getmE();
            String inscrito = mib.getInscrito();
            String dI = mib.getdI();
            String dF = mib.getdF();
            String yF = mib.getyF();
            String dE = mib.getdE();
            String yE = mib.getyE();
            String RutaFoto = mib.getRutaFoto();
            String logroConseguido = mib.getLogroConseguido();
            String nSociosPremiados = mib.getnSociosPremiados();
            String puedeSuscribir = mib.getPuedeSuscribir();
            String codigo  = mib.getCodigo();
            String equipo = mib.getEquipo();

            items.add(new Model_ArrayConcurso_WS(yI, inscritos, idConcurso, id, mI,
                    titulo, mF, mE, inscrito, dI, dF, yF, dE, yE,
                    RutaFoto, logroConseguido, nSociosPremiados, puedeSuscribir, codigo, equipo));
        }

        //se agrega un titulo indicando el listado de los ranking del usuario
        seccion_ranking = new Seccion_Cabecera(getResources().getString(R.string.txt_cabecera_mis_ranking));
        items.add(seccion_ranking);

        for (int i = 0; i < listRanking.size(); i++) {
            Model_ArrayRanking_WS mib = (Model_ArrayRanking_WS) listRanking.get(i);
            String id = mib.getId();
            String inscritos = mib.getInscritos();
            String titulo = mib.getTitulo();
            String idRanking = mib.getIdRanking();
            String inscrito = mib.getInscrito();
            String descripcion = mib.getDescripcion();
            String mI = mib.getmI();
            String yI = mib.getyI();
            String mF = mib.getmF();
            String yF = mib.getyF();
            String dI = mib.getdI();
            String dF = mib.getdF();
            String rutaFoto = mib.getRutaFoto();
            String nSociosPremiados = mib.getnSociosPremiados();
            String logroConseguido = mib.getLogroConseguido();
            String codigo = mib.getCodigo();
            String equipo = mib.getEquipo();
            String color = mib.getColor();
            String puedeSuscribir = mib.getPuedeSuscribir();

            items.add(new Model_ArrayRanking_WS(id, inscritos, titulo, idRanking,
                    inscrito, descripcion, mI, yI, mF, yF, dI, dF, rutaFoto, nSociosPremiados,
                    logroConseguido, codigo, equipo, color, puedeSuscribir));

        }

        //se agrega un titulo indicando el listado de los historicos del usuario
        seccion_histotico = new Seccion_Cabecera(getResources().getString(R.string.txt_cabecera_mis_recompensas));
        items.add(seccion_histotico);

        for (int i = 0; i < listHistoricoRecompensas.size(); i++) {
            Model_ArrayHistorialCicloVida_WS mib = (Model_ArrayHistorialCicloVida_WS) listHistoricoRecompensas.get(i);
            String idLogroHistorico = mib.getIdLogroHistorico();
            String categoria = mib.getCategoria();
            String date =  mib.getFecha();
            String codigo = mib.getCodigo();
            String puntos = mib.getPuntos();
            String cuenta = mib.getCuenta();
            String descripcion = mib.getDescripcion();
            String logroConseguido = mib.getLogroConseguido();
            String rutaFoto = mib.getRutaFoto();
            String fY = mib.getfY();
            String fM = mib.getfM();
            String fD = mib.getfD();
            String canjeado = mib.getCanjeado();

            items.add(new Model_ArrayHistorialCicloVida_WS(idLogroHistorico, categoria, date, codigo, puntos,
                    cuenta, descripcion, logroConseguido, rutaFoto, fY, fM, fD, canjeado));
        }

        adapter = new Adapter_Premios_Listado_Tab_Inicial(getActivity(), items);

        list_mis_premios.setAdapter(adapter);

        listener();
    }

    private void listener() {
        list_mis_premios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                try {
                    listItemSelect.clear();
                    // Item type decides which activity opens. Header rows match none of the
                    // instanceof checks, so tapping one does nothing. listItemSelect is cleared
                    // first so it always carries exactly the one tapped item.
                    final Object item = list_mis_premios.getItemAtPosition(position);

                    if (item instanceof Model_ArrayLogros_WS) {
                        Model_ArrayLogros_WS logro = (Model_ArrayLogros_WS) item;
                        listItemSelect.add(logro);

                        Intent n = new Intent(getActivity(), Activity_Logro_Conseguido.class);
                        // Each target activity reads the selection under its own extra key; these
                        // key strings must match what the receiving activity expects.
                        n.putParcelableArrayListExtra("ListaLogroSelect", listItemSelect);
                        //lanzar el activity que muestre la informacion del logro obtenido por el usuario
                        startActivity(n);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    } else if (item instanceof Model_ArrayConcurso_WS) {
                        Model_ArrayConcurso_WS concurso = (Model_ArrayConcurso_WS) item;
                        listItemSelect.add(concurso);

                        Intent n = new Intent(getActivity(), Activity_Concurso_Ver_Premios.class);
                        n.putParcelableArrayListExtra("ListaItemSelect", listItemSelect);
                        //lanzar el activity que muestre la informacion del concurso
                        startActivity(n);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    } else if (item instanceof Model_ArrayRanking_WS) {
                        Model_ArrayRanking_WS ranking = (Model_ArrayRanking_WS) item;
                        listItemSelect.add(ranking);

                        Intent n = new Intent(getActivity(), Activity_Ver_Ranking.class);
                        n.putParcelableArrayListExtra("RankingSelect", listItemSelect);
                        //lanzar el activity que muestre la informacion del ranking
                        startActivity(n);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

                    } else if (item instanceof Model_ArrayHistorialCicloVida_WS) {
                        Model_ArrayHistorialCicloVida_WS historico = (Model_ArrayHistorialCicloVida_WS) item;
                        listItemSelect.add(historico);

                        Intent n = new Intent(getActivity(), Activity_RecompensaConseguida.class);
                        n.putParcelableArrayListExtra("ObjetoRecompensa", listItemSelect);
                        //lanzar el activity que muestre la informacion de la recompensa obtenida por el usuario
                        startActivity(n);
                        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //Metodo encargado de obtener el accessToken ingresado al login y de hacer la llamada a los datos a pintar en el listado de la clase
    private void llamadaCargarDatos() {
        try {
            //se obtiene el accessToken ingresado al login, para poder hacer el post del listado de la clase
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // If no login was stored, the literal default token and idCentro 0 are sent as they
            // are; the server response decides what happens then.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);

            //se verifica si la peticion ya esta almacenada en memoria cache
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // The cache lookup is keyed by the full url, including the "?mispremios=" suffix, so
            // it only hits when onResume has already set url to the same value. If an entry
            // exists, no network request is made and the progress bar is never shown; the cached
            // body may be stale, since it is read without checking expiry.
            Cache.Entry entry = cache.get(url);

            if (entry != null) {
                //Existe cache y se obtienen los datos
                try {
                    String data = new String(entry.data, "UTF-8");

                    try {
                        JSONObject json = new JSONObject(data);
                        procesarDatosPeticion(json);

                    } catch (Exception
                            e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //no existe cache en memoria, se realiza la peticion
                //se crea el objeto JSONObject para enviar los parametros utilizados para la autentificacion
                JSONObject parametros = new JSONObject();

                try {
                    parametros.put("accessToken", accessToken);
                    parametros.put("idCentro", idCentro);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                //se muestra el progressBar en lo que demora en obtener los datos
                showProgressBar();
                //se realiza el llamado al WS
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, parametros, new
                        Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    //se oculta el progressbar, ya se cargo los datos
                                    hideProgressBar();
                                    procesarDatosPeticion(response);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            //se oculta el progressbar, la peticion ha terminado
                            hideProgressBar();
                            //en caso de que exista una excepcion, no devuelva ningun dato, se indica un msj
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // 60000 ms is one minute per attempt; DEFAULT_MAX_RETRIES and DEFAULT_BACKOFF_MULT
                // keep Volley's default retry count and growth of the timeout.
                int socketTimeout = 60000;//se especifica 1 minuto
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjReq.setRetryPolicy(policy);
                // Adding request to volley request queue, se agrega la variable tareaListadoPremios para poder cancelar las peticiones cuando se salga de la clase
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaListadoPremios);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Metodo encargado de parsear los datos retornan de la llamada a los datos de los listados
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            String d = valJson.getString("d");
            // The response body is unwrapped twice: field "d" holds a JSON string whose own field
            // "d" is another JSON string, and only that inner string parses to the object with the
            // four arrays. Any of the four keys missing throws here, which skips cargarDatos
            // entirely, so the grid keeps its previous adapter.
            JSONObject d2 = new JSONObject(d);
            String valD = d2.getString("d");
            JSONObject result = new JSONObject(valD);

            //se obtiene el arreglo de concursos y se procesa
            JSONArray jsonArrayConcurso = result.getJSONArray("concurso");
            procesarArrayConcurso(jsonArrayConcurso);

            //se obtiene el arreglo de ranking y se procesa
            JSONArray jsonArrayRanking = result.getJSONArray("ranking");
            procesarArrayRanking(jsonArrayRanking);

            //se obtiene el arreglo de logros y se procesa
            JSONArray jsonArrayLogros = result.getJSONArray("logro");
            procesarArrayLogros(jsonArrayLogros);

            //se obtiene el arreglo de historicos y se procesa
            JSONArray jsonArrayHistoricoRecompensas = result.getJSONArray("historicoCicloVida");
            procesarArrayHistoricoRecompensas(jsonArrayHistoricoRecompensas);

            // The argument order here (logros, concurso, ranking, historico) must match the
            // parameter order of cargarDatos, because it casts each list to a specific model type
            // and a swap fails with ClassCastException.
            cargarDatos(listDatosLogros, listDatosConcurso, listDatosRanking, listDatosHistoricoRecompensas);
        } catch (
                Exception
                        e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            //se limpian las listas que almacenan los datos, para que no se duplique los datos cuando se realice el volve del activity
            listItemSelect.clear();
            listDatosLogros.clear();
            listDatosRanking.clear();
            listDatosConcurso.clear();
            listDatosHistoricoRecompensas.clear();
            items.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //Se obtiene los datos de la URL
            url = getResources().getString(R.string.url_tabmenu_premios)+"?mispremios="+valMisPremios;

            //se realiza el llamado al metodo encargado de de obtener los datos para ser pintados en el listado principal
            llamadaCargarDatos();
     } catch (Exception e) {
         e.printStackTrace();
    }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            //se cancela la tarea volley según su tag
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaListadoPremios);
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        // Cancelling in onStop as well as onDestroy stops pending requests as soon as the screen
        // is hidden; the next onResume starts a new load.
        super.onStop();
        try{
            //se cancela la tarea volley según su tag
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaListadoPremios);
        }catch(Exception e){
            e.printStackTrace();
        }


    }




}
