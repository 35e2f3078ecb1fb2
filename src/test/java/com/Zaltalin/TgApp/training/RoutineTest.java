/*
 * Drives the routine screen and the activities it opens through Robolectric, checking both the
 * views and the session the backend keeps. openRoutine hosts the routine fragment in a plain
 * activity, stores its controller and list in fields, and waits for the session to load. play
 * opens an exercise from a list row. backToRoutine resumes the host after an editing screen so the
 * routine reloads. The add and replace tests switch to member 1002 first and read their results
 * back from that member's session in the backend's training state.
 */
package com.Zaltalin.TgApp.training;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.TextureVideoView;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Component.CustomProgressTab;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Activity.FreeTrainingActivity;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentSelectNumber;
import com.Zaltalin.TgApp.V2.Training.Adapter.SmartFragmentStatePagerAdapter;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;
import com.Zaltalin.TgApp.V2.Training.Fragment.DetailExercise;
import com.Zaltalin.TgApp.V2.Training.Activity.ExerciseVideoActivity;
import com.Zaltalin.TgApp.V2.Training.Activity.ExercisesRoutineActivity;
import com.Zaltalin.TgApp.V2.Training.Activity.FinishRoutineWorkoutActivity;
import com.Zaltalin.TgApp.V2.Training.Activity.ListExercisesActivity;
import com.Zaltalin.TgApp.V2.Training.Activity.ReplaceExercisesActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Training;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.loginMember;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily training: the routine list, playing it in ExerciseVideoActivity and validating
 * an exercise, its statistics tab and muscle tab, editing the series on the exercise page,
 * adding exercises to the session and replacing one, on Luis's session.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutineTest {
    /**
     * The list of the routine hosted last; openRoutine sets it, and the tests and backToRoutine
     * read it.
     */
    private ListView list;
    /**
     * Controller of the host activity, kept so that backToRoutine can pause and resume it.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() {
        loginMember();
    }

    /** Hosts the routine section as MainActivity does and waits for Ana's session. */
    private AppCompatActivity openRoutine() throws Exception {
        // ExercisesRoutineActivity is added as a fragment to a container with id
        // my_activity_placeholder.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.my_activity_placeholder);
        host.setContentView(container);
        Fragment fragment = new ExercisesRoutineActivity();
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_activity_placeholder, fragment).commitNow();
        list = host.findViewById(R.id.lv_exercisesRoutine);
        // The adapter is set only once the session has loaded, so its presence marks the end of
        // loading.
        waitFor(() -> list.getAdapter() != null);
        return host;
    }

    private ExerciseVideoActivity play(int row) throws Exception {
        AppCompatActivity host = openRoutine();
        // row also counts the part header rows. In the default session, row 1 is the first
        // exercise, row 3 the second and row 7 the last, matching the expected list in the first
        // test.
        list.performItemClick(list.getChildAt(row), row, row);
        // The click starts ExerciseVideoActivity, and building it from the captured Intent passes
        // the chosen exercise on.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ExerciseVideoActivity.class.getName(), intent.getComponent().getClassName());
        ExerciseVideoActivity activity = Robolectric.buildActivity(ExerciseVideoActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        // Each item is followed by '|', so two items read as "a|b|".
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.append(list.getAdapter().getItem(i)).append('|');
        return rows.toString();
    }

    /** Luis logged in; his session is the one the add and replace jobs change. */
    private AppCompatActivity openLuisRoutine() throws Exception {
        // Member 1002's token and id, so the backend changes that member's session.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putString("idSocio", "1002").commit();
        return openRoutine();
    }

    /** Back from an editing screen: the routine resumes and reloads the session. */
    private void backToRoutine(android.app.Activity editor, String shown) throws Exception {
        waitFor(editor::isFinishing);
        // Pausing and resuming the host makes the routine fragment reload the session, and the
        // wait ends once the changed exercise name appears.
        controller.pause().resume();
        waitFor(() -> rows(list).contains(shown));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void routineListsThePartsInOrderNumberedAsShown() throws Exception {
        AppCompatActivity host = openRoutine();
        assertEquals("Fuerza inicial", text((android.app.Activity) list.getContext(), R.id.tv_routineTitle));
        // Three part headers and five exercises; the exercises are numbered 1 to 5 across the
        // parts, not per part, and each row starts with its expected text.
        String[] expected = {"WARM-UP", "1. Bicicleta estatica", "MAIN PART", "2. Press banca", "3. Sentadilla",
                "4. Cinta de correr", "COOL-DOWN", "5. Estiramiento de isquios"};
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(String.valueOf(list.getAdapter().getItem(i)).startsWith(expected[i]));
        }
        // The free training button opens FreeTrainingActivity.
        host.findViewById(R.id.btn_freeTraining).performClick();
        assertEquals(FreeTrainingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void validatingAnExerciseMarksItDoneOnTheServerAndInTheProgressTab() throws Exception {
        ExerciseVideoActivity activity = play(1);
        assertEquals("BICICLETA ESTATICA", text(activity, R.id.tv_titleExerciseHeader));
        // Validating the exercise marks the first warm-up entry of member 1001's session as
        // completed on the server, and the progress tab counts one done.
        activity.findViewById(R.id.actionButton_finishRoutine).performClick();
        shadowOf(getMainLooper()).idle();
        CustomProgressTab progress = activity.findViewById(R.id.custom_progress_tab_exercices);
        waitFor(() -> progress.getCompletedCount() == 1);
        JsonElement warmUp = Training.session("1001").getAsJsonArray("warmUpPart").get(0);
        assertTrue(warmUp.getAsJsonObject().get("isCompleted").getAsBoolean());

        // Finishing the session opens the summary, which counts 1 done out of the session's 5
        // exercises.
        activity.findViewById(R.id.actionButton_finishSession).performClick();
        shadowOf(getMainLooper()).idle();
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishRoutineWorkoutActivity.class.getName(), finish.getComponent().getClassName());
        FinishRoutineWorkoutActivity summary = Robolectric.buildActivity(FinishRoutineWorkoutActivity.class, finish).setup().get();
        assertEquals("1 of 5 exercises done", text(summary, R.id.tv_summaryFinish));
    }

    @Test
    public void statisticsTabShowsTheSeriesHistoryOrNoData() throws Exception {
        ExerciseVideoActivity activity = play(3);
        assertEquals("PRESS BANCA", text(activity, R.id.tv_titleExerciseHeader));
        ((TabHost) activity.findViewById(R.id.tabHost)).setCurrentTab(1);
        // Tab 1 is statistics, and its container becomes visible once the history has loaded.
        View stats = activity.findViewById(R.id.container_stadistics);
        waitFor(() -> stats.getVisibility() == View.VISIBLE);
        // There are three history entries, and the chart's third bar is 40.
        assertEquals(3, ((ListView) activity.findViewById(R.id.lv_statisticsHistory)).getAdapter().getCount());
        assertEquals(40f, ((BarChart) activity.findViewById(R.id.barchart_statistics)).getValues()[2], 0.01);

        // The exercise at row 7 has no history, so the no-data container appears instead.
        ExerciseVideoActivity stretch = play(7);
        ((TabHost) stretch.findViewById(R.id.tabHost)).setCurrentTab(1);
        View none = stretch.findViewById(R.id.container_noDataStadistics);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void muscleTabShowsTheGroupOrNoData() throws Exception {
        ExerciseVideoActivity activity = play(3);
        // The exercise at row 3 has a muscle and a group, shown in the group container. The one at
        // row 1 has neither, so the no-data container replaces the group container.
        assertEquals("PECTORAL MAYOR", text(activity, R.id.tv_muscle));
        assertEquals("PECHO", text(activity, R.id.tv_groupMuscle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_groupMuscle).getVisibility());

        ExerciseVideoActivity bike = play(1);
        assertEquals(View.VISIBLE, bike.findViewById(R.id.container_noDataGroupMuscle).getVisibility());
        assertEquals(View.GONE, bike.findViewById(R.id.container_groupMuscle).getVisibility());
    }

    @Test
    public void seriesAreAddedEditedAndDeletedOnTheExercisePage() throws Exception {
        ExerciseVideoActivity activity = play(3);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The page at pager position 1 is taken from the adapter's registered fragments, which
        // hold the pages already created.
        DetailExercise page = (DetailExercise) ((SmartFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(1);
        ListView series = page.getView().findViewById(R.id.lv_editExercise);
        // The page starts with three series, and tv_value1 shows the same count.
        assertEquals(3, series.getAdapter().getCount());
        assertEquals("3", ((TextView) page.getView().findViewById(R.id.tv_value1)).getText().toString());

        // The add icon appends a series, making four.
        page.getView().findViewById(R.id.ic_add).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(4, series.getAdapter().getCount());

        // Long-pressing series 0 asks for confirmation, and the positive button deletes it,
        // bringing the count back to three.
        series.getOnItemLongClickListener().onItemLongClick(series, null, 0, 0);
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(3, series.getAdapter().getCount());

        // Makes the list create its row views so that row 0 can be clicked.
        shadowOf(series).populateItems();
        series.getChildAt(0).findViewById(R.id.tv_repetitions).performClick();
        shadowOf(getMainLooper()).idle();
        // Tapping the repetitions opens the number picker fragment. Setting 8 and confirming
        // stores 8 repetitions in the first series, whose number stays 1 after the deletion above.
        DialogFragmentSelectNumber picker = (DialogFragmentSelectNumber) page.getFragmentManager().findFragmentByTag("Dialog Fragment Select Number");
        picker.picker.setValue(8);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(8, ((EditSeries) series.getAdapter().getItem(0)).getRepetitions());
        assertEquals(1, ((EditSeries) series.getAdapter().getItem(0)).getNumberSerie());
    }

    @Test
    public void playOnTheExercisePageStartsItsVideo() throws Exception {
        ExerciseVideoActivity activity = play(3);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        DetailExercise page = (DetailExercise) ((SmartFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(1);
        assertEquals("3", page.tv_valueChrono1.getText().toString());
        assertEquals("12", page.tv_valueChrono2.getText().toString());
        // The video URL is served by the test backend on Backend.PORT. Registering media info with
        // a length of 1000 ms and no preparation delay lets the shadow media player prepare and
        // play it.
        DataSource video = DataSource.toDataSource("http://localhost:" + Backend.PORT + "/tg/media/press_banca.mp4");
        ShadowMediaPlayer.addMediaInfo(video, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Play swaps the play icon for pause, loads that URL into the shared player and shows the
        // player view.
        page.ic_play.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.ic_pause.getVisibility());
        assertEquals(View.INVISIBLE, page.ic_play.getVisibility());
        assertEquals(video, shadowOf(TextureVideoView.mMediaPlayer).getDataSource());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player).getVisibility());
    }

    @Test
    public void exercisesFilteredAndTickedAreAddedToTheChosenPart() throws Exception {
        AppCompatActivity host = openLuisRoutine();
        // calmDown is read before the add and checked after it, so the check expects the backend
        // to change this same array.
        JsonArray calmDown = Training.session("1002").getAsJsonArray("calmDownPart");
        int before = calmDown.size();
        host.findViewById(R.id.btn_addExercise).performClick();
        ListExercisesActivity add = Robolectric.buildActivity(ListExercisesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((Spinner) add.findViewById(R.id.sp_muscleGroup)).setSelection(3);
        ((Spinner) add.findViewById(R.id.sp_machine)).setSelection(2);
        shadowOf(getMainLooper()).idle();
        // Position 3 of the muscle group spinner is Chest, and together with machine position 2
        // the search finds exactly two exercises.
        assertEquals("Chest", ((Spinner) add.findViewById(R.id.sp_muscleGroup)).getSelectedItem().toString());
        add.findViewById(R.id.btn_search).performClick();
        ListView found = add.findViewById(R.id.lv_exercisesFilter);
        waitFor(() -> found.getAdapter() != null);
        assertEquals("Press banca|Aperturas con mancuernas|", rows(found));
        // Both results are ticked and the calm-down part is chosen before adding.
        found.performItemClick(null, 0, 0);
        found.performItemClick(null, 1, 1);
        ((RadioButton) add.findViewById(R.id.rb_calmDown)).setChecked(true);
        add.findViewById(R.id.btn_addExercises).performClick();
        backToRoutine(add, "Aperturas con mancuernas");
        int n = list.getAdapter().getCount();
        // The new exercises are the last two rows, in the order they were ticked, and the server
        // session gets ids 101 and 102 at the end of its calm-down part.
        assertTrue(String.valueOf(list.getAdapter().getItem(n - 2)).endsWith(". Press banca"));
        assertTrue(String.valueOf(list.getAdapter().getItem(n - 1)).endsWith(". Aperturas con mancuernas"));
        assertEquals(before + 2, calmDown.size());
        assertEquals(101, calmDown.get(before).getAsJsonObject().get("exercise").getAsInt());
        assertEquals(102, calmDown.get(before + 1).getAsJsonObject().get("exercise").getAsInt());
    }

    @Test
    public void anExerciseIsReplacedByOneOfTheSameKind() throws Exception {
        JsonObject detail = new JsonObject();
        detail.addProperty("exercise", 102);
        detail.addProperty("id", 9102);
        detail.addProperty("isCompleted", false);
        // An extra calm-down entry for exercise 102 is added to member 1002's session before
        // opening, so it becomes the routine's last row. detail is the object added to that
        // session, and the later checks expect the replacement to change it in place.
        Training.session("1002").getAsJsonArray("calmDownPart").add(detail);
        AppCompatActivity host = openLuisRoutine();
        int last = list.getAdapter().getCount() - 1;
        // Long-pressing the last row opens a menu; its first item starts the replace screen, which
        // is titled with the exercise being replaced.
        list.getOnItemLongClickListener().onItemLongClick(list, null, last, last);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ReplaceExercisesActivity replace = Robolectric.buildActivity(ReplaceExercisesActivity.class, intent).setup().get();
        assertEquals("Aperturas con mancuernas", replace.getTitle().toString());
        ListView found = replace.findViewById(R.id.lv_exercisesFilter);
        waitFor(() -> found.getAdapter() != null);
        // The candidates offered are exercises of the same kind.
        assertEquals("Press banca|Contractor de pecho|", rows(found));
        // Pressing replace with no candidate selected fails with the error toast and leaves
        // exercise 102 in place.
        replace.findViewById(R.id.btn_replace).performClick();
        waitFor(() -> "Could not complete the request".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(102, detail.get("exercise").getAsInt());
        // Selecting the second candidate and replacing sets the entry to exercise 103, which the
        // reloaded routine shows in the same row.
        found.performItemClick(null, 1, 1);
        replace.findViewById(R.id.btn_replace).performClick();
        backToRoutine(replace, "Contractor de pecho");
        assertTrue(String.valueOf(list.getAdapter().getItem(last)).endsWith(". Contractor de pecho"));
        assertEquals(103, detail.get("exercise").getAsInt());
    }

    @Test
    public void aRefusedTokenShowsNoRoutine() throws Exception {
        // An expired token makes the session request fail.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-expired").commit();
        // Hosted the same way as in openRoutine but without waiting for an adapter, because none
        // is set when loading fails.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.my_activity_placeholder);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.my_activity_placeholder, new ExercisesRoutineActivity()).commitNow();
        TextView title = host.findViewById(R.id.tv_routineTitle);
        waitFor(() -> title.getText().length() > 0);
        // The title reports that no routine is assigned, and the list is left without an adapter.
        assertEquals("No routine assigned", title.getText().toString());
        assertEquals(null, ((ListView) host.findViewById(R.id.lv_exercisesRoutine)).getAdapter());
    }
}
