/*
 * Drives the loyalty screens under Robolectric against the backend.Loyalty records, which the
 * tests hold as JsonObjects and read again after each action, so assertions compare screen text
 * and record fields before and after. Every test starts from login(), which signs a member in and
 * marks the gamification terms as agreed in shared preferences. The rewards tests open
 * RewardsDetailActivity either from the catalogue tab through openDetail, which builds it from the
 * intent the tab started, or from a hand-built intent. The history test hosts TabHistoryFragment
 * and pages it by calling onScroll itself. The static helpers read text, click with a looper idle
 * and count list rows without footers.
 */
package com.Zaltalin.TgApp.loyalty;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Component.EndLessListViewHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Fragment.TabHistoryFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Activity.RewardsDetailActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Fragment.TabRewardsFragment;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Loyalty;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsHistoryTest {

    /**
     * Runs before every test, so each one starts signed in with the terms flag already written as
     * 1 before any screen is built.
     */
    @Before
    public void login() {
        BackendTestSupport.loginMember();
        LoyaltyTestSupport.prefs("PREFS_USER_PERMISSION_LOYALTY").edit().putInt("agreedGamificationTerms", 1).commit();
    }

    /** The catalogue, a reward's detail, exchanging it (the next detail shows the new balance) and cancelling the exchange. */
    @Test
    public void exchangeAndCancelARewardFromTheCatalogue() throws Exception {
        // The member record is kept as one reference, so later reads of its points field see the
        // balance the backend changed.
        JsonObject ana = Loyalty.member("1001");
        int points = ana.get("points").getAsInt();
        // Copies the starting balance into MEMBER_POINTS so the screens start from the same number
        // the backend holds.
        LoyaltyTestSupport.prefs("MEMBER_POINTS").edit().putInt("POINTS", points).commit();
        // The stock of reward 11 is noted so the test can check that an exchange takes one unit
        // and a cancel returns it.
        int units = Loyalty.reward("11").get("units").getAsInt();

        RewardsDetailActivity detail = openDetail("Water bottle");
        assertEquals("WATER BOTTLE", text(detail, R.id.tv_titleRewards));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_exchangeAward).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_titleExclusiveRewards).getVisibility());
        // click idles the main looper, and waitFor then polls until the activity finishes, which
        // marks the exchange as done.
        click(detail, R.id.btn_exchangeAward);
        waitFor(detail::isFinishing);
        // Each exchange here costs 200 points, so a starting balance of 1000 must read 800
        // afterwards.
        assertEquals(points - 200, ana.get("points").getAsInt());
        assertEquals(units - 1, Loyalty.reward("11").get("units").getAsInt());

        // A fresh detail is opened from the catalogue, so its header shows the new balance and the
        // screen offers the cancel button of an exchanged reward.
        detail = openDetail("Water bottle");
        assertEquals((points - 200) + " points", text(detail, R.id.tv_titleHeaderPointer));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_cancelRewardsAward).getVisibility());
        assertEquals("CANCEL EXCHANGE", text(detail, R.id.btn_cancelRewardsAward));
        click(detail, R.id.btn_cancelRewardsAward);
        waitFor(detail::isFinishing);
        // Cancelling must restore both the balance and the unit count to their starting values.
        assertEquals(points, ana.get("points").getAsInt());
        assertEquals(units, Loyalty.reward("11").get("units").getAsInt());
    }

    /** An exchange with too few points is refused, and the server's reason is shown. */
    @Test
    public void exchangeWithTooFewPointsShowsTheRefusal() throws Exception {
        LoyaltyTestSupport.loginLuis(1);
        // Member 1002's balance is read before the attempt, so the test can show that the refused
        // exchange left it untouched.
        int points = Loyalty.member("1002").get("points").getAsInt();
        // The reward is built by hand rather than picked from the catalogue: reward 12 priced at
        // 2000 points with status 0, plus an empty JSON array as REWARDS_LEVEL.
        Intent intent = new Intent().putExtra("ITEM_REWARDS", new Rewards(new JSONObject()
                .put("idReward", "12").put("title", "Free month").put("points", 2000).put("status", 0)
                .put("message", "").put("buttonText", "Exchange").put("currentUnitsText", "Units")))
                .putExtra("REWARDS_LEVEL", "[]");
        RewardsDetailActivity detail = Robolectric.buildActivity(RewardsDetailActivity.class, intent).setup().get();
        click(detail, R.id.btn_exchangeAward);
        waitFor(detail::isFinishing);
        // The detail finishes even when the exchange is refused, and the toast carries the refusal
        // text.
        assertEquals("You do not have enough points for this reward", ShadowToast.getTextOfLatestToast());
        assertEquals(points, Loyalty.member("1002").get("points").getAsInt());
    }

    /** A refused load (wrong token) is reported on the rewards tab, not left blank. */
    @Test
    public void rewardsTabReportsARefusedLoad() throws Exception {
        // An access token that the backend does not accept makes the catalogue request fail.
        LoyaltyTestSupport.prefs("PreferenciaLogin").edit().putString("accessToken", "token-expired").commit();
        // Clearing earlier toasts keeps the wait below from matching a toast left over from a
        // previous test.
        ShadowToast.reset();
        AppCompatActivity activity = LoyaltyTestSupport.host(new TabRewardsFragment());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
        // The adapter exists after the failure but holds no rows.
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_rewards)).getAdapter().getCount());
    }

    /** The points history pages in as the list reaches its end; the rewards segment shows the exchanges. */
    @Test
    public void historyPagesPointsAndSwitchesToRewards() throws Exception {
        JsonObject ana = Loyalty.member("1001");
        // An extra exchange row is appended to the record so the rewards segment has a known
        // count; the last line of the test removes it again, and an assertion that fails first
        // leaves it in place.
        ana.getAsJsonArray("rewardsHistory").add(row("Towel", "-100"));
        int all = ana.getAsJsonArray("pointsHistory").size();
        TabHistoryFragment fragment = new TabHistoryFragment();
        AppCompatActivity activity = LoyaltyTestSupport.host(fragment);
        final EndLessListViewHistory list = activity.findViewById(R.id.lv_history);
        // Waits for at least a first page of five rows before paging.
        waitFor(() -> list.getAdapter() != null && rows(list) >= 5);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pb_sync).getVisibility());
        // Passing a visible window that ends at the list's last item makes the list load the next
        // page, as if the user had scrolled to the bottom.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        // Paging has to go on until every pointsHistory entry is shown.
        waitFor(() -> rows(list) == all);
        activity.findViewById(R.id.radiobtn_rewards).performClick();
        shadowOf(getMainLooper()).idle();
        // The rewards segment shows exactly the rewardsHistory entries, the appended one included.
        assertEquals(ana.getAsJsonArray("rewardsHistory").size(), rows(list));
        // Scrolling to the end of the rewards segment must not add rows.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        shadowOf(getMainLooper()).idle();
        assertEquals(ana.getAsJsonArray("rewardsHistory").size(), rows(list));
        ana.getAsJsonArray("rewardsHistory").remove(ana.getAsJsonArray("rewardsHistory").size() - 1);
    }

    /**
     * Hosts the catalogue tab, scans the loaded rows for the one whose title matches, taps it and
     * builds the detail activity from the intent that the tap started.
     */
    private RewardsDetailActivity openDetail(String title) throws Exception {
        AppCompatActivity activity = LoyaltyTestSupport.host(new TabRewardsFragment());
        final ListView list = activity.findViewById(R.id.lv_rewards);
        waitFor(() -> list.getAdapter().getCount() > 0);
        int position = 0;
        while (!((Rewards) list.getAdapter().getItem(position)).getTitle().equals(title)) position++;
        list.performItemClick(null, position, position);
        // Robolectric does not launch the activity; the intent is read back from the shadow and
        // built by hand below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RewardsDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RewardsDetailActivity.class, intent).setup().get();
    }

    /**
     * The adapter's count includes footer views such as a loading row, so they are subtracted;
     * with one footer and a count of 6 this returns 5.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /**
     * Builds a history entry with the fields title, date and points, with points kept as a string
     * such as "-100".
     */
    private static JsonObject row(String title, String points) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("date", "2026-12-01");
        row.addProperty("points", points);
        return row;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs the work the click posted before the caller goes on.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
