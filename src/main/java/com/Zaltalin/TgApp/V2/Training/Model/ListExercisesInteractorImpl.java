/*
 * Fetches a centre's exercise catalogue filtered by exercise group, muscle group and machine type,
 * turns the result into list rows, and posts the rows the user selected into a workout session.
 * getExercisesFilter sends a POST tagged taskExercisesCenter, and onResponseJSONObject routes the
 * reply by tag to processExercisesFilter, which passes the parsed Exercise objects to the
 * presenter listener. processDataListViewExercisesFilter wraps them into rows kept in
 * itemsExercises, and addExercises later reads that field to send the selected rows. Its reply is
 * parsed by TrainingSessionImpl and comes back through onSuccessGetCurrentSession or onError. Both
 * request flows share the listener field, which each of them replaces, and before each request the
 * matching Volley cache entry is cleared.
 */
package com.Zaltalin.TgApp.V2.Training.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.Model.ObjetoSpinner;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Model.ITrainingSession;
import com.Zaltalin.TgApp.V2.Common.Model.TrainingSessionImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.Exercise;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the Volley callback for its own requests (ListenerRequest) and as the callback of
 * TrainingSessionImpl, so network replies and session parsing results both come back into this
 * object.
 */
public class ListExercisesInteractorImpl implements IListExercisesInteractor,
        ListenerRequest,
        ITrainingSession.onFinishedListener {

    /**
     * Listener para comunicarse con el presentador.
     */
    private IListExercisesInteractor.onFinishedListener listener;
    /**
     * Listados de los ejercicios filtrados.
     */
    private ArrayList<Exercise> itemsExercisesFilter;
    /**
     * Adapter rows built by processDataListViewExercisesFilter; addExercises reads their selected
     * flags, so that method must run before addExercises or the null list throws inside
     * addExercises and nothing is sent.
     */
    private ArrayList<ModelAdapterFilterExercises> itemsExercises;
    /**
     * String whit access token.
     */
    private String accessToken = "";
    /**
     * Integer with id Club.
     */
    private int idCentro = 0;
    /**
     * String With id socio.
     */
    private String idSocio = "";
    /**
     * Url del servicio web para obtener los ejercicios por centro.
     */
    private String urlGetEjerciciosPorCentro = "";
    /**
     * Nombre de la peticion para obtener los ejercicios por centros.
     */
    private String taskExercisesCenter = "taskExercisesCenter";
    /**
     * Session of training.
     */
    private Session itemSession;

    /**
     * Part of the Warm up.
     */
    private ArrayList<ExercisePhase> warmUpPart;
    /**
     * Part of the Main.
     */
    private ArrayList<ExercisePhase> mainPart;
    /**
     * Part of the Calm down.
     */
    private ArrayList<ExercisePhase> calmDownPart;
    /**
     * String with the url to the Add exercises to the User.
     */
    private String urlAddExercises = "";
    /**
     * String with the name of the task with the Add exercises to the User.
     */
    private String taskAddExercises = "taskAddExercises";

    /**
     * Holds the parser created for the latest add-exercises reply; it reports back to this object.
     */
    private TrainingSessionImpl trainingSession;

    /**
     * Constructor of ListExercisesInteractorImpl.
     */
    public ListExercisesInteractorImpl() {
        // Login values are read once, at construction; missing keys give an empty token or member
        // id and centre 0. getExercisesFilter uses these stored values, while addExercises reads
        // the preferences again.
        SharedPreferences prefsDataLogin = ClassApplication.getContext()
                .getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        this.accessToken = prefsDataLogin.getString("accessToken", "");
        this.idCentro = prefsDataLogin.getInt("idCentro", 0);
        this.idSocio = prefsDataLogin.getString("idSocio", "");
    }

    /**
     * Obtenemos los ejercicios por filtro desde el servicio web.
     */
    @Override
    public void getExercisesFilter(IListExercisesInteractor.onFinishedListener listener, ExercisesFilter itemExerciseFilter
            , Session itemSession) {
        try {
            this.listener = listener;
            // Preparamos la url
            urlGetEjerciciosPorCentro = ClassApplication.getContext().getResources()
                    .getString(R.string.url_base_dev) + ClassApplication.getContext()
                    .getResources()
                    .getString(R.string.url_exercises_filter);
            // The cache key is the URL assigned just above, so this entry must be removed after
            // the URL is built; without it Volley could answer from the cached filter reply.
            deleteCacheExercisesCenter();
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("grupoEjercicio", getGroupIdExercise(itemExerciseFilter));
            // Activity (1) and sport (13) ignore the spinners: muscle group is fixed at 1 and
            // machine type at "-1".
            if (getGroupIdExercise(itemExerciseFilter) == 1
                    || getGroupIdExercise(itemExerciseFilter) == 13) {
                // En estos casos el grupo muscular es siempre 1 y no hay tipo de maquina.
                params.put("grupoMuscular", 1);
                params.put("idTipoMaquina", "-1");
            } else {
                // Spinner positions become ids here; a position past the end of either list
                // throws, and the catch below swallows it, so no request is sent.
                params.put("grupoMuscular", getGroupIdMuscle(itemExerciseFilter));
                params.put("idTipoMaquina", getGroupIdMachine(itemExerciseFilter));
            }
            // The reply comes back in onResponseJSONObject with tag taskExercisesCenter, or in
            // onError.
            WSRequest wsGetCenterExercises = new WSRequest(this);
            wsGetCenterExercises.RequestPOSTJsonObject(urlGetEjerciciosPorCentro, params,
                    taskExercisesCenter);
        } catch (JSONException json) {
            // Failures while building the request are only logged; the listener gets no callback
            // in that case.
            json.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Obtenemos el item de los ejercicios.
     */
    @Override
    public void processExercisesFilter(JSONObject jsonResult) {
        try {
            // The reply is wrapped twice: field d holds a JSON string whose own d field is another
            // JSON string, and only that innermost object carries the ejercicios array.
            String d = jsonResult.getString("d");
            JSONObject tmp = new JSONObject(d);
            String valueD = tmp.getString("d");
            JSONObject datos = new JSONObject(valueD);
            JSONArray jsonArrayEjercicios = datos.getJSONArray("ejercicios");
            // item
            itemsExercisesFilter = new ArrayList<Exercise>();
            itemsExercisesFilter.clear();
            // Process the result.
            for (int i = 0; i < jsonArrayEjercicios.length(); i++) {
                JSONObject jsonExercise = jsonArrayEjercicios.getJSONObject(i);
                // Each item's masInfo is itself a JSON string; one unparsable item aborts the
                // whole list and the listener gets onError instead of a partial result.
                JSONObject jsonMoreInfo = new JSONObject(jsonExercise.getString("masInfo"));
                itemsExercisesFilter.add(new Exercise(jsonExercise, jsonMoreInfo));
            }
            // An empty ejercicios array still reports success, with an empty list.
            listener.onSuccessGetExercisesFiter(itemsExercisesFilter);
        } catch (JSONException json) {
            json.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Obtenemos en id del grupo de ejercicio.
     */
    @Override
    public int getGroupIdExercise(ExercisesFilter itemExerciseFilter) {
        // Checks run in a fixed order: with the exercise box ticked, cardio wins over strength,
        // which wins over flexibility; if none of those is ticked the result stays 0. Activity and
        // sport are only looked at when the exercise box is off, and with nothing ticked the
        // result is 0.
        int idExerciseGroup = 0;
        // Comprobamos que grupo de ejercicio se ha seleccionado . Si los ejercicios o deportes.
        if (itemExerciseFilter.isCheckExercise()) {
            // Obtenemos el tipo de ejercicio.
            if (itemExerciseFilter.isCheckCardio()) {
                idExerciseGroup = 6;
            } else if (itemExerciseFilter.isCheckStrength()) {
                idExerciseGroup = 5;
            } else if (itemExerciseFilter.isCheckFlexibility()) {
                idExerciseGroup = 7;
            }
        } else if (itemExerciseFilter.isCheckActivity()) {
            // En este caso se se esta trabajando con el grupo de ejercicio 1: ACTIVIDAD.
            idExerciseGroup = 1;
        } else if (itemExerciseFilter.isCheckSport()) {
            // En este caso se se esta trabajando con el grupo de ejercicio 13: DEPORTE.
            idExerciseGroup = 13;
        }
        return idExerciseGroup;
    }

    /**
     * Obternemos el id del grupo muscular.
     */
    @Override
    public int getGroupIdMuscle(ExercisesFilter itemExerciseFilter) {
        ObjetoSpinner objSelection;
        // Positions 0 and 1 both map to list index 0; any other position n maps to index n-1.
        // Example: position 3 gives index 2, id 3; position 11 gives index 10, id 12, because the
        // ids skip 11.
        if (itemExerciseFilter.getPositionSelectMuscleGroup() != 0) {
            objSelection = getMuscleGroup().get(itemExerciseFilter.getPositionSelectMuscleGroup() - 1);
        } else {
            objSelection = getMuscleGroup().get(itemExerciseFilter.getPositionSelectMuscleGroup());
        }
        return objSelection.getId();
    }

    /**
     * Obtenemos el id de la máquina.
     */
    @Override
    public int getGroupIdMachine(ExercisesFilter itemExerciseFilter) {
        ObjetoSpinner objSelection;
        // Same offset as for muscle groups: position 7 gives index 6, whose id is 10 because the
        // machine ids jump from 6 to 10.
        if (itemExerciseFilter.getPositionSelectMachine() != 0) {
            objSelection = getMachines().get(itemExerciseFilter.getPositionSelectMachine() - 1);
        } else {
            objSelection = getMachines().get(itemExerciseFilter.getPositionSelectMachine());
        }
        return objSelection.getId();
    }

    /**
     * Obtenemos la parte del workout.
     */
    @Override
    public int getGroupPartWorkout(ExercisesFilter itemExerciseFilter) {
        // Main (1) is the default when no part is ticked; warm-up is checked first, so if several
        // are ticked warm-up wins.
        int groupIdPartWorkout = 1;
        if (itemExerciseFilter.isCheckWarmUp()) {
            groupIdPartWorkout = 2;
        } else if (itemExerciseFilter.isCheckMain()) {
            groupIdPartWorkout = 1;
        } else if (itemExerciseFilter.isCheckCalmDown()) {
            groupIdPartWorkout = 3;
        }
        return groupIdPartWorkout;
    }

    /**
     * En este array encontramos todos los grupos musculares que se pueden elegir para el equipo.
     */
    @Override
    public ArrayList<ObjetoSpinner> getMuscleGroup() {
        // List order defines the index used by getGroupIdMuscle; ids 11 and 16 are absent, so an
        // index is not always the id minus one. The list is rebuilt from resources on each call.
        ArrayList<ObjetoSpinner> muscleGroup = new ArrayList<ObjetoSpinner>();
        muscleGroup.add(new ObjetoSpinner(1,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_lumbares)));
        muscleGroup.add(new ObjetoSpinner(2,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_trapecio)));
        muscleGroup.add(new ObjetoSpinner(3,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_hombros)));
        muscleGroup.add(new ObjetoSpinner(4,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_pecho)));
        muscleGroup.add(new ObjetoSpinner(5,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_abdominales)));
        muscleGroup.add(new ObjetoSpinner(6,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_oblicuos)));
        muscleGroup.add(new ObjetoSpinner(7,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_biceps)));
        muscleGroup.add(new ObjetoSpinner(8,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_triceps)));
        muscleGroup.add(new ObjetoSpinner(9,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_antebrazo)));
        muscleGroup.add(new ObjetoSpinner(10,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_espalda)));
        muscleGroup.add(new ObjetoSpinner(12,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_cuadriceps)));
        muscleGroup.add(new ObjetoSpinner(13,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_glueto)));
        muscleGroup.add(new ObjetoSpinner(14,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_isquiosurales)));
        muscleGroup.add(new ObjetoSpinner(15,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_abductor)));
        muscleGroup.add(new ObjetoSpinner(17,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_gemelo)));
        muscleGroup.add(new ObjetoSpinner(18,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_cuello)));
        return muscleGroup;
    }

    /**
     * En este array encontramos todas las maquinas o tipos de ejercicio que se pueden elegir para el equipo.
     */
    @Override
    public ArrayList<ObjetoSpinner> getMachines() {
        // Ids run 1 to 6, then 10 and 11; getGroupIdMachine relies on this order.
        ArrayList<ObjetoSpinner> machine = new ArrayList<ObjetoSpinner>();
        machine.add(new ObjetoSpinner(1,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_cardiovascular)));
        machine.add(new ObjetoSpinner(2,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_autocarga)));
        machine.add(new ObjetoSpinner(3,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_peso_libre)));
        machine.add(new ObjetoSpinner(4,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_maquinas)));
        machine.add(new ObjetoSpinner(5,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_funcional)));
        machine.add(new ObjetoSpinner(6,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_aire_libre)));
        machine.add(new ObjetoSpinner(10,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_entrenamiento_suspension)));
        machine.add(new ObjetoSpinner(11,
                ClassApplication.getContext().getResources().getString(R.string.txt_spinner_maquina_pilates)));
        return machine;
    }

    /**
     * Método que carga los los datos en el listview de ejericios.
     */
    @Override
    public void processDataListViewExercisesFilter(
            IListExercisesInteractor.onFinishedListener listener,
            ArrayList<Exercise> itemsExercisesFilter) {
        try {
            // The result is stored in the field as well as passed on, because addExercises reads
            // the field later; the listener argument is used only here and does not replace the
            // shared listener field.
            itemsExercises = new ArrayList<ModelAdapterFilterExercises>();
            itemsExercises.clear();
            for (int i = 0; i < itemsExercisesFilter.size(); i++) {
                Exercise itemExercise = itemsExercisesFilter.get(i);
                // The second row value is always empty here; name and image URL come from the
                // exercise itself.
                itemsExercises.add(new ModelAdapterFilterExercises(itemExercise.getNombre(), "",
                        itemExercise.getEjerIMGURL(), itemExercise));
            }
            listener.onSuccessProcessDataListViewExercisesFilter(this.itemsExercises);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Agregamos los ejercicios seleccionados.
     */
    @Override
    public void addExercises(IListExercisesInteractor.onFinishedListener listener, Session itemSession,
                             ExercisesFilter itemFilterExercises) {
        try {
            this.listener = listener;
            // Preparamos la url
            urlAddExercises = ClassApplication.getContext().getResources()
                    .getString(R.string.url_base_tg_dev) + this.idSocio + ClassApplication.getContext()
                    .getResources()
                    .getString(R.string.url_sessions) + String.valueOf(itemSession.getIdWorkoutHeader());
            // Clears the cache entry for the URL just built, so the request is not answered from
            // the cache.
            deleteCacheWorkoutSessions();
            // Token and centre are read again from preferences at call time, shadowing the values
            // stored by the constructor.
            SharedPreferences prefsDataLogin = ClassApplication.getContext()
                    .getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);
            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);
            JSONArray jsArrayParams = jsArraySelectedExercises(itemSession, itemFilterExercises,
                    itemsExercises);
            // If no row is selected the array is empty, nothing is sent and the listener gets no
            // callback.
            if (jsArrayParams.length() != 0) {
                WSRequest wsAddExercises = new WSRequest(this);
                wsAddExercises.RequestGenericJsonObjectHeader(urlAddExercises,
                        taskAddExercises, paramsHeader, jsArrayParams,
                        1,
                        ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            }
        } catch (JSONException json) {
            json.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Procesamos el item al agregar los ejercicios.
     */
    @Override
    public void processAddExercises(JSONObject response) {
        try {
            // A new parser is made per reply and given this object as its listener, so its result
            // returns through onSuccessGetCurrentSession or onError below.
            trainingSession = new TrainingSessionImpl();
            trainingSession.responseTrainingSession(this, response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Obtenemos el Json Array con los grupos seleccionados.
     */
    @Override
    public JSONArray jsArraySelectedExercises(Session itemSession,
                                              ExercisesFilter itemFilterExercises,
                                              ArrayList<ModelAdapterFilterExercises> itemsExercises) {
        JSONArray jsArrayParams = new JSONArray();
        for (int i = 0; i < itemsExercises.size(); i++) {
            ModelAdapterFilterExercises itemExercise = itemsExercises.get(i);
            // Each row has its own try, so a row that fails to serialise is skipped and the rest
            // are still sent.
            try {
                if (itemExercise.isSelected()) {
                    JSONObject params = new JSONObject();
                    // The id key follows the filter: activity first, then sport, otherwise
                    // exercise. Example: with sport ticked a selected row gives idSport with that
                    // exercise's id.
                    if (itemFilterExercises.isCheckActivity()) {
                        params.put("idActivity", itemExercise.getExercise().getId());
                    } else if (itemFilterExercises.isCheckSport()) {
                        params.put("idSport", itemExercise.getExercise().getId());
                    } else {
                        params.put("idExercise", itemExercise.getExercise().getId());
                    }
                    params.put("idHeader", itemSession.getIdWorkoutHeader());
                    // Every row gets the same part, week and day, taken from the filter and the
                    // session.
                    params.put("idPartWorkout", getGroupPartWorkout(itemFilterExercises));
                    params.put("numberWeek", itemSession.getNumberSessionWeek());
                    params.put("numberDay", itemSession.getNumberSessionDay());
                    jsArrayParams.put(params);
                }
            } catch (JSONException json) {
                json.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return jsArrayParams;
    }

    /**Método que recibe la respuesta objecto JSONS de la petición.*/
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Replies are matched by request tag; a reply with any other tag is ignored.
        if (TAG.equals(taskExercisesCenter)) {
            processExercisesFilter(response);
        } else if (TAG.equals(taskAddExercises)) {
            processAddExercises(response);
        }
    }

    /**
     * Array replies are ignored.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    /**
     * Se llama en caso de un error en la petición.
     */
    @Override
    public void onError(String response, String code) {
        // The server text and code are dropped; the error goes to whichever listener the last
        // getExercisesFilter or addExercises call stored.
        listener.onError();
    }

    /**
     * Método que cancela la petición de los ejercicios filtrados.
     */
    @Override
    public void cancelTaskExercisesFilter() {
        // Cancelling by tag stops all queued filter requests, and Volley then does not deliver
        // their replies.
        try {
            (ClassApplication.getInstance().getRequestQueue()).cancelAll(taskExercisesCenter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que cancela la petición de agregar los ejercicios.
     */
    @Override
    public void cancelTaskAddExercises() {
        try {
            (ClassApplication.getInstance().getRequestQueue()).cancelAll(taskAddExercises);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que borra la cache de la session del entrenamiento.
     */
    @Override
    public void deleteCacheWorkoutSession() {
        // This key is the member's session read URL, distinct from the add URL; clearing it makes
        // the next session read fetch the newly added exercises.
        try {
            // Borramos la cache de esta peticion
            (ClassApplication.getInstance().
                    getRequestQueue()).
                    getCache().remove(ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + this.idSocio + ClassApplication.getContext().getResources().getString(R.string.url_get_session));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que borra la cache de los ejercicios agregados a la rutina.
     */
    @Override
    public void deleteCacheWorkoutSessions() {
        // The key is the add URL last built by addExercises.
        try {
            (ClassApplication.getInstance().
                    getRequestQueue()).
                    getCache().remove(this.urlAddExercises);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que borra la cache de los ejercicios del centro.
     */
    @Override
    public void deleteCacheExercisesCenter() {
        // The key is the filter URL last built by getExercisesFilter.
        try {
            // Borramos la cache de esta peticion
            (ClassApplication.getInstance().
                    getRequestQueue()).
                    getCache().remove(this.urlGetEjerciciosPorCentro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All parsed session data is ignored; only the session cache is cleared before telling the
     * presenter that the add succeeded.
     */
    @Override
    public void onSuccessGetCurrentSession(ArrayList<ISecctionListView> itemsExercisesRoutine,
                                           Session itemSession,
                                           ArrayList<ExercisePhase> warmUpPart,
                                           ArrayList<ExercisePhase> mainPart,
                                           ArrayList<ExercisePhase> calmDownPart,
                                           ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections,
                                           int origin) {
        deleteCacheWorkoutSession();
        this.listener.onSuccessGetCurrentSession();
    }

    /**
     * Parse errors from TrainingSessionImpl go to the same presenter error callback as network
     * errors.
     */
    @Override
    public void onError() {
        this.listener.onError();
    }

    /**
     * General session info is not used by this flow.
     */
    @Override
    public void onSuccessGetInfoGeneralSession(InfoGeneralSession infoGeneralSession) {

    }
}
