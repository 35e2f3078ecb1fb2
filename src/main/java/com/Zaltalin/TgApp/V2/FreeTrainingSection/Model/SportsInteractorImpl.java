/*
 * Fetches the exercises offered for free activities and posts a completed activity to the web
 * service, both through WSRequest with this object as the response listener. Each request is sent
 * under its own tag string, and onResponseJSONObject uses that tag to send the reply to
 * processDataSports or processAddSport. Both report to the listener stored by whichever method
 * sent the request. Credentials are read from the login preferences once, in the constructor. The
 * parsed exercise list is kept in a field so recoverAllDataExercises can hand it out again without
 * a new request.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.Exercise;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ParametersAddActivityAndSport;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SportsInteractorImpl implements ISportsInteractor, ListenerRequest {


    //GET SPORTS PARA EL PICKER DE NOMBRE DE ACTIVIDAD
    private String urlGetSports = "";
    /**
     * Tag for the exercise request; cancelTaskGetSports cancels by it, and onResponseJSONObject
     * matches it to choose processDataSports.
     */
    private String taskGetSports = "getSports";
    private String accessToken = "";
    private int idCentro = 0;
    private String idSocio = "";
    private JSONObject params;
    private SharedPreferences prefsDataLogin;

    private String d;
    private JSONObject jsonObjectD;
    private String valD;
    private JSONObject jsonObject;
    private JSONArray jsonArrayExercises;
    private Gson gson;
    private Type listType;

    /**
     * Starts empty and is replaced by each successful parse, so recoverAllDataExercises returns an
     * empty list before the first reply.
     */
    private List<Exercise> itemsResponseWSExercise = new ArrayList<>();


    //VARIABLES ITEMS EXERCISE FILTERED
    private ArrayList<Exercise> filterItemExercise= new ArrayList<>();




    //ADD ACTIVITY
    private String urlAddSport = "";
    /**
     * Tag for the add request, used both to cancel it and to send its reply to processAddSport.
     */
    private String taskAddSport = "taskAddSport";



    /**
     * Shared by both requests: whichever of getSportsWS or addSport ran last receives every later
     * callback, including onError.
     */
    private OnFinishedListener listener;



    /**
     * Credentials are read once here, so an existing instance does not see a later login change;
     * missing keys fall back to empty strings and 0.
     */
    public SportsInteractorImpl() {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "");
    }



    @Override
    public void getSportsWS(OnFinishedListener listener) {
        try {

            this.listener = listener;

            urlGetSports = ClassApplication.getContext().getResources().getString(R.string.url_base_tg) +
                    ClassApplication.getContext().getResources().getString(R.string.url_get_ejercicio_entreno);

            // The cached reply for this URL is dropped before sending, so the list comes from the
            // server rather than from a stored response.
            deleteCacheGetSports();


            params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("grupoEjercicio", 13);
            params.put("grupoMuscular", 0);

            WSRequest wsGetSports = new WSRequest(this);
            wsGetSports.RequestPOSTJsonObject(urlGetSports, params, taskGetSports);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    @Override
    public void processDataSports(JSONObject response) {

        try {

            // The reply is nested twice: "d" holds a JSON string whose own "d" is another JSON
            // string carrying the "ejercicios" array, e.g.
            // {"d":"{\"d\":\"{\\\"ejercicios\\\":[...]}\"}"}.
            d = response.getString("d");
            jsonObjectD = new JSONObject(d);
            valD = jsonObjectD.getString("d");

            jsonObject = new JSONObject(valD);
            jsonArrayExercises = jsonObject.getJSONArray("ejercicios");

            gson = new Gson();

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Exercise objects instead of maps.
            listType = new TypeToken<List<Exercise>>() {
            }.getType();
            itemsResponseWSExercise = (List<Exercise>) gson.fromJson(jsonArrayExercises.toString(), listType);

            listener.onSuccessGetSports(itemsResponseWSExercise);


        } catch (JSONException e) {
            e.printStackTrace();

            // A missing key or a malformed nesting lands here and is reported as no data rather
            // than as an error message.
            listener.onErrorNoData();

        } catch (Exception e) {
            e.printStackTrace();

            listener.onErrorNoData();

        }



    }




    @Override
    public void recoverAllDataExercises() {
        // Needs getSportsWS or addSport to have set listener first.
        listener.onFinishedAllDataExercises(itemsResponseWSExercise);
    }



    @Override
    public void searchAADDPickerListSports(OnFinishedListener listener, int positionValuePicker, ArrayList<Exercise> itemsExercises) {
        // The picker position is one-based: position 1 selects index 0, and the position must lie
        // between 1 and the list size or get throws.
        Exercise exercise = itemsExercises.get(positionValuePicker - 1);
        // The same list instance is reused, so the listener always receives a one-element list
        // that the next search overwrites.
        filterItemExercise.clear();
        filterItemExercise.add(exercise);
        listener.onFinishedSearchPickerList(filterItemExercise);
    }



    @Override
    public void deleteCacheGetSports() {
        try {

            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetSports);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetSports() {
        try {

            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetSports);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    @Override
    public void addSport(OnFinishedListener listener, ParametersAddActivityAndSport parametersAddActivityAndSport) {

        try {

            this.listener = listener;


            // The member id sits between the base URL and the path, so the endpoint is specific to
            // the logged-in member.
            urlAddSport = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + idSocio +
                    ClassApplication.getContext().getResources().getString(R.string.url_add_free_activity);


            deleteCacheAddSport();


            // Credentials travel as headers here, while the activity fields go in the body built
            // by createBodyParams.
            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);


            WSRequest wsAddSport = new WSRequest(this);
            wsAddSport.RequestGenericJsonObjectHeader(urlAddSport, taskAddSport, paramsHeader, createBodyParams(parametersAddActivityAndSport), 1,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));


        } catch (JSONException e) {
            e.printStackTrace();

            // Failures while building or sending the request are reported with an empty message.
            listener.onError("");

        } catch (Exception e) {
            e.printStackTrace();

            listener.onError("");

        }

    }






    /**
     * The completion date goes through Funciones.getDateFromOneHour and then convertUTCDate before
     * being stored. If a step throws, the object built so far is returned, so later keys can be
     * missing.
     */
    @Override
    public JSONObject createBodyParams(ParametersAddActivityAndSport parametersAddActivityAndSport) {

        JSONObject params = null;

        try {

            params = new JSONObject();
            params.put("idSport", parametersAddActivityAndSport.getId());
            params.put("duration", parametersAddActivityAndSport.getDuration());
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






    @Override
    public void processAddSport(JSONObject response) {

        try {

            // The server confirms the insert with a nonzero id, and 0 is treated as a failure. A
            // reply without "id" throws and is only logged, so the listener gets no callback.
            int id = response.getInt("id");

            if (id != 0) {
                listener.onSuccessAddSport();
            } else {
                listener.onError("");
            }


        } catch (Exception e) {
            e.printStackTrace();

        }



    }






    @Override
    public void deleteCacheAddSport() {
        try {

            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlAddSport);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskAddSport() {
        try {

            ClassApplication.getInstance().getRequestQueue().cancelAll(taskAddSport);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {

        // Replies with any other tag are ignored.
        if (TAG.equals(taskGetSports)) {
            processDataSports(response);
        } else if(TAG.equals(taskAddSport)) {
            processAddSport(response);
        }

    }

    /**
     * Both requests expect a JSON object, so array replies are not handled.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {

        // The error code is dropped; only the response text reaches the listener.
        listener.onError(response);

    }
}
