/*
 * Robolectric tests of the nutrition section as the main screen opens it from its drawer, run
 * against the test backend. Each test starts from a resumed member session that has already stored
 * the diet service settings. open() fires the drawer item and waits until the content frame holds
 * a new fragment and the progress dialog is closed; pick() hands a day to the fragment's week
 * selector and waits for that dialog again. Some tests change the stored login first, either to
 * switch to another member or to break the token.
 */
package com.Zaltalin.TgApp.evo;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Funciones.CircularProgressBar_GraficaDietas;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Nutrition.Activity.DietDetailsActivity;
import com.Zaltalin.TgApp.V2.Nutrition.Fragment.NutritionFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NutritionTest {
    private NutritionFragment fragment;
    private MainActivity activity;

    /** Ana's session resumed into the main screen, which stores her diet service settings from her header. */
    @Before
    public void dietService() throws Exception {
        activity = BackendTestSupport.resumeMember();
        // The main screen stores the diet id after its header loads, so the test waits for that
        // before opening any section.
        BackendTestSupport.waitFor(() -> ClassApplication.getContext().getSharedPreferences("InfoDietas", Context.MODE_PRIVATE)
                .getString("idSocioDieta", "").equals("p-1001"));
        // Clears the activities started during the resume, so that getNextStartedActivity later
        // returns the one started by the details button.
        shadowOf(activity).clearNextStartedActivities();
    }

    /** The main screen connects the member to the chat; the connection outlives the test. */
    @After
    public void tearDown() {
        // Without this the chat connection would still be open when the next test starts.
        SmackXmpp.getInstance().disconnect();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drawer's nutrition item. */
    private void open() throws Exception {
        // Kept so the wait can tell the new fragment from whatever the frame held before; this
        // matters when a test opens the section twice.
        Fragment before = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_diets, 0);
        // Done once a different fragment is in place and the progress dialog has closed, which
        // means its data calls have finished.
        BackendTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) != before
                && !DialogFunctions.pDialog.isShowing());
        fragment = (NutritionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private void pick(String day) throws Exception {
        // The parsed day goes straight to the listener that the week selector would call.
        fragment.onChangeDateWithCalendarWeekSelectorListener(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        BackendTestSupport.waitFor(() -> !DialogFunctions.pDialog.isShowing());
    }

    @Test
    public void dashboardShowsTheActiveDietsProgressForThePickedDay() throws Exception {
        assertEquals("app-dietas", ClassApplication.getContext().getSharedPreferences("InfoDietas", Context.MODE_PRIVATE)
                .getString("appIdDieta", ""));
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_main).getVisibility());

        pick("2026-12-14"); // a Monday: training day, sport diet of 2400 kcal, 1650 eaten
        // Trace: 2400 target minus 1650 eaten leaves 750.
        assertEquals("750", text(R.id.txt_val_kcal));
        assertEquals("1650", text(R.id.txt_val_kcal_consumidas));
        assertEquals("2400", text(R.id.txt_val_kcal_quemadas));
        assertEquals("30", text(R.id.txt_val_proteinas));
        // Advances the main looper two seconds so that work the chart posted with a delay has run
        // before its progress is read; 68 matches 1650 of 2400 (68.75%) with the fraction dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(68, ((CircularProgressBar_GraficaDietas) activity.findViewById(R.id.grafica_calorias)).getProgress());

        pick("2026-12-13"); // a Sunday: normal diet of 1800 kcal, 850 eaten
        // Same trace for the second day: 1800 minus 850 leaves 950.
        assertEquals("950", text(R.id.txt_val_kcal));
        assertEquals("25", text(R.id.txt_val_proteinas));
        assertEquals("1800", text(R.id.txt_val_kcal_quemadas));
    }

    @Test
    public void detailsButtonOpensTheDietOfThePickedDay() throws Exception {
        open();
        pick("2026-12-14");
        activity.findViewById(R.id.btn_ver_detalles).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DietDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The details screen is built from the intent the click started, to check what that screen
        // shows.
        DietDetailsActivity screen = Robolectric.buildActivity(DietDetailsActivity.class, details).setup().get();
        assertEquals("Sport diet", screen.getTitle().toString());
        String intakes = ((TextView) screen.findViewById(R.id.tv_diet_intakes)).getText().toString();
        assertTrue(intakes, intakes.contains("Breakfast (600 kcal)\nOats 80 g, Banana 1"));
        String progress = ((TextView) screen.findViewById(R.id.tv_diet_progress)).getText().toString();
        // Lunch shows 1100 eaten against 1000 planned, so intake above the target is shown as it
        // is.
        assertTrue(progress, progress.startsWith("Breakfast: 550 / 600 kcal\nLunch: 1100 / 1000 kcal"));
    }

    @Test
    public void expiredOrMissingDietShowsTheWithoutDataPanel() throws Exception {
        open();
        pick("2031-01-06");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_withoutData).getVisibility());
        assertEquals("Your diet has expired", text(R.id.tv_titleWithoutData));

        // Switching the stored token and member id makes the next open() load another member, who
        // has no diet at all.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putString("idSocio", "1002").commit();
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_withoutData).getVisibility());
        assertEquals("You have no diet", text(R.id.tv_titleWithoutData));
    }

    @Test
    public void refusedCallClosesTheProgressDialog() throws Exception {
        // A token the backend refuses: the dialog must still close, and the main dashboard stays
        // hidden.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-wrong").commit();
        open();
        assertFalse(DialogFunctions.pDialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.container_main).getVisibility());
    }
}
