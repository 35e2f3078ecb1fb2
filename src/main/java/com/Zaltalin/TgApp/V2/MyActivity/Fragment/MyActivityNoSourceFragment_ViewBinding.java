/*
 * Looks up the message TextView and the select-source Button in the inflated view and assigns them
 * to the fragment. It routes button taps to onSelectDataSourceClick. unbind reverses both steps
 * and may be called only once.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class MyActivityNoSourceFragment_ViewBinding implements Unbinder {
  private MyActivityNoSourceFragment target;

  /**
   * Keeps the button so its click listener can be removed in unbind.
   */
  private View view2131296414;

  @UiThread
  public MyActivityNoSourceFragment_ViewBinding(final MyActivityNoSourceFragment target,
      View source) {
    this.target = target;

    View view;
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_data_msg, "field 'noDataMsg'", TextView.class);
    // One lookup serves both the field and the click method. A missing btn_no_data throws here.
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'noDataButton' and method 'onSelectDataSourceClick'");
    target.noDataButton = Utils.castView(view, R.id.btn_no_data, "field 'noDataButton'", Button.class);
    view2131296414 = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDataSourceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityNoSourceFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataMsg = null;
    target.noDataButton = null;

    // Clearing the listener releases the fragment captured by the anonymous listener.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
  }
}
