/*
 * Loads the workout templates cached in shared preferences, keeps those of one family, and asks
 * the web service to assign a chosen routine. WorkoutInteractorImpl.savedListWorkoutTemplates
 * writes this cache under the same preference file and key, so it only has content after that
 * class has processed a workout reply. The assignment request goes through WSRequest with this
 * object as listener. Its reply or error is forwarded to the listener stored by
 * validateWorkoutRoutine.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.WorkoutTemplates;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkoutDetatilInteractorImpl implements IWorkoutDetailInteractor, ListenerRequest{

    private SharedPreferences prefsDataLogin;

    JSONArray jsonArrayWorkoutTemplates;
    String listWorkoutTemplates;

    //VARIABLES ITEMS WORKOUT TEMPLATES

    private ArrayList<WorkoutTemplates> itemsWorkoutTemplatesFilterIdFamilia = new ArrayList<>();
    private Gson gson = new Gson();

    /**
     * Set only by validateWorkoutRoutine; getDataWorkout reports to its argument instead, so a
     * response that arrives before any validateWorkoutRoutine call has no listener to reach.
     */
    private IWorkoutDetailInteractor.onFinishedListener listener;


    //ASSING ROUTINE
    private String urlAssignRoutine = "";
    private String assignRoutine = "assignRoutine";
    private JSONObject params;
    private String accessToken;
    private int idCentro;



    @Override
    public void getDataWorkout(onFinishedListener listener, int idFamilia) {

        try {

            // If the stored text is not a JSON array, parsing throws here, the error is logged and
            // the listener is not called.
            listWorkoutTemplates = ClassApplication.getContext().getSharedPreferences("LIST_ITEMS_WORKOUT_TEMPLATES", Context.MODE_PRIVATE).getString("ITEMS_WORKOUT_TEMPLATES", "");
            jsonArrayWorkoutTemplates = new JSONArray(listWorkoutTemplates);

            // The same list instance is cleared and refilled on each call, so a list handed to the
            // listener by an earlier call changes too.
            itemsWorkoutTemplatesFilterIdFamilia.clear();

            for(int i = 0 ; i < jsonArrayWorkoutTemplates.length() ; i++){

                JSONObject item = (JSONObject) jsonArrayWorkoutTemplates.get(i);
                WorkoutTemplates parseObjWorkoutTemplates = gson.fromJson(item.toString(), WorkoutTemplates.class);

                // Example: with idFamilia 3, only templates whose getIdFamilia() returns 3 are
                // kept; an id that matches nothing yields an empty list.
                if (parseObjWorkoutTemplates.getIdFamilia() == idFamilia){
                    itemsWorkoutTemplatesFilterIdFamilia.add(parseObjWorkoutTemplates);
                }

            }

            listener.onLoadDataWorkout(itemsWorkoutTemplatesFilterIdFamilia);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void validateWorkoutRoutine(onFinishedListener listener, int idRutina) {

        try {

            this.listener = listener;


            urlAssignRoutine = ClassApplication.getContext().getResources().getString(R.string.url_base_tg) +
                    ClassApplication.getContext().getResources().getString(R.string.url_assing_routine);

            // Dropping the cached reply for this URL makes the assignment go to the server.
            deleteCacheTaskAssignRoutine();


            // Credentials are read on every call, so the latest login values are used.
            prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefsDataLogin.getString("accessToken", "");
            idCentro = prefsDataLogin.getInt("idCentro", 0);

            params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("idRutina", idRutina);

            WSRequest wsAssignRoutineWorkout = new WSRequest(this);
            wsAssignRoutineWorkout.RequestPOSTJsonObject(urlAssignRoutine, params, assignRoutine);

        } catch (JSONException e) {
            e.printStackTrace();

            listener.onError("");

        } catch (Exception e) {
            e.printStackTrace();

            listener.onError("");

        }

    }


    @Override
    public void deleteCacheTaskAssignRoutine() {
        try {

            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlAssignRoutine);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskAssignRoutine() {
        try {

            ClassApplication.getInstance().getRequestQueue().cancelAll(assignRoutine);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Any JSON object reply counts as success; neither its content nor its tag is inspected.
        listener.onFinishedValidateWorkoutRoutine();
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Only the message is forwarded; the code is dropped.
        listener.onError(response);
    }
}
