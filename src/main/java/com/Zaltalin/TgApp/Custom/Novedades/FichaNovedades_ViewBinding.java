/*
 * Finds the Toolbar under the window's decor view, or under the given source view, and stores it
 * in the target's toolbar field; the lookup throws if the view is missing or of another type.
 * unbind clears the field.
 */
package com.Zaltalin.TgApp.Custom.Novedades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the toolbar of FichaNovedades (toolbar).
 */
public class FichaNovedades_ViewBinding implements Unbinder {
  private FichaNovedades target;

  @UiThread
  public FichaNovedades_ViewBinding(FichaNovedades target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FichaNovedades_ViewBinding(FichaNovedades target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FichaNovedades target = this.target;
    // Calling unbind twice throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
