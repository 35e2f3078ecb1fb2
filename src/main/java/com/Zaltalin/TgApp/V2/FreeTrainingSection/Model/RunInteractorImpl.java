/*
 * Submits a new run for the logged-in member to the web service and reports the outcome to a
 * listener, and also reads the member's saved unit setting. The constructor reads the token,
 * centre id and member id from login preferences once, so an existing instance does not see later
 * login changes. addRun builds the member-specific URL, clears its cache entry, and sends header
 * and body parameters. The reply arrives in onResponseJSONObject and, when tagged taskAddRun, goes
 * to processAddRun.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ParametersAddActivityAndSport;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunInteractorImpl implements IRunInteractor, ListenerRequest {

    /**
     * Set by addRun. processAddRun and onError depend on it, so addRun must come before any
     * response.
     */
    private onFinishedListener listener;

    private SharedPreferences prefsUnits;

    //Unidades
    private String unit = "";

    // Url's
    private String urlAddRun = "";

    // Volley
    private String taskAddRun = "taskAddRun";

    //Info Login
    private String accessToken = "";
    private int idCentro = 0;
    private String idSocio = "";

    public RunInteractorImpl() {

        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "");
    }

    /**
     * Obtenemos el tipo de unidades
     * @param listener
     */
    @Override
    public void getUnit(onFinishedListener listener) {
        // Obtenemos las unidades seleccionadas del usuario
        prefsUnits = ClassApplication.getContext().getSharedPreferences("InfoUnidades", Context.MODE_PRIVATE);
        // An unset unit comes back as an empty string. The result is delivered synchronously,
        // before getUnit returns.
        unit = prefsUnits.getString("UnidadM", "");
        listener.onFinishedProcessUnit(unit);
    }

    /**
     * Realizamos la peticion para añadir una carrera nueva
     * @param listener
     * @param parametersAddActivityAndSport
     */
    @Override
    public void addRun(onFinishedListener listener, ParametersAddActivityAndSport parametersAddActivityAndSport) {
        try {
            this.listener = listener;
            // The member id sits between the base and the suffix, so an empty idSocio from the
            // constructor's defaults puts the suffix directly after the base.
            urlAddRun = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + idSocio + ClassApplication.getContext().getResources().getString(R.string.url_add_run);

            //Eliminamos caché WS addRun
            deleteCacheAddRun();

            //Creamos parametros
            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);

            // Realizamos petición para añadir la carrera
            WSRequest wsAddSport = new WSRequest(this);
            wsAddSport.RequestGenericJsonObjectHeader(urlAddRun, taskAddRun, paramsHeader, createBodyParams(parametersAddActivityAndSport), 1, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError("");
        } catch (Exception e) {
            e.printStackTrace();
            this.listener.onError("");
        }
    }

    /**
     * Procesamos la respuesta al añadir la nueva carrera
     * @param response
     */
    @Override
    public void processAddRun(JSONObject response) {
        try {
            // A missing or non-integer id throws and is only printed, so neither callback fires.
            // Id 0 counts as failure and any other value as success.
            int id = response.getInt("id");
            if (id != 0) {
                listener.onSuccessAddRun();
            }else{
                listener.onError("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public JSONObject createBodyParams(ParametersAddActivityAndSport parametersAddActivityAndSport) {
        // Assigned before the puts, so if one throws the caller still gets a partly filled object
        // rather than null, keeping the fields already put.
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("duration", parametersAddActivityAndSport.getDuration());
            // The completion date passes through getDateFromOneHour and then convertUTCDate before
            // being sent.
            params.put("dateCompleted", Funciones.convertUTCDate(Funciones.getDateFromOneHour(parametersAddActivityAndSport.getDateCompleted())));
            params.put("idTypeWorkout", parametersAddActivityAndSport.getIdTypeWorkout());
            params.put("distance", parametersAddActivityAndSport.getDistance());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Eliminar caché WS addRun
     */
    @Override
    public void deleteCacheAddRun() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlAddRun);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskAddRun() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskAddRun);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Responses carrying any other tag are ignored.
        if (TAG.equals(taskAddRun)) {
            processAddRun(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Passes the error text through unchanged, unlike the empty string used for local
        // failures.
        listener.onError(response);
    }

}
