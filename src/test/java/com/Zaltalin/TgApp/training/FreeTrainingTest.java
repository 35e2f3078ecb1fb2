/*
 * Exercises the free training screen and the timetable interactor behind it. setUp logs the member
 * in, builds FreeTrainingActivity and waits until the sports spinner gets its adapter, because
 * that load is asynchronous. The activity and its message view are shared by the helpers and the
 * tests. Logged sports and runs are checked in the backend's training state under member 1001. The
 * timetable test calls the real timetable route over HTTP, reshapes the answer and feeds it
 * straight to IAADDInteractorImpl.
 */
package com.Zaltalin.TgApp.training;

import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Activity.FreeTrainingActivity;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.AADD;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.SecctionAADD;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IAADDInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IAADDInteractorImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import backend.Training;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.loginMember;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Free training: today's classes by part of the day (split from the shared url_horario
 * timetable), logging a sport or a run (a decimal distance), and taking a workout template as routine.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrainingTest {
    /**
     * The activity under test. Its tv_message view reports whether a request was saved or failed,
     * so tests wait on that text.
     */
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

    /**
     * Clicks a view of the activity and drains the main looper so the work it posted has run.
     */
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
        // The adapter is null until a list has loaded, and then no rows are returned. Each row is
        // the string form of its item.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    private JsonArray logs() {
        JsonObject all = Training.state().getAsJsonObject("logs");
        // Member 1001 has no entry until something is logged, so an empty array is returned then
        // and size-based checks start from 0.
        return all.has("1001") ? all.getAsJsonArray("1001") : new JsonArray();
    }

    /** The week's timetable as the shared url_horario route gives it (reservations' stand-in). */
    private static JSONObject timetable() throws Exception {
        // Calendar.MONTH counts from 0, hence the +1; today's day, month and year are sent as the
        // start of the week.
        Calendar now = Calendar.getInstance();
        URL url = new URL(ClassApplication.getContext().getString(R.string.url_horario) + "?idCentro=1&dayStart=" + now.get(Calendar.DAY_OF_MONTH)
                + "&monthStart=" + (now.get(Calendar.MONTH) + 1) + "&yearStart=" + now.get(Calendar.YEAR));
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        // The \A delimiter makes Scanner return the whole body as one token, and
        // try-with-resources closes the stream.
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }

    @Test
    public void todaysClassesAreSplitByTheAfternoonAndNightHours() throws Exception {
        // Monday's classes of the shared timetable, given today's day number so the rule has rows
        // to split whatever the day the test runs.
        JSONObject week = new JSONObject(new JSONObject(timetable().getString("d")).getString("d"));
        // The timetable's "dia" runs 1 = Monday to 7 = Sunday.
        int today = Funciones.getDayWeek(new Date()) == 0 ? 7 : Funciones.getDayWeek(new Date());
        JSONArray items = week.getJSONArray("itemsHorarioAADD");
        JSONArray monday = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            // put changes the item in place and returns it, so only Monday's items are kept, each
            // now dated today.
            if (items.getJSONObject(i).getInt("dia") == 1) monday.put(items.getJSONObject(i).put("dia", today));
        }
        week.put("itemsHorarioAADD", monday);
        // The answer is rebuilt with the same double wrapping it arrived in: an outer "d" holding
        // a string whose own "d" is the week serialised again.
        JSONObject answer = new JSONObject().put("d", new JSONObject().put("d", week.toString()).toString());
        List<ArrayList<ISecctionListView>> result = new ArrayList<>();
        IAADDInteractorImpl interactor = new IAADDInteractorImpl();
        // onError does nothing: if processing failed, result stays empty and result.get(0) below
        // fails the test.
        interactor.getSheduleAADD(new IAADDInteractor.OnGetSheduleAADD() {
            @Override
            public void onSuccess(ArrayList<ISecctionListView> itemsAADD) {
                result.add(itemsAADD);
            }

            @Override
            public void onError() {
            }
        });
        // The prepared answer is passed straight to processDataAADD, and result is read right
        // after, so the test relies on the callback arriving before the call returns.
        interactor.processDataAADD(answer);
        int expected = monday.length();
        // At least two classes are needed for the split across sections to be checked.
        assertTrue(expected > 1);
        List<ISecctionListView> rows = result.get(0);
        // Three section headers are added to the class rows, one each for morning, afternoon and
        // night.
        assertEquals(expected + 3, rows.size());
        // section counts the headers seen so far, so it is the index of the part of the day that
        // each following class must belong to.
        int section = -1;
        for (ISecctionListView row : rows) {
            if (row instanceof SecctionAADD) {
                section++;
                assertEquals(new String[]{"Morning", "Afternoon", "Night"}[section], ((SecctionAADD) row).getTitle());
                continue;
            }
            AADD a = (AADD) row;
            assertEquals(today, a.getDia());
            int start = a.gethInicioInt();
            // A class starting before HT is morning (0), one starting before HN is afternoon (1),
            // and any other is night (2); a class starting exactly at HT falls in the afternoon.
            assertEquals(section, start < week.getInt("HT") ? 0 : start < week.getInt("HN") ? 1 : 2);
        }
        // The interactor also caches the classes in preferences. Counting the "actividad" keys
        // counts the cached classes, since splitting on a key that occurs n times gives n + 1
        // pieces, for example 4 pieces for 3 classes.
        String saved = ClassApplication.getContext().getSharedPreferences("LIST_ITEMS_AADD", Context.MODE_PRIVATE).getString("ITEMS_AADD", "");
        assertEquals(expected, saved.split("\"actividad\"").length - 1);
    }

    @Test
    public void loggingASportStoresItForTheMember() throws Exception {
        Spinner sports = activity.findViewById(R.id.sp_sports);
        // Three sports load, and selecting index 1 picks the sport the backend knows as 502.
        assertEquals(3, sports.getAdapter().getCount());
        sports.setSelection(1);
        type(R.id.et_duration, "45");
        type(R.id.et_hour, "10:30");
        // The log count is taken before the tap, so the new entry can be read at that index.
        int before = logs().size();
        tap(R.id.btn_addSport);
        waitFor(() -> message.getText().toString().equals("Sport saved"));
        JsonObject log = logs().get(before).getAsJsonObject();
        assertEquals(502, log.get("idSport").getAsInt());
        assertEquals(45, log.get("duration").getAsInt());
        // The completion time is sent as a UTC timestamp, hence the trailing Z.
        assertTrue(log.get("dateCompleted").getAsString().endsWith("Z"));
    }

    @Test
    public void aRunIsLoggedAndARunWithoutDurationIsRefused() throws Exception {
        // Distance is entered in kilometres, and the value typed below has a decimal part.
        assertEquals("km", ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());
        type(R.id.et_hour, "08:00");
        type(R.id.et_distance, "5.5");
        int before = logs().size();
        // Without a duration the request fails: the generic error is shown and nothing is logged.
        tap(R.id.btn_addRun);
        waitFor(() -> message.getText().length() > 0);
        assertEquals("Could not complete the request", message.getText().toString());
        assertEquals(before, logs().size());

        // The same form with a duration of 30 is accepted, and the run is stored with its decimal
        // distance unchanged.
        type(R.id.et_duration, "30");
        tap(R.id.btn_addRun);
        waitFor(() -> message.getText().toString().equals("Run saved"));
        JsonObject run = logs().get(before).getAsJsonObject();
        assertEquals("run", run.get("kind").getAsString());
        assertEquals(5.5, run.get("distance").getAsDouble(), 0);
    }

    @Test
    public void aWorkoutTemplateChosenByObjectiveBecomesTheRoutine() throws Exception {
        // Switches to member 1002's token and id, so the assigned routine is recorded under that
        // member.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putString("idSocio", "1002").commit();
        tap(R.id.btn_workouts);
        // The first list shows objectives; tapping row 0 replaces it with that objective's
        // templates.
        waitFor(() -> rows().contains("Gain strength"));
        ListView list = activity.findViewById(R.id.lv_free);
        list.performItemClick(null, 0, 0);
        assertEquals("[Fuerza inicial, Fuerza avanzada]", rows().toString());
        // Tapping the second template assigns it: the backend records template 8 for member 1002,
        // and that member's session takes the template's name.
        list.performItemClick(null, 1, 1);
        waitFor(() -> message.getText().toString().equals("Routine assigned"));
        assertEquals(8, Training.state().getAsJsonObject("assigned").get("1002").getAsInt());
        assertEquals("Fuerza avanzada", Training.session("1002").get("nameRoutine").getAsString());
    }
}
