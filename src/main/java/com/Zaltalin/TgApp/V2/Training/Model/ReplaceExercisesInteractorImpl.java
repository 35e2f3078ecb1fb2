/*
 * Replaces one exercise of a training session with another exercise picked from a list filtered by
 * center. getFilterExercisesByCenter posts the filter query, and the reply comes back through
 * onResponseJSONObject. FilterExercisesByCenter then parses it and hands the rows to
 * onSuccessProcessDataListViewExercisesFilter, which stores them and passes them to the listener.
 * replaceExercises must run after that: it builds its body from the stored rows, sends it to the
 * session URL, and on success drops the cached session and tells the listener. Both flows share
 * the listener field, so results and errors go to whoever called last.
 */
package com.Zaltalin.TgApp.V2.Training.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Model.FilterExercisesByCenter;
import com.Zaltalin.TgApp.V2.Common.Model.IFilterExercisesByCenter;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplaceExercisesInteractorImpl implements ListenerRequest, IReplaceExercisesInteractor, IFilterExercisesByCenter.onFinishedListener {

    /**
     * Each URL is kept in a field so its deleteCache method can remove the cache entry keyed by
     * the most recently built URL; the URL stays empty until its request is first made.
     */
    private String urlGetEjerciciosPorCentro = "";
    /**
     * Each task name goes to WSRequest with its request; onResponseJSONObject routes replies by
     * comparing the returned TAG with it, and cancelTaskReplaceExercises cancels queued requests
     * carrying the same value.
     */
    private String taskFilterExercisesByCenter = "taskFilterExercisesByCenter";
    private String urlReplaceExercises = "";
    private String taskReplaceExercises = "taskReplaceExercises";

    /**
     * Filled once in the constructor from the login preferences; without stored values they stay
     * empty strings and center 0.
     */
    private String accessToken = "";
    private int idCentro = 0;
    private String idSocio = "";

    private IReplaceExercisesInteractor.onFinishedListener listener;
    private FilterExercisesByCenter filterExercisesByCenter;

    private ArrayList<ModelAdapterFilterExercises> itemExercisesFilter;

    public ReplaceExercisesInteractorImpl() {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "");

        // Created once and refilled in place by onSuccessProcessDataListViewExercisesFilter, so
        // idNewExerciseReplace reads whatever the last filter reply delivered.
        itemExercisesFilter = new ArrayList<>();
    }


    @Override
    public void getFilterExercisesByCenter(IReplaceExercisesInteractor.onFinishedListener listener, ExercisePhase itemExercisePhase) {
        try {
            // Overwrites the shared listener, so this caller also receives any later onError from
            // either request.
            this.listener = listener;

            // Seteamos la url con los parametos necesarios
            urlGetEjerciciosPorCentro = ClassApplication.getContext().getResources().getString(R.string.url_base_dev)
                    + ClassApplication.getContext().getResources().getString(R.string.url_exercises_filter)
                    + "?idEjercicio=" + itemExercisePhase.getIdExercise();

            // Eliminar cache anterior
            deleteCacheExercisesCenter();

            // The cache removal above comes after the URL is rebuilt because
            // deleteCacheExercisesCenter reads urlGetEjerciciosPorCentro.
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("grupoEjercicio", itemExercisePhase.getIdTypeWorkout());

            // Workout types 1 and 13 send grupoMuscular fixed to 1, and every other type sends the
            // phase's own muscle group (for example, type 5 with group 3 sends 3); idTipoMaquina
            // is the string "-1" in both branches.
            if (itemExercisePhase.getIdTypeWorkout() == 1 || itemExercisePhase.getIdTypeWorkout() == 13){
                // Si es tipo de ejercicio 1 ò 13
                params.put("grupoMuscular", 1);
                params.put("idTipoMaquina", "-1");
            }else{
                // Si es tipo de ejercicio diferente de 1 ò 13
                params.put("grupoMuscular", itemExercisePhase.getIdGroupMuscle());  // id del grupo muscular correspondiente al ejercicio de routina
                params.put("idTipoMaquina", "-1");
            }

            // The reply arrives later through onResponseJSONObject with
            // taskFilterExercisesByCenter as TAG, or through one of the onError methods.
            WSRequest wsGetCenterExercises = new WSRequest(this);
            wsGetCenterExercises.RequestPOSTJsonObject(urlGetEjerciciosPorCentro, params, taskFilterExercisesByCenter);
        } catch (JSONException e) {
            // Exceptions are only printed and the listener is not called, so the caller gets no
            // result for this request.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void processFilterExercisesCenter(JSONObject response) {
        // A new parser is made for each reply; it reports back to this object through
        // onSuccessProcessDataListViewExercisesFilter.
        filterExercisesByCenter = new FilterExercisesByCenter();
        filterExercisesByCenter.processExercisesFilter(this, response);
    }


    @Override
    public void replaceExercises(IReplaceExercisesInteractor.onFinishedListener listener, ExercisePhase itemExercisePhase, Session itemSession) {
        try {
            this.listener = listener;

            // SetUrl replace exercices por parametros
            urlReplaceExercises = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev)
                    + idSocio
                    + ClassApplication.getContext().getResources().getString(R.string.url_sessions)
                    + String.valueOf(itemSession.getIdWorkoutHeader());

            // Eliminar cache anterior
            deleteCacheTaskReplaceExercises();

            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);

            WSRequest wsReplaceExercises = new WSRequest(this);
            // The body is built right now from the stored filter rows; if no filter reply has
            // arrived yet, the list is empty and newIdExercise is 0.
            wsReplaceExercises.RequestGenericJsonObjectHeader(urlReplaceExercises, taskReplaceExercises, paramsHeader,
                    createJSONObjectParamsExerciseReplace(itemExercisesFilter, itemExercisePhase, itemSession),
                    2,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Crea el cuerpo de la petición de reemplazo: "exercisesToBeReplace" (con "id" y uno de
     * "idSport", "idActivity" o "idExercise" según el tipo de ejercicio), "newIdExercise" y "replaceAll".
     */
    @Override
    public JSONObject createJSONObjectParamsExerciseReplace(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter, ExercisePhase itemExercisePhase, Session itemSession) {
        JSONObject paramsBody = new JSONObject();
        JSONObject selectedExerciseReplace = new JSONObject();

        try {
            selectedExerciseReplace.put("id", itemExercisePhase.getIdExerciseDetail());

            // Only one id key joins "id": type 13 sends idSport, types 5, 6 and 7 send idExercise,
            // and any other type (for example 1) sends idActivity.
            if (itemExercisePhase.getIdTypeWorkout() == 13) {

                //  Si es tipo de ejercicio 13 - Competición
                int idExercise = itemExercisePhase.getIdSport();
                selectedExerciseReplace.put("idSport", idExercise);

            } else if (itemExercisePhase.getIdTypeWorkout() == 5
                    || itemExercisePhase.getIdTypeWorkout() == 6
                    || itemExercisePhase.getIdTypeWorkout() == 7) {

                // Si es tipo de ejercicio 5, 6 o 7
                int idExercise = itemExercisePhase.getIdExercise();
                selectedExerciseReplace.put("idExercise", idExercise);
            } else {

                // Si es tipo de ejercicio distinto de 13, 5, 6 y 7
                int idExercise = itemExercisePhase.getIdActivity();
                selectedExerciseReplace.put("idActivity", idExercise);
            }

            paramsBody.put("exercisesToBeReplace", selectedExerciseReplace);                    // idExercisesToBeReplace
            paramsBody.put("newIdExercise", idNewExerciseReplace(itemExercisesFilter));        // idNewExercise
            paramsBody.put("replaceAll", false);                                                 // replaceAll, siempre sera false, solo se reemplaza un ejercicio
        } catch (Exception e) {
            // On failure the body returned may be partly filled or empty.
            e.printStackTrace();
        }

        return paramsBody;
    }


    @Override
    public int idNewExerciseReplace(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter) {
        // Stays 0 if the list is empty, no row is selected, or an exception occurs; the first
        // selected row wins, so rows [4 unselected, 9 selected, 12 selected] give 9.
        int idExerciseReplace = 0;

        try {
            for (int i = 0; i < itemExercisesFilter.size(); i++) {
                ModelAdapterFilterExercises modelAdapterFilterExercises = itemExercisesFilter.get(i);

                if (modelAdapterFilterExercises.isSelected()) {
                    idExerciseReplace = modelAdapterFilterExercises.getExercise().getId();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return idExerciseReplace;
    }

    @Override
    public void processReplaceExercises(JSONObject response) {
        try {
            // Eliminar cache de get workoutSession anterior
            deleteCacheWorkoutSession();

            listener.onSuccessUpdateRoutineSession();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void deleteCacheTaskReplaceExercises() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlReplaceExercises);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheExercisesCenter() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetEjerciciosPorCentro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheWorkoutSession() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(
                    ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev)
                            + idSocio
                            + ClassApplication.getContext().getResources().getString(R.string.url_get_session));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskReplaceExercises() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskReplaceExercises);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Replies whose TAG matches neither task are ignored, as are all array replies below.
        if (TAG.equals(taskReplaceExercises)) {
            processReplaceExercises(response);
        } else if (TAG.equals(taskFilterExercisesByCenter)) {
            processFilterExercisesCenter(response);
        }

    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // The error code is dropped and only the message reaches the listener.
        listener.onError(response);
    }

    @Override
    public void onError() {
        // Errors without details reach the listener as an empty message.
        listener.onError("");
    }


    @Override
    public void onSuccessProcessDataListViewExercisesFilter(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter) {
        // The field keeps this batch only, the rows idNewExerciseReplace picks from.
        this.itemExercisesFilter.clear();
        this.itemExercisesFilter.addAll(itemExercisesFilter);
        // The listener receives the incoming list rather than the stored field, though both hold
        // the same rows after the copy.
        listener.onSuccessFilterExercisesByCenter(itemExercisesFilter);
    }

}
