package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds VistaAgenda's toolbar, its one injected view. The layout must be set before binding, and
 * unbind may run only once.
 */
public class VistaAgenda_ViewBinding implements Unbinder {
  private VistaAgenda target;

  @UiThread
  public VistaAgenda_ViewBinding(VistaAgenda target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VistaAgenda_ViewBinding(VistaAgenda target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaAgenda target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
