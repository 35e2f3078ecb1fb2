package com.Zaltalin.TgApp.training;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Training.Data.Exercise;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Model.IListExercisesInteractor;
import com.Zaltalin.TgApp.V2.Training.Model.IReplaceExercisesInteractor;
import com.Zaltalin.TgApp.V2.Training.Model.ListExercisesInteractorImpl;
import com.Zaltalin.TgApp.V2.Training.Model.ReplaceExercisesInteractorImpl;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.Training;

import static com.Zaltalin.TgApp.BackendTestSupport.backend;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding exercises from the filtered catalogue to a session (J20) and replacing one (J21), with
 * the interactors the missing screens would drive. Luis's session is used.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEditTest implements IListExercisesInteractor.onFinishedListener, IReplaceExercisesInteractor.onFinishedListener {
    private ArrayList<Exercise> found;
    private ArrayList<ModelAdapterFilterExercises> rows;
    private boolean done;
    private String error;

    @Before
    public void setUp() {
        backend();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putInt("idCentro", 1).putString("idSocio", "1002").commit();
    }

    private static Session session() throws Exception {
        return new Session(new JSONObject(Training.session("1002").toString()));
    }

    private static JsonArray main() {
        return Training.session("1002").getAsJsonArray("mainPart");
    }

    /** Strength, chest (muscle picker position 4), free weights (machine picker position 3), main part. */
    private void addAperturas() throws Exception {
        ExercisesFilter filter = new ExercisesFilter(true, false, true, false, false, false, false, true, false, 4, 3);
        ListExercisesInteractorImpl interactor = new ListExercisesInteractorImpl();
        interactor.getExercisesFilter(this, filter, session());
        waitFor(() -> found != null);
        interactor.processDataListViewExercisesFilter(this, found);
        assertEquals("Press banca", rows.get(0).getName());
        assertEquals("Aperturas con mancuernas", rows.get(1).getName());
        assertEquals(2, rows.size());
        rows.get(1).setSelected(true);
        interactor.addExercises(this, session(), filter);
        waitFor(() -> done);
    }

    @Test
    public void selectedExercisesAreAddedToTheSessionPart() throws Exception {
        int before = main().size();
        addAperturas();
        assertEquals(before + 1, main().size());
        assertEquals(102, main().get(before).getAsJsonObject().get("exercise").getAsInt());
    }

    @Test
    public void anExerciseIsReplacedByOneOfTheSameKind() throws Exception {
        addAperturas();
        JsonObject detail = main().get(main().size() - 1).getAsJsonObject();
        JSONObject phase = new JSONObject().put("id", detail.get("id").getAsInt()).put("idExercise", 102)
                .put("idTypeWorkout", 5).put("idGroupMuscle", 4);
        ReplaceExercisesInteractorImpl interactor = new ReplaceExercisesInteractorImpl();
        rows = null;
        interactor.getFilterExercisesByCenter(this, new ExercisePhase(phase, 1));
        waitFor(() -> rows != null);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).getExercise().getId() != 102 && rows.get(1).getExercise().getId() != 102);
        rows.get(1).setSelected(true);
        done = false;
        interactor.replaceExercises(this, new ExercisePhase(phase, 1), session());
        waitFor(() -> done);
        assertEquals(103, detail.get("exercise").getAsInt());
    }

    @Test
    public void replacingWithNothingSelectedIsRefused() throws Exception {
        JsonObject detail = main().get(0).getAsJsonObject();
        int exercise = detail.get("exercise").getAsInt();
        JSONObject phase = new JSONObject().put("id", detail.get("id").getAsInt()).put("idExercise", exercise).put("idTypeWorkout", 5);
        new ReplaceExercisesInteractorImpl().replaceExercises(this, new ExercisePhase(phase, 1), session());
        waitFor(() -> error != null);
        assertEquals(exercise, detail.get("exercise").getAsInt());
    }

    @Override
    public void onSuccessGetExercisesFiter(ArrayList<Exercise> itemsExercisesFilter) {
        found = itemsExercisesFilter;
    }

    @Override
    public void onSuccessProcessDataListViewExercisesFilter(ArrayList<ModelAdapterFilterExercises> itemsExercises) {
        rows = itemsExercises;
    }

    @Override
    public void onSuccessFilterExercisesByCenter(ArrayList<ModelAdapterFilterExercises> itemExercisesFilter) {
        rows = itemExercisesFilter;
    }

    @Override
    public void onSuccessGetCurrentSession() {
        done = true;
    }

    @Override
    public void onSuccessUpdateRoutineSession() {
        done = true;
    }

    @Override
    public void onError() {
        error = "";
    }

    @Override
    public void onError(String response) {
        error = response;
    }
}
