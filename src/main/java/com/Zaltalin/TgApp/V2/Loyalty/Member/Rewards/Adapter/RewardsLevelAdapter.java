package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Data.RewardsLevel;

import java.util.List;

/** Rows of the rewards kept for a level. */
public class RewardsLevelAdapter extends BaseAdapter {
    private final Context context;
    private final List<RewardsLevel> items;

    public RewardsLevelAdapter(Context context, List<RewardsLevel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RewardsLevel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_rewards_level_loyalty, parent, false);
        RewardsLevel item = items.get(position);
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_level)).setText(item.getLevelName());
        ((TextView) row.findViewById(R.id.tv_points)).setText(item.getPoints());
        return row;
    }
}
