/*
 * Finds FichaInstalaciones' toolbar and app bar layout by id in the window's decor view or a
 * supplied view, assigns them to its fields, and nulls both on unbind.
 */
package com.Zaltalin.TgApp.Custom.Instalaciones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the 2 views of FichaInstalaciones (toolbar, appbarlayout).
 */
public class FichaInstalaciones_ViewBinding implements Unbinder {
  private FichaInstalaciones target;

  @UiThread
  public FichaInstalaciones_ViewBinding(FichaInstalaciones target) {
    // The one-argument form searches the whole window, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FichaInstalaciones_ViewBinding(FichaInstalaciones target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fails with an exception if appbarlayout is absent or of another type.
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FichaInstalaciones target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appbarlayout = null;
  }
}
