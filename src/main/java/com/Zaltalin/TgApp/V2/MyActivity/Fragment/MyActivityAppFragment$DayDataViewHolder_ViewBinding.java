/*
 * Looks up the day row's header text and six field views in the row's view and stores them on the
 * holder. unbind clears them again, and target holds the holder between the two calls.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the views of a My Activity list row (DayDataViewHolder) from its layout.
 */
public class MyActivityAppFragment$DayDataViewHolder_ViewBinding implements Unbinder {
  private MyActivityAppFragment.DayDataViewHolder target;

  @UiThread
  public MyActivityAppFragment$DayDataViewHolder_ViewBinding(MyActivityAppFragment.DayDataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks that id, so a row layout
    // missing any of these seven ids cannot be bound.
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_day_header, "field 'msg'", TextView.class);
    target.field1 = Utils.findRequiredView(source, R.id.field_1, "field 'field1'");
    target.field2 = Utils.findRequiredView(source, R.id.field_2, "field 'field2'");
    target.field3 = Utils.findRequiredView(source, R.id.field_3, "field 'field3'");
    target.field4 = Utils.findRequiredView(source, R.id.field_4, "field 'field4'");
    target.field5 = Utils.findRequiredView(source, R.id.field_5, "field 'field5'");
    target.field6 = Utils.findRequiredView(source, R.id.field_6, "field 'field6'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAppFragment.DayDataViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.field1 = null;
    target.field2 = null;
    target.field3 = null;
    target.field4 = null;
    target.field5 = null;
    target.field6 = null;
  }
}
