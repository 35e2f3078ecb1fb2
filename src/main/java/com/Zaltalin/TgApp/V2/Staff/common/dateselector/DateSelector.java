/*
 * Holds one day in a Calendar, shows it in the default locale's medium date format, and moves it
 * one day per arrow tap. move is the only path that tells the listener, while setDate only
 * redraws. The optional limit blocks forward moves that would pass the current moment.
 */
package com.Zaltalin.TgApp.V2.Staff.common.dateselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows one day with a back and a forward arrow; each arrow moves one day and tells the listener.
 * With the movement limit on, it does not move past today.
 */
public class DateSelector extends LinearLayout {

    public interface OnChangeDateListener {
        void onChangedDate(DateRepresentation dateRepresentation);
    }

    private OnChangeDateListener listener;
    /**
     * On by default, so a new selector cannot step into the future.
     */
    private boolean limitToCurrentDate = true;
    /**
     * Starts at the current moment; setDate replaces it, and its time of day carries through every
     * move.
     */
    private final Calendar day = Calendar.getInstance();
    private final TextView tvDate;

    public DateSelector(Context context) {
        this(context, null);
    }

    public DateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_date_selector, this, true);
        tvDate = (TextView) findViewById(R.id.tv_dateselector_date);
        findViewById(R.id.btn_dateselector_previous).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(-1);
            }
        });
        findViewById(R.id.btn_dateselector_next).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                move(1);
            }
        });
        show();
    }

    public void setListener(OnChangeDateListener listener) {
        this.listener = listener;
    }

    public void setMovementLimitToCurrentDate(boolean limit) {
        this.limitToCurrentDate = limit;
    }

    /** Shows the day without telling the listener. */
    public void setDate(Date date) {
        day.setTime(date);
        show();
    }

    private void move(int days) {
        // Works on a clone, so a refused move leaves the shown day unchanged.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        // Only forward moves are checked, and the check compares full moments: with a stored time
        // of 10:00, stepping to tomorrow is refused, and stepping to today is refused while the
        // clock is still before 10:00.
        if (limitToCurrentDate && days > 0 && next.getTime().after(new Date())) return;
        day.setTime(next.getTime());
        show();
        // The listener gets a new DateRepresentation that holds a fresh Date, not the Calendar
        // itself.
        if (listener != null) listener.onChangedDate(new DateRepresentation(day.getTime()));
    }

    private void show() {
        tvDate.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(day.getTime()));
    }
}
