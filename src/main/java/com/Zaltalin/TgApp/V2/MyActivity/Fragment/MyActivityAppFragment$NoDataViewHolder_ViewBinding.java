/*
 * Puts the no-data row's message view on its holder and removes it again on unbind.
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
 * Binds the views of a My Activity list row (NoDataViewHolder) from its layout.
 */
public class MyActivityAppFragment$NoDataViewHolder_ViewBinding implements Unbinder {
  private MyActivityAppFragment.NoDataViewHolder target;

  @UiThread
  public MyActivityAppFragment$NoDataViewHolder_ViewBinding(MyActivityAppFragment.NoDataViewHolder target, View source) {
    this.target = target;

    // Throws with the text "field 'msg'" when tv_no_data_msg is absent, so the failure names the
    // holder field.
    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_no_data_msg, "field 'msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAppFragment.NoDataViewHolder target = this.target;
    // Guards against a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
  }
}
