package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;

import java.util.List;

/** Rows of the points or rewards history: title, date and points. */
public class HistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<History> items;

    public HistoryAdapter(Context context, List<History> items) {
        this.context = context;
        this.items = items;
    }

    public void addAll(List<History> more) {
        items.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public History getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_history_loyalty, parent, false);
        History item = items.get(position);
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_date)).setText(item.getDate());
        ((TextView) row.findViewById(R.id.tv_points)).setText(item.getPoints());
        return row;
    }
}
