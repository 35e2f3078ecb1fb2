package com.Zaltalin.TgApp.training;

import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Activity.FreeTrainingActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Training;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.loginMember;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Free training (J12-J15): today's classes by part of the day, logging a sport or a run, and
 * taking a workout template as routine.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrainingTest {
    private FreeTrainingActivity activity;
    private TextView message;

    @Before
    public void setUp() throws Exception {
        loginMember();
        activity = Robolectric.buildActivity(FreeTrainingActivity.class).setup().get();
        message = activity.findViewById(R.id.tv_message);
        Spinner sports = activity.findViewById(R.id.sp_sports);
        waitFor(() -> sports.getAdapter() != null);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private List<String> rows() {
        ListView list = activity.findViewById(R.id.lv_free);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    private JsonArray logs() {
        JsonObject all = Training.state().getAsJsonObject("logs");
        return all.has("1001") ? all.getAsJsonArray("1001") : new JsonArray();
    }

    @Test
    public void todaysClassesAreSplitByTheAfternoonAndNightHours() throws Exception {
        tap(R.id.btn_classes);
        waitFor(() -> !rows().isEmpty());
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean zumba = day == Calendar.MONDAY || day == Calendar.WEDNESDAY;
        List<String> expected = new ArrayList<>();
        expected.add("MORNING");
        expected.add("09:00-09:45 Spinning (Sala 1)");
        expected.add("AFTERNOON");
        expected.add("15:00-15:50 Pilates (Sala 2)");
        expected.add("19:30-20:30 Body Pump (Sala 1)");
        if (zumba) expected.add("18:00-19:00 Zumba (Sala 2)");
        expected.add("NIGHT");
        expected.add("20:00-21:00 Yoga (Sala 3)");
        assertEquals(expected, rows());
        String saved = ClassApplication.getContext().getSharedPreferences("LIST_ITEMS_AADD", Context.MODE_PRIVATE).getString("ITEMS_AADD", "");
        assertTrue(saved.contains("Yoga"));
    }

    @Test
    public void loggingASportStoresItForTheMember() throws Exception {
        Spinner sports = activity.findViewById(R.id.sp_sports);
        assertEquals(3, sports.getAdapter().getCount());
        sports.setSelection(1);
        type(R.id.et_duration, "45");
        type(R.id.et_hour, "10:30");
        int before = logs().size();
        tap(R.id.btn_addSport);
        waitFor(() -> message.getText().toString().equals("Sport saved"));
        JsonObject log = logs().get(before).getAsJsonObject();
        assertEquals(502, log.get("idSport").getAsInt());
        assertEquals(45, log.get("duration").getAsInt());
        assertTrue(log.get("dateCompleted").getAsString().endsWith("Z"));
    }

    @Test
    public void aRunIsLoggedAndARunWithoutDurationIsRefused() throws Exception {
        assertEquals("km", ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());
        type(R.id.et_hour, "08:00");
        type(R.id.et_distance, "5");
        int before = logs().size();
        tap(R.id.btn_addRun);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("Could not complete the request", message.getText().toString());
        assertEquals(before, logs().size());

        type(R.id.et_duration, "30");
        tap(R.id.btn_addRun);
        waitFor(() -> message.getText().toString().equals("Run saved"));
        JsonObject run = logs().get(before).getAsJsonObject();
        assertEquals("run", run.get("kind").getAsString());
        assertEquals(5, run.get("distance").getAsInt());
    }

    @Test
    public void aWorkoutTemplateChosenByObjectiveBecomesTheRoutine() throws Exception {
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putString("idSocio", "1002").commit();
        tap(R.id.btn_workouts);
        waitFor(() -> rows().contains("Gain strength"));
        ListView list = activity.findViewById(R.id.lv_free);
        list.performItemClick(null, 0, 0);
        assertEquals("[Fuerza inicial, Fuerza avanzada]", rows().toString());
        list.performItemClick(null, 1, 1);
        waitFor(() -> message.getText().toString().equals("Routine assigned"));
        assertEquals(8, Training.state().getAsJsonObject("assigned").get("1002").getAsInt());
        assertEquals("Fuerza avanzada", Training.session("1002").get("nameRoutine").getAsString());
    }
}
