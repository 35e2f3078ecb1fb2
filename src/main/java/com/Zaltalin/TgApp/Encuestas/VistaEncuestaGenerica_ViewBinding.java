/*
 * Finds the activity's toolbar in its view tree and stores it in the activity's toolbar field.
 * Unbind clears that field again, and the binding holds its target only between the two calls.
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
 * Binds the toolbar of VistaEncuestaGenerica, the one view it injects.
 */
public class VistaEncuestaGenerica_ViewBinding implements Unbinder {
  private VistaEncuestaGenerica target;

  @UiThread
  public VistaEncuestaGenerica_ViewBinding(VistaEncuestaGenerica target) {
    // With no source given, the search runs over the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VistaEncuestaGenerica_ViewBinding(VistaEncuestaGenerica target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view is not a Toolbar, and names the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaEncuestaGenerica target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
