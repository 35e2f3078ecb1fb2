/*
 * Stores the header row's two text views on its holder and clears them on unbind; target holds the
 * holder between the two calls.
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
 * Binds the views of a My Activity list row (HeaderViewHolder) from its layout.
 */
public class MyActivityAppFragment$HeaderViewHolder_ViewBinding implements Unbinder {
  private MyActivityAppFragment.HeaderViewHolder target;

  @UiThread
  public MyActivityAppFragment$HeaderViewHolder_ViewBinding(MyActivityAppFragment.HeaderViewHolder target, View source) {
    this.target = target;

    // Both lookups throw and name the field when the id is absent from the row or the view is not
    // a TextView.
    target.header1 = Utils.findRequiredViewAsType(source, R.id.tv_header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.tv_header_2, "field 'header2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAppFragment.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the holder's fields, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.header1 = null;
    target.header2 = null;
  }
}
