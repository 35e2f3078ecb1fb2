/*
 * Turns each RewardsLevel into a row showing its title, level name and points, using the item list
 * and inflation helper of BaseListAdapter.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;

import java.util.List;

/** Rows of the rewards kept for a level. */
public class RewardsLevelAdapter extends BaseListAdapter<RewardsLevel> {

    public RewardsLevelAdapter(Context context, List<RewardsLevel> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The three text views are looked up again on every call, since no holder is cached.
        View row = inflate(R.layout.item_rewards_level_loyalty, convertView, parent);
        // position comes from the ListView and must fall within the items list.
        RewardsLevel item = items.get(position);
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_level)).setText(item.getLevelName());
        ((TextView) row.findViewById(R.id.tv_points)).setText(item.getPoints());
        return row;
    }
}
