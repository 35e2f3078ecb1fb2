/*
 * Copies sixteen views of the dashboard layout into the fragment's fields when the binding is
 * built, and nulls the same sixteen in unbind. The views are two panel containers, two stubs, and
 * four numbered shortcut slots made of a container, an icon and a label each. Each lookup must
 * succeed in the given layout for construction to finish. Unbind works only once and throws if it
 * is called again.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds UserTabFragment's views from its layout; each lookup throws if its id is absent.
 */
public class UserTabFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, whose null check on this field guards against a repeated
   * unbind.
   */
  private UserTabFragment target;

  @UiThread
  public UserTabFragment_ViewBinding(UserTabFragment target, View source) {
    this.target = target;

    // The two panel containers are bound separately from their stubs; the fragment decides which
    // panel to use.
    target.container_main_view_healthscore = Utils.findRequiredViewAsType(source, R.id.container_main_view_healthscore, "field 'container_main_view_healthscore'", LinearLayout.class);
    target.container_main_view_user_information = Utils.findRequiredViewAsType(source, R.id.container_main_view_user_information, "field 'container_main_view_user_information'", LinearLayout.class);
    // These two fields are typed as ViewStub, so they hold the stub objects found in the layout at
    // binding time.
    target.view_healtscore = Utils.findRequiredViewAsType(source, R.id.view_healtscore, "field 'view_healtscore'", ViewStub.class);
    target.view_user_information = Utils.findRequiredViewAsType(source, R.id.view_user_information, "field 'view_user_information'", ViewStub.class);
    // Shortcut slots 1 to 4. Slot n's container, icon (ic_container_n) and label (txt_container_n)
    // share the same number, so a new slot needs all three ids in the layout and three matching
    // lines here and in unbind.
    target.container_1 = Utils.findRequiredViewAsType(source, R.id.container_1, "field 'container_1'", RelativeLayout.class);
    target.container_2 = Utils.findRequiredViewAsType(source, R.id.container_2, "field 'container_2'", RelativeLayout.class);
    target.container_3 = Utils.findRequiredViewAsType(source, R.id.container_3, "field 'container_3'", RelativeLayout.class);
    target.container_4 = Utils.findRequiredViewAsType(source, R.id.container_4, "field 'container_4'", RelativeLayout.class);
    target.ic_container_1 = Utils.findRequiredViewAsType(source, R.id.ic_container_1, "field 'ic_container_1'", ImageView.class);
    target.ic_container_2 = Utils.findRequiredViewAsType(source, R.id.ic_container_2, "field 'ic_container_2'", ImageView.class);
    target.ic_container_3 = Utils.findRequiredViewAsType(source, R.id.ic_container_3, "field 'ic_container_3'", ImageView.class);
    target.ic_container_4 = Utils.findRequiredViewAsType(source, R.id.ic_container_4, "field 'ic_container_4'", ImageView.class);
    target.txt_container_1 = Utils.findRequiredViewAsType(source, R.id.txt_container_1, "field 'txt_container_1'", TextView.class);
    target.txt_container_2 = Utils.findRequiredViewAsType(source, R.id.txt_container_2, "field 'txt_container_2'", TextView.class);
    target.txt_container_3 = Utils.findRequiredViewAsType(source, R.id.txt_container_3, "field 'txt_container_3'", TextView.class);
    target.txt_container_4 = Utils.findRequiredViewAsType(source, R.id.txt_container_4, "field 'txt_container_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the shared reference is dropped.
    UserTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second call fails at the check above.
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added there must be added here
    // too.
    target.container_main_view_healthscore = null;
    target.container_main_view_user_information = null;
    target.view_healtscore = null;
    target.view_user_information = null;
    target.container_1 = null;
    target.container_2 = null;
    target.container_3 = null;
    target.container_4 = null;
    target.ic_container_1 = null;
    target.ic_container_2 = null;
    target.ic_container_3 = null;
    target.ic_container_4 = null;
    target.txt_container_1 = null;
    target.txt_container_2 = null;
    target.txt_container_3 = null;
    target.txt_container_4 = null;
  }
}
