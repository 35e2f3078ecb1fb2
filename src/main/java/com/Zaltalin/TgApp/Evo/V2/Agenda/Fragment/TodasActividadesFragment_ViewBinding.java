/*
 * Wires a TodasActividadesFragment's view fields to the views of its inflated layout and clears
 * them again. The constructor looks each view up once by id and checks its type. unbind() drops
 * the fragment reference and every field, so it must come after the constructor, and only once.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;

public class TodasActividadesFragment_ViewBinding implements Unbinder {
  private TodasActividadesFragment target;

  @UiThread
  public TodasActividadesFragment_ViewBinding(TodasActividadesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error, so a layout missing any of these
    // six ids fails here rather than at first use.
    target.dateselector = Utils.findRequiredViewAsType(source, R.id.dateselector, "field 'dateselector'", DateSelector.class);
    target.calendarweek = Utils.findRequiredViewAsType(source, R.id.calendarweek, "field 'calendarweek'", CalendarWeekSelector.class);
    target.toggleBtn_selectMinhasActividades = Utils.findRequiredViewAsType(source, R.id.toggleBtn_selectMinhasActividades, "field 'toggleBtn_selectMinhasActividades'", ToggleButton.class);
    target.lv_generic = Utils.findRequiredViewAsType(source, R.id.lv_generic, "field 'lv_generic'", ListView.class);
    target.pb_sync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'pb_sync'", ProgressBar.class);
    target.tv_available = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tv_available'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodasActividadesFragment target = this.target;
    // A second unbind() ends here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateselector = null;
    target.calendarweek = null;
    target.toggleBtn_selectMinhasActividades = null;
    target.lv_generic = null;
    target.pb_sync = null;
    target.tv_available = null;
  }
}
