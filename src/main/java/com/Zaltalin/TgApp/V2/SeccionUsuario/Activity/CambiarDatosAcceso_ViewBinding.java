/*
 * Butter Knife binding for CambiarDatosAcceso: the constructor finds the toolbar in the window's
 * decor view, or in a given view, and stores it on the activity; unbind clears it again.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds CambiarDatosAcceso's views from its layout; each lookup throws if its id is absent.
 */
public class CambiarDatosAcceso_ViewBinding implements Unbinder {
  private CambiarDatosAcceso target;

  @UiThread
  public CambiarDatosAcceso_ViewBinding(CambiarDatosAcceso target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CambiarDatosAcceso_ViewBinding(CambiarDatosAcceso target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CambiarDatosAcceso target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
