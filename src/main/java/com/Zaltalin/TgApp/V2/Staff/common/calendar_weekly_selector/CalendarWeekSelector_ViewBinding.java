/*
 * Binds a CalendarWeekSelector to its child views: the constructor looks up each required child
 * under source by id, casts it, stores it in the target's fields and attaches click listeners that
 * forward to the target's handlers, and unbind undoes all of it. All seven day containers send
 * clicks to onChangeWeekDayButton with the clicked view, so that handler must tell the days apart
 * from its argument, while the calendar button calls onCalendarButton with no argument. The eight
 * private view fields keep the clickable views so their listeners can be removed later. Bind on
 * the UI thread after the selector's children exist, and unbind at most once.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Holds the target only from construction until unbind; a null target means the bindings have
 * already been released.
 */
public class CalendarWeekSelector_ViewBinding implements Unbinder {
    private CalendarWeekSelector target;

    /**
     * Each of these keeps one clickable view apart from the target's fields, so unbind can still
     * reach it to clear its listener after the target's fields are nulled.
     */
    private View view2131296605;
    private View view2131296608;
    private View view2131296610;
    private View view2131296606;
    private View view2131296604;
    private View view2131296609;
    private View view2131296607;
    private View view2131296461;

    /**
     * Passes the target as its own view root, which the compiler accepts only because
     * CalendarWeekSelector is a View; use the two-argument form when the children live under
     * another view.
     */
    @UiThread
    public CalendarWeekSelector_ViewBinding(CalendarWeekSelector target) {
        this(target, target);
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws
     * IllegalStateException naming the field, so a layout change that drops or retypes one of
     * these views fails here at bind time rather than later as a null in the selector.
     */
    @UiThread
    public CalendarWeekSelector_ViewBinding(final CalendarWeekSelector target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so one found view is both cast into the target's field
        // and kept in its own field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        // The container must be declared as a ConstraintLayout in the layout, or this cast throws.
        target.firstDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296605 = view;
        // The debouncing listener ignores further clicks until the main thread has moved past the
        // current one, so a rapid double tap gives one call to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tapped container, which is how onChangeWeekDayButton learns which
                // day was chosen, since all seven containers share this handler.
                target.onChangeWeekDayButton(p0);
            }
        });
        // Same lookup, cast and listener as the first container; only the id and the target field
        // change.
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.secondDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.thirdDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fourthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.fifthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.sixthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296609 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
        target.lastDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer'", ConstraintLayout.class);
        view2131296607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeWeekDayButton(p0);
            }
        });
        // Label and number text views get no listener; the target only writes to them, so unbind
        // just nulls them and keeps no separate reference.
        target.firstDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_label, "field 'firstDayOfWeekLabelTextView'", TextView.class);
        target.firstDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_number, "field 'firstDayOfWeekNumberTextView'", TextView.class);
        target.secondDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_label, "field 'secondDayOfWeekLabelTextView'", TextView.class);
        target.secondDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_number, "field 'secondDayOfWeekNumberTextView'", TextView.class);
        target.thirdDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_label, "field 'thirdDayOfWeekLabelTextView'", TextView.class);
        target.thirdDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_number, "field 'thirdDayOfWeekNumberTextView'", TextView.class);
        target.fourthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_label, "field 'fourthDayOfWeekLabelTextView'", TextView.class);
        target.fourthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_number, "field 'fourthDayOfWeekNumberTextView'", TextView.class);
        target.fifthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_label, "field 'fifthDayOfWeekLabelTextView'", TextView.class);
        target.fifthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_number, "field 'fifthDayOfWeekNumberTextView'", TextView.class);
        target.sixthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_label, "field 'sixthDayOfWeekLabelTextView'", TextView.class);
        target.sixthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_number, "field 'sixthDayOfWeekNumberTextView'", TextView.class);
        target.lastDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_label, "field 'lastDayOfWeekLabelTextView'", TextView.class);
        target.lastDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_number, "field 'lastDayOfWeekNumberTextView'", TextView.class);
        // The calendar button is cast to RelativeLayout rather than a Button, so the layout must
        // declare it that way.
        view = Utils.findRequiredView(source, R.id.button_calendarweekselector_calendar, "field 'calendarButton' and method 'onCalendarButton'");
        target.calendarButton = Utils.castView(view, R.id.button_calendarweekselector_calendar, "field 'calendarButton'", RelativeLayout.class);
        view2131296461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the day containers, the clicked view is not passed on, since there is
                // only one calendar button.
                target.onCalendarButton();
            }
        });
        // Bound as a plain View with no cast and no listener.
        target.calendarSeparatorLine = Utils.findRequiredView(source, R.id.view_calendarweekselector_calendar_separator_line, "field 'calendarSeparatorLine'");
    }

    /**
     * A second call throws, because the first has already set target to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        CalendarWeekSelector target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so a repeat call is refused even if a later step
        // throws.
        this.target = null;

        // Nulls every bound field so the selector stops referring to views that may outlive it or
        // be discarded.
        target.firstDayOfWeekButtonContainer = null;
        target.secondDayOfWeekButtonContainer = null;
        target.thirdDayOfWeekButtonContainer = null;
        target.fourthDayOfWeekButtonContainer = null;
        target.fifthDayOfWeekButtonContainer = null;
        target.sixthDayOfWeekButtonContainer = null;
        target.lastDayOfWeekButtonContainer = null;
        target.firstDayOfWeekLabelTextView = null;
        target.firstDayOfWeekNumberTextView = null;
        target.secondDayOfWeekLabelTextView = null;
        target.secondDayOfWeekNumberTextView = null;
        target.thirdDayOfWeekLabelTextView = null;
        target.thirdDayOfWeekNumberTextView = null;
        target.fourthDayOfWeekLabelTextView = null;
        target.fourthDayOfWeekNumberTextView = null;
        target.fifthDayOfWeekLabelTextView = null;
        target.fifthDayOfWeekNumberTextView = null;
        target.sixthDayOfWeekLabelTextView = null;
        target.sixthDayOfWeekNumberTextView = null;
        target.lastDayOfWeekLabelTextView = null;
        target.lastDayOfWeekNumberTextView = null;
        target.calendarButton = null;
        target.calendarSeparatorLine = null;

        // Each anonymous listener holds the final target, so removing the listeners drops the
        // views' references back to the selector; without this the views would keep it reachable.
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
        view2131296606.setOnClickListener(null);
        view2131296606 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131296607.setOnClickListener(null);
        view2131296607 = null;
        view2131296461.setOnClickListener(null);
        view2131296461 = null;
    }
}
