/*
 * Downloads workout templates and workout objectives from the web service, stores the templates in
 * shared preferences and passes the objectives to the caller. getWorkoutWS records the listener
 * and sends the request through WSRequest with this object as listener. Every JSON object reply
 * goes to processDataWorkout, which unwraps the doubly nested payload, saves the "plantillas"
 * array through savedListWorkoutTemplates and then parses "Objetivos".
 * WorkoutDetatilInteractorImpl.getDataWorkout later reads the saved templates and filters them by
 * family.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ObjetivesWorkout;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.WorkoutTemplates;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutInteractorImpl implements IWorkoutInteractor, ListenerRequest {

    private String urlGetWorkout = "";
    /**
     * Tag for the request; cancelTaskGetSheduleAADD cancels by it.
     */
    private String getWorkout = "getWorkout";

    private JSONArray jsonArrayObjectivesWorkout;

    //VARIABLES OBJECTS JSON
    private Gson gson;
    private Type listType;
    private Type listTypeObjetivesWorkout;

    private JSONObject params;
    private SharedPreferences prefsDataLogin;
    private String d;
    private JSONObject jsonObjectD;
    private String valD;
    private String accessToken;
    private int idCentro;

    //DATA ITEMS OBJECT
    private List<WorkoutTemplates> itemsWorkoutTemplastes;
    private List<ObjetivesWorkout> itemsObjetivesWorkout;
    private JSONArray jsonArrayWorkoutTemplates;

    private JSONObject jsonObject;

    //LISTENER
    private onFinishedListener listener;

    /**
     * Both lists start empty, so the clear() calls in processDataWorkout never meet null.
     */
    public WorkoutInteractorImpl() {
        itemsWorkoutTemplastes = new ArrayList<>();
        itemsObjetivesWorkout = new ArrayList<>();
    }




    @Override
    public void getWorkoutWS(onFinishedListener listener) {

        try {

            this.listener = listener;

            urlGetWorkout = ClassApplication.getContext().getResources().getString(R.string.url_base_tg) +
                    ClassApplication.getContext().getResources().getString(R.string.url_get_workout);

            // Credentials are re-read on each request, and for this endpoint the token is sent
            // under "tokenCentro".
            prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefsDataLogin.getString("accessToken", "");
            idCentro = prefsDataLogin.getInt("idCentro", 0);

            params = new JSONObject();
            params.put("tokenCentro", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsGetSheduleAADD = new WSRequest(this);
            wsGetSheduleAADD.RequestPOSTJsonObject(urlGetWorkout, params, getWorkout);

        } catch (JSONException e) {
            // JSON errors while building the parameters are only logged, so the listener gets no
            // callback.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }






    @Override
    public void processDataWorkout(JSONObject response) {

        try {

            // The outer "d" is a JSON string whose own "d" is a JSON string holding both
            // "plantillas" and "Objetivos".
            d = response.getString("d");
            jsonObjectD = new JSONObject(d);
            valD = jsonObjectD.getString("d");

            jsonObject = new JSONObject(valD);

            gson = new Gson();

            //PLANTILLAS DE RUTINAS
            jsonArrayWorkoutTemplates = jsonObject.getJSONArray("plantillas");
            listType = new TypeToken<List<WorkoutTemplates>>(){}.getType();

            // clear() empties the previous list object, which may still be held elsewhere, before
            // the field is pointed at the new list Gson returns.
            itemsWorkoutTemplastes.clear();
            itemsWorkoutTemplastes = gson.fromJson(jsonArrayWorkoutTemplates.toString(), listType);

            // Templates are saved before objectives are parsed, so a missing "Objetivos" still
            // leaves updated templates stored, while the listener gets the error callback.
            savedListWorkoutTemplates(itemsWorkoutTemplastes);

            //OBJETIVOS DE RUTINAS
            jsonArrayObjectivesWorkout = jsonObject.getJSONArray("Objetivos");
            listTypeObjetivesWorkout = new TypeToken<List<ObjetivesWorkout>>(){}.getType();

            itemsObjetivesWorkout.clear();
            // Likewise, the objectives list given to the listener on the previous call is emptied
            // before being replaced.
            itemsObjetivesWorkout = gson.fromJson(jsonArrayObjectivesWorkout.toString(), listTypeObjetivesWorkout);

            listener.onSuccessGetWorkoutWS(itemsObjetivesWorkout);

        } catch (JSONException e) {
            e.printStackTrace();
            // Only JSON errors reach the error callback; other exceptions are logged with no
            // callback.
            listener.onErrorGetWorkoutWS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    @Override
    public void savedListWorkoutTemplates(List<WorkoutTemplates> itemsWorkoutTemplates) {

        try {

            // Pretty printing changes only whitespace; the reader parses the text back into a
            // JSONArray.
            Gson workoutTemplates = new GsonBuilder().setPrettyPrinting().create();
            String listWorkoutTemplates = workoutTemplates.toJson(itemsWorkoutTemplates);

            SharedPreferences prefsListWorkoutTemplates = ClassApplication.getContext().getSharedPreferences("LIST_ITEMS_WORKOUT_TEMPLATES", Context.MODE_PRIVATE);

            SharedPreferences.Editor editorItemsWorkoutTemplates = prefsListWorkoutTemplates.edit();
            editorItemsWorkoutTemplates.putString("ITEMS_WORKOUT_TEMPLATES", listWorkoutTemplates);
            // commit writes to disk before returning, so a getDataWorkout call made afterwards on
            // the same thread sees the new templates.
            editorItemsWorkoutTemplates.commit();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    @Override
    public void cancelTaskGetSheduleAADD() {
        try {

            ClassApplication.getInstance().getRequestQueue().cancelAll(getWorkout);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // The tag is not checked, because this class sends only one kind of request.
        processDataWorkout(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Both the message and the code are dropped; the listener only learns that the request
        // failed.
        listener.onErrorGetWorkoutWS();
    }
}
