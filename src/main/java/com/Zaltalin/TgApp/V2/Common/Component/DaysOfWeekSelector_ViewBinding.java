/*
 * Connects a DaysOfWeekSelector to its inflated layout by looking up the seven day TextViews by
 * id, storing them in the selector's fields, and routing each one's clicks to the matching
 * onDayNClick handler. The constructor must run after the layout holding those ids has been
 * inflated into the source view. unbind reverses all of this exactly once, by detaching the click
 * listeners and clearing both the selector's fields and this object's view references.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class DaysOfWeekSelector_ViewBinding implements Unbinder {
    /**
     * The selector being bound; it is set to null by unbind, which marks the bindings as cleared.
     */
    private DaysOfWeekSelector target;

    /**
     * Each dayNView keeps the clicked view so that unbind can still remove its listener after the
     * matching field on the target has been nulled.
     */
    private View day1View;
    private View day2View;
    private View day3View;
    private View day4View;
    private View day5View;
    private View day6View;
    private View day7View;

    @UiThread
    public DaysOfWeekSelector_ViewBinding(DaysOfWeekSelector target) {
        // The selector is both the target and the root searched for the day ids, which fits
        // DaysOfWeekSelector.initialize because it inflates its layout into itself before calling
        // ButterKnife.bind(this, this).
        this(target, target);
    }

    @UiThread
    public DaysOfWeekSelector_ViewBinding(DaysOfWeekSelector target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method that need it for that error.
        view = Utils.findRequiredView(source, R.id.tv_day_1, "field 'tv_day_1' and method 'onDay1Click'");
        target.tv_day_1 = Utils.castView(view, R.id.tv_day_1, "field 'tv_day_1'", TextView.class);
        day1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onDay1Click toggles display position 0, and the blocks below repeat this for
                // positions 1 through 6.
                target.onDay1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_2, "field 'tv_day_2' and method 'onDay2Click'");
        target.tv_day_2 = Utils.castView(view, R.id.tv_day_2, "field 'tv_day_2'", TextView.class);
        day2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_3, "field 'tv_day_3' and method 'onDay3Click'");
        target.tv_day_3 = Utils.castView(view, R.id.tv_day_3, "field 'tv_day_3'", TextView.class);
        day3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_4, "field 'tv_day_4' and method 'onDay4Click'");
        target.tv_day_4 = Utils.castView(view, R.id.tv_day_4, "field 'tv_day_4'", TextView.class);
        day4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay4Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_5, "field 'tv_day_5' and method 'onDay5Click'");
        target.tv_day_5 = Utils.castView(view, R.id.tv_day_5, "field 'tv_day_5'", TextView.class);
        day5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay5Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_6, "field 'tv_day_6' and method 'onDay6Click'");
        target.tv_day_6 = Utils.castView(view, R.id.tv_day_6, "field 'tv_day_6'", TextView.class);
        day6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay6Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day_7, "field 'tv_day_7' and method 'onDay7Click'");
        target.tv_day_7 = Utils.castView(view, R.id.tv_day_7, "field 'tv_day_7'", TextView.class);
        day7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay7Click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DaysOfWeekSelector target = this.target;
        // A second call throws here, and reading target into a local first keeps it usable after
        // the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_day_1 = null;
        target.tv_day_2 = null;
        target.tv_day_3 = null;
        target.tv_day_4 = null;
        target.tv_day_5 = null;
        target.tv_day_6 = null;
        target.tv_day_7 = null;

        // Each listener is removed before its reference is dropped, so a click can no longer reach
        // a selector whose TextView fields are now null.
        day1View.setOnClickListener(null);
        day1View = null;
        day2View.setOnClickListener(null);
        day2View = null;
        day3View.setOnClickListener(null);
        day3View = null;
        day4View.setOnClickListener(null);
        day4View = null;
        day5View.setOnClickListener(null);
        day5View = null;
        day6View.setOnClickListener(null);
        day6View = null;
        day7View.setOnClickListener(null);
        day7View = null;
    }
}
