/*
 * Shows a single-question rating survey built from a JSON string passed in the launching Intent's
 * "Encuesta" extra, and posts the chosen answer to a web service. onCreate binds the views, fills
 * the title and question from that JSON, and wires up the seek bar and three buttons. Moving the
 * seek bar keeps the shown score and the answer id in step. Accept and cancel both start a
 * TareaGrabarEncuesta, which runs postData on a background thread; postData stores the service's
 * reply code in the shared result field, and the task reads it from there. A reply of "0" clears
 * the stored survey flag and closes the screen; any other outcome shows a toast and leaves the
 * screen open.
 */
package com.Zaltalin.TgApp.Encuestas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

public class VistaEncuestaPuntuacion extends TgBaseActivity {

    /**
     * Application context, used only to apply the app font to the text views in
     * initWidgetPrincipales.
     */
    private Context context;

    /**
     * Login preferences, read again on every postData call to get the access token and centre id.
     */
    private SharedPreferences prefes;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    //recoger datos
    private String titulo;
    private String pregunta;
    private String encuesta;
    /**
     * Copied from the survey JSON and sent unchanged when accepting; the cancel button sends
     * "false" instead.
     */
    private String seguirParticipando;
    private String idPregunta;
    /**
     * Answer id for the current seek bar position; cargarDatos starts it at "26" (score 10) and
     * the seek bar listener updates it.
     */
    private String idRespuesta;
    private String accessToken;
    private int idCentro;

    /**
     * Set from a string resource by the accept and cancel handlers just before each task is
     * started.
     */
    private String url = "";
    /**
     * Reply code written by postData on the worker thread and read right after in doInBackground;
     * it keeps its last value between saves.
     */
    private String result;


    //tareas
    private static final String GRABAR_ENCUESTA_TAG = "grabar_encuesta_puntuacion";
    /**
     * Last save task started, kept so onStop and onDestroy can cancel it; null until accept or
     * cancel is pressed.
     */
    private TareaGrabarEncuesta tareaGrabarEncuesta;
    /**
     * Outcome of the last doInBackground; true only when the reply code was "0".
     */
    private boolean llamadaOk = false;
    /**
     * Static, so it outlives this activity instance: it is set when doInBackground throws and
     * cleared only by the error branch of onPostExecute.
     */
    private static boolean errored = false;





    //layout
    private TextView txt_cabecera_detalle;

    //Contenedor_0
    private TextView txt_titulo_1;
    private TextView txt_titulo_pregunta;
    private TextView txt_val_puntuacion;
    private TextView txt_total_puntuacion;
    private SeekBar seekbar_puntuacion_encuesta;

    //Contenedor botones
    private LinearLayout contenedor_btn_aceptar;
    private LinearLayout contenedor_btn_omitir;
    private LinearLayout contenedor_btn_cancelar;

    //contenedor_1
    private TextView txt_descripcion;

    //txt btn
    private TextView txt_btn_cancelar;
    private TextView txt_btn_omitir;
    private TextView txt_btn_aceptar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_encuesta_puntuacion);
        try {
            context = getApplicationContext();

            // Binding must come before cabecera, which reads the bound toolbar.
            ButterKnife.bind(this, this);

            //inicialización toolbar;
            cabecera();

            //Layout
            initWidgetPrincipales();

            //Recogemos los datos provenientes del Intent.
            encuesta = getIntent().getStringExtra("Encuesta");

            // The views must already be looked up, because cargarDatos writes into them; a parse
            // failure is caught inside cargarDatos, so listener below still runs.
            cargarDatos(encuesta);

            // Attached only after the initial progress is set, so setProgress(10) does not pass
            // through the listener; for that reason cargarDatos sets the label and answer id
            // itself.
            listener();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    /**
     * Looks up every view by id and applies the app font to the title, score and description texts
     * and to the cancel label; the omit and accept labels are looked up but keep their default
     * font.
     */
    private void initWidgetPrincipales() {

        try {

            seekbar_puntuacion_encuesta = (SeekBar) findViewById(R.id.seekbar_puntuacion_encuesta);

            //txt
            txt_titulo_1 = (TextView) findViewById(R.id.txt_titulo_1);
            Funciones.setFont(context, txt_titulo_1);

            txt_titulo_pregunta = (TextView) findViewById(R.id.txt_titulo_pregunta);
            Funciones.setFont(context, txt_titulo_pregunta);

            txt_val_puntuacion = (TextView) findViewById(R.id.txt_val_puntuacion);
            Funciones.setFont(context, txt_val_puntuacion);

            txt_total_puntuacion = (TextView) findViewById(R.id.txt_total_puntuacion);
            Funciones.setFont(context, txt_total_puntuacion);

            txt_cabecera_detalle = (TextView) findViewById(R.id.txt_cabecera_detalle);
            Funciones.setFont(context, txt_cabecera_detalle);

            txt_descripcion = (TextView) findViewById(R.id.txt_descripcion);
            Funciones.setFont(context, txt_descripcion);

            //botones
            contenedor_btn_cancelar = (LinearLayout) findViewById(R.id.contenedor_btn_cancelar);
            txt_btn_cancelar = (TextView) findViewById(R.id.txt_btn_cancelar);
            Funciones.setFont(context, txt_btn_cancelar);

            contenedor_btn_omitir = (LinearLayout) findViewById(R.id.contenedor_btn_omitir);
            txt_btn_omitir = (TextView) findViewById(R.id.txt_btn_omitir);

            contenedor_btn_aceptar = (LinearLayout) findViewById(R.id.contenedor_btn_aceptar);
            txt_btn_aceptar = (TextView) findViewById(R.id.txt_btn_aceptar);





        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Puts the upper-cased surveys title in the toolbar's own text view, sized in pixels from a
     * dimension resource, and blanks the default title so only that view shows. It also enables
     * the back arrow that onOptionsItemSelected handles.
     */
    private void cabecera() {
        try {
            TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
            Funciones.setFont(this, titleToolbar);
            titleToolbar.setText((getResources().getString(R.string.txt_cabecera_encuestas)).toUpperCase());

            float sizeTitleToolbar = getResources().getDimension(R.dimen.sizeTitleToolbar);
            titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTitleToolbar);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_back);
                ab.setDisplayHomeAsUpEnabled(true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Expects JSON like {"titulo":..., "preguntas":[{"id":...,"pregunta":...}],
     * "seguirParticipando":...}, and only the first question is used. A missing key or an empty
     * array throws and is caught, leaving the fields filled up to that point.
     */
    private void cargarDatos(String valDatos) {

        try {
            JSONObject jsonEncuesta = new JSONObject(valDatos);
            titulo = jsonEncuesta.getString("titulo");
            txt_titulo_pregunta.setText(titulo.toUpperCase());

            JSONArray jsonArrayPreguntas = jsonEncuesta.getJSONArray("preguntas");

            JSONObject jsonPreguntas = jsonArrayPreguntas.getJSONObject(0);
            idPregunta = jsonPreguntas.getString("id");
            pregunta = jsonPreguntas.getString("pregunta");
            txt_descripcion.setText(pregunta.toUpperCase());

            seguirParticipando = jsonEncuesta.getString("seguirParticipando");

            // Starts at the top score; setting idRespuesta here keeps it matching the label before
            // the user touches the bar.
            seekbar_puntuacion_encuesta.setProgress(10);
            txt_val_puntuacion.setText("10");
            idRespuesta = "26";

        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    private void listener() {


        //seekbar puntuacion
        seekbar_puntuacion_encuesta.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Maps the position to a label and an answer id. Positions 0 and 1 both
                        // give "17", and from there each step adds one: for example, progress 7
                        // gives label "7" and id "23", up to 10 giving "26". A value above 10
                        // matches no branch and leaves both unchanged.
                        if (progress <= 0) {
                            txt_val_puntuacion.setText("0");
                            idRespuesta = "17";

                        } else if (progress <= 1) {
                            txt_val_puntuacion.setText("1");
                            idRespuesta = "17";

                        } else if (progress <= 2) {
                            txt_val_puntuacion.setText("2");
                            idRespuesta = "18";

                        } else if (progress <= 3) {
                            txt_val_puntuacion.setText("3");
                            idRespuesta = "19";

                        } else if (progress <= 4) {
                            txt_val_puntuacion.setText("4");
                            idRespuesta = "20";

                        } else if (progress <= 5) {
                            txt_val_puntuacion.setText("5");
                            idRespuesta = "21";

                        } else if (progress <= 6) {
                            txt_val_puntuacion.setText("6");
                            idRespuesta = "22";

                        } else if (progress <= 7) {
                            txt_val_puntuacion.setText("7");
                            idRespuesta = "23";

                        } else if (progress <= 8) {
                            txt_val_puntuacion.setText("8");
                            idRespuesta = "24";

                        } else if (progress <= 9) {
                            txt_val_puntuacion.setText("9");
                            idRespuesta = "25";

                        } else if (progress <= 10) {
                            txt_val_puntuacion.setText("10");
                            idRespuesta = "26";

                        }

                    }



                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                }
        );


        //Button grabar encuesta --------------------------------------------------

        contenedor_btn_aceptar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Cargar la url del string.xml
                            url = getResources().getString(R.string.url_grabar_encuesta);
                            //llamada a la task de grabar encuesta
                            tareaGrabarEncuesta = new VistaEncuestaPuntuacion.TareaGrabarEncuesta();
                            // Arguments in order: url, question id, answer id, empty free text,
                            // monitor id "0", and the survey's own seguirParticipando value.
                            tareaGrabarEncuesta.execute(url, idPregunta, idRespuesta, "", "0",  seguirParticipando);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        contenedor_btn_cancelar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Cargar la url del string.xml
                            url = getResources().getString(R.string.url_grabar_encuesta);
                            //llamada a la task de grabar encuesta
                            tareaGrabarEncuesta = new VistaEncuestaPuntuacion.TareaGrabarEncuesta();
                            // Same save as accept, but with seguirParticipando forced to "false".
                            tareaGrabarEncuesta.execute(url, idPregunta, idRespuesta, "", "0", "false");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

        contenedor_btn_omitir.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Closes without sending anything, so the stored survey flag is left
                            // as it was.
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
        );




    }

    /**
     * ############## TAREA GRABAR ENCUESTA ##############
     */
    private class TareaGrabarEncuesta extends AsyncTask<String, Integer, Boolean> {

        /**
         * Runs on the UI thread before the background work; a failure here is caught so the save
         * still goes ahead.
         */
        @Override
        protected void onPreExecute() {
            try {
                ModalCargandoGenerico.modalCargandoActivityStop(VistaEncuestaPuntuacion.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // postData catches its own exceptions. If it never sets result, result is still
                // null on the first save, and result.equals throws here; the catch turns that into
                // errored = true.
                postData(params[0], params[1], params[2], params[3], params[4], params[5]);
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
            return llamadaOk;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Kept in its own try so a failure here still lets the outcome below be handled.
                ModalCargandoGenerico.pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Three outcomes: success clears the flag and finishes; a reply other than "0" shows a
            // toast; an exception shows the same toast after resetting the static errored flag for
            // the next save.
            if (!errored) {
                if (result) {
                    try {

                        //SharedPreferences encuesta
                        // Valor que se guardará en el preference
                        SharedPreferences prefesEncuesta = getSharedPreferences("Encuesta", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editPrefesEncuesta = prefesEncuesta.edit();

                        editPrefesEncuesta.putBoolean("TieneEncuesta", false);
                        // commit writes synchronously, so the flag is stored before finish closes
                        // the screen.
                        editPrefesEncuesta.commit();

                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(VistaEncuestaPuntuacion.this, getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
                }
            } else {
                errored = false;
                Toast.makeText(VistaEncuestaPuntuacion.this, getResources().getText(R.string.msg_exception7_login), Toast.LENGTH_SHORT).show();
            }


        }
    }


    /**
     * La función POST que se comunica con el webService para grabar la respuesta de la encuesta.
     *
     * @param valUrl
     * @param valIdPregunta
     * @param valIdRespuesta
     * @param valCampoTexto  Se inicializa a vacío.
     * @param valIdMonitor   Se pone a cero.
     */
    public void postData(final String valUrl, final String valIdPregunta, final String valIdRespuesta,
                         final String valCampoTexto, final String valIdMonitor, final String valPermisoSeguirParticipando) {
        try {
            //Cancelar llamadas anteriores al servicio.
            ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);

            // postData is called from doInBackground, so this request runs off the UI thread.
            VolleyRequest vr = new VolleyRequest();

            prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // When no login was saved, the literal default string is sent as the token and the
            // centre id is sent as 0.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);


            // Resulting body: {"accessToken":..., "idCentro":"<id>",
            // "respuestas":{"seguirParticipando":..., "idMonitor":"0",
            // "respuestas":[{"idPregunta":..., "idRespuesta":..., "campoTexto":""}]}}.
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", String.valueOf(idCentro));
            //Body----
            JSONObject jsonRespuestas = new JSONObject();
            JSONArray jsArrayRespuesta = new JSONArray();
            jsonRespuestas.put("idPregunta", idPregunta);
            jsonRespuestas.put("idRespuesta", valIdRespuesta);
            jsonRespuestas.put("campoTexto", valCampoTexto);
            jsArrayRespuesta.put(jsonRespuestas);

            JSONObject objRespuesta = new JSONObject();
            objRespuesta.put("seguirParticipando", valPermisoSeguirParticipando);
            objRespuesta.put("idMonitor", valIdMonitor);
            //Este objeto contiene el array de respuestas.
            objRespuesta.put("respuestas", jsArrayRespuesta);

            params.put("respuestas", objRespuesta);
            //------------------ postSync

            JSONObject response = vr.postSync(valUrl, params, new EmptyHeaders(), false, GRABAR_ENCUESTA_TAG);


            // The reply's "d" member holds a JSON document as a string, so it is parsed a second
            // time to reach "Result"; doInBackground treats "0" there as success.
            String valD = response.getString("d");
            JSONObject objetoEncuesta = new JSONObject(valD);
            result = objetoEncuesta.getString("Result");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = true;
        // The toolbar back arrow set up in cabecera arrives as android.R.id.home; it just closes
        // the screen and returns true to mark the item handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }




    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // A save goes on while the screen is only in the background, so its result is still
            // handled; it is cancelled when the screen closes. If no task was ever started, the
            // field is null, and the resulting exception is caught here.
            if (isFinishing()) tareaGrabarEncuesta.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onDestroy() {
        try {

            // cancel(true) means onPostExecute will not run for that task, so a late reply cannot
            // touch the destroyed screen; the reference is then dropped, and the tagged network
            // requests are cancelled as well.
            if (tareaGrabarEncuesta != null) {
                tareaGrabarEncuesta.cancel(true);
                tareaGrabarEncuesta = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Cancelar llamadas anteriores al servicio.
        ClassApplication.getInstance().cancelPendingRequests(GRABAR_ENCUESTA_TAG);
        super.onDestroy();
    }


}
