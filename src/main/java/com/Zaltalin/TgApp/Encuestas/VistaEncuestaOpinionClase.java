/*
 * Shows a one-question opinion survey about a session and posts the chosen rating to a web
 * service. onCreate binds the views and sets up the toolbar. It then parses the JSON survey passed
 * in the "Encuesta" intent extra, and its idTipoEncuesta, "32" or "33", picks the header texts and
 * later the range of rating codes. Checking one of five mutually exclusive boxes, or tapping
 * cancel, starts a TareaGrabarEncuesta. Its background step calls postData, which builds the
 * request from stored login preferences and the parsed fields and stores the server's Result in a
 * field. On Result "0" the task clears the pending-survey flag and closes the screen; otherwise it
 * shows a toast and the user may answer again.
 */
package com.Zaltalin.TgApp.Encuestas;

import android.annotation.SuppressLint;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.EmptyHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsed survey values are kept as instance fields because the listeners and postData run later
 * and read what cargarDatos and mostrarDatos stored.
 */
public class VistaEncuestaOpinionClase extends TgBaseActivity {
    /**
     * Application context, set in onCreate and used to apply fonts in initWidgetPrincipales; it is
     * null before onCreate runs.
     */
    private Context context;
    /**
     * Written by postData on the worker thread from the response's Result member and read right
     * after by doInBackground; it is null until a post has succeeded at least once.
     */
    private String result;
    private String accessToken;
    private int idCentro;
    /**
     * Static, so one flag is shared by every instance of this activity; a failed background run
     * sets it and only the error branch of onPostExecute resets it.
     */
    private static boolean errored = false;
    /**
     * Success flag of the latest background run; doInBackground sets it and returns it to
     * onPostExecute.
     */
    private boolean llamadaOk;
    private SharedPreferences prefes;
    private String url;
    /**
     * Tag given to the save request so that postData and onDestroy can cancel any request still
     * pending under it.
     */
    private static final String GRABAR_ENCUESTA_TAG = "grabar_encuesta_opinion";
    private ImageView img_cabecera_encuesta;
    private TextView txt_titulo_1, txt_titulo_pregunta, txt_cabecera_detalle, txt_detalle_dia, txt_val_detalle_dia, txt_detalle_hora, txt_val_detalle_hora;
    private TextView txt_detalle_actividad, txt_val_detalle_actividad, txt_detalle_lugar, txt_val_detalle_lugar, txt_detalle_entrenador;
    private TextView txt_val_detalle_entrenador, txt_btn_cancelar, txt_btn_omitir;
    private LinearLayout contenedor_btn_cancelar, contenedor_btn_omitir;
    private CheckBox check_encuesta_fatal, check_encuesta_mal, check_encuesta_satisfecho, check_encuesta_bien, check_encuesta_genial;
    /**
     * Values parsed from the survey JSON; idTipoEncuesta selects the answer codes, and idPregunta
     * goes into every posted answer.
     */
    private String encuesta, idTipoEncuesta, idPregunta, pregunta, dia, hora, tarea, lugar, entrenador;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays null when the survey has no usable monitores entry.
     */
    private String idMonitor;
    /**
     * Copied as a raw string from the survey and echoed back unchanged with every rating; cancel
     * sends "false" instead.
     */
    private String seguirParticipando;
    /**
     * Holds only the most recently started save task; onStop and onDestroy cancel that one.
     */
    private TareaGrabarEncuesta tareaGrabarEncuesta;

    /**
     * Starts with an empty url and no successful call; both are set before any request is made.
     */
    public VistaEncuestaOpinionClase() {
        url = "";
        llamadaOk = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_encuesta_opinion_clase);
        try {
            // Order matters: ButterKnife must fill toolbar before cabecera reads it, and the views
            // must be found before cargarDatos writes text into them.
            context = getApplicationContext();
            // Bind
            ButterKnife.bind(this, this);
            // cabecera
            cabecera();
            // Init widget
            initWidgetPrincipales();
            Intent intent = getIntent();
            // The extra is the raw survey JSON string; if it is absent, building the JSONObject in
            // cargarDatos throws and is caught there, leaving the default labels and no question
            // id.
            encuesta = intent.getStringExtra("Encuesta");
            // cargar encuesta
            cargarDatos(encuesta);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configuración del toolbar en la activity
     */
    private void cabecera() {
        // The toolbar's own title is blanked and a custom TextView inside it shows the upper-cased
        // section name, so only one title is visible.
        try {
            // Creamos la instancia.
            final TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
            // Cambio de typeface
            Funciones.setFont(this, titleToolbar);
            // Texto que queremos.
            titleToolbar.setText(this.getResources().getString(R.string.txt_cabecera_encuestas).toUpperCase());
            // Cambio del tamaño
            titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
            // Seteo el titulo
            toolbar.setTitle("");
            // configuramos el toolbar.
            setSupportActionBar(toolbar);
            // Obtenemos el ActionBar.
            ActionBar ab = getSupportActionBar();
            // getSupportActionBar can return null; in that case no back arrow is configured.
            if (ab != null) {
                // Ponemos el icono de back.
                ab.setHomeAsUpIndicator(R.drawable.ic_back);
                // Mostramos el icono de Up.
                ab.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inicializa los componentes principales de la activity
     */
    private void initWidgetPrincipales() {
        // Each view is looked up by id and text views get the app font; listener is wired last
        // because it attaches to check boxes and containers found here. If any step throws, the
        // remaining lookups and the listener registration are skipped.
        try {
            img_cabecera_encuesta = (ImageView) findViewById(R.id.img_cabecera_encuesta);
            txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
            Funciones.setFont(context, txt_titulo_1);
            txt_titulo_pregunta = (TextView) findViewById(R.id.txt_titulo_pregunta);
            Funciones.setFont(context, txt_titulo_pregunta);
            check_encuesta_fatal = (CheckBox) findViewById(R.id.check_encuesta_fatal);
            check_encuesta_mal = (CheckBox) findViewById(R.id.check_encuesta_mal);
            check_encuesta_satisfecho = (CheckBox) findViewById(R.id.check_encuesta_satisfecho);
            check_encuesta_bien = (CheckBox) findViewById(R.id.check_encuesta_bien);
            check_encuesta_genial = (CheckBox) findViewById(R.id.check_encuesta_genial);
            txt_cabecera_detalle = (TextView) findViewById(R.id.txt_cabecera_detalle);
            Funciones.setFont(context, txt_cabecera_detalle);
            txt_detalle_dia = (TextView) findViewById(R.id.txt_detalle_dia);
            Funciones.setFont(context, txt_detalle_dia);
            txt_val_detalle_dia = (TextView) findViewById(R.id.txt_val_detalle_dia);
            Funciones.setFont(context, txt_val_detalle_dia);
            txt_detalle_hora = (TextView) findViewById(R.id.txt_detalle_hora);
            Funciones.setFont(context, txt_detalle_hora);
            txt_val_detalle_hora = (TextView) findViewById(R.id.txt_val_detalle_hora);
            Funciones.setFont(context, txt_val_detalle_hora);
            txt_detalle_actividad = (TextView) findViewById(R.id.txt_detalle_actividad);
            Funciones.setFont(context, txt_detalle_actividad);
            txt_val_detalle_actividad = (TextView) findViewById(R.id.txt_val_detalle_actividad);
            Funciones.setFont(context, txt_val_detalle_actividad);
            txt_detalle_lugar = (TextView) findViewById(R.id.txt_detalle_lugar);
            Funciones.setFont(context, txt_detalle_lugar);
            txt_val_detalle_lugar = (TextView) findViewById(R.id.txt_val_detalle_lugar);
            Funciones.setFont(context, txt_val_detalle_lugar);
            txt_detalle_entrenador = (TextView) findViewById(R.id.txt_detalle_entrenador);
            Funciones.setFont(context, txt_detalle_entrenador);
            txt_val_detalle_entrenador = (TextView) findViewById(R.id.txt_val_detalle_entrenador);
            Funciones.setFont(context, txt_val_detalle_entrenador);
            contenedor_btn_cancelar = (LinearLayout) findViewById(R.id.contenedor_btn_cancelar);
            txt_btn_cancelar = (TextView) findViewById(R.id.txt_btn_cancelar);
            Funciones.setFont(context, txt_btn_cancelar);
            contenedor_btn_omitir = (LinearLayout) findViewById(R.id.contenedor_btn_omitir);
            txt_btn_omitir = (TextView) findViewById(R.id.txt_btn_omitir);
            Funciones.setFont(context, txt_btn_omitir);
            listener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * métodos del listener
     */
    private void listener() {
        // The five boxes form one single-choice group: checking one unchecks the others, whose
        // listeners then see isChecked false and return, so one choice sends one post. For type
        // "33" the boxes from fatal to genial send codes 6 to 10, for type "32" they send 1 to 5,
        // and any other type sends nothing.
        check_encuesta_fatal
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton arg0,
                                                 boolean isChecked) {
                        if (isChecked) {
                            try {
                                check_encuesta_mal.setChecked(false);
                                check_encuesta_satisfecho.setChecked(false);
                                check_encuesta_bien.setChecked(false);
                                check_encuesta_genial.setChecked(false);
                                // idTipoEncuesta is null if cargarDatos failed before setting it;
                                // equals then throws, the catch prints it, and no post is sent.
                                if (idTipoEncuesta.equals("33")) {
                                    url = getResources().getString(
                                            R.string.url_grabar_encuesta);
                                    tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                    // Arguments, in order: url, question id, answer code, free
                                    // text (empty here), monitor id and seguirParticipando;
                                    // doInBackground passes them to postData by position.
                                    tareaGrabarEncuesta.execute(url, idPregunta, "6", "", idMonitor, seguirParticipando);
                                } else if (idTipoEncuesta.equals("32")) {
                                    url = getResources().getString(
                                            R.string.url_grabar_encuesta);
                                    tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                    tareaGrabarEncuesta.execute(url, idPregunta, "1", "", idMonitor, seguirParticipando);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        // Same pattern as the fatal box, sending 7 for type "33" and 2 for type "32".
        check_encuesta_mal
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (!isChecked) {
                            return;
                        }
                        try {
                            check_encuesta_fatal.setChecked(false);
                            check_encuesta_satisfecho.setChecked(false);
                            check_encuesta_bien.setChecked(false);
                            check_encuesta_genial.setChecked(false);
                            if (idTipoEncuesta.equals("33")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "7", "", idMonitor, seguirParticipando);
                            } else if (idTipoEncuesta.equals("32")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "2", "", idMonitor, seguirParticipando);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Same pattern, sending 8 for type "33" and 3 for type "32".
        check_encuesta_satisfecho
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (!isChecked) {
                            return;
                        }
                        try {
                            check_encuesta_fatal.setChecked(false);
                            check_encuesta_mal.setChecked(false);
                            check_encuesta_bien.setChecked(false);
                            check_encuesta_genial.setChecked(false);
                            if (idTipoEncuesta.equals("33")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "8", "", idMonitor, seguirParticipando);
                            } else if (idTipoEncuesta.equals("32")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "3", "", idMonitor, seguirParticipando);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Same pattern, sending 9 for type "33" and 4 for type "32".
        check_encuesta_bien
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (!isChecked) {
                            return;
                        }
                        try {
                            check_encuesta_fatal.setChecked(false);
                            check_encuesta_mal.setChecked(false);
                            check_encuesta_satisfecho.setChecked(false);
                            check_encuesta_genial.setChecked(false);
                            if (idTipoEncuesta.equals("33")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "9", "", idMonitor, seguirParticipando);
                            } else if (idTipoEncuesta.equals("32")) {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "4", "", idMonitor, seguirParticipando);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Same pattern, sending 10 for type "33" and 5 for type "32"; here the unchecking of the
        // other boxes sits outside any try, unlike the other listeners.
        check_encuesta_genial
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (!isChecked) {
                            return;
                        }
                        check_encuesta_fatal.setChecked(false);
                        check_encuesta_mal.setChecked(false);
                        check_encuesta_satisfecho.setChecked(false);
                        check_encuesta_bien.setChecked(false);
                        if (idTipoEncuesta.equals("33")) {
                            try {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "10", "", idMonitor, seguirParticipando);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (idTipoEncuesta.equals("32")) {
                            try {
                                url = getResources().getString(
                                        R.string.url_grabar_encuesta);
                                tareaGrabarEncuesta = new TareaGrabarEncuesta();
                                tareaGrabarEncuesta.execute(url, idPregunta, "5", "", idMonitor, seguirParticipando);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        // Cancel still posts an answer: code "0" with seguirParticipando forced to "false". On
        // Result "0" the pending flag is cleared and the screen closes, as after a normal rating.
        contenedor_btn_cancelar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View viewCanc) {
                try {
                    url = getResources().getString(
                            R.string.url_grabar_encuesta);
                    tareaGrabarEncuesta = new TareaGrabarEncuesta();
                    tareaGrabarEncuesta.execute(url, idPregunta, "0", "", idMonitor, "false");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Omit closes the screen without posting and without touching the TieneEncuesta
        // preference, so the pending-survey flag keeps its value.
        contenedor_btn_omitir.setOnClickListener(new View.OnClickListener() {
            public void onClick(View viewOmitir) {
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Métodos para cargar la encuesta
     *
     * @param valDatos
     */
    @SuppressLint("NewApi")
    private void cargarDatos(String valDatos) {
        // Only types "32" and "33" fill the screen. For any other value the layout keeps its
        // default image and labels, and mostrarDatos is skipped, so idPregunta, idMonitor and
        // seguirParticipando stay null.
        try {
            JSONObject jsonEncuesta = new JSONObject(valDatos);
            idTipoEncuesta = jsonEncuesta.getString("idTipoEncuesta");
            // Each type sets its own header image, title, detail heading and activity-row label
            // from resources; both then fill the same value fields through mostrarDatos.
            if (idTipoEncuesta.equals("32")) {
                img_cabecera_encuesta
                        .setImageResource(R.drawable.img_pesa_encuesta);
                txt_titulo_1.setText(getResources().getString(
                        R.string.txt_encuesta_opinion_importante));
                txt_cabecera_detalle.setText(getResources().getString(
                        R.string.txt_encuesta_detalle_actividad));
                txt_detalle_actividad.setText(getResources().getString(
                        R.string.txt_detalle_encuesta_actividad));
                mostrarDatos(jsonEncuesta);
            } else if (idTipoEncuesta.equals("33")) {
                img_cabecera_encuesta
                        .setImageResource(R.drawable.img_encuesta_superior_uno);
                txt_titulo_1.setText(getResources().getString(
                        R.string.txt_encuesta_opinion_personal));
                txt_cabecera_detalle.setText(getResources().getString(
                        R.string.txt_encuesta_detalle_atencion_recibida));
                txt_detalle_actividad.setText(getResources().getString(
                        R.string.txt_detalle_encuesta_tarea));
                mostrarDatos(jsonEncuesta);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarDatos(JSONObject valJsonEncuesta) {
        // Only the first entry of preguntas is read; any further entries are ignored. A missing
        // required key stops parsing at that point, so the fields after it keep their previous
        // text and values.
        try {
            JSONArray jsonArrayPreguntas = valJsonEncuesta
                    .getJSONArray("preguntas");
            JSONObject jsonPreguntas = jsonArrayPreguntas.getJSONObject(0);
            idPregunta = jsonPreguntas.getString("id");
            pregunta = jsonPreguntas.getString("pregunta");
            txt_titulo_pregunta.setText(pregunta.toUpperCase());
            // Day, month and year are joined with slashes in that order, exactly as the server
            // sends them, with no padding or reformatting.
            dia = valJsonEncuesta.getString("fechaAccionD") + "/"
                    + valJsonEncuesta.getString("fechaAccionM") + "/"
                    + valJsonEncuesta.getString("fechaAccionY");
            txt_val_detalle_dia.setText(dia.toUpperCase());
            // Hour and minute are joined with a colon: for example "9" and "30" give "9:30". No
            // zero padding is added.
            hora = valJsonEncuesta.getString("fechaAccionH") + ":"
                    + valJsonEncuesta.getString("fechaAccionmm");
            txt_val_detalle_hora.setText(hora);
            tarea = valJsonEncuesta.getString("actividad");
            txt_val_detalle_actividad.setText(tarea.toUpperCase());
            lugar = valJsonEncuesta.getString("sala");
            txt_val_detalle_lugar.setText(lugar.toUpperCase());
            // Read before the monitor block, so it is set even when the survey has no monitor.
            seguirParticipando = valJsonEncuesta.getString("seguirParticipando");
            // A missing monitor is tolerated on its own here, so the rest of the screen still
            // shows. idMonitor then stays null, and the answer goes out with no idMonitor key.
            try {
                JSONArray jsonArrayMonitores = valJsonEncuesta
                        .getJSONArray("monitores");
                // Only the first monitor is used; its name is shown and its id is sent with the
                // answer.
                JSONObject jsonMonitores = jsonArrayMonitores.getJSONObject(0);
                entrenador = jsonMonitores.getString("nombre");
                // The monitor id key is read as capitalised "Id", while the question uses
                // lower-case "id".
                idMonitor = jsonMonitores.getString("Id");
                txt_val_detalle_entrenador.setText(entrenador.toUpperCase());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cargamos el Webservice
     *
     * @param valUrl
     * @param valIdPregunta
     * @param valIdRespuesta
     * @param valCampoTexto
     */
    public void postData(String valUrl, String valIdPregunta, String valIdRespuesta, String valCampoTexto, String valIdMonitor,
                         String valPermisoSeguirParticipando) {
        // Runs on the AsyncTask worker thread because postSync blocks until the response arrives.
        // Any earlier request under the same tag is cancelled first. On any exception result keeps
        // its previous value, and doInBackground reads it as is.
        try {
            ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);
            VolleyRequest vr = new VolleyRequest();
            JSONObject jsObjAux;
            // Extraer token y idCentro
            prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // Token and centre id come from the login preferences; with no stored login the
            // defaults are sent, and idCentro goes out as the string "0".
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);
            // Generamos el objeto parametros
            JSONObject params = new JSONObject();
            params.put("accessToken", this.accessToken);
            params.put("idCentro", String.valueOf(this.idCentro));
            JSONObject jsonRespuestas = new JSONObject();
            JSONArray jsArrayRespuesta = new JSONArray();
            jsonRespuestas.put("idPregunta", idPregunta);
            jsonRespuestas.put("idRespuesta", valIdRespuesta);
            jsonRespuestas.put("campoTexto", valCampoTexto);
            jsArrayRespuesta.put(jsonRespuestas);
            JSONObject objRespuesta = new JSONObject();
            objRespuesta.put("seguirParticipando", valPermisoSeguirParticipando);
            objRespuesta.put("idMonitor", valIdMonitor);
            objRespuesta.put("respuestas", jsArrayRespuesta);
            params.put("respuestas", objRespuesta);
            // The response's d member is itself a JSON string, so it is parsed a second time
            // before Result is read; a missing d or Result throws into the catch.
            String valD = vr.postSync(valUrl, params, new EmptyHeaders(), false, GRABAR_ENCUESTA_TAG).getString("d");
            jsObjAux = new JSONObject(valD);
            this.result = jsObjAux.getString("Result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clase AsyncTask para grabar la respuesta de la encuesta
     */
    private class TareaGrabarEncuesta extends
            AsyncTask<String, Integer, Boolean> {
        /**
         * Reads the result field that postData just wrote; Result "0" means success and anything
         * else means failure. If result is still null because no post has succeeded yet, equals
         * throws, and the catch marks the run as errored.
         */
        protected Boolean doInBackground(String... params) {
            try {
                postData(params[0], params[1], params[2], params[3], params[4], params[5]);

                // llamada ok, no error.
                if (result.equals("0")) {
                    llamadaOk = true;
                } else {
                    llamadaOk = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                llamadaOk = false;
                errored = true;
            }
            return llamadaOk; // Devuelve si ha ido correctamente

        }

        /**
         * Runs on the main thread with the value returned by doInBackground; the parameter named
         * result hides the outer result field inside this method.
         */
        protected void onPostExecute(Boolean result) {
            // Cerramos el modal de carga
            try {
                // The loading dialog is a static field of ModalCargandoGenerico opened in
                // onPreExecute; dismissing it is wrapped so that a missing dialog does not stop
                // the result handling below.
                ModalCargandoGenerico.pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // REGION EXCEPTIONS OCCURRED
            if (!errored) {
                if (result) {
                    // Marcamos que ya no hay encuesta pendiente
                    SharedPreferences prefesEncuesta = getSharedPreferences("Encuesta", MODE_PRIVATE);
                    SharedPreferences.Editor editPrefesEncuesta = prefesEncuesta.edit();
                    editPrefesEncuesta.putBoolean("TieneEncuesta", false);
                    editPrefesEncuesta.commit();

                    finish();
                } else {
                    // A Result other than "0" shows the same message as an exception; the screen
                    // stays open so the user can choose again.
                    Toast.makeText(
                            VistaEncuestaOpinionClase.this,
                            getResources().getText(
                                    R.string.msg_exception7_login),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                // reinicio estado
                errored = false;

                Toast.makeText(
                        VistaEncuestaOpinionClase.this,
                        getResources().getText(
                                R.string.msg_exception7_login),
                        Toast.LENGTH_SHORT).show();
            }

            // END REGION EXCEPTIONS OCCURRED
        }

        /**
         * Opens the loading dialog on the main thread before the post starts; onPostExecute closes
         * it.
         */
        @Override
        protected void onPreExecute() {
            // Mostramos el modal de carga
            try {
                ModalCargandoGenerico.modalCargandoActivityStop(VistaEncuestaOpinionClase.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The toolbar's back arrow closes the screen the same way omit does, without posting.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Escuchar el evento clic sobre el objeto navigation.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass call.
        super.onResume();
    }

    @Override
    public void onStop() {
        // Cancels the current task with interruption when the screen leaves view. A cancelled
        // AsyncTask skips onPostExecute, so the survey preference is not updated for that run. If
        // no task was ever started, the null reference throws and the catch absorbs it.
        super.onStop();
        try {
            tareaGrabarEncuesta.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels and drops the task, then cancels any request still queued under the tag, before
        // super tears the activity down.
        try {
            if (tareaGrabarEncuesta != null) {
                tareaGrabarEncuesta.cancel(true);
                tareaGrabarEncuesta = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);
        super.onDestroy();
    }
}
