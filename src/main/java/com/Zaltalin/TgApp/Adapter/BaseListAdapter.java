package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over the caller's own list (not a copy): one row per item, an item's id its
 * position. Subclasses build the rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context context;
    /**
     * The caller's list itself: changes made to it show only after notifyDataSetChanged.
     */
    protected final List<T> items;

    protected BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted or removed before it.
        return position;
    }

    /** convertView when there is one, else a new row of the layout. */
    protected View inflate(int layout, View convertView, ViewGroup parent) {
        // Passing parent with attach false gives the row the parent's layout params without adding
        // it.
        return convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
