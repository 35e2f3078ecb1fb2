/*
 * Binds the activity's toolbar field to the Toolbar with this id and releases it on unbind. The
 * target is held only until unbind clears it.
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
 * Binds the toolbar of VistaEncuestaOpinionClase, the one view it injects.
 */
public class VistaEncuestaOpinionClase_ViewBinding implements Unbinder {
  private VistaEncuestaOpinionClase target;

  @UiThread
  public VistaEncuestaOpinionClase_ViewBinding(VistaEncuestaOpinionClase target) {
    // Searches from the window's decor view, so the layout has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VistaEncuestaOpinionClase_ViewBinding(VistaEncuestaOpinionClase target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a Toolbar, and names the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VistaEncuestaOpinionClase target = this.target;
    // A repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
