/*
 * Sets the activity's toolbar field from its view tree and nulls it on unbind. The binding keeps
 * the activity only between construction and unbind.
 */
package com.Zaltalin.TgApp.Encuestas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the toolbar of VistaEncuestaPuntuacion, the one view it injects.
 */
public class VistaEncuestaPuntuacion_ViewBinding implements Unbinder {
  private VistaEncuestaPuntuacion target;

  @UiThread
  public VistaEncuestaPuntuacion_ViewBinding(VistaEncuestaPuntuacion target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VistaEncuestaPuntuacion_ViewBinding(VistaEncuestaPuntuacion target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaEncuestaPuntuacion target = this.target;
    // Calling unbind a second time fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
