/*
 * Binds the progress row's message and progress bar to its holder, and clears both on unbind.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the views of a My Activity list row (ProgressViewHolder) from its layout.
 */
public class MyActivityAppFragment$ProgressViewHolder_ViewBinding implements Unbinder {
  private MyActivityAppFragment.ProgressViewHolder target;

  @UiThread
  public MyActivityAppFragment$ProgressViewHolder_ViewBinding(MyActivityAppFragment.ProgressViewHolder target, View source) {
    this.target = target;

    target.msg = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'msg'", TextView.class);
    // The lookup also casts the view to ProgressBar, so an id that names another widget type fails
    // here rather than later in the holder.
    target.progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAppFragment.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above.
    this.target = null;

    target.msg = null;
    target.progress = null;
  }
}
