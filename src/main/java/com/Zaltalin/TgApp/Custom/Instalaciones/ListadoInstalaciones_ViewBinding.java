/*
 * Binds ListadoInstalaciones' toolbar field from the window or a given root view, and releases it
 * on unbind.
 */
package com.Zaltalin.TgApp.Custom.Instalaciones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the toolbar of ListadoInstalaciones (toolbar).
 */
public class ListadoInstalaciones_ViewBinding implements Unbinder {
  private ListadoInstalaciones target;

  @UiThread
  public ListadoInstalaciones_ViewBinding(ListadoInstalaciones target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListadoInstalaciones_ViewBinding(ListadoInstalaciones target, View source) {
    this.target = target;

    // Required: a layout without a Toolbar of id toolbar makes this throw, naming field 'toolbar'
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListadoInstalaciones target = this.target;
    // Only one unbind per binding; the next call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
