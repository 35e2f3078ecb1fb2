/*
 * Copies two views from a settings layout into a fragment's fields when the binding is built, and
 * clears them again in unbind. The binding keeps a reference to the fragment from construction
 * until unbind, and unbind may run only once.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds ConfigurationFragment's views from its layout; each lookup throws if its id is absent.
 */
public class ConfigurationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its state is how unbind tells a first call from a
   * repeat.
   */
  private ConfigurationFragment target;

  @UiThread
  public ConfigurationFragment_ViewBinding(ConfigurationFragment target, View source) {
    this.target = target;

    target.lv_configuration = Utils.findRequiredViewAsType(source, R.id.lv_configuration, "field 'lv_configuration'", ListView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigurationFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.lv_configuration = null;
    target.tv_header = null;
  }
}
