/*
 * Butter Knife binding for PremiosFragment: the constructor looks up the tab strip and the pager
 * in the inflated view and assigns them to the fragment's fields, and unbind clears them.
 */
package com.Zaltalin.TgApp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.V2.Common.Component.CustomTabLayout;

public class PremiosFragment_ViewBinding implements Unbinder {
  private PremiosFragment target;

  @UiThread
  public PremiosFragment_ViewBinding(PremiosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", CustomTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
