/*
 * Robolectric tests for shared pieces of the app: two selector widgets driven by simulated clicks,
 * the stored menu preferences, the training-session JSON parser and the WSRequest network wrapper.
 * Each widget test builds a bare Activity, sets the widget as its content, and registers a
 * listener that records every callback in a list. After each click it drains the main looper so
 * queued UI work runs before the next step. The session test feeds a hand-built payload to
 * TrainingSessionImpl and flattens the rows it reports into one string. The request test starts
 * the test back end first and waits for each asynchronous answer before checking it.
 */
package com.Zaltalin.TgApp;

import android.app.Activity;
import android.widget.FrameLayout;

import com.Zaltalin.TgApp.V2.Common.Component.DaysOfWeekSelector;
import com.Zaltalin.TgApp.V2.Common.Data.GeneralSectionListView;
import com.Zaltalin.TgApp.V2.Common.Model.ITrainingSession;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Common.Model.TrainingSessionImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.FirstDayOfWeek;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonBaseTest {

    @Test
    public void daysOfWeekSelectorTogglesTappedDays() {
        // setup() takes the activity through create, start and resume, so the selector sits in a
        // live window before any click.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DaysOfWeekSelector selector = new DaysOfWeekSelector(activity);
        activity.setContentView(selector);
        final List<Set<Integer>> changes = new ArrayList<>();
        // changes::add records each reported selection set in order, so the list size counts
        // callbacks and index 2 holds the state after the third click.
        selector.setOnSelectionListener(changes::add);

        selector.findViewById(R.id.tv_day_1).performClick();
        // Idling the main looper runs whatever the click posted before the next click; without it
        // a later assert could read stale selection state.
        shadowOf(getMainLooper()).idle();
        selector.findViewById(R.id.tv_day_3).performClick();
        shadowOf(getMainLooper()).idle();
        // A second click on day 1 toggles it off again, so only day 3 stays selected.
        selector.findViewById(R.id.tv_day_1).performClick();
        shadowOf(getMainLooper()).idle();

        Set<Integer> wednesday = new HashSet<>();
        wednesday.add(Calendar.WEDNESDAY);
        // The test expects one callback per click, and the last set to contain only
        // Calendar.WEDNESDAY, which ties tv_day_3 to Wednesday.
        assertEquals(3, changes.size());
        assertEquals(wednesday, changes.get(2));
        assertTrue(selector.findViewById(R.id.tv_day_3).isSelected());
    }

    @Test
    public void calendarWeekSelectorPicksADayOfTheShownWeek() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarWeekSelector selector = new CalendarWeekSelector(activity);
        activity.setContentView(selector);
        final List<Date> picked = new ArrayList<>();
        // With Monday as the first day, the shown week runs Monday to Sunday; the parsed day is a
        // Thursday, so the first button should give the day three days before it and the last
        // button the day three days after.
        selector.setFirstDayOfWeek(FirstDayOfWeek.Monday);
        selector.setListener(picked::add);
        // The same formatter parses the input and formats the results, so both use the same
        // default time zone and the string comparison holds.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        selector.setDate(day.parse("2026-12-10"));

        selector.findViewById(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week).performClick();
        shadowOf(getMainLooper()).idle();
        selector.findViewById(R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(2, picked.size());
        assertEquals("2026-12-07", day.format(picked.get(0)));
        assertEquals("2026-12-13", day.format(picked.get(1)));
    }

    @Test
    public void reservationTypeSetAfterLoginIsTheOneRead() {
        // setReservation is called after save, and the getters must return what setReservation
        // wrote, not anything save stored before it.
        InfoMenuPreferences.save("0", "1", "1", "0", "0", false, "0");
        InfoMenuPreferences.setReservation("4", "http://localhost/reservas");

        assertEquals("4", InfoMenuPreferences.getReservationType());
        assertEquals("http://localhost/reservas", InfoMenuPreferences.getReservationURL());
        assertTrue(InfoMenuPreferences.hasReservations());
    }

    @Test
    public void trainingSessionListsAndNumbersExercisesInShownOrder() throws Exception {
        // One session with one warm-up exercise, two main exercises, one cool-down exercise and a
        // circuit lap count of 3.
        JSONObject session = new JSONObject()
                .put("warmUpPart", new JSONArray().put(new JSONObject().put("exercise", "Bike")))
                .put("mainPart", new JSONArray().put(new JSONObject().put("exercise", "Squat")).put(new JSONObject().put("exercise", "Press")))
                .put("calmDownPart", new JSONArray().put(new JSONObject().put("exercise", "Stretch")))
                .put("lapInCircuit", 3);
        final List<ISecctionListView> shown = new ArrayList<>();
        // The assertions run right after this call with no wait, so the test relies on the
        // listener being called synchronously inside responseTrainingSession; only the items list
        // is kept.
        new TrainingSessionImpl().responseTrainingSession(new ITrainingSession.onFinishedListener() {
            @Override
            public void onSuccessGetInfoGeneralSession(InfoGeneralSession infoGeneralSession) {
            }

            @Override
            public void onSuccessGetCurrentSession(ArrayList<ISecctionListView> items, Session s, ArrayList<ExercisePhase> warmUp,
                                                   ArrayList<ExercisePhase> main, ArrayList<ExercisePhase> calmDown,
                                                   ArrayList<ExercisePhase> withoutSections, int origin) {
                shown.addAll(items);
            }
        }, new JSONObject().put("sessions", new JSONArray().put(session)));

        // Headers are written as [title subtitle] and exercises as position then name, so one
        // string checks both row order and numbering.
        StringBuilder rows = new StringBuilder();
        for (ISecctionListView row : shown) {
            if (row instanceof GeneralSectionListView) {
                rows.append('[').append(((GeneralSectionListView) row).getTitle()).append(' ')
                        .append(((GeneralSectionListView) row).getSubtitle()).append(']');
            } else {
                rows.append(((ExercisePhase) row).getPosition()).append(((ExercisePhase) row).getExercise());
            }
        }
        // Positions run 1 to 4 across all phases instead of restarting per phase; only the
        // main-part header has a subtitle, built from lapInCircuit 3, while the others have an
        // empty one, hence the space before each ].
        assertEquals("[Warm-up ]1Bike[Main part Circuit x3]2Squat3Press[Cool-down ]4Stretch", rows.toString());
    }

    @Test
    public void wsRequestHandsBackAnswersAndErrorsWithTheirTag() throws Exception {
        // The back end must be running before any request is sent.
        BackendTestSupport.backend();
        final List<String> got = new ArrayList<>();
        // Each callback becomes one string: tag and body for answers, the code alone for errors,
        // so one list holds every outcome in arrival order.
        ListenerRequest listener = new ListenerRequest() {
            @Override
            public void onResponseJSONObject(JSONObject response, String tag) {
                got.add(tag + ":" + response.toString());
            }

            @Override
            public void onResponseJSONArray(JSONArray response, String tag) {
                got.add(tag + ":" + response);
            }

            @Override
            public void onError(String response, String code) {
                got.add("error " + code);
            }
        };
        String infoUrl = ClassApplication.getContext().getString(R.string.url_tabusuario3);

        // The answer arrives asynchronously; waitFor polls until the first entry is recorded.
        new WSRequest(listener).RequestPOSTJsonObject(infoUrl, new JSONObject().put("accessToken", "token-ana").put("idCentro", 1), "getInfoTrain");
        BackendTestSupport.waitFor(() -> got.size() == 1);
        // The payload is wrapped twice: the top object's d field is a JSON string whose own d
        // field is again a string holding the real object, hence three parses after stripping the
        // tag prefix.
        JSONObject payload = new JSONObject(new JSONObject(new JSONObject(got.get(0).substring("getInfoTrain:".length())).getString("d")).getString("d"));
        assertEquals("Ana", payload.getJSONObject("socio").getString("nombre"));

        new WSRequest(listener).RequestGetJsonObject(ClassApplication.getContext().getString(R.string.url_get_referrals),
                new JSONObject().put("accessToken", "token-luis").put("idCentro", 1), "getReferrals", "1");
        BackendTestSupport.waitFor(() -> got.size() == 2);
        // Passing got.toString() as the message shows every entry if the answer came back under
        // another tag or as an error.
        assertTrue(got.toString(), got.get(1).startsWith("getReferrals:"));
        assertEquals("http://localhost:8089/invite/1002",
                new JSONObject(got.get(1).substring("getReferrals:".length())).getString("urlInvitation"));

        // A refused token reaches onError with code 401 instead of an answer callback.
        new WSRequest(listener).RequestPOSTJsonObject(infoUrl, new JSONObject().put("accessToken", "wrong").put("idCentro", 1), "getInfoTrain");
        BackendTestSupport.waitFor(() -> got.size() == 3);
        assertEquals("error 401", got.get(2));
    }
}
