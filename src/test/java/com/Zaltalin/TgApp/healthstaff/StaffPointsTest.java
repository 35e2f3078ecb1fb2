/*
 * Tests the staff points history fragment for a staff account logged in with
 * CheckInTest.loginStaff, hosted in a bare activity. Each check waits for progress_staff_history
 * to become GONE before it reads list_staff_history. The first test pages with the more button and
 * switches between the points and rewards tabs. The other tests cover a refused token and a staff
 * member who has not agreed to the gamification terms.
 */
package com.Zaltalin.TgApp.healthstaff;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Staff.MenuTabsStaff.Fragment.StaffPointsFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StaffPointsTest {
    private AppCompatActivity host;

    private ListView open() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StaffPointsFragment()).commitNow();
        // Waiting on the progress view rather than on the adapter works for all three tests,
        // because the refused and no-terms cases also end loading.
        waitFor(() -> host.findViewById(R.id.progress_staff_history).getVisibility() == View.GONE);
        return host.findViewById(R.id.list_staff_history);
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        // This needs an adapter that is already set. Every test here reads the list only after
        // loading.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i));
        return rows;
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pointsHistoryPagesWithMoreAndShowsRewards() throws Exception {
        CheckInTest.loginStaff("token-marta");
        ListView list = open();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("2026-12-01  Check-in Spinning  10", list.getAdapter().getItem(0));
        // The first page returns three entries, and the more button stays visible because more
        // entries exist.
        assertEquals(View.VISIBLE, host.findViewById(R.id.btn_staff_history_more).getVisibility());

        // Tapping more appends the next page to the same adapter: 3 + 2 = 5 rows. With nothing
        // left to load, the button becomes GONE.
        tap(R.id.btn_staff_history_more);
        waitFor(() -> host.findViewById(R.id.progress_staff_history).getVisibility() == View.GONE);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("2026-12-08  Check-in Spinning  10", list.getAdapter().getItem(4));
        assertEquals(View.GONE, host.findViewById(R.id.btn_staff_history_more).getVisibility());

        // The rewards tab reuses the same list and shows the reward with its negative point value.
        // Going back to the points tab shows all five loaded rows again.
        tap(R.id.btn_staff_rewards_tab);
        assertEquals("[2026-12-06  Club T-shirt  -60]", rows(list).toString());
        tap(R.id.btn_staff_points_tab);
        assertEquals(5, list.getAdapter().getCount());
    }

    @Test
    public void refusedStaffTokenShowsTheErrorOnce() throws Exception {
        CheckInTest.loginStaff("token-old");
        ListView list = open();

        // A refused token shows the error text and leaves an empty but non-null adapter.
        assertEquals(View.VISIBLE, host.findViewById(R.id.txt_staff_history_error).getVisibility());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void withoutAgreedTermsNothingIsAskedAndLoadingEnds() throws Exception {
        CheckInTest.loginStaff("token-marta");
        // Setting agreedGamificationTerms to 0 makes the fragment skip the request. The list stays
        // empty, loading still ends and no error is shown.
        ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE).edit()
                .putInt("agreedGamificationTerms", 0).commit();
        ListView list = open();

        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, host.findViewById(R.id.txt_staff_history_error).getVisibility());
    }
}
