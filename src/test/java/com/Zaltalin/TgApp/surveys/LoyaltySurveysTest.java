/*
 * Drives the loyalty survey screens through Robolectric and checks both the views and the survey
 * state the backend keeps. Each test starts with the member logged in, the backend's survey store
 * reset and the survey switched on in local preferences. Rewards are checked against a balance
 * read at the start of the test, not against fixed totals. The helpers click and then drain the
 * main looper, and they wait on asynchronous loads. A screen started by another one is rebuilt
 * from the Intent that was captured, so the chosen rating reaches the questions screen through its
 * extras.
 */
package com.Zaltalin.TgApp.surveys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.UpdateView;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Fragment.TabSummaryPointsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyLauncherActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyPointsForDownloadingAppActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyQuestionsActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Loyalty;
import backend.Surveys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The loyalty experience survey and the points-for-downloading-the-app survey. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltySurveysTest {

    /**
     * Runs before each test: logs the member in and clears the survey answers the backend holds.
     * It then marks the gamification terms as accepted and the survey as shown, so the launcher
     * has something to display.
     */
    @Before
    public void setUp() {
        BackendTestSupport.loginMember();
        Surveys.reset();
        loyaltyPrefs().edit().putInt("agreedGamificationTerms", 1).putInt("experienceSurveyShow", 1).commit();
        // The centre name stored here is what the launcher shows, upper-cased, in tv_valueCenter.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("nombreWEB", "Club Central").commit();
    }

    /**
     * Local preference file that mirrors the survey flag; tests read it after an unsubscribe or a
     * sent survey to check that the app cleared it along with the server.
     */
    private static android.content.SharedPreferences loyaltyPrefs() {
        return ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
    }

    /**
     * Reads member 1001's balance straight from the backend, so a reward is checked as the
     * difference from a balance taken earlier.
     */
    private static int balance() {
        return Loyalty.member("1001").get("points").getAsInt();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        // Drains the main looper so work posted by the click, such as starting an activity or
        // showing a toast, has run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static SurveyLauncherActivity launcher() throws Exception {
        SurveyLauncherActivity a = Robolectric.buildActivity(SurveyLauncherActivity.class,
                new Intent(ClassApplication.getContext(), SurveyLauncherActivity.class)).setup().get();
        // The subtitle stays empty until the survey data arrives asynchronously, so a non-empty
        // subtitle signals that loading finished.
        BackendTestSupport.waitFor(() -> text(a, R.id.tv_subtitleHeader).length() > 0);
        return a;
    }

    /** Opens the questions screen the launcher asked for when the face was ticked. */
    private static SurveyQuestionsActivity questionsFor(int face) throws Exception {
        SurveyLauncherActivity a = launcher();
        // Ticking a face makes the launcher start the questions screen. The started Intent is
        // captured and used to build that screen, so its extras reach it unchanged.
        click(a.findViewById(face));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SurveyQuestionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SurveyQuestionsActivity.class, next).setup().get();
    }

    private static void answer(SurveyQuestionsActivity q, int option) {
        // option is the child index inside ll_answers, so 0 is the first answer row. Answering a
        // question moves on to the next one, or sends everything after the last.
        click(((LinearLayout) q.findViewById(R.id.ll_answers)).getChildAt(option));
    }

    @Test
    public void launcherShowsTheSurveyAndOpensTheQuestionsOfTheRating() throws Exception {
        SurveyLauncherActivity a = launcher();
        // The survey's date, time and reward, plus the centre name from setUp, are shown
        // upper-cased, and the progress bar is hidden once loading ends.
        assertEquals("HOW WAS YOUR LAST VISIT?", text(a, R.id.tv_subtitleHeader));
        assertEquals("12/12/2026", text(a, R.id.tv_valueTitleDay));
        assertEquals("18:30", text(a, R.id.tv_valueHour));
        assertEquals("CLUB CENTRAL", text(a, R.id.tv_valueCenter));
        assertEquals("20 POINTS", text(a, R.id.tv_valueReward));
        assertEquals("DON'T ASK ME AGAIN", text(a, R.id.btn_subscribe_unsubscribe));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pb_sync).getVisibility());

        // The bad face sends choice 2 with the negative question set, and the launcher stays open
        // so the member can change the rating.
        click(a.findViewById(R.id.check_encuesta_mal));
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.check_encuesta_mal)).isChecked());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("idExperienceChoice", 0));
        assertTrue(next.getBooleanExtra("negativeQuestionsFlag", false));
        assertFalse(a.isFinishing());

        // Ticking another face unticks the first, so only one rating is checked at a time, and the
        // new Intent asks for the positive questions.
        click(a.findViewById(R.id.check_encuesta_genial));
        assertFalse(((android.widget.CheckBox) a.findViewById(R.id.check_encuesta_mal)).isChecked());
        assertFalse(shadowOf(a).getNextStartedActivity().getBooleanExtra("negativeQuestionsFlag", true));
    }

    @Test
    public void unsubscribeAndSubscribeAgain() throws Exception {
        SurveyLauncherActivity a = launcher();
        // Unsubscribing calls the backend and then finishes the screen; the flag becomes 0 both on
        // the server and in the local preferences.
        click(a.findViewById(R.id.btn_subscribe_unsubscribe));
        BackendTestSupport.waitFor(a::isFinishing);
        assertEquals(0, Surveys.experienceSurveyShow("1001"));
        assertEquals(0, loyaltyPrefs().getInt("experienceSurveyShow", 1));

        // Clears the request queue's cache so the second launcher fetches the updated flag instead
        // of a cached answer that still offers to unsubscribe.
        ClassApplication.getInstance().getRequestQueue().getCache().clear();
        SurveyLauncherActivity b = launcher();
        // With the flag at 0, the same button offers to subscribe again, and pressing it sets the
        // server flag back to 1.
        assertEquals("ASK ME AGAIN", text(b, R.id.btn_subscribe_unsubscribe));
        click(b.findViewById(R.id.btn_subscribe_unsubscribe));
        BackendTestSupport.waitFor(b::isFinishing);
        assertEquals(1, Surveys.experienceSurveyShow("1001"));
    }

    @Test
    public void skipClosesWithoutACall() throws Exception {
        SurveyLauncherActivity a = launcher();
        // Skip finishes at once, with no wait, and leaves the server flag at 1 because no request
        // is made.
        click(a.findViewById(R.id.btn_skip));
        assertTrue(a.isFinishing());
        assertEquals(1, Surveys.experienceSurveyShow("1001"));
    }

    @Test
    public void answeredQuestionsAreSentAndRewarded() throws Exception {
        // The balance is taken before answering, so the 20-point reward shown on the launcher can
        // be checked as a difference.
        int points = balance();
        // The good face opens a two-question set, hence "1/2" in the counter.
        SurveyQuestionsActivity q = questionsFor(R.id.check_encuesta_bien);
        assertEquals("1/2", text(q, R.id.tv_questionNumber));
        assertEquals("What did you like most?", text(q, R.id.tv_question));
        // Option 1 of the first question is the answer whose id, 112, must appear in the sent
        // payload. Answering the second question sends everything and closes the screen.
        answer(q, 1);
        assertEquals("Would you come back at the same time?", text(q, R.id.tv_question));
        answer(q, 0);
        BackendTestSupport.waitFor(q::isFinishing);

        assertEquals("Thank you for your answers!", ShadowToast.getTextOfLatestToast());
        // The backend keeps every payload it receives. The first one holds choice 4 for the good
        // face, the positive answers and an empty negative list.
        JsonObject sent = Surveys.experienceAnswers().get(0).getAsJsonObject();
        assertEquals(4, sent.get("idExperienceChoice").getAsInt());
        assertEquals(112, sent.getAsJsonArray("positiveQuestions").get(0).getAsJsonObject().get("idAnswer").getAsInt());
        assertEquals(0, sent.getAsJsonArray("negativeQuestions").size());
        // A sent survey both credits 20 points and switches the survey off on the server and
        // locally, so it is not offered again.
        assertEquals(points + 20, balance());
        assertEquals(0, Surveys.experienceSurveyShow("1001"));
        assertEquals(0, loyaltyPrefs().getInt("experienceSurveyShow", 1));
    }

    @Test
    public void refusedSendOffersARetry() throws Exception {
        int points = balance();
        // First run: the bad face with answer 2 is sent, accepted and rewarded.
        SurveyQuestionsActivity first = questionsFor(R.id.check_encuesta_fatal);
        answer(first, 2);
        BackendTestSupport.waitFor(first::isFinishing);

        // Second run of the same survey: the backend refuses it, so the screen shows an error
        // toast and a retry button instead of finishing.
        SurveyQuestionsActivity again = questionsFor(R.id.check_encuesta_fatal);
        answer(again, 0);
        Button retry = again.findViewById(R.id.btn_retry);
        BackendTestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        // There is still one stored payload and a single 20-point credit, so the refused send
        // changed nothing on the server.
        assertEquals(1, Surveys.experienceAnswers().size());
        assertEquals(points + 20, balance());
    }

    /** The 50 points for naming a staff member go to the loyalty balance, which the reloaded summary shows. */
    @Test
    public void pointsForDownloadingNameTheStaffMember() throws Exception {
        int points = balance();
        // The flag is reset first, so the later check proves that a successful send is what sets
        // it.
        UpdateView.setUpdateViewPoints(false);
        SurveyPointsForDownloadingAppActivity a = Robolectric.buildActivity(SurveyPointsForDownloadingAppActivity.class).setup().get();
        BackendTestSupport.waitFor(() -> text(a, R.id.tv_title).length() > 0);
        assertEquals("POINTS FOR DOWNLOADING THE APP", text(a, R.id.tv_title));
        assertEquals("SEND", text(a, R.id.btn_send));
        ListView staff = a.findViewById(R.id.lv_staff);
        // The staff list has two rows. Row 1 is built through the adapter and clicked to select
        // that staff member, whose id 502 must be the one sent.
        assertEquals(2, staff.getAdapter().getCount());
        View row = staff.getAdapter().getView(1, null, staff);
        assertEquals("JORGE SANZ", ((TextView) row).getText().toString());
        click(row);

        // Sending credits 50 points and finishes the screen.
        click(a.findViewById(R.id.btn_send));
        BackendTestSupport.waitFor(a::isFinishing);
        assertEquals(points + 50, balance());
        assertEquals(502, Surveys.downloadAnswers().get(0).getAsJsonObject().getAsJsonArray("idStaff").get(0).getAsInt());
        assertTrue(UpdateView.isUpdateViewPoints());
        // A fresh summary fragment, hosted in a plain activity, reloads the balance and must show
        // the old balance plus 50.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabSummaryPointsFragment()).commitNow();
        BackendTestSupport.waitFor(() -> text(host, R.id.tv_value).equals(String.valueOf(points + 50)));

        // Opening the screen a second time finishes it without a send, and the balance stays at
        // plus 50, so the reward is given only once.
        SurveyPointsForDownloadingAppActivity b = Robolectric.buildActivity(SurveyPointsForDownloadingAppActivity.class).setup().get();
        BackendTestSupport.waitFor(b::isFinishing);
        assertEquals(points + 50, balance());
    }

    @Test
    public void failedLoadShowsAnErrorAndTheButtonsDoNothing() throws Exception {
        // A wrong access token makes the survey load fail.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "wrong").commit();
        // No explicit Intent is passed here, so the launcher is built from Robolectric's default
        // one.
        SurveyLauncherActivity a = Robolectric.buildActivity(SurveyLauncherActivity.class).setup().get();
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.pb_sync).getVisibility());

        // The toast is cleared so the next assertion proves that the button click itself raised
        // the error.
        ShadowToast.reset();
        // With no survey loaded, the unsubscribe button only repeats the error toast: the screen
        // stays open and the server flag stays at 1.
        click(a.findViewById(R.id.btn_subscribe_unsubscribe));
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(1, Surveys.experienceSurveyShow("1001"));
    }
}
