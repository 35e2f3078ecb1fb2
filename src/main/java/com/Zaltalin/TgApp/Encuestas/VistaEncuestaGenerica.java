/*
 * Shows one question of a survey whose JSON arrives in the "Encuesta" intent extra, lets the user
 * pick an answer, and posts the answers to a server through a background task. A survey with one
 * question is posted as soon as the user accepts an answer. With several questions, each accepted
 * answer before the last is appended to a JSON array kept in the
 * "InfoRespuestasEncuestasMultiples" preferences, the next question index is written to
 * "InfoNumPreguntas", and the activity restarts itself to show that question. On the last question
 * the stored answers plus the current one are sent together. The two preference files carry
 * progress across restarts, and they are cleared on cancel, omit, back, home and after a
 * successful save.
 */
package com.Zaltalin.TgApp.Encuestas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Adapter.Adapter_List_Respuestas_Encuestas_Genericas_Tipo_Cero;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Most methods here catch their own exceptions and only print them, so a failing step leaves the
 * screen or the stored state as it was at that point instead of closing the activity.
 */
public class VistaEncuestaGenerica extends TgBaseActivity
{
    private LinearLayout                                            contenedor_btn_cancelar, contenedor_btn_omitir, contenedor_btn_aceptar;
    private ListView                                                list_respuestas;
    private TextView                                                txt_titulo_1, txt_titulo_pregunta, txt_cabecera_detalle, txt_btn_cancelar,
                                                                    txt_btn_omitir, txt_btn_aceptar;
    @BindView(R.id.toolbar)Toolbar                                  toolbar;
    /**
     * encuesta is the raw survey JSON. idRespuesta uses "0" to mean no answer was chosen, and
     * postData also reads "0" as the signal to send the accumulated answers. result holds the
     * server's "Result" text from the last post.
     */
    private String                                                  encuesta, valorIdMonitor, idPregunta, pregunta, idRespuesta, url,
                                                                    accessToken, result, seguirParticipando;
    private Context                                                 context;
    private Adapter_List_Respuestas_Encuestas_Genericas_Tipo_Cero   adapter;
    /**
     * positionPregunta is the zero-based index of the question on screen, read from preferences.
     * sizeArrayPreguntas is the question count, and numPregunta is the next index that
     * grabarNumPregunta writes back.
     */
    private int                                                     idCentro, numPregunta, positionPregunta, sizeArrayPreguntas;
    private ArrayList<Model_ArrayRespuestas_WS>                     items;
    private TareaGrabarEncuesta                                     tareaGrabarEncuesta;
    /**
     * prefesNumPreguntas and prefesRespuestasEncuestasMultiples point at the two files that carry
     * survey progress across restarts; prefes is the login file that postData reads.
     */
    private SharedPreferences                                       prefes, prefesRespuestasEncuestasMultiples, prefesNumPreguntas;
    private SharedPreferences.Editor                                editNumPreguntas;
    /**
     * Array parsed from the stored answers on accept; the answer to the current question is
     * appended to it.
     */
    private JSONArray                                               jsArrayRespuestasAlmacenadas;
    /**
     * Static, so every instance of this activity shares it. doInBackground sets it on failure and
     * onPostExecute resets it after reading it.
     */
    private static boolean                                          errored = false;
    private String                                                  valorCampoTexto;
    /**
     * Tag put on the save request so that postData and onDestroy can cancel a pending one through
     * ClassApplication.
     */
    private static final String                                     GRABAR_ENCUESTA_TAG = "grabar_encuesta_generica";
    /**
     * One object per activity instance. Accept fills its three keys with put, which replaces
     * earlier values, and then appends this same object to the answers array.
     */
    private JSONObject                                              jsonRespuestas;
    /**
     * Answers sent on the last question. Each new instance starts with an empty array. When the
     * stored array has elements, accept points this field at the parsed stored array before adding
     * the current answer.
     */
    private JSONArray                                               jsonArrayRespuestas;
    /**
     * Written on the worker thread by doInBackground and returned as the task result.
     */
    private boolean                                                 llamadaOk;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_encuesta_generica);

        try
        {
            // Application context, used for fonts in initWidgetPrincipales and for the toast shown
            // when no answer is chosen, so it must be set before those run.
            context = getApplicationContext();
            // Binds the toolbar field. cabecera reads that field, so binding has to come first.
            ButterKnife.bind(this,this);
            numPregunta = 0;
            // "0" is the no-answer sentinel that the accept handler checks.
            idRespuesta = "0";
            url = "";
            llamadaOk = false;
            // Fresh holders for the answer being added and for the array that will be sent; each
            // restart builds new ones.
            jsonRespuestas = new JSONObject();
            jsonArrayRespuestas = new JSONArray();
            // Mostrar cabecera
            cabecera();
            // Inicializar componentes principales
            initWidgetPrincipales();

            // If this extra is missing, cargarDatos cannot parse it and no question is loaded.
            encuesta = getIntent().getStringExtra("Encuesta");

            try
            {
                valorIdMonitor = getIntent().getStringExtra("ValorIdMonitor");
                // An empty extra becomes "0". A missing one makes getStringExtra return null,
                // isEmpty then throws, and the catch leaves valorIdMonitor null.
                if(valorIdMonitor.isEmpty() == true)
                {
                    valorIdMonitor = "0";
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }

            // Must exist before cargarDatos, which clears and fills it and hands it to the
            // adapter.
            items = new ArrayList<Model_ArrayRespuestas_WS>(); //Array Respuestas

            // Order matters here. The position is read from preferences first, then it may be
            // reset to 0 when no answers are stored, and only then does cargarDatos pick the
            // question at that position.
            cargarPosicionPregunta();

            comprobarRespuestasAlmacenadas();

            cargarDatos(encuesta); // Método para cargar las encuestas

            // The handlers need the widgets from initWidgetPrincipales and the question fields set
            // by cargarDatos.
            listener();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Método para cargar la posicion de la pregunta
    private void cargarPosicionPregunta()
    {
        try
        {
            // Recuperar preferencias
            prefesNumPreguntas = getSharedPreferences("InfoNumPreguntas",Context.MODE_PRIVATE);
            // Defaults to 0 when the key is absent, as after borrarPreferenciasPreguntas clears
            // the file, so a fresh survey starts at its first question.
            positionPregunta = prefesNumPreguntas.getInt("NumPregunta",0);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Método para comprobar si existe alguna respuesta de este usuario almacenada
    private void comprobarRespuestasAlmacenadas()
    {
        try
        {
            // Recuperar preferencias
            prefesRespuestasEncuestasMultiples = getSharedPreferences("InfoRespuestasEncuestasMultiples",Context.MODE_PRIVATE);
            String valJsonArrayRespuestas = prefesRespuestasEncuestasMultiples.getString("RespuestasEncuestasMultiples","");

            // Example: the index file says 2 but the answers file is empty because it was cleared,
            // so the survey starts over at 0 instead of showing a later question with no earlier
            // answers stored.
            if(valJsonArrayRespuestas.isEmpty() == true && positionPregunta != 0)
            {
                // Si no encuentro nada almacenado pongo comenzar la posición de las preguntas de la encuesta desde cero
                positionPregunta = 0;
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Método con el código referente a la cabecera
    private void cabecera()
    {
        try
        {
            // The title goes in a custom TextView inside the toolbar. If binding left the toolbar
            // null, the catch skips the whole header setup.
            TextView titleToolbar = (TextView)toolbar.findViewById(R.id.toolbar_title);
            Funciones.setFont(this,titleToolbar);
            titleToolbar.setText(getResources().getString(R.string.txt_cabecera_encuestas).toUpperCase());
            titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
            toolbar.setTitle(""); // IMPORTANTE: Quitar el título por defecto para que aparezca el título personalizado
            setSupportActionBar(toolbar); // Carga la toobar
            ActionBar ab = getSupportActionBar(); // Obtener la Action Bar
            if(ab != null)
            {
                // Setear el icono del ActionBar
                ab.setHomeAsUpIndicator(R.drawable.ic_back);
                // Hacer el botón activo (en este caso, aparecerá en la action bar un botón "Up" en la parte izquierda del logo de la app)
                ab.setDisplayHomeAsUpEnabled(true);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Método para inicializar los componentes
    private void initWidgetPrincipales()
    {
        try
        {
            txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
            Funciones.setFont(context, txt_titulo_1);
            txt_titulo_pregunta = (TextView) findViewById(R.id.txt_titulo_pregunta);
            Funciones.setFont(context, txt_titulo_pregunta);
            txt_cabecera_detalle = (TextView) findViewById(R.id.txt_cabecera_detalle);
            Funciones.setFont(context, txt_cabecera_detalle);
            list_respuestas = (ListView) findViewById(R.id.list_respuestas);
            //CONTENEDOR BOTON CANCELAR
            contenedor_btn_cancelar = (LinearLayout) findViewById(R.id.contenedor_btn_cancelar);
            txt_btn_cancelar = (TextView) findViewById(R.id.txt_btn_cancelar);
            Funciones.setFont(context, txt_btn_cancelar);
            //CONTENEDOR BOTON OMITIR
            contenedor_btn_omitir = (LinearLayout) findViewById(R.id.contenedor_btn_omitir);
            txt_btn_omitir = (TextView) findViewById(R.id.txt_btn_omitir);
            //CONTENEDOR BOTON ACEPTAR
            contenedor_btn_aceptar = (LinearLayout) findViewById(R.id.contenedor_btn_aceptar);
            txt_btn_aceptar = (TextView) findViewById(R.id.txt_btn_aceptar);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Método para cargar los datos en los Array
    private void cargarDatos(String valDatos)
    {
        try
        {
            int j;
            // Cleared first so that a repeated load does not add the answers twice.
            items.clear();

            JSONObject jsonEncuesta = new JSONObject(valDatos);
            JSONArray jsArrayPreguntas = jsonEncuesta.getJSONArray("preguntas");
            // The count picks the branch below. Saved in the field, it also decides whether accept
            // posts at once (one question) or walks through the questions (more than one).
            sizeArrayPreguntas = jsArrayPreguntas.length();

            // Example: with 3 questions, position 0, 1 or 2 takes the multiple branch at that
            // index and position 3 takes the last-question branch. With a single question the
            // position is ignored.
            if(sizeArrayPreguntas > 1)
            {
                // The position equals the count once the last question has been accepted, because
                // grabarNumPregunta wrote the count. If the activity is created again after that,
                // index count-1 shows the last question once more.
                if(positionPregunta == sizeArrayPreguntas) // Si se tratara de la última pregunta de las encuestas multiples...
                {
                    // Obtener de les datos del Json la pregunta
                    JSONObject jsonPreguntas = jsArrayPreguntas.getJSONObject(positionPregunta - 1); // Obtengo la última posición
                    // getString throws if "id" or "pregunta" is absent, and the catch then leaves
                    // the list without an adapter.
                    idPregunta = jsonPreguntas.getString("id");
                    pregunta = jsonPreguntas.getString("pregunta");

                    // Obtener los datos de las respuestas
                    JSONArray jsArrayRespuestas = jsonPreguntas.getJSONArray("respuestas");

                    // Every answer object must have the six string keys read below; one missing
                    // key aborts the whole load.
                    for(j = 0; j < jsArrayRespuestas.length(); j++)
                    {
                        JSONObject jsonRespuestas = (JSONObject)jsArrayRespuestas.get(j);

                        final Model_ArrayRespuestas_WS item = new Model_ArrayRespuestas_WS(jsonRespuestas.getString("campoTexto"),
                                                                                           jsonRespuestas.getString("idRespuestaMaestro"),
                                                                                           jsonRespuestas.getString("idPregunta"),
                                                                                           jsonRespuestas.getString("tipoRespuesta"),
                                                                                           jsonRespuestas.getString("idRespuesta"),
                                                                                           jsonRespuestas.getString("respuesta"),
                                                                                           "");
                        items.add(item);
                    }
                }
                else // Encuesta multiple
                {
                    // A position greater than the count makes getJSONObject throw, and nothing is
                    // shown.
                    JSONObject jsonPreguntas = jsArrayPreguntas.getJSONObject(positionPregunta);
                    idPregunta = jsonPreguntas.getString("id");
                    pregunta = jsonPreguntas.getString("pregunta");

                    JSONArray jsArrayRespuestas = jsonPreguntas.getJSONArray("respuestas");

                    for(j = 0; j < jsArrayRespuestas.length(); j++)
                    {
                        JSONObject jsonRespuestas = (JSONObject) jsArrayRespuestas.get(j);

                        final Model_ArrayRespuestas_WS item = new Model_ArrayRespuestas_WS(jsonRespuestas.getString("campoTexto"),
                                                                                           jsonRespuestas.getString("idRespuestaMaestro"),
                                                                                           jsonRespuestas.getString("idPregunta"),
                                                                                           jsonRespuestas.getString("tipoRespuesta"),
                                                                                           jsonRespuestas.getString("idRespuesta"),
                                                                                           jsonRespuestas.getString("respuesta"),
                                                                                           "");
                        items.add(item);
                    }
                }
            }
            else // Encuesta tipo 0
            {
                // Obtener de les datos del Json la pregunta
                JSONObject jsonPreguntas = jsArrayPreguntas.getJSONObject(0);
                // This covers one question or none. With an empty "preguntas" array,
                // getJSONObject(0) throws and the screen stays empty.
                idPregunta = jsonPreguntas.getString("id");
                pregunta = jsonPreguntas.getString("pregunta");

                // Obtener los datos de las respuestas
                JSONArray jsArrayRespuestas = jsonPreguntas.getJSONArray("respuestas");

                for(j = 0; j < jsArrayRespuestas.length(); j++)
                {
                    JSONObject jsonRespuestas = (JSONObject)jsArrayRespuestas.get(j);

                    final Model_ArrayRespuestas_WS item = new Model_ArrayRespuestas_WS(jsonRespuestas.getString("campoTexto"),
                                                                                       jsonRespuestas.getString("idRespuestaMaestro"),
                                                                                       jsonRespuestas.getString("idPregunta"),
                                                                                       jsonRespuestas.getString("tipoRespuesta"),
                                                                                       jsonRespuestas.getString("idRespuesta"),
                                                                                       jsonRespuestas.getString("respuesta"),
                                                                                       "");
                    items.add(item);
                }
            }

            txt_titulo_1.setText(jsonEncuesta.getString("titulo"));
            txt_titulo_pregunta.setText(pregunta.toUpperCase());
            // Passed unchanged as the seguirParticipando value of the save request on accept. It
            // is required: a missing key throws before the adapter is set.
            seguirParticipando = jsonEncuesta.getString("seguirParticipando");

            // Set last, so any missing key above leaves the list without an adapter.
            adapter = new Adapter_List_Respuestas_Encuestas_Genericas_Tipo_Cero(this,items);
            list_respuestas.setAdapter(adapter);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Método para grabar la siguiente posicion a la pregunta de la encuesta (para encuestas multiples)
    private void grabarNumPregunta()
    {
        // Example: answering index 1 writes 2, which cargarPosicionPregunta reads after the
        // restart. It relies on prefesNumPreguntas having been set by cargarPosicionPregunta;
        // otherwise the NullPointerException reaches the accept handler's catch.
        numPregunta = positionPregunta + 1;

        // Instanciamos editor para cambiar valor de preferencia
        editNumPreguntas = prefesNumPreguntas.edit();
        editNumPreguntas.putInt("NumPregunta", numPregunta);
        // commit writes synchronously, so the new index is stored before restartActivity creates
        // the next instance.
        editNumPreguntas.commit();
    }

    private void listener()
    {
        // Accept takes the selected answer, then posts it (one question), stores it and restarts
        // (a question before the last) or posts all stored answers (last question).
        contenedor_btn_aceptar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Model_ArrayRespuestas_WS item;
                int sizeArrayDatos;

                try
                {
                    // Only the first item whose getRespuestaSelect text is "true" is taken.
                    for(int i = 0; i < items.size(); i++)
                    {
                        item = items.get(i);
                        if(item.getRespuestaSelect().equals("true"))
                        {
                            idRespuesta = item.getIdRespuesta();
                            valorCampoTexto = item.getCampoTexto();
                            break;
                        }
                    }

                    // If it is still "0", no item was marked, and a toast asks the user to choose
                    // an answer.
                    if(idRespuesta.equals("0") == false)
                    {
                        // The progress files are cleared before the post, so even after a failed
                        // send the survey starts over the next time.
                        if(sizeArrayPreguntas == 1) // Si se trata de una única pregunta
                        {
                            borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
                            borrarRespuestasEncuestasAlmacenadas();

                            url = getResources().getString(R.string.url_grabar_encuesta);

                            tareaGrabarEncuesta = new TareaGrabarEncuesta();

                            if(valorCampoTexto.isEmpty() == true)
                            {   // PARAM => url; idPregunta; idRespuesta; campoTexto; valorIdMonitor; seguirParticipando
                                tareaGrabarEncuesta.execute(url, idPregunta, idRespuesta, "", valorIdMonitor, seguirParticipando);
                            }
                            else
                            {
                                tareaGrabarEncuesta.execute(url, idPregunta, idRespuesta, valorCampoTexto, valorIdMonitor, seguirParticipando);
                            }
                        }
                        else if(sizeArrayPreguntas > 1)
                        {
                            // The next index is written before checking whether this is the last
                            // question. For example, with 3 questions, accepting index 2 writes 3,
                            // which cargarDatos maps back to the last question.
                            grabarNumPregunta();

                            // Introducir las respuestas seleccionadas en el array de respuestas
                            if(positionPregunta >= (sizeArrayPreguntas - 1)) // Si se trata de una encuesta multiple y de la última pregunta...
                            {
                                // Recuperar preferencias
                                prefesRespuestasEncuestasMultiples = getSharedPreferences("InfoRespuestasEncuestasMultiples",
                                                                                          Context.MODE_PRIVATE);
                                // Answers stored for earlier questions; an empty value means none
                                // have been stored yet.
                                String valJsonArrayRespuestas = prefesRespuestasEncuestasMultiples.getString("RespuestasEncuestasMultiples",
                                                                                                             "");

                                if(valJsonArrayRespuestas.isEmpty() == true)
                                {
                                    // The placeholder object takes index 0, and
                                    // deleteObjectJSONArray drops that index before sending.
                                    valJsonArrayRespuestas = "[{}]"; // Array con un objeto vacío en la primera posición
                                }

                                // Comprobar contenido del Array
                                jsArrayRespuestasAlmacenadas = new JSONArray(valJsonArrayRespuestas);
                                sizeArrayDatos = jsArrayRespuestasAlmacenadas.length();

                                // This is zero only when the stored text is an empty array "[]";
                                // the "[{}]" default always has one element.
                                if(sizeArrayDatos != 0)
                                {
                                    if(valorCampoTexto.isEmpty() == true)
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto","");

                                        // Both names now refer to the same parsed array, so the
                                        // put below also changes jsArrayRespuestasAlmacenadas.
                                        jsonArrayRespuestas = jsArrayRespuestasAlmacenadas;
                                        jsonArrayRespuestas.put(jsonRespuestas);

                                        // The last answer stays in memory only, so a failed send leaves the stored answers as they were.
                                    }
                                    else
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto",valorCampoTexto);

                                        jsonArrayRespuestas = jsArrayRespuestasAlmacenadas;
                                        jsonArrayRespuestas.put(jsonRespuestas);
                                    }
                                }
                                else // El array está vacio
                                {
                                    if(valorCampoTexto.isEmpty() == true)
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto","");

                                        // Here the field array is used as it is, which in a fresh
                                        // instance is the empty array created in onCreate.
                                        jsonArrayRespuestas.put(jsonRespuestas);
                                    }
                                    else
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto",valorCampoTexto);

                                        jsonArrayRespuestas.put(jsonRespuestas);
                                    }
                                }

                                url = getResources().getString(R.string.url_grabar_encuesta);

                                // Instanciar la tarea asincrona
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                // Passing "0" as idRespuesta tells postData to send
                                // jsonArrayRespuestas instead of a single answer; campoTexto is ""
                                // because the text already sits inside the array.
                                tareaGrabarEncuesta.execute(url, idPregunta, "0", "", valorIdMonitor, seguirParticipando);
                            }
                            else
                            {
                                // Recuperar preferencias
                                prefesRespuestasEncuestasMultiples = getSharedPreferences("InfoRespuestasEncuestasMultiples",Context.MODE_PRIVATE);
                                String valJsonArrayRespuestas = prefesRespuestasEncuestasMultiples.getString("RespuestasEncuestasMultiples","");

                                if(valJsonArrayRespuestas.isEmpty() == true)
                                {
                                    valJsonArrayRespuestas = "[{}]"; // Array con un objeto vacío en la primera posición
                                }

                                // Comprobar contenido del Array
                                jsArrayRespuestasAlmacenadas = new JSONArray(valJsonArrayRespuestas);
                                // Growth example for three questions: the first accept turns
                                // "[{}]" into [{}, q1] and saves it, the second saves [{}, q1,
                                // q2], and the last adds q3 in memory and sends [q1, q2, q3].
                                sizeArrayDatos = jsArrayRespuestasAlmacenadas.length();

                                if(sizeArrayDatos != 0)
                                {
                                    if(valorCampoTexto.isEmpty() == true)
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto","");

                                        jsonArrayRespuestas = jsArrayRespuestasAlmacenadas;
                                        // Unlike the last-question path, the grown array is saved
                                        // back to preferences so that the restarted activity can
                                        // find it.
                                        jsonArrayRespuestas.put(jsonRespuestas);

                                        // Almacenar los nuevos datos de respuestas
                                        actualizarDatosArrayRespuestas(jsonArrayRespuestas);
                                    }
                                    else
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto",valorCampoTexto);

                                        jsonArrayRespuestas = jsArrayRespuestasAlmacenadas;
                                        jsonArrayRespuestas.put(jsonRespuestas);

                                        // Almacenar los nuevos datos de respuestas
                                        actualizarDatosArrayRespuestas(jsonArrayRespuestas);
                                    }
                                }
                                else // El array está vacio
                                {
                                    if(valorCampoTexto.isEmpty() == true)
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto","");

                                        jsonArrayRespuestas.put(jsonRespuestas);

                                        // Almacenar los nuevos datos de respuestas
                                        actualizarDatosArrayRespuestas(jsonArrayRespuestas);
                                    }
                                    else
                                    {
                                        jsonRespuestas.put("idPregunta",idPregunta);
                                        jsonRespuestas.put("idRespuesta",idRespuesta);
                                        jsonRespuestas.put("campoTexto",valorCampoTexto);

                                        // After saving, restartActivity recreates the screen,
                                        // which reads the new index and shows the next question.
                                        jsonArrayRespuestas.put(jsonRespuestas);

                                        // Almacenar los nuevos datos de respuestas
                                        actualizarDatosArrayRespuestas(jsonArrayRespuestas);
                                    }
                                }

                                // Forzar reinicio de la activity para que se visualice la siguiente pregunta de la encuesta
                                restartActivity();
                            }
                        }
                    }
                    else
                    {
                        // Shown with the application context kept in the field.
                        Toast.makeText(context,getResources().getString(R.string.msg_seleccione_una_respuesta),Toast.LENGTH_SHORT).show();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // Cancel clears progress, then posts with idRespuesta "0", monitor "0" and
        // seguirParticipando "false". postData therefore sends this instance's answers array minus
        // its first element, which is empty in a fresh instance.
        contenedor_btn_cancelar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
                    borrarRespuestasEncuestasAlmacenadas();

                    url = getResources().getString(R.string.url_grabar_encuesta);

                    tareaGrabarEncuesta = new TareaGrabarEncuesta();
                    // On a successful result, onPostExecute marks the survey as no longer pending
                    // and closes the screen; otherwise the activity stays open and shows a toast.
                    tareaGrabarEncuesta.execute(url, idPregunta, "0", "", "0", "false");
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        // Omit clears progress and closes without any request, so the "TieneEncuesta" flag is left
        // as it is.
        contenedor_btn_omitir.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
                    borrarRespuestasEncuestasAlmacenadas();
                    finish();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    // Método para actualizar los datos del array de respuestas
    private void actualizarDatosArrayRespuestas(JSONArray valJsArrayDatos)
    {
        try
        {
            SharedPreferences.Editor editRespuestasEncuestasMultiples = prefesRespuestasEncuestasMultiples.edit();
            // commit is synchronous, and the restart that follows relies on the text already being
            // stored. It uses prefesRespuestasEncuestasMultiples, which the accept handler assigns
            // just before the call.
            editRespuestasEncuestasMultiples.putString("RespuestasEncuestasMultiples", valJsArrayDatos.toString());
            editRespuestasEncuestasMultiples.commit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Borrar valores de las preferencias
    private void borrarPreferenciasPreguntas()
    {
        try
        {
            prefesNumPreguntas = getSharedPreferences("InfoNumPreguntas",Context.MODE_PRIVATE);
            // Removes every key in the file, so NumPregunta is absent and reads as 0.
            prefesNumPreguntas.edit().clear().commit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Borrar respuestas de encuestas multiples almacenadas en las preferencias
    private void borrarRespuestasEncuestasAlmacenadas()
    {
        try
        {
            prefesRespuestasEncuestasMultiples = getSharedPreferences("InfoRespuestasEncuestasMultiples",Context.MODE_PRIVATE);
            // Clearing the answers as well keeps this run's answers out of the array built for the
            // next run.
            prefesRespuestasEncuestasMultiples.edit().clear().commit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * postSync returns the response object, so this call waits for the server; it is made from
     * doInBackground. The outcome goes into the result field, not into a return value.
     */
    public void postData(String valUrl, String valIdPregunta, String valIdRespuesta, String valCampoTexto, String valIdMonitor,
                         String valPermisoSeguirParticipando)
    {
        try
        {
            // Cancels an earlier save still pending under the same tag before sending a new one.
            ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);
            VolleyRequest vr = new VolleyRequest();

            prefes = getSharedPreferences("PreferenciaLogin",Context.MODE_PRIVATE);
            // Missing login data gives "valor_por_defecto" and 0, and those values are sent as
            // they are.
            accessToken = prefes.getString("accessToken","valor_por_defecto");
            idCentro = prefes.getInt("idCentro",0);

            // PARAMETROS
            JSONObject params = new JSONObject();
            params.put("accessToken",accessToken);
            // idCentro is sent as text, not as a number.
            params.put("idCentro",String.valueOf(idCentro));

            // Objeto respuesta
            JSONObject objRespuesta = new JSONObject();

            // Body shape: {accessToken, idCentro, respuestas: {seguirParticipando, idMonitor,
            // respuestas: [{idPregunta, idRespuesta, campoTexto}, ...]}}.
            if(valIdRespuesta.equals("0") == false) // Si el usuario ha seleccionado una respuesta...
            {
                // Crear objeto para enviar por JSON
                JSONObject jsonRespuestas = new JSONObject();
                JSONArray jsArrayRespuesta = new JSONArray();

                // Uses the activity's idPregunta and idRespuesta fields, not the parameters; only
                // valCampoTexto comes from the arguments.
                jsonRespuestas.put("idPregunta",idPregunta);
                jsonRespuestas.put("idRespuesta",idRespuesta);
                jsonRespuestas.put("campoTexto",valCampoTexto);

                jsArrayRespuesta.put(jsonRespuestas);

                // Agregar datos
                objRespuesta.put("seguirParticipando", valPermisoSeguirParticipando);
                objRespuesta.put("idMonitor", valIdMonitor);
                objRespuesta.put("respuestas",jsArrayRespuesta);
            }
            else // Si no hay una respuesta individual, se envían las respuestas acumuladas
            {
                // Agregar datos
                objRespuesta.put("seguirParticipando", valPermisoSeguirParticipando);
                objRespuesta.put("idMonitor", valIdMonitor);
                // Example: [{}, q1, q2, q3] becomes [q1, q2, q3].
                objRespuesta.put("respuestas",deleteObjectJSONArray(jsonArrayRespuestas,0)); // Sin el objeto de la primera posición
            }

            params.put("respuestas", objRespuesta);

            // JSON_OBJECT "d"
            JSONObject json = vr.postSync(valUrl, params, new EmptyHeaders(), false, GRABAR_ENCUESTA_TAG);

            // DATOS DEL JSON_OBJECT
            String valD = json.getString("d"); // OBTENER A PARTIR DE "d"
            // The "d" member is itself JSON text, which is parsed again to read "Result".
            // doInBackground treats "0" as success.
            JSONObject jsonObject = new JSONObject(valD);

            // RESULT
            result = jsonObject.getString("Result");
        }
        catch(Exception e)
        {
            // On any failure, result keeps its earlier value, which is null if none was ever set.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array holding every element except the one at index pos, leaving the input
     * unchanged. A pos outside the array copies all the elements.
     */
    private JSONArray deleteObjectJSONArray(JSONArray jarray, int pos)
    {
        JSONArray Njarray = new JSONArray();
        try
        {
            for (int i = 0; i < jarray.length(); i++)
            {
                if (i != pos)
                    Njarray.put(jarray.get(i));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return Njarray;
    }

    // Forzar reinicio de la activity
    public void restartActivity()
    {
        try
        {
            // The same intent is reused, so the new instance gets the same survey JSON and monitor
            // id.
            Intent intent = getIntent();

            // Zero transitions around finish and start, together with FLAG_ACTIVITY_NO_ANIMATION,
            // make the swap to the next question look like an update in place.
            overridePendingTransition(0,0);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            finish();

            overridePendingTransition(0,0);

            startActivity(intent);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean value;

        // The toolbar Up arrow acts like back: progress is discarded and no request is sent.
        if(item.getItemId() == android.R.id.home)
        {
            try
            {
                borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
                borrarRespuestasEncuestasAlmacenadas();
                finish();
            }
            catch(Exception e) { }
            value = true;
        }
        else
        {
            value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            // Does not call super. It discards progress and closes the screen without posting.
            borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
            borrarRespuestasEncuestasAlmacenadas();
            finish();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        try
        {
            // The background task is stopped when the screen closes; while it is only in the
            // background the save goes on and its result is handled. If no task was created, the
            // exception is only printed.
            if(isFinishing()) tareaGrabarEncuesta.cancel(true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // Stops a save that is still running. If cancelled, the task does not run
            // onPostExecute, so no result handling or finish happens, even if the request was
            // already sent.
            if(tareaGrabarEncuesta != null)
            {
                tareaGrabarEncuesta.cancel(true);
                tareaGrabarEncuesta = null;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Also drops the request itself if it is still queued under the tag.
        ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);

        super.onDestroy();
    }

    /**
     * An AsyncTask instance runs only once, so each send creates a new one. Its arguments are url,
     * idPregunta, idRespuesta, campoTexto, idMonitor and seguirParticipando, in that order.
     */
    private class TareaGrabarEncuesta extends AsyncTask<String,Integer,Boolean>
    {
        @Override
        protected Boolean doInBackground(String... params)
        {
            try
            {
                // Blocks this worker thread until postData finishes and has set result.
                postData(params[0], params[1], params[2], params[3], params[4], params[5]);

                // If result is still null, equals throws and the catch marks the call as errored.
                if(result.equals("0"))
                {
                    llamadaOk = true;
                }
                else
                {
                    llamadaOk = false;
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
                llamadaOk = false;
                // Sets the static flag that onPostExecute checks and then clears.
                errored = true;
            }

            return llamadaOk;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // Cerrar progressdialog (dialogo de "Espere por favor...")
            try
            {
                // Dialog held statically by ModalCargandoGenerico. A failure to close it is only
                // printed and does not stop the handling below.
                ModalCargandoGenerico.pd.dismiss();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }

            // The success path needs both no exception and a result of "0".
            if(errored == false)
            {
                if(result)
                {
                    // Instanciamos preferencias
                    SharedPreferences prefesEncuesta = getSharedPreferences("Encuesta",Context.MODE_PRIVATE);

                    // Instanciamos editor para cambiar valor de preferencia
                    SharedPreferences.Editor editPrefesEncuesta = prefesEncuesta.edit();

                    // Marcar que ya no hay encuesta pendiente
                    editPrefesEncuesta.putBoolean("TieneEncuesta", false);
                    // Written synchronously before finish, so the stored flag is current when this
                    // screen closes.
                    editPrefesEncuesta.commit();

                    borrarPreferenciasPreguntas(); // Borrar las preferencias referentes a las posiciones de las preguntas
                    borrarRespuestasEncuestasAlmacenadas();

                    finish(); // Cerrar la activity
                }
                else
                {
                    // Mostrar mensaje de error
                    Toast.makeText(VistaEncuestaGenerica.this,getResources().getText(R.string.msg_exception7_login),Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                // Reset here because the flag is static and would otherwise mark the next task, in
                // any instance, as failed.
                errored = false;

                // Mostrar mensaje de error
                Toast.makeText(VistaEncuestaGenerica.this,getResources().getText(R.string.msg_exception7_login),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute()
        {
            try
            {
                // Runs on the main thread before doInBackground and shows the loading modal that
                // onPostExecute dismisses.
                ModalCargandoGenerico.modalCargandoActivityStop(VistaEncuestaGenerica.this);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
