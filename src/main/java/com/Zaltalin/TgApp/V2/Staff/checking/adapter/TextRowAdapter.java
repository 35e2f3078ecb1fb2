/*
 * Base RecyclerView adapter for plain text lists: subclasses supply the item at a position, its
 * text, the tap action and getItemCount, and this class builds and binds the rows. Each row is a
 * TextView made in code, full width and wrap height, with the whole row as the tap target.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Rows of one padded full-width text each; a tap on a row reports its item. */
abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Holder> {

    protected final Context context;

    TextRowAdapter(Context context) {
        this.context = context;
    }

    /** The item shown at position. */
    abstract T getRow(int position);

    abstract CharSequence getRowText(T row);

    abstract void onRowClick(T row);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Padding is 32 raw pixels on each side, not density-scaled.
        row.setPadding(32, 32, 32, 32);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final T row = getRow(position);
        holder.text.setText(getRowText(row));
        // A new listener is set on each bind and captures that bind's item, so a recycled holder
        // never reports the item it showed before.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(row);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
