/*
 * Tests the staff training fragment, which shows the centre's routines with filters by trainer and
 * goal, a text search, PDF export and assignment to members. open hosts
 * StaffTrainingFragment.newInstance in a bare activity and waits for the routines adapter. tap
 * clicks a view and idles the main looper. Filter dialogs are read through ShadowAlertDialog.
 * Filtering and searching update the list later rather than during the call, so assertions on the
 * list go through waitFor.
 */
package com.Zaltalin.TgApp.healthstaff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.Training.Fragment.StaffTrainingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffTrainingTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        CheckInTest.loginStaff("token-marta");
    }

    private ListView open() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StaffTrainingFragment.newInstance()).commitNow();
        final ListView routines = host.findViewById(R.id.list_staff_training_routines);
        waitFor(() -> routines.getAdapter() != null);
        return routines;
    }

    private static String rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        // The adapter check is in the loop condition, so an unset adapter gives [] rather than
        // throwing. Dialog lists are read through this helper as well.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i));
        return rows.toString();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void routinesOfTheCentreAreBrowsedFilteredAndSearched() throws Exception {
        final ListView routines = open();
        assertEquals("[Core and balance, Full body beginner, Upper body strength]", rows(routines));

        tap(R.id.btn_staff_training_filter_me);
        // The Me filter leaves the two routines of the logged-in staff member and sets the filter
        // label to Me.
        waitFor(() -> routines.getAdapter().getCount() == 2);
        assertEquals("[Core and balance, Full body beginner]", rows(routines));
        assertEquals("Me", text(R.id.txt_staff_training_filter));

        ((EditText) host.findViewById(R.id.edit_staff_training_routine_search)).setText("BODY");
        // The search matches regardless of case. The expected result includes a routine that the
        // Me filter had removed, so typing a search is expected to replace that filter.
        waitFor(() -> rows(routines).equals("[Full body beginner, Upper body strength]"));
        ((EditText) host.findViewById(R.id.edit_staff_training_routine_search)).setText("bo");
        // The test expects the two-letter query bo to leave the list empty, even though two
        // routine names contain it.
        waitFor(() -> routines.getAdapter().getCount() == 0);
    }

    @Test
    public void goalAndTrainerFiltersEachNarrowTheRoutines() throws Exception {
        final ListView routines = open();
        tap(R.id.btn_staff_training_filter_goal);
        // getLatestAlertDialog returns the dialog the goal button just opened, and its ListView
        // items are the goals.
        AlertDialog goals = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[Lose weight, Tone up]", rows(goals.getListView()));
        // Picking item 1 and then pressing the positive button applies the choice.
        goals.getListView().performItemClick(null, 1, 1);
        goals.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> routines.getAdapter().getCount() == 2);
        assertEquals("[Core and balance, Upper body strength]", rows(routines));
        assertEquals("Tone up", text(R.id.txt_staff_training_filter));

        tap(R.id.btn_staff_training_filter_staff);
        AlertDialog trainers = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[Me, Jorge]", rows(trainers.getListView()));
        trainers.getListView().performItemClick(null, 1, 1);
        trainers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> routines.getAdapter().getCount() == 1);
        assertEquals("[Upper body strength]", rows(routines));
        // With both a goal and a trainer chosen, the filters combine: only the routine matching
        // both remains, and the label becomes Staff and goal.
        assertEquals("Staff and goal", text(R.id.txt_staff_training_filter));
    }

    @Test
    public void routinePdfIsSavedAndOpened() throws Exception {
        // Marks external storage as mounted, which is the state the PDF save path expects.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ListView routines = open();
        // Selects the routine at position 1. The saved file is expected to be named
        // routine_70.pdf.
        routines.performItemClick(null, 1, 1);
        tap(R.id.btn_staff_training_pdf);
        // peek leaves the intent in place, so getNextStartedActivity can consume it on the next
        // line.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

        Intent viewer = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        File pdf = new File(viewer.getData().getPath());
        assertEquals("routine_70.pdf", pdf.getName());
        // Checks that the file the viewer intent points at exists and starts with the PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF-"));
    }

    @Test
    public void routineIsAssignedToThePickedMembers() throws Exception {
        ListView routines = open();
        ((EditText) host.findViewById(R.id.edit_staff_training_member_search)).setText("Ana");
        final ListView members = host.findViewById(R.id.list_staff_training_members);
        // The member search runs against the backend, so the test waits until the list holds
        // exactly one match.
        waitFor(() -> members.getAdapter() != null && members.getAdapter().getCount() == 1);
        members.performItemClick(null, 0, 0);
        // A second tap unpicks her, a third picks her again.
        members.performItemClick(null, 0, 0);
        assertFalse(text(R.id.txt_staff_training_selected).contains("Ana García"));
        members.performItemClick(null, 0, 0);
        // Chooses the routine at position 2. The summary text lists the picked members, then an
        // arrow and the routine name.
        routines.performItemClick(null, 2, 2);
        assertEquals("Ana García, -> Upper body strength", text(R.id.txt_staff_training_selected));

        tap(R.id.btn_staff_training_assign);
        waitFor(() -> text(R.id.txt_staff_training_message).equals("Routine assigned"));
        // Reads the backend's record to confirm the assignment: member 1001 is expected to map to
        // routine id 71.
        assertEquals(71, CheckInTest.staffData().getAsJsonObject("assignedRoutines").get("1001").getAsInt());
    }
}
