/*
 * Finds SurveyPointsForDownloadingAppActivity's five annotated views by id under the given root,
 * casts each to its field type and stores it in the activity. unbind clears those fields and may
 * be called only once.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class SurveyPointsForDownloadingAppActivity_ViewBinding implements Unbinder {
  private SurveyPointsForDownloadingAppActivity target;

  @UiThread
  public SurveyPointsForDownloadingAppActivity_ViewBinding(
      SurveyPointsForDownloadingAppActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyPointsForDownloadingAppActivity_ViewBinding(
      SurveyPointsForDownloadingAppActivity target, View source) {
    this.target = target;

    // No listeners are attached here, because the activity sets its own in listener(). Each lookup
    // throws IllegalStateException if the id is missing or the view has the wrong type.
    target.iv_closeView = Utils.findRequiredViewAsType(source, R.id.iv_closeView, "field 'iv_closeView'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.lv_staff = Utils.findRequiredViewAsType(source, R.id.lv_staff, "field 'lv_staff'", ListView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyPointsForDownloadingAppActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_closeView = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.lv_staff = null;
    target.btn_send = null;
  }
}
