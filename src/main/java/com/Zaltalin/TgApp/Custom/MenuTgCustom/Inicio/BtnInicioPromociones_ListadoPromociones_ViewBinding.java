/*
 * Assigns the activity's toolbar view to the target's toolbar field and clears it on unbind.
 * Searching starts at the window's decor view unless a source view is given, and the lookup throws
 * when the id is missing or the view is not a Toolbar.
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
 * Binds the toolbar of BtnInicioPromociones_ListadoPromociones (toolbar).
 */
public class BtnInicioPromociones_ListadoPromociones_ViewBinding implements Unbinder {
  private BtnInicioPromociones_ListadoPromociones target;

  @UiThread
  public BtnInicioPromociones_ListadoPromociones_ViewBinding(BtnInicioPromociones_ListadoPromociones target) {
    // The decor view is the root of the whole window, so the toolbar is found wherever the layout
    // places it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtnInicioPromociones_ListadoPromociones_ViewBinding(BtnInicioPromociones_ListadoPromociones target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnInicioPromociones_ListadoPromociones target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
