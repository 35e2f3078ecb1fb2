/*
 * Binds the activity's Toolbar into the target's toolbar field, searching the window's decor view
 * unless a source view is given; the lookup throws when the id is missing or not a Toolbar. unbind
 * sets the field back to null.
 */
package com.Zaltalin.TgApp.Custom.Ventajas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the toolbar of FichaVentajas (toolbar).
 */
public class FichaVentajas_ViewBinding implements Unbinder {
  private FichaVentajas target;

  @UiThread
  public FichaVentajas_ViewBinding(FichaVentajas target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FichaVentajas_ViewBinding(FichaVentajas target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FichaVentajas target = this.target;
    // The null check makes unbind single-use: a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
