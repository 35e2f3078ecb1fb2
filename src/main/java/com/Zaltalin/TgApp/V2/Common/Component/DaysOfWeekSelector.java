package com.Zaltalin.TgApp.V2.Common.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Component to select days of the week.
 */
public class DaysOfWeekSelector extends LinearLayout {

    /**
     * Values follow java.util.Calendar numbering, where SUNDAY is 1 and SATURDAY is 7, so Monday
     * is 2.
     */
    public static final int DEFAULT_FIRST_DAY_OF_WEEK = Calendar.MONDAY;
    /**
     * Holds Calendar day-of-week numbers, not view positions. A day therefore stays selected when
     * the first day of the week changes.
     */
    private final Set<Integer> selectedDays = new HashSet<>();
    @BindView(R.id.tv_day_1) TextView tv_day_1;
    @BindView(R.id.tv_day_2) TextView tv_day_2;
    @BindView(R.id.tv_day_3) TextView tv_day_3;
    @BindView(R.id.tv_day_4) TextView tv_day_4;
    @BindView(R.id.tv_day_5) TextView tv_day_5;
    @BindView(R.id.tv_day_6) TextView tv_day_6;
    @BindView(R.id.tv_day_7) TextView tv_day_7;
    private SelectionListener listener;
    private String monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    private int firstDayOfWeek;

    /**
     * Constructor, called when instantiating components programmatically
     */
    public DaysOfWeekSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        initialize();
    }

    /**
     * Constructor, called when instantiating components through xml
     */
    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Constructor, called when instantiating components through xml
     */
    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Constructor, called when instantiating components through xml
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DaysOfWeekSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    /**
     * Initialize view
     */
    private void initialize() {
        // Every constructor ends up horizontal because this runs after any orientation set earlier
        // in a constructor.
        setOrientation(HORIZONTAL);
        // Inflating into this view must happen before binding, or the seven day views cannot be
        // found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_days_of_week_selector, this);
        ButterKnife.bind(this, this);
        getDayTexts();
        // Must be set before updateView, which maps positions to days through this field.
        firstDayOfWeek = DEFAULT_FIRST_DAY_OF_WEEK;
        updateView();
    }

    /**
     * Load localized day of week texts
     */
    private void getDayTexts() {
        monday = getResources().getString(R.string.txt_siglas_lunes);
        tuesday = getResources().getString(R.string.txt_siglas_martes);
        wednesday = getResources().getString(R.string.txt_siglas_miercoles);
        thursday = getResources().getString(R.string.txt_siglas_jueves);
        friday = getResources().getString(R.string.txt_siglas_viernes);
        saturday = getResources().getString(R.string.txt_siglas_sabado);
        sunday = getResources().getString(R.string.txt_siglas_domingo);
    }

    /**
     * Update view reflecting current state
     */
    private void updateView() {
        // Positions 0 to 6 map left to right onto the seven TextViews. Which weekday each one
        // shows depends on firstDayOfWeek.
        updateDayView(tv_day_1, 0);
        updateDayView(tv_day_2, 1);
        updateDayView(tv_day_3, 2);
        updateDayView(tv_day_4, 3);
        updateDayView(tv_day_5, 4);
        updateDayView(tv_day_6, 5);
        updateDayView(tv_day_7, 6);
    }

    /**
     * Update single day of week view
     *
     * @param tv_day      TextView to update
     * @param dayPosition Day position
     */
    private void updateDayView(TextView tv_day, int dayPosition) {
        // Text and selected state both come from the Calendar day, so a view always shows the day
        // it represents.
        int calendarDay = getCalendarDay(dayPosition);
        tv_day.setText(getDayText(calendarDay));
        tv_day.setSelected(isDaySelected(calendarDay));
    }

    /**
     * Get Calendar day of week, given a day position in this view (position 0 is first day of week,
     * regardless of the day of week represented by it)
     *
     * @param dayPosition Day position
     * @return Day of week
     */
    private int getCalendarDay(int dayPosition) {
        // Wraps past SATURDAY (7) back to SUNDAY (1). With the default MONDAY (2), position 6
        // gives 8, which becomes 1 (Sunday). Only one wrap is applied, so firstDayOfWeek is
        // expected to be in the range 1 to 7.
        int calendarDay = firstDayOfWeek + dayPosition;
        if (calendarDay > Calendar.SATURDAY)
            calendarDay -= Calendar.SATURDAY;
        return calendarDay;
    }

    /**
     * Get text associated with a Calendar day of week
     *
     * @param calendarDay Day of week
     * @return Associated text
     */
    private String getDayText(int calendarDay) {
        String dayText;
        switch (calendarDay) {
            case Calendar.MONDAY:
                dayText = monday;
                break;
            case Calendar.TUESDAY:
                dayText = tuesday;
                break;
            case Calendar.WEDNESDAY:
                dayText = wednesday;
                break;
            case Calendar.THURSDAY:
                dayText = thursday;
                break;
            case Calendar.FRIDAY:
                dayText = friday;
                break;
            case Calendar.SATURDAY:
                dayText = saturday;
                break;
            case Calendar.SUNDAY:
                dayText = sunday;
                break;
            default:
                // A value outside the Calendar range leaves that view's text empty.
                dayText = "";
        }
        return dayText;
    }

    /**
     * Check if a Calendar day is selected
     *
     * @param calendarDay Day of week
     * @return True if the day is selected
     */
    private boolean isDaySelected(int calendarDay) {
        return selectedDays.contains(calendarDay);
    }

    /**
     * Process day 1 clicks
     */
    @OnClick(R.id.tv_day_1)
    void onDay1Click() {
        toggleDay(0);
    }

    /**
     * Process day 2 clicks
     */
    @OnClick(R.id.tv_day_2)
    void onDay2Click() {
        toggleDay(1);
    }

    /**
     * Process day 3 clicks
     */
    @OnClick(R.id.tv_day_3)
    void onDay3Click() {
        toggleDay(2);
    }

    /**
     * Process day 4 clicks
     */
    @OnClick(R.id.tv_day_4)
    void onDay4Click() {
        toggleDay(3);
    }

    /**
     * Process day 5 clicks
     */
    @OnClick(R.id.tv_day_5)
    void onDay5Click() {
        toggleDay(4);
    }

    /**
     * Process day 6 clicks
     */
    @OnClick(R.id.tv_day_6)
    void onDay6Click() {
        toggleDay(5);
    }

    /**
     * Process day 7 clicks
     */
    @OnClick(R.id.tv_day_7)
    void onDay7Click() {
        toggleDay(6);
    }

    /**
     * Toggle view of a given day of week, sharing view status change and updating component status
     * when view is clicked
     *
     * @param dayPosition Day position in this view (0 is first weekday, regardless of the day of
     *                    week it represents)
     */
    private void toggleDay(int dayPosition) {
        // The click position is turned into a Calendar day first, so the toggle works on the day
        // actually shown.
        int calendarDay = getCalendarDay(dayPosition);
        if (isDaySelected(calendarDay))
            deselectDay(calendarDay);
        else
            selectDay(calendarDay);
        // Send selection change
        if (listener != null)
            listener.onSelectionChanged(new HashSet<>(selectedDays));

        // The view refreshes only after the listener has been notified.
        updateView();
    }

    /**
     * Select a given day of week
     *
     * @param calendarDay Day of week
     */
    private void selectDay(int calendarDay) {
        selectedDays.add(calendarDay);
    }

    /**
     * Deselect a given day of week
     *
     * @param calendarDay Day of week
     */
    private void deselectDay(int calendarDay) {
        selectedDays.remove(calendarDay);
    }

    /**
     * Sets type face for inner texts
     *
     * @param typeFace Typeface to apply
     */
    public void setFontTypeFace(@NonNull Typeface typeFace) {
        // The TextViews are bound during construction, so this can be called any time after the
        // view is created.
        tv_day_1.setTypeface(typeFace);
        tv_day_2.setTypeface(typeFace);
        tv_day_3.setTypeface(typeFace);
        tv_day_4.setTypeface(typeFace);
        tv_day_5.setTypeface(typeFace);
        tv_day_6.setTypeface(typeFace);
        tv_day_7.setTypeface(typeFace);
    }

    /**
     * Set the listener for day selection change
     *
     * @param listener Listener
     */
    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Set the day of week that is the first day in the week
     *
     * @param firstDayOfWeek Day of week that will be first day in view
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        // Selection is stored by Calendar day, so changing this only moves the days around and
        // keeps existing selections.
        this.firstDayOfWeek = firstDayOfWeek;

        updateView();
    }

    /**
     * Set selected days
     *
     * @param selectedDaysOfWeek Set of selected days of week. Days of week must use Calendar days
     *                           of week as number ({@link Calendar#MONDAY}, etc...)
     */
    public void setSelectedDays(@Nullable Set<Integer> selectedDaysOfWeek) {
        // Replaces the selection rather than merging into it. A null argument clears every day.
        // Values are not checked, and the listener is not notified.
        selectedDays.clear();
        if (selectedDaysOfWeek != null)
            selectedDays.addAll(selectedDaysOfWeek);

        updateView();
    }

    /**
     * Listener called when selected days change
     */
    public interface SelectionListener {
        /**
         * Called when selected days change
         *
         * @param newSelection New selection. Days of week must use Calendar days of week as number
         *                     ({@link Calendar#MONDAY}, etc...)
         */
        void onSelectionChanged(Set<Integer> newSelection);
    }
}
