package com.Zaltalin.TgApp.V2.Staff.checking.adapter;

import android.content.Context;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;

import java.util.Comparator;
import java.util.List;

/** The session's bookings, kept in the comparator's order; a tap reports the booking. */
public class BookingSortedAdapter extends RecyclerView.Adapter<BookingSortedAdapter.Holder> {

    public interface OnItemClickListener {
        void onSelectedBooking(Booking booking);
    }

    private final Context context;
    private final SortedList<Booking> items;
    private OnItemClickListener listener;

    public BookingSortedAdapter(Context context, final Comparator<Booking> comparator) {
        this.context = context;
        items = new SortedList<>(Booking.class, new SortedListAdapterCallback<Booking>(this) {
            @Override
            public int compare(Booking a, Booking b) {
                return comparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(Booking a, Booking b) {
                return a.getName().equals(b.getName()) && a.isValidated() == b.isValidated();
            }

            @Override
            public boolean areItemsTheSame(Booking a, Booking b) {
                return a.getIdBooking() == b.getIdBooking();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void replaceAll(List<Booking> bookings) {
        items.beginBatchedUpdates();
        items.clear();
        items.addAll(bookings);
        items.endBatchedUpdates();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(32, 32, 32, 32);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Booking booking = items.get(position);
        holder.text.setText(booking.isValidated()
                ? context.getString(R.string.staff_checking_booking_validated, booking.getName()) : booking.getName());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSelectedBooking(booking);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
