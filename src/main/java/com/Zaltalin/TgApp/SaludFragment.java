/*
 * Loads a user's health and fitness test results from a web service and shows the test types that
 * have data as a tappable menu. Each onResume creates fresh lists, reads the login token and
 * centre id from preferences, and then either reuses a cached Volley response for the service URL
 * or posts a new request. Both paths end in procesarDatosPeticion, which unwraps the nested
 * response and hands each named JSON array to its own procesar method. Most of those methods fill
 * an in-memory list and also write it as pretty-printed Gson JSON into a SharedPreferences file;
 * cargarListadoMenuTest then builds the menu from which lists are non-empty. Tapping a row opens
 * the screen for that test code, and onStop and onDestroy cancel pending requests by tag.
 */
package com.Zaltalin.TgApp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.Adapter.Adapter_ListadoMenuTest;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Salud.FichaParQ;
import com.Zaltalin.TgApp.Salud.FichaTest;
import com.Zaltalin.TgApp.Salud.Model_ArrayAnalisis_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayCooper_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayFlexibilidad_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayGruposM_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayMicrofit_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayNutricional_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayParQ_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayRockport_WS;
import com.Zaltalin.TgApp.Salud.Model_ArraySeguimiento_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayTensionArterial_WS;
import com.Zaltalin.TgApp.Salud.Model_ArrayTextos_WS;
import com.Zaltalin.TgApp.Salud.Model_Fuerza;
import com.Zaltalin.TgApp.Salud.Model_LeyendaTest_WS;
import com.Zaltalin.TgApp.Salud.Model_ListadoMenuTest;
import com.Zaltalin.TgApp.Salud.Model_Mediciones;
import com.Zaltalin.TgApp.Salud.Model_VO2;
import com.Zaltalin.TgApp.Salud.Seguimiento.FichaLectorPdf;
import com.Zaltalin.TgApp.Salud.TestAnalisis.FichaTestAnalisis;
import com.Zaltalin.TgApp.Salud.TestMedicion.FichaTestMedicion;
import com.Zaltalin.TgApp.Salud.TestMicrofit.FichaLectorPdf_Microfit;
import com.Zaltalin.TgApp.Salud.TestNutricional.FichaLectorPdf_Nutricional;
import com.Zaltalin.TgApp.V2.HealthScore.Activity.HealthScoreMainActivity;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment with an empty constructor. All of its data comes from the network or the Volley cache
 * on each resume, so its lists are rebuilt on every visit rather than restored from saved state.
 */
public class SaludFragment extends Fragment {
    private FragmentManager fragmentManager;
    private ProgressBar progressBar_CargaDatos;
    /**
     * Per-test lists, each cleared and refilled by its procesar method; whether each one is empty
     * decides which rows cargarListadoMenuTest shows. They are raw ArrayLists, so the element type
     * is fixed only by what onResume allocates and what the procesar methods add.
     */
    private ArrayList listTestCooper;
    private ArrayList listTestFlexibilidad;
    private ArrayList listTestRockport;
    /**
     * Public and static, so this list and listTestFuerza can be reached through the class itself
     * rather than through an Intent. The Mediciones row's Intent carries only the test number and
     * title. Each onResume replaces both lists with new empty ones.
     */
    public static ArrayList listTestMedicion;
    public static ArrayList listTestFuerza;
    private ArrayList listTestAnalisis;
    /**
     * Holds the Tension Arterial items. They are stored under the TestFrecuencia key and back menu
     * row code 7.
     */
    private ArrayList listTestFrecuencia;
    /**
     * Translated titles. Only element 0 is read, by cargarListadoMenuTest, and it labels every
     * row.
     */
    private ArrayList listTextos;
    private ArrayList listTestSeguimiento;
    private ArrayList listTestParq;
    private ArrayList listTestV02;
    private ArrayList listMicrofit;
    private ArrayList listNutricional;
    private ArrayList listGruposMusculares;

    private SharedPreferences prefes;
    /**
     * Read from the PreferenciaLogin file on every load and sent in the POST body together with
     * idCentro.
     */
    private String accessToken;
    private int idCentro;
    /**
     * Rows of the menu, rebuilt from scratch by cargarListadoMenuTest on every load.
     */
    private ArrayList items;
    private ListView list_test;
    private RelativeLayout container_withoutData;
    private TextView txt_msg_sin_datos_titulo;
    private TextView txt_msg_sin_datos_subtitulo;
    private Adapter_ListadoMenuTest adapter;
    /**
     * Shared scratch fields written by the Fuerza and Mediciones loops; after a load they hold the
     * date of the last item processed. procesarArrayAnalisis and procesarDatosPeticion declare
     * locals with the same names, so those methods leave these fields alone.
     */
    private String d, m, y;
    // Unidades usadas en las graficas de los tests
    private String texto_largo_cm, texto_largo_km, texto_largo_m, texto_cm, texto_km, texto_m, texto_ritmo, texto_rm, texto_fc;
    static boolean errored = false;
    /**
     * Result code from the last parsed response. Only "0" leads to the arrays being processed.
     */
    private String result;

    /**
     * After a load, each legend list holds at most one entry, because its procesarLeyenda method
     * clears it before adding.
     */
    private ArrayList listLeyendaCooper;
    private ArrayList listLeyendaRockport;
    private ArrayList listLeyendaFlexibilidad;
    private ArrayList listLeyendaTensionArterial;

    /**
     * Empty until onResume loads it from R.string.url_salud. It is both the request URL and the
     * key for the cache lookup, so it must be set before llamadaCargarDatos runs.
     */
    private String url = "";
    /**
     * Tag attached to the request this fragment queues, so onStop and onDestroy can cancel it with
     * a single cancelAll call.
     */
    private String tareaSalud = "tareaSalud";

    public SaludFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds views and sets fonts. Loading starts in onResume, which the fragment
        // lifecycle calls after this, so the views bound here are available when data arrives.
        View view = inflater.inflate(R.layout.fragment_salud, container, false);
        fragmentManager = getFragmentManager();
        progressBar_CargaDatos = (ProgressBar) view.findViewById(R.id.progressBar_CargaDatos);
        list_test = (ListView) view.findViewById(R.id.list_test);
        container_withoutData = (RelativeLayout) view.findViewById(R.id.container_withoutData);
        txt_msg_sin_datos_titulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_titulo);
        txt_msg_sin_datos_subtitulo = (TextView) view.findViewById(R.id.txt_msg_sin_datos_subtitulo);
        // Tipografia del texto
        Funciones.setFont(getActivity(), txt_msg_sin_datos_titulo);
        Funciones.setFont(getActivity(), txt_msg_sin_datos_subtitulo);
        return view;
    }

    //---------------------------------- FUNCIONES DE PROCESAMIENTO DEL JSON ------------------------------------------
    // Procesar informacion del test Nutricional
    private void procesarArrayNutricional(JSONArray jsArrayDatos) {
        try {
            // Clearing first makes each load replace the list instead of appending to it. If any
            // element fails to parse, the catch skips the write below, leaving a partial in-memory
            // list while the previously stored JSON stays as it was.
            listNutricional.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Nutricional
                Model_ArrayNutricional_WS item = new Model_ArrayNutricional_WS(json);
                listNutricional.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestNutricional = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestNutricional = itemsTestNutricional.toJson(listNutricional);
            // Written into the ListaTestSeguimiento file, the same file procesarArraySeguimiento
            // uses, but under its own key TestNutricional, so the two entries sit side by side.
            SharedPreferences prefsNutricional = getActivity().getSharedPreferences("ListaTestSeguimiento", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestNutricional = prefsNutricional.edit();
            editorTestNutricional.putString("TestNutricional", representacionItemsTestNutricional);
            // commit writes synchronously and its boolean result is not checked. The in-memory
            // list is also passed to the Nutricional viewer through the Intent when its row is
            // tapped.
            editorTestNutricional.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion de los tests de Microfit
    private void procesarArrayMicrofit(JSONArray jsArrayDatos) {
        try {
            // Same parse-then-persist steps as the Nutricional method, writing the TestMicrofit
            // key in the ListaTestMicrofit file; the list feeds menu row code 10.
            listMicrofit.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Microfit
                Model_ArrayMicrofit_WS item = new Model_ArrayMicrofit_WS(json);
                listMicrofit.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestMicrofit = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestMicrofit = itemsTestMicrofit.toJson(listMicrofit);
            SharedPreferences prefsMicrofit = getActivity().getSharedPreferences("ListaTestMicrofit", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestMicrofit = prefsMicrofit.edit();
            editorTestMicrofit.putString("TestMicrofit", representacionItemsTestMicrofit);
            editorTestMicrofit.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion de los tests de Fuerza
    private void procesarArrayFuerza(JSONArray jsArrayDatos) {
        try {
            // Unlike most procesar methods, this keeps Fuerza data only in memory, in the static
            // listTestFuerza; nothing is written to preferences.
            listTestFuerza.clear();
            // Recorrer el array de Fuerza
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Each item needs d, m, y and test readable by getString. A missing key throws and
                // ends the loop, so only the items before it are kept. Example: with three items
                // where the second lacks y, one Model_Fuerza remains in the list.
                d = json.getString("d");
                m = json.getString("m");
                y = json.getString("y");
                String testFuerza = json.getString("test");
                listTestFuerza.add(new Model_Fuerza(d, m, y, testFuerza));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion del test Cooper
    private void procesarArrayCooper(JSONArray jsArrayDatos) {
        try {
            // Each element is handed whole to Model_ArrayCooper_WS, which decides which keys it
            // reads. The resulting list both triggers menu row code 2 and is stored as JSON under
            // TestCooper.
            listTestCooper.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Cooper
                Model_ArrayCooper_WS item = new Model_ArrayCooper_WS(json);
                listTestCooper.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestCooper = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestCooper = itemsTestCooper.toJson(listTestCooper);
            SharedPreferences prefsCooper = getActivity().getSharedPreferences("ListaTestCooper", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestCooper = prefsCooper.edit();
            editorTestCooper.putString("TestCooper", representacionItemsTestCooper);
            editorTestCooper.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion del test Flexibilidad
    private void procesarArrayFlexibilidad(JSONArray jsArrayDatos) {
        try {
            // Feeds menu row code 3 and the TestFlexibilidad key in ListaTestFlexibilidad.
            listTestFlexibilidad.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Flexibilidad
                Model_ArrayFlexibilidad_WS item = new Model_ArrayFlexibilidad_WS(json);
                listTestFlexibilidad.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestFlexibilidad = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestFlexibilidad = itemsTestFlexibilidad.toJson(listTestFlexibilidad);
            SharedPreferences prefsFlexibilidad = getActivity().getSharedPreferences("ListaTestFlexibilidad", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestFlexibilidad = prefsFlexibilidad.edit();
            editorTestFlexibilidad.putString("TestFlexibilidad", representacionItemsTestFlexibilidad);
            editorTestFlexibilidad.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion del test de Rockport
    private void procesarArrayRockport(JSONArray jsArrayDatos) {
        try {
            // Feeds menu row code 4 and the TestRockport key in ListaTestRockport.
            listTestRockport.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista de Test Rockport
                Model_ArrayRockport_WS item = new Model_ArrayRockport_WS(json);
                listTestRockport.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestRockport = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestRockport = itemsTestRockport.toJson(listTestRockport);
            SharedPreferences prefsRockport = getActivity().getSharedPreferences("ListaTestRockport", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestRockport = prefsRockport.edit();
            editorTestRockport.putString("TestRockport", representacionItemsTestRockport);
            editorTestRockport.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion de los tests Mediciones
    private void procesarArrayMediciones(JSONArray jsArrayDatos) {
        try {
            // Like Fuerza, Mediciones data is kept only in the static listTestMedicion and the
            // shared d, m, y fields. Row code 5 passes no list in its Intent.
            listTestMedicion.clear();
            // Recorrer el array de Mediciones
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                d = json.getString("d");
                m = json.getString("m");
                y = json.getString("y");
                String testMedicion = json.getString("test");
                // The date of each item is copied from the shared fields at this point, so the
                // fields end up holding the date of the last item processed.
                listTestMedicion.add(new Model_Mediciones(d, m, y, testMedicion));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion de los tests de Seguimiento Nutricional y Fisico
    private void procesarArraySeguimiento(JSONArray jsArrayDatos) {
        try {
            // These items are also sent as a parcelable list extra when row code 9 is tapped, and
            // that extra expects Parcelable elements. They are stored under TestSeguimiento in
            // ListaTestSeguimiento.
            listTestSeguimiento.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Seguimiento
                Model_ArraySeguimiento_WS item = new Model_ArraySeguimiento_WS(json);
                listTestSeguimiento.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestSeguimiento = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestSeguimiento = itemsTestSeguimiento.toJson(listTestSeguimiento);
            SharedPreferences prefsSeguimiento = getActivity().getSharedPreferences("ListaTestSeguimiento", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestSeguimiento = prefsSeguimiento.edit();
            editorTestSeguimiento.putString("TestSeguimiento", representacionItemsTestSeguimiento);
            editorTestSeguimiento.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion del test de Tension Arterial
    private void procesarArrayTensionArterial(JSONArray jsArrayDatos) {
        try {
            // Fills listTestFrecuencia. Whatever reads this data back must use the exact file name
            // ListaTestFrencuencia and the key TestFrecuencia written below.
            listTestFrecuencia.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test Tension Arterial
                Model_ArrayTensionArterial_WS item = new Model_ArrayTensionArterial_WS(json);
                listTestFrecuencia.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestFrecuencia = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestFrecuencia = itemsTestFrecuencia.toJson(listTestFrecuencia);
            SharedPreferences prefsFrecuencia = getActivity().getSharedPreferences("ListaTestFrencuencia", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestFrecuncia = prefsFrecuencia.edit();
            editorTestFrecuncia.putString("TestFrecuencia", representacionItemsTestFrecuencia);
            editorTestFrecuncia.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion del test Analisis Antropometrico
    private void procesarArrayAnalisis(JSONArray jsArrayDatos) {
        try {
            // Here each element is not passed whole. Its test value is taken as a raw string and
            // paired with the date, so the nested test data stays as unparsed JSON text inside
            // Model_ArrayAnalisis_WS.
            listTestAnalisis.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                String jsArrayTest = json.getString("test");
                // These locals shadow the d, m, y fields, so the shared date fields keep their
                // earlier values.
                String d = json.getString("d");
                String m = json.getString("m");
                String y = json.getString("y");
                listTestAnalisis.add(new Model_ArrayAnalisis_WS(d, m, y, jsArrayTest));
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestAnalisis = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestAnalisis = itemsTestAnalisis.toJson(listTestAnalisis);
            SharedPreferences prefsAnalisis = getActivity().getSharedPreferences("ListaTestAnalisis", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestAnalisis = prefsAnalisis.edit();
            editorTestAnalisis.putString("TestAnalisis", representacionItemsTestAnalisis);
            editorTestAnalisis.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar informacion de los textos traducidos de los tests
    private void procesarArrayTextos(JSONArray jsArrayDatos) {
        try {
            // All elements are stored under TextosTest in ListaTextosTest, but the menu reads only
            // the first one.
            listTextos.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista de textos
                Model_ArrayTextos_WS item = new Model_ArrayTextos_WS(json);
                listTextos.add(item);
            }
            // Serializar la lista de textos a su representacion Json
            Gson itemsTextos = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTextos = itemsTextos.toJson(listTextos);
            SharedPreferences prefsTextos = getActivity().getSharedPreferences("ListaTextosTest", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTextos = prefsTextos.edit();
            editorTextos.putString("TextosTest", representacionItemsTextos);
            editorTextos.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Procesar los cuestinarios de PAR-Q
    private void procesarArrayParQ(JSONArray jsArrayDatos) {
        try {
            // Feeds row code 8 and the ListaParQ extra passed to FichaParQ; it is stored under
            // TestParq.
            listTestParq.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista del test PAR-Q
                Model_ArrayParQ_WS item = new Model_ArrayParQ_WS(json);
                listTestParq.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsParq = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsParq = itemsParq.toJson(listTestParq);
            SharedPreferences prefsParq = getActivity().getSharedPreferences("ListaTestParq", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorParq = prefsParq.edit();
            editorParq.putString("TestParq", representacionItemsParq);
            editorParq.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar los grupos musculares
    private void procesarArrayGruposM(JSONArray jsArrayDatos) {
        try {
            // Stored under TestGruposM in ListaGruposMusculares. This list adds no menu row.
            listGruposMusculares.clear();
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                // Convertir el JSON de la posicion i del array a Modelo para la lista de grupos musculares
                Model_ArrayGruposM_WS item = new Model_ArrayGruposM_WS(json);
                listGruposMusculares.add(item);
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsGruposM = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsGruposM = itemsGruposM.toJson(listGruposMusculares);
            SharedPreferences prefsGruposM = getActivity().getSharedPreferences("ListaGruposMusculares", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorGruposM = prefsGruposM.edit();
            editorGruposM.putString("TestGruposM", representacionItemsGruposM);
            editorGruposM.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procedar Array de las leyendas de los tests
    private void procesarArrayLeyendas(JSONArray jsArrayDatos) {
        try {
            // Every element is processed in turn, and each procesarLeyenda call clears its list
            // before adding, so only the last element's legends remain. Example: two elements
            // leave the legends from index 1 in memory and in preferences. A missing key throws
            // and ends the loop; legends already handled for that element stay stored, and the
            // later ones keep the earlier element's values.
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                String cooperLeyenda = json.getString("cooperLeyenda");
                procesarLeyendaCooper(cooperLeyenda);
                String rockportLeyenda = json.getString("rockPortLeyenda");
                procesarLeyendaRockport(rockportLeyenda);
                String flexibilidadLeyenda = json.getString("flexibilidadLeyenda");
                procesarLeyendaFlexibilidad(flexibilidadLeyenda);
                String tensionArterialLeyenda = json.getString("tensionArterialLeyenda");
                procesarLeyendaTensionArterial(tensionArterialLeyenda);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar la leyenda del test de Cooper
    private void procesarLeyendaCooper(String datos) {
        try {
            listLeyendaCooper.clear();
            // The legend arrives as a JSON string rather than a nested object, so it is parsed
            // here. valores, ejeX and ejeY are kept as raw strings for Model_LeyendaTest_WS. A
            // parse failure after the clear leaves the list empty and the stored value unchanged.
            JSONObject json = new JSONObject(datos);
            String jsArrayValores = json.getString("valores");
            String jsArrayEjeX = json.getString("ejeX");
            String jsArrayEjeY = json.getString("ejeY");
            listLeyendaCooper.add(new Model_LeyendaTest_WS(jsArrayValores, jsArrayEjeX, jsArrayEjeY));
            // Serializar la lista de Test a su representacion Json
            Gson itemsParq = new GsonBuilder().setPrettyPrinting().create();
            String representacionLeyendaCooper = itemsParq.toJson(listLeyendaCooper);
            SharedPreferences prefsLeyenda = getActivity().getSharedPreferences("ListaLeyendaCooper", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLeyenda = prefsLeyenda.edit();
            editorLeyenda.putString("LeyendaCooper", representacionLeyendaCooper);
            editorLeyenda.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar la leyenda del test de Rockport
    private void procesarLeyendaRockport(String datos) {
        try {
            listLeyendaRockport.clear();
            // Same steps as the Cooper legend, stored as LeyendaRockport in ListaLeyendaRockport.
            JSONObject json = new JSONObject(datos);
            String jsArrayValores = json.getString("valores");
            String jsArrayEjeX = json.getString("ejeX");
            String jsArrayEjeY = json.getString("ejeY");
            listLeyendaRockport.add(new Model_LeyendaTest_WS(jsArrayValores, jsArrayEjeX, jsArrayEjeY));
            // Serializar la lista de Test a su representacion Json
            Gson itemsParq = new GsonBuilder().setPrettyPrinting().create();
            String representacionLeyendaRockport = itemsParq.toJson(listLeyendaRockport);
            SharedPreferences prefsLeyenda = getActivity().getSharedPreferences("ListaLeyendaRockport", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLeyenda = prefsLeyenda.edit();
            editorLeyenda.putString("LeyendaRockport", representacionLeyendaRockport);
            editorLeyenda.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar la leyenda del test de Flexibilidad
    private void procesarLeyendaFlexibilidad(String datos) {
        try {
            listLeyendaFlexibilidad.clear();
            // Same steps as the Cooper legend, stored as LeyendaFlexibilidad in
            // ListaLeyendaFlexibilidad.
            JSONObject json = new JSONObject(datos);
            String jsArrayValores = json.getString("valores");
            String jsArrayEjeX = json.getString("ejeX");
            String jsArrayEjeY = json.getString("ejeY");
            listLeyendaFlexibilidad.add(new Model_LeyendaTest_WS(jsArrayValores, jsArrayEjeX, jsArrayEjeY));
            // Serializar la lista de Test a su representacion Json
            Gson itemsParq = new GsonBuilder().setPrettyPrinting().create();
            String representacionLeyendaFlexibilidad = itemsParq.toJson(listLeyendaFlexibilidad);
            SharedPreferences prefsLeyenda = getActivity().getSharedPreferences("ListaLeyendaFlexibilidad", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLeyenda = prefsLeyenda.edit();
            editorLeyenda.putString("LeyendaFlexibilidad", representacionLeyendaFlexibilidad);
            editorLeyenda.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar la leyenda del test de TensionArterial
    private void procesarLeyendaTensionArterial(String datos) {
        try {
            listLeyendaTensionArterial.clear();
            // Same steps as the Cooper legend, stored as LeyendaTensionArterial in
            // ListaLeyendaTensionArterial.
            JSONObject json = new JSONObject(datos);
            String jsArrayValores = json.getString("valores");
            String jsArrayEjeX = json.getString("ejeX");
            String jsArrayEjeY = json.getString("ejeY");
            listLeyendaTensionArterial.add(new Model_LeyendaTest_WS(jsArrayValores, jsArrayEjeX, jsArrayEjeY));
            // Serializar la lista de Test a su representacion Json
            Gson itemsParq = new GsonBuilder().setPrettyPrinting().create();
            String representacionLeyendaTensionArterial = itemsParq.toJson(listLeyendaTensionArterial);
            SharedPreferences prefsLeyenda = getActivity().getSharedPreferences("ListaLeyendaTensionArterial", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorLeyenda = prefsLeyenda.edit();
            editorLeyenda.putString("LeyendaTensionArterial", representacionLeyendaTensionArterial);
            editorLeyenda.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills listTestV02 from the TestVO2 array. The list feeds menu row code 12 and the TestVO2
     * key in ListaTestVO2.
     */
    private void procesarArrayVO2(JSONArray testVO2) {
        try {
            listTestV02.clear();
            for (int i = 0; i < testVO2.length(); i++) {
                // get(i) is cast directly to JSONObject. An element of any other type throws
                // ClassCastException, which is caught below and skips the write.
                JSONObject response = (JSONObject) testVO2.get(i);
                listTestV02.add(new Model_VO2(response));
            }
            // Serializar la lista de Test a su representacion Json
            Gson itemsTestVO2 = new GsonBuilder().setPrettyPrinting().create();
            String representacionItemsTestVO2 = itemsTestVO2.toJson(listTestV02);
            //Editor para almacenar mediante SharedPreferences
            SharedPreferences prefsVO2 = getActivity().getSharedPreferences("ListaTestVO2", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorTestVO2 = prefsVO2.edit();
            editorTestVO2.putString("TestVO2", representacionItemsTestVO2);
            editorTestVO2.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar lo unidades usadas en las graficas de los tests
    private void procesarArrayUnidades(JSONArray jsArrayDatos) {
        try {
            // Each element overwrites the unit fields, so the last one wins. With an empty array
            // the fields keep their earlier values, which are null before any load, and putString
            // with null removes that key from preferences.
            for (int i = 0; i < jsArrayDatos.length(); i++) {
                JSONObject json = jsArrayDatos.getJSONObject(i);
                texto_largo_cm = json.getString("texto_largo_cm");
                texto_largo_km = json.getString("texto_largo_km");
                texto_largo_m = json.getString("texto_largo_m");
                texto_cm = json.getString("texto_cm");
                texto_km = json.getString("texto_km");
                texto_m = json.getString("texto_m");
                texto_ritmo = json.getString("texto_ritmo");
                texto_rm = json.getString("texto_rm");
                texto_fc = json.getString("texto_fc");
            }
            //Editor para almacenar
            SharedPreferences prefsUnidades = getActivity().getSharedPreferences("ListaUnidades", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorUnidades = prefsUnidades.edit();
            // Keys match the JSON field names one to one, so any reader of ListaUnidades uses the
            // same names as the service.
            editorUnidades.putString("texto_largo_cm", texto_largo_cm);
            editorUnidades.putString("texto_largo_km", texto_largo_km);
            editorUnidades.putString("texto_largo_m", texto_largo_m);
            editorUnidades.putString("texto_cm", texto_cm);
            editorUnidades.putString("texto_km", texto_km);
            editorUnidades.putString("texto_m", texto_m);
            editorUnidades.putString("texto_ritmo", texto_ritmo);
            editorUnidades.putString("texto_fc", texto_fc);
            editorUnidades.putString("texto_rm", texto_rm);
            editorUnidades.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //------------------------ FIN FUNCIONES DE PROCESAMIENTO DEL JSON ------------------------------------------

    // Cargar el listado de test
    private void cargarListadoMenuTest() {
        try {
            // Rows are added in this fixed order, not in order of their codes, and each row's
            // numeric code is what onItemClick below uses to choose the screen. Example: data only
            // for Cooper and Fuerza yields rows with codes 6 then 2.
            items.clear();
            // Cargar el listado de tests disponibles
            if (!listTestAnalisis.isEmpty()) {
                // Every row title comes from element 0 of listTextos. If no texts arrived, this
                // get throws, the outer catch ends the method, and neither the adapter nor the
                // empty-state container is updated.
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getAnalisisTitulo(), 1, getResources().getString(R.string.txt_subtitulo_salud)));
            }
            if (!listTestParq.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getParQTitulo(), 8, getResources().getString(R.string.txt_subtitulo_salud)));
            }
            if (!listTestSeguimiento.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                // The Seguimiento, Microfit and Nutricional rows get an empty subtitle; the other
                // rows use subtitle string resources grouped by area.
                items.add(new Model_ListadoMenuTest(it.getSeguimientoTitulo(), 9, ""));
            }
            if (!listMicrofit.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getMicrofitTitulo(), 10, ""));
            }
            if (!listNutricional.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getNutricionalTitulo(), 11, ""));
            }
            if (!listTestMedicion.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getMedicionTitulo(), 5, getResources().getString(R.string.txt_subtitulo_salud)));
            }
            if (!listTestFuerza.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getFuerzaTitulo(), 6, getResources().getString(R.string.txt_subtitulo_fuerza)));
            }
            if (!listTestFrecuencia.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getTensionArterialTitulo(), 7, getResources().getString(R.string.txt_subtitulo_fuerza)));
            }
            if (!listTestFlexibilidad.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getFlexibilidadTitulo(), 3, getResources().getString(R.string.txt_subtitulo_flexibilidad)));
            }
            if (!listTestCooper.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getCooperTitulo(), 2, getResources().getString(R.string.txt_subtitulo_cardiovascular)));
            }
            if (!listTestRockport.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getRockPortTitulo(), 4, getResources().getString(R.string.txt_subtitulo_cardiovascular)));
            }
            if (!listTestV02.isEmpty()) {
                Model_ArrayTextos_WS it = (Model_ArrayTextos_WS) listTextos.get(0);
                items.add(new Model_ListadoMenuTest(it.getVo2Titulo(), 12, getResources().getString(R.string.txt_subtitulo_cardiovascular)));
            }
            // The HealthScore row depends only on the preference flag, not on any downloaded list,
            // so it can be the only row shown.
            if (isActiveHealthScore()) {
                items.add(new Model_ListadoMenuTest("HEALTHSCORE", 13, ""));
            }
            // Mostrar el listado de test
            if (!items.isEmpty()) {
                ocultarContenedorSinDatos();
                adapter = new Adapter_ListadoMenuTest(getActivity(), items);
                list_test.setAdapter(adapter);
                //Click del listado de test
                list_test.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            Model_ListadoMenuTest item = (Model_ListadoMenuTest) list_test.getAdapter().getItem(position);
                            // Codes 9, 10, 11 and 8 carry their list as a parcelable extra under a
                            // key specific to each screen. Codes 5 and 1 pass only the number and
                            // title, and 13 opens HealthScore. Every other code, that is 2, 3, 4,
                            // 6, 7 and 12, goes to the generic FichaTest.
                            if (item.getNumTest() == 9) {
                                //Abrir la vista de la ficha del test Seguimiento
                                Intent intent = new Intent(getActivity(), FichaLectorPdf.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                intent.putParcelableArrayListExtra("listTestSeguimiento", listTestSeguimiento);
                                startActivity(intent);
                                // Each branch applies the same left-slide transition right after
                                // starting the new screen.
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else if (item.getNumTest() == 10) {
                                //Abrir la vista de la ficha del test Microfit
                                Intent intent = new Intent(getActivity(), FichaLectorPdf_Microfit.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                intent.putParcelableArrayListExtra("listTestMicrofit", listMicrofit);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else if (item.getNumTest() == 11) {
                                //Abrir la vista de la ficha del test Nutricional
                                Intent intent = new Intent(getActivity(), FichaLectorPdf_Nutricional.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                intent.putParcelableArrayListExtra("listTestNutricional", listNutricional);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else if (item.getNumTest() == 8) {
                                //Abrir la vista de la ficha del test PAR-Q
                                Intent intent = new Intent(getActivity(), FichaParQ.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                intent.putParcelableArrayListExtra("ListaParQ", listTestParq);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else if (item.getNumTest() == 5) {
                                //Abrir la vista de la ficha del test Mediciones
                                Intent intent = new Intent(getActivity(), FichaTestMedicion.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else if (item.getNumTest() == 1) { // Analisis
                                //Abrir la vista de la ficha del test de Analisis Antropometrico
                                Intent intent = new Intent(getActivity(), FichaTestAnalisis.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            }else if (item.getNumTest() == 13){
                                HealthScoreMainActivity.start(getActivity());
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            } else {
                                //Abrir la vista de la ficha del test
                                Intent intent = new Intent(getActivity(), FichaTest.class);
                                intent.putExtra("NumTestSeleccionado", item.getNumTest());
                                intent.putExtra("TituloTest", item.getTitulo());
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                mostrarContenedorSinDatos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mostrar el contenedor sin datos
    private void mostrarContenedorSinDatos() {
        // Shown when no list produced a row.
        container_withoutData.setVisibility(View.VISIBLE);
    }

    // Ocultar el contenedor sin datos
    private void ocultarContenedorSinDatos() {
        // Hidden before the adapter is set, so the container does not sit over a filled list.
        container_withoutData.setVisibility(View.GONE);
    }

    //  ------------------------- FUNCIONES DEL WEBSERVICE ------------------------
    //Funcion que hace llamada para cargar los datos
    private void llamadaCargarDatos() {
        try {
            // Login values are read again on every load. Without a stored login, the literal
            // default string and centre 0 are sent.
            prefes = getActivity().getSharedPreferences("PreferenciaLogin", getActivity().MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0/*VALOR POR DEFECTO*/);
            // Obtener la caché de la cola de peticiones
            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            // Compruebo si existe una respuesta cacheada para esta URL
            Cache.Entry entry = cache.get(url);
            // When a cached entry exists for the URL, it is processed directly with no network
            // call, and the progress bar is not shown on this path.
            if (entry != null) { // Hay respeusta cacheada para esta URL
                try {
                    // Convertir los datos del caché a String
                    String data = new String(entry.data, "UTF-8");
                    // Convertirlo a objeto JSON
                    JSONObject json = new JSONObject(data);
                    // Procesar los datos de la petición
                    procesarDatosPeticion(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {// Si no hya respuesta cacheada, hago la llamada al servicio
                // The request body is a JSON object holding accessToken and idCentro.
                JSONObject params = new JSONObject();
                try {
                    params.put("accessToken", accessToken);
                    params.put("idCentro", idCentro);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Shown only on the network path, and hidden again in both the success and the
                // error callbacks.
                progressBar_CargaDatos.setVisibility(View.VISIBLE);
                // Volley delivers onResponse and onErrorResponse on the main thread, so these
                // callbacks can change views directly.
                JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, params, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                            // Procesar los datos de la respuesta
                            procesarDatosPeticion(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                            // Any network or HTTP failure shows the same generic message used when
                            // Result is not "0".
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Con el setRetryPolicy establecemos que el timeout será de 60 segundos. De esta forma evitamos que la peticion se envíe infinitamente al haber un timeout en la misma
                int socketTimeout = 60000;
                // One retry with backoff 1.0. DefaultRetryPolicy grows the timeout by the current
                // timeout times the multiplier, so the first attempt waits 60000 ms and the retry
                // 120000 ms, about three minutes in the worst case.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjReq.setRetryPolicy(policy);
                // Tag utilizado para cancelar la petiión
                ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaSalud);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Procesar los datos devueltos por el WS
    private void procesarDatosPeticion(JSONObject valJson) {
        try {
            // The response is wrapped twice: the outer d is a JSON string whose object holds
            // Result and an inner d, which is itself another JSON string. Example:
            // {"d":"{\"Result\":\"0\",\"d\":\"{...}\"}"} parses to Result "0" and then to the
            // object holding the test arrays.
            String d = valJson.getString("d");
            JSONObject jsonObjectD = new JSONObject(d);
            String valD = jsonObjectD.getString("d");//Get the value of "d" that is a other JSONObject
            //Get the result
            result = jsonObjectD.getString("Result");
            // Any Result other than "0" skips every array and the menu and only shows a toast; the
            // lists keep the empty state onResume gave them.
            if (result.equals("0")) {
                JSONObject vald = new JSONObject(valD);
                // Each array has its own try, so a missing or malformed key loses only that
                // section; the other sections still load and the menu is still built.
                try {
                    // Recuperar el array de Cooper
                    JSONArray jsArrayCooper = vald.getJSONArray("cooper");
                    procesarArrayCooper(jsArrayCooper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Fuerza
                    JSONArray jsArrayFuerza = vald.getJSONArray("fuerza");
                    procesarArrayFuerza(jsArrayFuerza);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Flexibilidad
                    JSONArray jsArrayFlexibilidad = vald.getJSONArray("flexibilidad");
                    procesarArrayFlexibilidad(jsArrayFlexibilidad);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Rockport
                    JSONArray jsArrayRockport = vald.getJSONArray("rockPort");
                    procesarArrayRockport(jsArrayRockport);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Mediciones
                    JSONArray jsArrayMediciones = vald.getJSONArray("medicion");
                    procesarArrayMediciones(jsArrayMediciones);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Seguimiento
                    JSONArray jsArraySeguimiento = vald.getJSONArray("seguimiento");
                    procesarArraySeguimiento(jsArraySeguimiento);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Tension Arterial
                    JSONArray jsArrayTensionArterial = vald.getJSONArray("tensionArterial");
                    procesarArrayTensionArterial(jsArrayTensionArterial);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Analisis
                    JSONArray jsArrayAnalisis = vald.getJSONArray("analisis");
                    procesarArrayAnalisis(jsArrayAnalisis);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Textos must load for any row to get a title, as cargarListadoMenuTest reads
                // element 0 for every row.
                try {
                    // Recuperar el array de Textos
                    JSONArray jsArrayTextos = vald.getJSONArray("textosTraduccion");
                    procesarArrayTextos(jsArrayTextos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de PAR-Q
                    JSONArray jsArrayParQ = vald.getJSONArray("parQ");
                    procesarArrayParQ(jsArrayParQ);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de grupos musculares
                    JSONArray jsArrayGruposM = vald.getJSONArray("gruposM");
                    procesarArrayGruposM(jsArrayGruposM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Leyenda
                    JSONArray jsArrayLeyendas = vald.getJSONArray("leyenda");
                    // Leyenda, unidades and gruposM add no menu rows; they are only written to
                    // preferences.
                    procesarArrayLeyendas(jsArrayLeyendas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de unidades
                    JSONArray jsArrayUnidades = vald.getJSONArray("unidades");
                    procesarArrayUnidades(jsArrayUnidades);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Recuperar el array de Microfit
                    JSONArray jsArrayMicrofit = vald.getJSONArray("microfit");
                    procesarArrayMicrofit(jsArrayMicrofit);
                } catch (Exception e) {
                }
                try {
                    // Recuperar el array de Nutricional
                    JSONArray jsArrayNutricional = vald.getJSONArray("nutricional");
                    procesarArrayNutricional(jsArrayNutricional);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    //Recuperar array de VO2
                    JSONArray jsArrayVO2 = vald.getJSONArray("TestVO2");
                    procesarArrayVO2(jsArrayVO2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every section has been attempted, so whether each list is empty
                // reflects this response.
                cargarListadoMenuTest();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //------------------------- FIN FUNCIONES DEL WEBSERVICE ------------------------

    //onResume Method
    @Override
    public void onResume() {
        // Every resume allocates new lists and reloads, so returning from a test screen fetches
        // again or re-reads the cache. The lists must exist before llamadaCargarDatos runs,
        // because each procesar method clears its list first.
        super.onResume();
        try {
            listTestCooper = new ArrayList<Model_ArrayCooper_WS>();
            listTestFlexibilidad = new ArrayList<Model_ArrayFlexibilidad_WS>();
            listTestRockport = new ArrayList<Model_ArrayRockport_WS>();
            listTestMedicion = new ArrayList<Model_Mediciones>();
            listTestSeguimiento = new ArrayList<Model_ArraySeguimiento_WS>();
            listTestFuerza = new ArrayList<Model_Fuerza>();
            listTestFrecuencia = new ArrayList<Model_ArrayTensionArterial_WS>();
            listTestAnalisis = new ArrayList<Model_ArrayAnalisis_WS>();
            listTextos = new ArrayList<Model_ArrayTextos_WS>();
            listTestParq = new ArrayList<Model_ArrayParQ_WS>();
            listGruposMusculares = new ArrayList<Model_ArrayGruposM_WS>();
            listMicrofit = new ArrayList<Model_ArrayMicrofit_WS>();
            listNutricional = new ArrayList<Model_ArrayNutricional_WS>();
            listTestV02 = new ArrayList<Model_VO2>();
            items = new ArrayList();
            // Leyendas de los tests
            listLeyendaCooper = new ArrayList<Model_LeyendaTest_WS>();
            listLeyendaRockport = new ArrayList<Model_LeyendaTest_WS>();
            listLeyendaFlexibilidad = new ArrayList<Model_LeyendaTest_WS>();
            listLeyendaTensionArterial = new ArrayList<Model_LeyendaTest_WS>();
            // Load url
            url = getResources().getString(R.string.url_salud);
            // url must already hold the resource value here, since it serves as both the request
            // URL and the cache key.
            llamadaCargarDatos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isActiveHealthScore() {
        // Reads the HealthScore flag through HealthScorePreferences; it is checked once per menu
        // build.
        return HealthScorePreferences.isHealthScoreEnable();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Cancels the queued request tagged tareaSalud; Volley does not deliver a response to
            // a cancelled request's callbacks.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaSalud);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the cancellation done in onStop, covering a request queued after that point.
        try {
            // Cancel the request
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaSalud);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Uses reflection to set the support Fragment's private mChildFragmentManager field to
            // null after detaching. If the field is absent or cannot be accessed, the checked
            // exception is rethrown as a RuntimeException, which ends the app rather than letting
            // it continue.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
