/*
 * Fills each row from one History item. addAll lets the list grow page by page without rebuilding
 * the adapter.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;

import java.util.List;

/** Rows of the points or rewards history: title, date and points. */
public class HistoryAdapter extends BaseListAdapter<History> {

    public HistoryAdapter(Context context, List<History> items) {
        super(context, items);
    }

    public void addAll(List<History> more) {
        // The new items are appended after the current ones; notifyDataSetChanged makes the list
        // redraw with them.
        items.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.item_history_loyalty, convertView, parent);
        History item = items.get(position);
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) row.findViewById(R.id.tv_date)).setText(item.getDate());
        ((TextView) row.findViewById(R.id.tv_points)).setText(item.getPoints());
        return row;
    }
}
