package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import java.util.List;

/**
 * A list whose items are section headers (a row_section text) or rows the subclass builds: two
 * kinds of row, so a header's view is never reused for a row.
 */
public abstract class SeccionesListAdapter<T> extends BaseListAdapter<T> {

    protected SeccionesListAdapter(Context context, List<T> items) {
        super(context, items);
    }

    protected abstract boolean isSeccion(T item);

    /** A header's text. */
    protected abstract String getTituloSeccion(T item);

    /** The row of an item that is not a header. */
    protected abstract View getFilaView(T item, View convertView, ViewGroup parent);

    @Override
    public int getViewTypeCount() {
        // getItemViewType must stay within 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for headers, 1 for rows, by the same isSeccion test getView uses, so each kind is only
        // handed its own recycled view.
        return isSeccion(items.get(position)) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        if (isSeccion(item)) {
            // The root of row_section must be a TextView.
            TextView row = (TextView) inflate(R.layout.row_section, convertView, parent);
            row.setText(getTituloSeccion(item));
            return row;
        }
        return getFilaView(item, convertView, parent);
    }
}
