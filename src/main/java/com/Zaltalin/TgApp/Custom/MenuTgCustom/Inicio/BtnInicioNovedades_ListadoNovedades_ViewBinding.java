/*
 * Looks up the toolbar in the activity's view tree, assigns it to the target's toolbar field, and
 * clears that field again on unbind. The one-argument constructor searches from the window's decor
 * view; findRequiredViewAsType throws if no view with that id exists or it is not a Toolbar.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the toolbar of BtnInicioNovedades_ListadoNovedades (toolbar).
 */
public class BtnInicioNovedades_ListadoNovedades_ViewBinding implements Unbinder {
  private BtnInicioNovedades_ListadoNovedades target;

  @UiThread
  public BtnInicioNovedades_ListadoNovedades_ViewBinding(BtnInicioNovedades_ListadoNovedades target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtnInicioNovedades_ListadoNovedades_ViewBinding(BtnInicioNovedades_ListadoNovedades target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnInicioNovedades_ListadoNovedades target = this.target;
    // unbind works only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
