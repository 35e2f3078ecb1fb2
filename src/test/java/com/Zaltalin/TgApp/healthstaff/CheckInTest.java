/*
 * Checks the staff check-in screen BookingSelectionActivity against the local backend. Each test
 * stores a staff login, opens the screen with a Lesson and a date as extras, and waits for the
 * progress view to hide. It then reads the booking and member lists as laid-out RecyclerView rows.
 * Effects on the backend are checked by reading backend.Staff's static data by reflection. Other
 * tests cover a short search, a refused token, and a start without a lesson.
 */
package com.Zaltalin.TgApp.healthstaff;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.attendance.model.Lesson;
import com.Zaltalin.TgApp.V2.Staff.checking.activity.BookingSelectionActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.backend;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    /**
     * Calls backend() before storing the token, centre 1 and staff id 501 that the screen reads as
     * its login.
     */
    static void loginStaff(String token) {
        backend();
        ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).edit()
                .putString("TOKEN", token).putInt("ID_CENTRO", 1).putInt("ID", 501).commit();
    }

    /**
     * Reaches the static data field of backend.Staff by reflection, so the test reads the same
     * JsonObject the backend changes while it serves requests.
     */
    static JsonObject staffData() throws Exception {
        Field field = Class.forName("backend.Staff").getDeclaredField("data");
        field.setAccessible(true);
        return (JsonObject) field.get(null);
    }

    @Before
    public void setUp() {
        loginStaff("token-marta");
    }

    /**
     * Splits the "yyyy-MM-dd" date with substring(0,4), (5,7) and from 8, so a date ending in
     * "-12-14" gives month 12 and day 14. It returns only once loading is over and at least one
     * booking is listed.
     */
    private BookingSelectionActivity open(int idSchedule, String name, String date) throws Exception {
        Intent intent = new Intent(ClassApplication.getContext(), BookingSelectionActivity.class);
        intent.putExtra(BookingSelectionActivity.LESSON_INTENT_KEY, new Lesson(idSchedule, 2, name, "09:00"));
        intent.putExtra(BookingSelectionActivity.DATE_INTENT_KEY, date);
        intent.putExtra(BookingSelectionActivity.YEAR_INTENT_KEY, Integer.parseInt(date.substring(0, 4)));
        intent.putExtra(BookingSelectionActivity.MONTH_INTENT_KEY, Integer.parseInt(date.substring(5, 7)));
        intent.putExtra(BookingSelectionActivity.DAY_INTENT_KEY, Integer.parseInt(date.substring(8)));
        final BookingSelectionActivity screen = Robolectric.buildActivity(BookingSelectionActivity.class, intent).setup().get();
        waitFor(() -> screen.findViewById(R.id.staff_user_checking_progressbar_container).getVisibility() == View.GONE
                && ((RecyclerView) screen.findViewById(R.id.recyclerview_staff_booking_checking)).getAdapter().getItemCount() > 0);
        return screen;
    }

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so without these
     * calls findViewHolderForAdapterPosition would return null. Each row's item view is itself a
     * TextView.
     */
    private static String row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void lessonBookingsAreListedByNameWithPlaces() throws Exception {
        BookingSelectionActivity screen = open(10, "Spinning", "2026-12-14");
        RecyclerView bookings = screen.findViewById(R.id.recyclerview_staff_booking_checking);

        assertEquals("Spinning", text(screen, R.id.tv_staff_user_checking_lesson_name));
        // The capacity text keeps a leading space, so the match is exact.
        assertEquals(" 2 / 12", text(screen, R.id.tv_staff_user_checking_capacity_number));
        assertEquals("Ana García", row(bookings, 0));
        assertEquals("Luis Pérez (checked in)", row(bookings, 1));
    }

    @Test
    public void tappingABookingChecksTheMemberIn() throws Exception {
        final BookingSelectionActivity screen = open(11, "Pilates", "2026-12-14");
        final RecyclerView bookings = screen.findViewById(R.id.recyclerview_staff_booking_checking);
        // Called only to lay out the list, so that position 0 has a holder to click.
        row(bookings, 0);
        bookings.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor(() -> row(bookings, 0).equals("Ana García (checked in)"));
        // Booking 3 is the one behind row 0 of this lesson; the backend now marks it validated.
        assertTrue(stateOf(3).get("validated").getAsBoolean());
    }

    /** The stand-in's state of that booking. */
    static JsonObject stateOf(int idBooking) throws Exception {
        // Returns the backend's booking with this idBooking, or null when there is none.
        for (JsonElement e : staffData().getAsJsonArray("bookings")) {
            if (e.getAsJsonObject().get("idBooking").getAsInt() == idBooking) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void walkInMemberIsFoundBookedAndCheckedIn() throws Exception {
        final BookingSelectionActivity screen = open(11, "Pilates", "2026-12-14");
        // The button swaps the booking list for the member search list.
        screen.findViewById(R.id.floatingactionbutton_staff_user_checking).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recyclerview_staff_member_checking).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview_staff_booking_checking).getVisibility());

        ((EditText) screen.findViewById(R.id.search_src_text)).setText("pér");
        // Typing three characters triggers a search that matches exactly one member.
        final RecyclerView members = screen.findViewById(R.id.recyclerview_staff_member_checking);
        waitFor(() -> members.getAdapter().getItemCount() == 1);
        assertEquals("Luis Pérez", row(members, 0));
        // Picking the member books and checks them in. The booking list comes back with two rows
        // and capacity "2 / 2", and backend booking 4 holds member 1002 as validated.
        members.findViewHolderForAdapterPosition(0).itemView.performClick();

        final RecyclerView bookings = screen.findViewById(R.id.recyclerview_staff_booking_checking);
        waitFor(() -> bookings.getVisibility() == View.VISIBLE && bookings.getAdapter().getItemCount() == 2);
        assertEquals("Luis Pérez (checked in)", row(bookings, 1));
        assertEquals(" 2 / 2", text(screen, R.id.tv_staff_user_checking_capacity_number));
        assertEquals("1002", stateOf(4).get("idSocio").getAsString());
        assertTrue(stateOf(4).get("validated").getAsBoolean());
    }

    @Test
    public void shortSearchTextAsksNothingAndClearsTheList() throws Exception {
        BookingSelectionActivity screen = open(10, "Spinning", "2026-12-14");
        screen.findViewById(R.id.floatingactionbutton_staff_user_checking).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.search_src_text)).setText("An");
        // The sleep lets any search delay pass before idling. The list staying empty with no error
        // shown then means two characters asked nothing.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();

        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview_staff_member_checking)).getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.staff_error_container).getVisibility());
    }

    @Test
    public void refusedStaffTokenShowsTheError() throws Exception {
        // The backend refuses this token; the screen must show its error view and hide the
        // progress view.
        loginStaff("token-old");
        Intent intent = new Intent(ClassApplication.getContext(), BookingSelectionActivity.class);
        intent.putExtra(BookingSelectionActivity.LESSON_INTENT_KEY, new Lesson(10, 2, "Spinning", "09:00"));
        intent.putExtra(BookingSelectionActivity.DATE_INTENT_KEY, "2026-12-14");
        intent.putExtra(BookingSelectionActivity.YEAR_INTENT_KEY, 2026);
        intent.putExtra(BookingSelectionActivity.MONTH_INTENT_KEY, 12);
        intent.putExtra(BookingSelectionActivity.DAY_INTENT_KEY, 14);
        final BookingSelectionActivity screen = Robolectric.buildActivity(BookingSelectionActivity.class, intent).setup().get();

        waitFor(() -> screen.findViewById(R.id.staff_error_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.staff_user_checking_progressbar_container).getVisibility());
    }

    @Test
    public void startedWithoutItsLessonTheScreenClosesWithoutAsking() {
        // Without the lesson extra the screen finishes during setup, and the progress view stays
        // hidden.
        Intent intent = new Intent(ClassApplication.getContext(), BookingSelectionActivity.class);
        intent.putExtra(BookingSelectionActivity.DATE_INTENT_KEY, "2026-12-14");
        BookingSelectionActivity screen = Robolectric.buildActivity(BookingSelectionActivity.class, intent).setup().get();

        assertTrue(screen.isFinishing());
        assertEquals(View.GONE, screen.findViewById(R.id.staff_user_checking_progressbar_container).getVisibility());
    }
}
