/*
 * Binds the views of an ActivitiesFragment layout to the fragment's fields, wires three click
 * handlers, and undoes all of it on unbind. The constructor fills the target's fields from the
 * source view and keeps each clicked view in a field of its own. unbind clears the target's
 * fields, detaches those listeners and drops the target reference, so a binding can be released
 * only once.
 */
package com.Zaltalin.TgApp.V2.Activities.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;

public class ActivitiesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ActivitiesFragment target;

  /**
   * Each view with a click handler is kept in one of these fields only so unbind can remove its
   * listener.
   */
  private View view2131296423;

  private View view2131296412;

  /**
   * The delete-filter icon has no field on the fragment, so this is the only reference to it.
   */
  private View view2131297447;

  @UiThread
  public ActivitiesFragment_ViewBinding(final ActivitiesFragment target, View source) {
    this.target = target;

    View view;
    // These lookups are required, so a layout that lacks any of these ids fails at bind time
    // instead of leaving a null field.
    target.calendarweek = Utils.findRequiredViewAsType(source, R.id.calendarweek, "field 'calendarweek'", CalendarWeekSelector.class);
    view = Utils.findRequiredView(source, R.id.btn_previosWeek, "field 'btn_previosWeek' and method 'onPreviousWeekClick'");
    target.btn_previosWeek = Utils.castView(view, R.id.btn_previosWeek, "field 'btn_previosWeek'", ImageView.class);
    view2131296423 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not fire
    // onPreviousWeekClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousWeekClick();
      }
    });
    target.tv_dateWeek = Utils.findRequiredViewAsType(source, R.id.tv_dateWeek, "field 'tv_dateWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nextWeek, "field 'btn_nextWeek' and method 'onNextWeekClick'");
    target.btn_nextWeek = Utils.castView(view, R.id.btn_nextWeek, "field 'btn_nextWeek'", ImageView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextWeekClick();
      }
    });
    target.lv_generic = Utils.findRequiredViewAsType(source, R.id.lv_generic, "field 'lv_generic'", ListView.class);
    target.container_pb_sync = Utils.findRequiredView(source, R.id.container_pb_sync, "field 'container_pb_sync'");
    target.container_main = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'container_main'", RelativeLayout.class);
    target.container_noData = Utils.findRequiredViewAsType(source, R.id.container_noData, "field 'container_noData'", RelativeLayout.class);
    target.tv_titleNoData = Utils.findRequiredViewAsType(source, R.id.tv_titleNoData, "field 'tv_titleNoData'", TextView.class);
    target.tv_subtitleNoData = Utils.findRequiredViewAsType(source, R.id.tv_subtitleNoData, "field 'tv_subtitleNoData'", TextView.class);
    target.filter_view = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filter_view'", FilterView.class);
    target.container_filter_header = Utils.findRequiredView(source, R.id.container_filter_header, "field 'container_filter_header'");
    // Only the click handler is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_delete_filter, "method 'onDeleteFilterClick'");
    view2131297447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteFilterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesFragment target = this.target;
    // A second unbind fails here instead of touching listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarweek = null;
    target.btn_previosWeek = null;
    target.tv_dateWeek = null;
    target.btn_nextWeek = null;
    target.lv_generic = null;
    target.container_pb_sync = null;
    target.container_main = null;
    target.container_noData = null;
    target.tv_titleNoData = null;
    target.tv_subtitleNoData = null;
    target.filter_view = null;
    target.container_filter_header = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131297447.setOnClickListener(null);
    view2131297447 = null;
  }
}
