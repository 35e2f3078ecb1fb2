/*
 * Builds a ViewPager of four tab fragments inside this fragment and links it to the TabLayout,
 * which takes its labels from the adapter's page titles.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Fragment.TabHistoryFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Fragment.TabMenuOptionsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Fragment.TabRewardsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Fragment.TabSummaryPointsFragment;

/**
 * The member's loyalty section (menu item nav_awards): tabs for the points summary, the history,
 * the rewards and the ways to earn points. The pager marks the shown tab with setMenuVisibility,
 * which is when the summary loads.
 */
public class MemberPointsFragment extends Fragment {
    /**
     * Order must match the switch in getItem: index 0 summary, 1 history, 2 rewards, 3 menu
     * options; its length also sets the page count.
     */
    private static final int[] TITLES = {R.string.txt_tab_summary_points, R.string.txt_history_loyalty,
            R.string.txt_rewards, R.string.txt_tab_menu_options};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_member_points_loyalty, container, false);
        ViewPager pager = rootView.findViewById(R.id.vp_memberPoints);
        // A limit of 4 exceeds the 3 neighbours any page can have, so all four tabs stay created
        // once built instead of being destroyed and rebuilt while paging.
        pager.setOffscreenPageLimit(TITLES.length);
        // The child fragment manager is used because the tab fragments live inside this fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new TabSummaryPointsFragment();
                    case 1:
                        return new TabHistoryFragment();
                    case 2:
                        return new TabRewardsFragment();
                    // Covers position 3, since getCount never asks for more.
                    default:
                        return new TabMenuOptionsFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Resolves the string resource at call time; position 1 gives the history label.
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) rootView.findViewById(R.id.tabs_memberPoints)).setupWithViewPager(pager);
        return rootView;
    }
}
