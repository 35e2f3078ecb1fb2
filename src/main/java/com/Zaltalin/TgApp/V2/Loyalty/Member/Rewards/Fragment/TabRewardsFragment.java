/*
 * Shows the rewards list through an ArrayAdapter that wraps the items field directly, so
 * setDataRewards refills that list and notifies the adapter. A tap passes the reward at that
 * position to the presenter. The presenter can then call navigateToRewardsDetail, which opens the
 * detail screen with the reward and its level text as extras.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Fragment.LoyaltyTabFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Activity.RewardsDetailActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.Rewards;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter.ITabRewardsPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Presenter.TabRewardsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.View.ITabRewards;

import java.util.ArrayList;
import java.util.List;

/** The rewards tab: the catalogue with each reward's points; a tap opens RewardsDetailActivity. */
public class TabRewardsFragment extends LoyaltyTabFragment<ITabRewardsPresenter> implements ITabRewards, AdapterView.OnItemClickListener {
    private ListView lv_rewards;
    private final List<Rewards> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_rewards_loyalty, container, false);
        lv_rewards = rootView.findViewById(R.id.lv_rewards);
        // The adapter is given tv_title as its text view id, so the row layout must contain a
        // TextView with that id, even though getView overwrites its text.
        lv_rewards.setAdapter(new ArrayAdapter<Rewards>(getActivity(), R.layout.item_rewards_loyalty, R.id.tv_title, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView reuses convertView when one is given and sets tv_title to the
                // item's toString, which the next lines replace.
                View row = super.getView(position, convertView, parent);
                Rewards item = getItem(position);
                ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
                ((TextView) row.findViewById(R.id.tv_points)).setText(item.getPoints() + " " + getString(R.string.points));
                ((TextView) row.findViewById(R.id.tv_message)).setText(item.getMessage());
                return row;
            }
        });
        // Called only after lv_rewards is assigned; before that it would throw a
        // NullPointerException.
        listener();
        presenter = new TabRewardsPresenterImpl(this);
        return rootView;
    }

    @Override
    public void onError() {
        Toast.makeText(getActivity(), R.string.error_generic_loyalti, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDataRewards(List<Rewards> rewardsList) {
        // The adapter holds this same list, so the clear and the add must be followed by the
        // notify below.
        items.clear();
        items.addAll(rewardsList);
        ((ArrayAdapter<?>) lv_rewards.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void navigateToRewardsDetail(Rewards rewards) {
        Intent intent = new Intent(getActivity(), RewardsDetailActivity.class);
        // Rewards is Parcelable, so the whole reward is copied into the intent.
        intent.putExtra("ITEM_REWARDS", rewards);
        // The level text travels as its own extra as well as inside the parcelled reward.
        intent.putExtra("REWARDS_LEVEL", rewards.getRewardsLevel());
        startActivity(intent);
    }

    @Override
    public void setFont() {
    }

    @Override
    public void listener() {
        lv_rewards.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions map straight to items, because the adapter wraps this same list.
        presenter.onItemClick(items.get(position));
    }
}
