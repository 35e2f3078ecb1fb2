/*
 * Draws a seven-day strip for the week that holds the selected date, starting on the chosen first
 * day, and marks the selected day. A tap on a day button, or a date picked in the optional month
 * calendar, goes through selectDate, which redraws the strip and then tells the listener; setDate
 * redraws without telling it. The month calendar needs a container from setCalendarContainer and
 * is built only by prepareCalendar, so both calls must come, in that order, before the calendar
 * button does anything. Every redraw and every button date derives from selectedDate.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One week as seven day buttons (day initial and number), starting on the day set. A tap on a day
 * selects it and tells the listener; the calendar button shows a month calendar in the container
 * given, to jump to another week.
 */
public class CalendarWeekSelector extends LinearLayout {
    /**
     * Bundle key for the selected date, read back in prepareCalendar as epoch milliseconds.
     */
    private static final String STATE_DATE = "CalendarWeekSelector.date";

    /**
     * Told only of dates the user picks, never of setDate calls.
     */
    public interface CalendarWeekSelectorListener {
        void onChangeDateWithCalendarWeekSelectorListener(Date date);
    }

    @BindView(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week)
    ConstraintLayout firstDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week)
    ConstraintLayout secondDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week)
    ConstraintLayout thirdDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week)
    ConstraintLayout fourthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week)
    ConstraintLayout fifthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week)
    ConstraintLayout sixthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week)
    ConstraintLayout lastDayOfWeekButtonContainer;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_label)
    TextView firstDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_number)
    TextView firstDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_label)
    TextView secondDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_number)
    TextView secondDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_label)
    TextView thirdDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_number)
    TextView thirdDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_label)
    TextView fourthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_number)
    TextView fourthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_label)
    TextView fifthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_number)
    TextView fifthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_label)
    TextView sixthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_number)
    TextView sixthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_label)
    TextView lastDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_number)
    TextView lastDayOfWeekNumberTextView;
    @BindView(R.id.button_calendarweekselector_calendar)
    RelativeLayout calendarButton;
    @BindView(R.id.view_calendarweekselector_calendar_separator_line)
    View calendarSeparatorLine;

    /**
     * Monday unless setFirstDayOfWeek changes it; dayOfWeek uses it to place the strip's start.
     */
    private FirstDayOfWeek firstDayOfWeek = FirstDayOfWeek.Monday;
    private CalendarWeekSelectorListener listener;
    /**
     * Supplied by the host; while it is null the calendar button does nothing and no month
     * calendar is built.
     */
    private LinearLayout calendarContainer;
    /**
     * Built once by prepareCalendar and reused, so later calls never add a second CalendarView.
     */
    private CalendarView calendarView;
    /**
     * Starts at the current moment, so before any set call the strip shows this week with today
     * selected.
     */
    private Date selectedDate = new Date();

    public CalendarWeekSelector(Context context) {
        this(context, null);
    }

    public CalendarWeekSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calendar_week_selector, this, true);
        // Binding must come before showWeek, which reads the bound views.
        ButterKnife.bind(this);
        showWeek();
    }

    public void setFirstDayOfWeek(FirstDayOfWeek firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        // Redraws at once, so the strip reorders around the same selected date.
        showWeek();
    }

    public void setListener(CalendarWeekSelectorListener listener) {
        this.listener = listener;
    }

    public void hideCalendarButton() {
        // The separator line goes too, so no stray divider is left beside the day buttons.
        calendarButton.setVisibility(GONE);
        calendarSeparatorLine.setVisibility(GONE);
    }

    public void setCalendarContainer(LinearLayout calendarContainer) {
        this.calendarContainer = calendarContainer;
    }

    /**
     * Takes back the day selected before the screen was rebuilt, and puts the month calendar in its
     * container, hidden until the calendar button is tapped.
     */
    public void prepareCalendar(Bundle savedInstanceState, FragmentManager fragmentManager) {
        // Restores the date only when the key is present, so a fresh start keeps the current
        // value.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_DATE)) {
            selectedDate = new Date(savedInstanceState.getLong(STATE_DATE));
        }
        // Needs setCalendarContainer first; the null check on calendarView keeps a second call
        // from stacking another calendar.
        if (calendarContainer != null && calendarView == null) {
            calendarView = new CalendarView(getContext());
            calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // CalendarView gives a zero-based month, which Calendar.set also expects, so
                    // it passes through unchanged; the current time of day is kept.
                    calendar.set(year, month, dayOfMonth);
                    // Hidden before selectDate, so the listener sees the calendar already closed.
                    calendarContainer.setVisibility(GONE);
                    selectDate(calendar.getTime());
                }
            });
            calendarContainer.addView(calendarView);
            // Starts hidden; onCalendarButton toggles it.
            calendarContainer.setVisibility(GONE);
        }
        // Redraws for a restored date even when no calendar is built.
        showWeek();
    }

    /**
     * Shows the week of the date given with that day selected, without telling the listener.
     */
    public void setDate(Date date) {
        selectedDate = date;
        showWeek();
    }

    public Date getDate() {
        return selectedDate;
    }

    @OnClick({R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week})
    void onChangeWeekDayButton(View view) {
        ConstraintLayout[] buttons = dayButtons();
        for (int i = 0; i < buttons.length; i++) {
            // Matches by identity against the seven bound buttons; the index then picks that day
            // in the current week.
            if (buttons[i] == view) {
                selectDate(dayOfWeek(i));
            }
        }
    }

    @OnClick(R.id.button_calendarweekselector_calendar)
    void onCalendarButton() {
        if (calendarContainer != null) {
            // Moves the month calendar to the selected date before it opens, so it shows the month
            // in view.
            if (calendarView != null) calendarView.setDate(selectedDate.getTime());
            calendarContainer.setVisibility(calendarContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private void selectDate(Date date) {
        // The redraw comes before the listener call, so the listener sees the strip already
        // updated.
        setDate(date);
        if (listener != null) {
            listener.onChangeDateWithCalendarWeekSelectorListener(date);
        }
    }

    /**
     * Order matters: index 0 is the first day of the week and 6 the last, matching dayOfWeek and
     * the label and number arrays in showWeek.
     */
    private ConstraintLayout[] dayButtons() {
        return new ConstraintLayout[]{firstDayOfWeekButtonContainer, secondDayOfWeekButtonContainer,
                thirdDayOfWeekButtonContainer, fourthDayOfWeekButtonContainer, fifthDayOfWeekButtonContainer,
                sixthDayOfWeekButtonContainer, lastDayOfWeekButtonContainer};
    }

    /**
     * The date of the i-th button (0 = the first day of the week) of the selected date's week.
     */
    private Date dayOfWeek(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // back is how many days the selected date lies after the week's start, kept in 0..6 by
        // adding 7 before the modulo; Wednesday (4) with a Monday (2) start gives 2, and Sunday
        // (1) with a Monday start gives 6.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek.getCalendarDay() + 7) % 7;
        // Steps back to the start, then forward i days: with back 2, i 0 gives the Monday two days
        // earlier and i 6 the Sunday four days later; the time of day stays that of selectedDate.
        calendar.add(Calendar.DAY_OF_MONTH, i - back);
        return calendar.getTime();
    }

    private void showWeek() {
        // Skips drawing when the day views are not bound.
        if (firstDayOfWeekButtonContainer == null) return;
        TextView[] labels = {firstDayOfWeekLabelTextView, secondDayOfWeekLabelTextView, thirdDayOfWeekLabelTextView,
                fourthDayOfWeekLabelTextView, fifthDayOfWeekLabelTextView, sixthDayOfWeekLabelTextView, lastDayOfWeekLabelTextView};
        TextView[] numbers = {firstDayOfWeekNumberTextView, secondDayOfWeekNumberTextView, thirdDayOfWeekNumberTextView,
                fourthDayOfWeekNumberTextView, fifthDayOfWeekNumberTextView, sixthDayOfWeekNumberTextView, lastDayOfWeekNumberTextView};
        ConstraintLayout[] buttons = dayButtons();
        SimpleDateFormat label = new SimpleDateFormat("EEEEE");
        SimpleDateFormat number = new SimpleDateFormat("d");
        // Days are compared as yyyyMMdd strings, so two dates on the same day match whatever their
        // times.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (int i = 0; i < 7; i++) {
            Date date = dayOfWeek(i);
            labels[i].setText(label.format(date));
            numbers[i].setText(number.format(date));
            // Exactly one button ends up selected, since the seven dates are distinct days and
            // back keeps the selected date inside its own week.
            buttons[i].setSelected(day.format(date).equals(day.format(selectedDate)));
        }
    }
}
