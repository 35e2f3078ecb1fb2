/*
 * Tests the member loyalty screens: the options menu, monthly attendance, invitations, buying an
 * invitation with points, levels and reviews. Where possible, expected values come from the
 * backend's data through backend.Loyalty, so visits, points and invitations left follow the data
 * rather than fixed numbers. The test that spends points writes the original value back. Screens
 * are built directly with buildActivity, except the menu fragment, which LoyaltyTestSupport.host
 * places in a container. click resets the last toast before each tap, so any toast seen afterwards
 * comes from that tap.
 */
package com.Zaltalin.TgApp.loyalty;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.ContainerAttendClubActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Activity.ContainerInviteFriendsActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Activity.SponsoredActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Activity.LevelUpActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Fragment.TabMenuOptionsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Activity.ContainerWriteYourReviewActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Loyalty;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void login() {
        BackendTestSupport.loginMember();
        // Marks the gamification terms as agreed after login, for every test.
        LoyaltyTestSupport.prefs("PREFS_USER_PERMISSION_LOYALTY").edit().putInt("agreedGamificationTerms", 1).commit();
    }

    /** Each loyalty menu option opens its screen. */
    @Test
    public void menuOptionsOpenTheirScreens() throws Exception {
        AppCompatActivity activity = LoyaltyTestSupport.host(new TabMenuOptionsFragment());
        final ListView list = activity.findViewById(R.id.lv_menuOptions);
        // The list is ready once four options have loaded. Position i maps to screens[i], so the
        // array order must match the menu order.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Invite friends"));
        Class<?>[] screens = {ContainerInviteFriendsActivity.class, ContainerAttendClubActivity.class,
                ContainerWriteYourReviewActivity.class, LevelUpActivity.class};
        for (int i = 0; i < 4; i++) {
            list.performItemClick(null, i, i);
            // Each click's intent is consumed before the next click, so this returns only the
            // activity started by the current click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    /** This month's visits against the goal. */
    @Test
    public void attendanceShowsThisMonthsVisits() throws Exception {
        // The month comes from the device clock, so the expected count is computed at run time by
        // counting visit strings that start with the current yyyy-MM. For example, 2 matches give
        // "2 of 8 visits this month".
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int visits = 0;
        for (JsonElement day : Loyalty.member("1001").getAsJsonArray("visits")) {
            if (day.getAsString().startsWith(month)) visits++;
        }
        final ContainerAttendClubActivity activity = Robolectric.buildActivity(ContainerAttendClubActivity.class).setup().get();
        // Waits for both the summary text and the visits list, since each is filled on its own.
        waitFor(() -> text(activity, R.id.tv_visits).length() > 0 && ((ListView) activity.findViewById(R.id.lv_visits)).getAdapter() != null);
        assertEquals(visits + " of 8 visits this month", text(activity, R.id.tv_visits));
        assertEquals(visits, ((ListView) activity.findViewById(R.id.lv_visits)).getAdapter().getCount());
    }

    /** An invitation e-mail is recorded as pending; a wrong address is refused with the server's reason. */
    @Test
    public void invitationEmailIsRecorded() throws Exception {
        JsonObject ana = Loyalty.member("1001");
        int left = ana.get("availableInvitations").getAsInt();
        // Pending invitations are counted first, so the new invitation can be found at index
        // pending, the end of the list.
        int pending = Loyalty.referrals("1001").getAsJsonArray("notValidated").size();
        final ContainerInviteFriendsActivity activity = Robolectric.buildActivity(ContainerInviteFriendsActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.lv_referrals);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("Luis: Joined in May (+50)", list.getAdapter().getItem(1));

        ((EditText) activity.findViewById(R.id.et_email)).setText("eva");
        click(activity, R.id.btn_sendEmail);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The e-mail address is not valid", ShadowToast.getTextOfLatestToast());
        // The refused address leaves the pending list at the count taken before the attempt.
        assertEquals(pending, Loyalty.referrals("1001").getAsJsonArray("notValidated").size());

        ((EditText) activity.findViewById(R.id.et_email)).setText("eva@club.test");
        click(activity, R.id.btn_sendEmail);
        waitFor(() -> "Invitation sent to eva@club.test".equals(ShadowToast.getTextOfLatestToast()));
        // The member object read at the start reflects the server's change: one invitation fewer.
        assertEquals(left - 1, ana.get("availableInvitations").getAsInt());
        assertEquals("eva@club.test", Loyalty.referrals("1001").getAsJsonArray("notValidated").get(pending)
                .getAsJsonObject().get("email").getAsString());
    }

    /** Buying an invitation lowers the points and raises the invitations left; too few points is refused. */
    @Test
    public void extraInvitationIsPaidWithPoints() throws Exception {
        JsonObject ana = Loyalty.member("1001");
        final int points = ana.get("points").getAsInt();
        int left = ana.get("availableInvitations").getAsInt();
        // The screen is expected to show the points stored in MEMBER_POINTS. They are seeded with
        // the backend's value so both sources agree.
        LoyaltyTestSupport.prefs("MEMBER_POINTS").edit().putInt("POINTS", points).commit();
        final SponsoredActivity activity = Robolectric.buildActivity(SponsoredActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.tv_points).equals(points + " points"));
        assertEquals(left + " invitations left", text(activity, R.id.tv_invitations));
        click(activity, R.id.btn_buyInvitation);
        // An invitation costs 100 points. For example, 250 points become 150, and invitations left
        // rise by one, both in the backend and in MEMBER_POINTS.
        waitFor(() -> text(activity, R.id.tv_points).equals((points - 100) + " points"));
        assertEquals((left + 1) + " invitations left", text(activity, R.id.tv_invitations));
        assertEquals(points - 100, ana.get("points").getAsInt());
        assertEquals(points - 100, LoyaltyTestSupport.prefs("MEMBER_POINTS").getInt("POINTS", 0));
        // Restores the backend's points so that later steps and tests see the starting value.
        ana.addProperty("points", points);

        // Switches to member 1002, whose 50 points are below the 100 needed. Buying is refused and
        // the points stay unchanged.
        LoyaltyTestSupport.loginLuis(1);
        final SponsoredActivity luis = Robolectric.buildActivity(SponsoredActivity.class).setup().get();
        waitFor(() -> text(luis, R.id.tv_invitations).length() > 0);
        click(luis, R.id.btn_buyInvitation);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You need 100 points for an invitation", ShadowToast.getTextOfLatestToast());
        assertEquals(50, Loyalty.member("1002").get("points").getAsInt());
    }

    /** The member's level, and the reviews written and pending. */
    @Test
    public void levelAndReviewsShowTheMembersData() throws Exception {
        final LevelUpActivity level = Robolectric.buildActivity(LevelUpActivity.class).setup().get();
        // The level screen is read once the current level text appears. lv_levels is expected to
        // list three levels.
        waitFor(() -> text(level, R.id.tv_currentLevel).length() > 0);
        assertEquals("Your level: Bronze", text(level, R.id.tv_currentLevel));
        assertEquals("Next level: Silver, by 2027-03-01", text(level, R.id.tv_nextLevel));
        assertEquals(3, ((ListView) level.findViewById(R.id.lv_levels)).getAdapter().getCount());

        final ContainerWriteYourReviewActivity reviews = Robolectric.buildActivity(ContainerWriteYourReviewActivity.class).setup().get();
        waitFor(() -> text(reviews, R.id.tv_pending).length() > 0);
        assertEquals("1 reviews to write", text(reviews, R.id.tv_pending));
        assertEquals("Pilates: Great class  +20", ((ListView) reviews.findViewById(R.id.lv_feedback)).getAdapter().getItem(0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        // Resetting toasts first means a later getLatestToast check cannot pick up a toast left by
        // an earlier step.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
