/*
 * Shows a session's bookings as text rows held in a SortedList ordered by the caller's comparator.
 * The SortedListAdapterCallback is bound to this adapter, so list changes become RecyclerView
 * notifications automatically. replaceAll swaps the whole set inside one batch; rows read the
 * name, with a validated-format text for checked-in bookings, and a tap goes to the listener if
 * one is set.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.adapter;

import android.content.Context;
import android.support.v7.util.SortedList;
import android.support.v7.widget.util.SortedListAdapterCallback;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.checking.model.Booking;

import java.util.Comparator;
import java.util.List;

/** The session's bookings, kept in the comparator's order; a tap reports the booking. */
public class BookingSortedAdapter extends TextRowAdapter<Booking> {

    public interface OnItemClickListener {
        void onSelectedBooking(Booking booking);
    }

    private final SortedList<Booking> items;
    private OnItemClickListener listener;

    public BookingSortedAdapter(Context context, final Comparator<Booking> comparator) {
        super(context);
        // Passing this ties the SortedList's insert, remove, move and change events to this
        // adapter's notify calls.
        items = new SortedList<>(Booking.class, new SortedListAdapterCallback<Booking>(this) {
            @Override
            public int compare(Booking a, Booking b) {
                return comparator.compare(a, b);
            }

            @Override
            public boolean areContentsTheSame(Booking a, Booking b) {
                // Decides whether a booking that is the same item needs its row rebound: a changed
                // name or check-in state does.
                return a.getName().equals(b.getName()) && a.isValidated() == b.isValidated();
            }

            @Override
            public boolean areItemsTheSame(Booking a, Booking b) {
                // Identity is the booking id, so the same id with a new validated flag counts as a
                // change, not a removal and an insertion.
                return a.getIdBooking() == b.getIdBooking();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void replaceAll(List<Booking> bookings) {
        // Batching coalesces the notifications of clear and addAll instead of dispatching one per
        // item.
        items.beginBatchedUpdates();
        items.clear();
        items.addAll(bookings);
        items.endBatchedUpdates();
    }

    @Override
    Booking getRow(int position) {
        return items.get(position);
    }

    @Override
    CharSequence getRowText(Booking booking) {
        return booking.isValidated()
                ? context.getString(R.string.staff_checking_booking_validated, booking.getName()) : booking.getName();
    }

    @Override
    void onRowClick(Booking booking) {
        // Taps are ignored while no listener is set.
        if (listener != null) listener.onSelectedBooking(booking);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
