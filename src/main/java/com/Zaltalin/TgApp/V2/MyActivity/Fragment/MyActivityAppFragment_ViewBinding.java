/*
 * Binds the fields and click handler of MyActivityAppFragment to views found in the given source
 * view, and clears them again on unbind. The constructor must run before the fragment touches
 * recyclerView, swipeLayout or scrollTopFab. After unbind these fields are null.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class MyActivityAppFragment_ViewBinding implements Unbinder {
  private MyActivityAppFragment target;

  /**
   * Keeps the scroll-to-top button so unbind can remove its click listener after the fragment's
   * field has been nulled.
   */
  private View view2131297157;

  @UiThread
  public MyActivityAppFragment_ViewBinding(final MyActivityAppFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws if the layout has no fab_scroll_top, so a layout missing this view
    // fails here.
    view = Utils.findRequiredView(source, R.id.fab_scroll_top, "field 'scrollTopFab' and method 'onScrollTopClick'");
    target.scrollTopFab = Utils.castView(view, R.id.fab_scroll_top, "field 'scrollTopFab'", FloatingActionButton.class);
    view2131297157 = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onScrollTopClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAppFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.scrollTopFab = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which it
    // captured as the final target parameter.
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
  }
}
