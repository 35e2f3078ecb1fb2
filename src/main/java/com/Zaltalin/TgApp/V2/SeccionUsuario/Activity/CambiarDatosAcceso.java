/*
 * Activity where a logged-in user changes their password. Clicking the button checks that the old
 * and new fields are filled, that the new password passes a pattern, and that the repeat matches.
 * It then posts a JSON body with the stored access token, the centre id and both passwords,
 * lowercased and MD5-hashed, through the shared Volley queue. The reply's doubly nested "d"
 * payload decides which toast appears. Requests carry the tag tareaCambioPass, which onStop and
 * onDestroy use to cancel them. A nested AsyncTask builds the same four fields as a SOAP call
 * instead.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class CambiarDatosAcceso extends TgBaseActivity {

    /**
     * Holds the application context, set in onCreate; the validation toasts and the result toasts
     * from procesarDatosPeticion use it.
     */
    protected Context context;
    private Typeface tradeGothicFont;
    private TextView txtTitulo;
    private Button btnCambiarContrasena;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private EditText txtAntiguaContrasena, txtNuevaContrasena, txtRepetirContrasena;
    private ProgressBar progressBar_CargaDatos;
    private TextView tv_info;
    private String title;
    // Datos Cambiar Contraseña
    private String editAntiguaContrasena;
    private String editNuevaContrasena;
    private String editRepetirContrasena;
    /**
     * The next three fields are filled by llamadaCargarDatos from the "PreferenciaLogin"
     * preferences just before each request is built.
     */
    private SharedPreferences prefes;
    private String accessToken;
    private int idCentro;
    /**
     * Starts empty and is set from a string resource in the click handler right before
     * llamadaCargarDatos, which posts to whatever value it holds.
     */
    private String url = "";
    /**
     * Tag shared by addToRequestQueue and both cancelAll calls; changing it in one place only
     * would stop cancellation from reaching queued requests.
     */
    private String tareaCambioPass = "tareaCambioPass";
    // Minimo 8 caracteres, al menos un numero y una letra minuscula
    private String expressioncheckPasswor = "^(?=.{8,})(?=.*[0-9])(?=.*[a-z])([@#$%^&=a-z0-9_*-]+)$";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_form_cambiardatosacceso);
        // Must run before setToolbar, because the toolbar field is filled by this binding and is
        // null until then.
        ButterKnife.bind(this,this);
        context = getApplicationContext();
        //Tipografia custom
        tradeGothicFont = Typeface.createFromAsset(context.getAssets(), "fonts/tradegothicltstd_bdcn20.otf");

        setToolbar();

        progressBar_CargaDatos = (ProgressBar) findViewById(R.id.progressBar_CargaDatos);

        //Titulo -----------------------------------------------------------------------------------
        txtTitulo = (TextView) findViewById(R.id.txtTitulo);
        txtTitulo.setTypeface(tradeGothicFont, Typeface.ITALIC);

        //AntiguaContrasena ----------------------------------------------------------------------------------
        txtAntiguaContrasena = (EditText) findViewById(R.id.edit_AntiguaContrasena);
        txtAntiguaContrasena.setTypeface(tradeGothicFont);
        ViewGroup.LayoutParams layoutAntContra = txtAntiguaContrasena.getLayoutParams();
        // getDimension returns a float in pixels; the cast truncates it, for example 250.6 becomes
        // 250.
        layoutAntContra.width = (int) getResources().getDimension(R.dimen.editText_antigua_contrasena_width);
        txtAntiguaContrasena.setLayoutParams(layoutAntContra);

        //NuevaContrasena ----------------------------------------------------------------------------------
        txtNuevaContrasena = (EditText) findViewById(R.id.edit_NuevaContrasena);
        txtNuevaContrasena.setTypeface(tradeGothicFont);
        ViewGroup.LayoutParams layoutNuevaContra = txtNuevaContrasena.getLayoutParams();
        layoutNuevaContra.width = (int) getResources().getDimension(R.dimen.editText_nueva_contrasena_width);
        txtNuevaContrasena.setLayoutParams(layoutNuevaContra);

        //Repetir Contrasena ----------------------------------------------------------------------------------
        txtRepetirContrasena = (EditText) findViewById(R.id.edit_RepetirContrasena);
        txtRepetirContrasena.setTypeface(tradeGothicFont);
        ViewGroup.LayoutParams layoutRepContra = txtRepetirContrasena.getLayoutParams();
        layoutRepContra.width = (int) getResources().getDimension(R.dimen.editText_repetir_contrasena_width);
        txtRepetirContrasena.setLayoutParams(layoutRepContra);

        //Boton cambiar contrasena
        btnCambiarContrasena = (Button) findViewById(R.id.btn_CambiarContrasena);
        btnCambiarContrasena.setTypeface(tradeGothicFont);
        ViewGroup.LayoutParams layoutParams = btnCambiarContrasena.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.btn_width);
        btnCambiarContrasena.setLayoutParams(layoutParams);

        //Info
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_info.setTypeface(tradeGothicFont);

        // recoge el click de btnCambiarContrasena y manda la antigua y la nueva contrasena al servicio
        btnCambiarContrasena.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the length decides here: an empty old password shows one message
                        // and an empty new password shows another. The repeat field is not checked
                        // for emptiness, but an empty repeat fails the equality test later.
                        if (txtAntiguaContrasena.getText().length() != 0
                                && txtAntiguaContrasena.getText().toString() != null
                                ) {
                            if (txtNuevaContrasena.getText().length() != 0
                                    && txtNuevaContrasena.getText().toString() != null
                                    ) {
                                editAntiguaContrasena = txtAntiguaContrasena.getText().toString();
                                editNuevaContrasena = txtNuevaContrasena.getText().toString();
                                editRepetirContrasena = txtRepetirContrasena.getText().toString();

                                // The pattern needs at least 8 characters, at least one digit and
                                // one lowercase letter, and allows only lowercase letters, digits
                                // and a few symbols. "abc12345" passes, while "Abc12345" fails
                                // because uppercase is outside the allowed set and "abcdefgh"
                                // fails for lacking a digit.
                                boolean checkPassword =
                                        Pattern.matches(expressioncheckPasswor, editNuevaContrasena);

                                if (checkPassword) {
                                    // The pattern is checked before the repeat match, so a weak
                                    // password that is typed twice identically still gets the
                                    // pattern error.
                                    if (editNuevaContrasena.equals(editRepetirContrasena)) {
                                        // url has to be assigned before llamadaCargarDatos,
                                        // because the request reads the field when it is built.
                                        url = getResources().getString(R.string.url_tabconfiguracion_cambio_pass);
                                        llamadaCargarDatos();
                                    } else {
                                        Toast.makeText(CambiarDatosAcceso.this, CambiarDatosAcceso.this.getResources().getString(R.string.txt_passwor_are_not_equal), Toast.LENGTH_SHORT).show();
                                    }

                                } else {
                                    Toast.makeText(CambiarDatosAcceso.this, CambiarDatosAcceso.this.getResources().getString(R.string.txt_error_password_incorrect), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(context, getResources().getString(R.string.msg_exception12_configuracion), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.msg_exception13_configuracion), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    public void setToolbar() {
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(getResources().getString(R.string.txt_home_option));

        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Builds and enqueues the password-change POST; the response is handled asynchronously by the
     * listeners below. Any exception while building is only printed, so nothing is sent and the
     * progress bar may stay hidden.
     */
    private void llamadaCargarDatos() {
        try {
            /*
             * Para poder pasar el token al ws
             */
            prefes = getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // If the user has no stored session, the literal default string is sent as the token
            // and 0 as the centre id, and the server decides the outcome.
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);

            //AccessToken idCentro passNew  passOld
            JSONObject params = new JSONObject();

            try {
                // Both passwords are lowercased before hashing, so the server receives the hash of
                // the lowercase form; an old password typed with different capitals hashes to the
                // same value.
                String unsecurepassword = editNuevaContrasena.toLowerCase();
                String secureNewpassword = md5(unsecurepassword);
                String unsecureOldpassword = editAntiguaContrasena.toLowerCase();
                String secureOldpassword = md5(unsecureOldpassword);

                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);
                params.put("passNew", secureNewpassword);
                params.put("passOld", secureOldpassword);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Shown here and hidden in both the success and error listeners, so it stays visible
            // for the whole time the request is pending.
            progressBar_CargaDatos.setVisibility(View.VISIBLE);


            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    url,
                    params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {//Inicio onResponse
                            try {

                                // The bar is hidden before parsing, so a malformed reply still
                                // clears it even though procesarDatosPeticion only prints its
                                // exception.
                                progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                                procesarDatosPeticion(response);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }//Fin onResponse
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {//Inicio onErrorResponse

                            try {
                                // Network errors, timeouts and non-success HTTP responses all end
                                // here with the same generic message.
                                progressBar_CargaDatos.setVisibility(View.INVISIBLE);
                                Toast.makeText(CambiarDatosAcceso.this, getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });//Fin onErrorResponse

            int socketTimeout = 1000 * 60;// 60 seconds
            // Each attempt waits up to 60000 ms; the library's default retry count and backoff
            // multiplier decide how many more attempts follow.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);

            // Uses the application-wide queue, so the request outlives this method; the tag is
            // what lets onStop and onDestroy remove it.
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaCambioPass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Procesa el resultado del servicio web
     *
     * @param valJson resultado del servicio web
     */
    private void procesarDatosPeticion(JSONObject valJson) {

        try {
            // "d"
            String d = valJson.getString("d");
            // The reply wraps its payload twice as JSON text: the outer "d" holds a string that
            // parses into an object, whose own "d" is another string that parses into the object
            // holding "resultado".
            JSONObject json = new JSONObject(d);

            String valD = json.getString("d");
            JSONObject result = new JSONObject(valD);

            String resultado = result.getString("resultado");

            // Only the exact string "true" counts as success; any other value gives the generic
            // failure toast, and a missing key throws and shows nothing.
            if (resultado.equals("true")) {
                Toast.makeText(context, getResources().getString(R.string.msg_exception14_configuracion), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isHome = false;

        // The toolbar's up arrow closes the screen and reports the event as handled; other items
        // go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            isHome = true;
            finish();
        } else
            isHome = super.onOptionsItemSelected(item);

        return isHome;
    }

    /**
     * Para encriptar la contraseña mediante MD5.
     *
     * @param in texto a cifrar
     * @return el hash MD5 en hexadecimal, o null si MD5 no esta disponible
     */
    private static String md5(String in) {
        // Returns 32 lowercase hex characters, two per byte of the 16-byte digest. The input is
        // encoded with the platform default charset, so non-ASCII characters may hash differently
        // across devices.
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(in.getBytes());
            byte[] digestBytes = digest.digest();
            int digestLen = digestBytes.length;
            // The shift doubles the length, 16 << 1 = 32, which sizes the builder for the full hex
            // string.
            StringBuilder sb = new StringBuilder(digestLen << 1);
            for (int i = 0; i < digestLen; i++) {
                // High nibble first, then low; a byte 0xA7 gives 'a' then '7'. Masking with 0xf0
                // before the shift keeps sign extension of negative bytes out of the result.
                sb.append(Character.forDigit((digestBytes[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(digestBytes[i] & 0x0f, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the null is then put into the request parameters.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Drops any pending password-change request so its listeners do not touch this
            // activity after it is gone.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaCambioPass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Also cancels when the screen is merely hidden, so leaving the app mid-request loses
            // the reply and no result toast appears.
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaCambioPass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////// INICIO PROCESO EN SEGUNDO PLANO

    private class TareaCambioContrasena extends AsyncTask<String, Integer, Boolean> {

        /**
         * Sends the same four values as llamadaCargarDatos as a SOAP call, reading the token and
         * centre id from preferences on the background thread. It returns true whenever the call
         * and the read of property "d" succeed without an exception; the content of "d" does not
         * change the result.
         */
        @Override
        protected Boolean doInBackground(String... params) {


            String NAMESPACE_SEGURIDAD = "https://services.example/api/";
            String URL_WS = getResources().getString(R.string.url_base_servicios);
            String METHOD_NAME = "cambiarPass";
            String SOAP_ACTION = NAMESPACE_SEGURIDAD + METHOD_NAME;

            SoapObject request = null;
            request = new SoapObject(NAMESPACE_SEGURIDAD, METHOD_NAME);

            PropertyInfo RequestPI_AccesToken = new PropertyInfo();
            PropertyInfo RequestPI_IdCentro = new PropertyInfo();
            PropertyInfo RequestPI_AntiguaContrasena = new PropertyInfo();
            PropertyInfo RequestPI_NuevaContrasena = new PropertyInfo();
            SharedPreferences prefes=context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accesToken=prefes.getString("accessToken","valor_por_defecto");
            int    idCentro=prefes.getInt("idCentro", 0);

            RequestPI_AccesToken.setName("accessToken");
            RequestPI_AccesToken.setValue(accesToken);
            RequestPI_AccesToken.setType(String.class);
            request.addProperty(RequestPI_AccesToken);

            RequestPI_IdCentro.setName("idCentro");
            RequestPI_IdCentro.setValue(idCentro);
            // The int centre id is declared with String type, so it is serialised as text in the
            // envelope.
            RequestPI_IdCentro.setType(String.class);
            request.addProperty(RequestPI_IdCentro);

            String unsecurepassword = editNuevaContrasena.toLowerCase();
            String secureNewpassword = md5(unsecurepassword);

            RequestPI_NuevaContrasena.setName("passNew");
            RequestPI_NuevaContrasena.setValue(secureNewpassword);
            RequestPI_NuevaContrasena.setType(String.class);
            request.addProperty(RequestPI_NuevaContrasena);

            String unsecureOldpassword = editAntiguaContrasena.toLowerCase();
            String secureOldpassword = md5(unsecureOldpassword);

            RequestPI_AntiguaContrasena.setName("passOld");
            RequestPI_AntiguaContrasena.setValue(secureOldpassword);
            RequestPI_AntiguaContrasena.setType(String.class);
            request.addProperty(RequestPI_AntiguaContrasena);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Turns on the library's .NET-style SOAP serialisation for the request.
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);

            HttpTransportSE transportSE = null;

            // Starts true and becomes false only in the catch block below, so any failure in the
            // transport call, the cast or getProperty gives the failure toast.
            boolean resultado = true;

            try {
                String conexion = "";

                conexion = URL_WS;

                transportSE = new HttpTransportSE(conexion);
                transportSE.debug = true;

                transportSE.call(SOAP_ACTION, envelope);

                SoapObject response = (SoapObject) envelope.getResponse();
                String resultadoObtenido = response.getProperty("d").toString();
            } catch (Exception e) {
                resultado = false;
                e.printStackTrace();
            }

            return resultado;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // Runs on the main thread after doInBackground and shows the same success and failure
            // messages as the Volley path.
            if (result) {
                Toast.makeText(context, getResources().getString(R.string.msg_exception14_configuracion), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    ///////////////////////////////////////////////// FIN PROCESO EN SEGUNDO PLANO
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
