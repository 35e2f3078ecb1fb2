/*
 * Connects DetailExercise's view fields to the views of an inflated layout. The constructor looks
 * up each id in the source view and assigns the result to the matching field, and unbind sets
 * every one of those fields back to null. Both must cover the same fields, and unbind may be
 * called only once per binding.
 */
package com.Zaltalin.TgApp.V2.Training.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds one exercise page's views (chrono, footer, series list) from its layout.
 */
public class DetailExercise_ViewBinding implements Unbinder {
  /**
   * The object whose fields get filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private DetailExercise target;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source, or its
   * view is not of the given class, the Butter Knife helper throws, and the quoted field name
   * appears in its message. Fields assigned before a failing lookup stay set.
   */
  @UiThread
  public DetailExercise_ViewBinding(DetailExercise target, View source) {
    this.target = target;

    target.tv_titleExercise = Utils.findRequiredViewAsType(source, R.id.tv_titleExercise, "field 'tv_titleExercise'", TextView.class);
    target.container_details = Utils.findRequiredViewAsType(source, R.id.container_details, "field 'container_details'", LinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_value1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tv_value1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_value2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tv_value2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_value3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tv_value3'", TextView.class);
    target.iv_bgCircleDark = Utils.findRequiredViewAsType(source, R.id.iv_bgCircleDark, "field 'iv_bgCircleDark'", ImageView.class);
    target.iv_bgChrono = Utils.findRequiredViewAsType(source, R.id.iv_bgChrono, "field 'iv_bgChrono'", ImageView.class);
    target.iv_bgChronoDark = Utils.findRequiredViewAsType(source, R.id.iv_bgChronoDark, "field 'iv_bgChronoDark'", ImageView.class);
    target.container_controlVideo = Utils.findRequiredViewAsType(source, R.id.container_controlVideo, "field 'container_controlVideo'", RelativeLayout.class);
    target.ic_play = Utils.findRequiredViewAsType(source, R.id.ic_play, "field 'ic_play'", ImageView.class);
    target.ic_pause = Utils.findRequiredViewAsType(source, R.id.ic_pause, "field 'ic_pause'", ImageView.class);
    // Both containers are looked up as required, so both must exist in any layout used with this
    // binding.
    target.container_type1 = Utils.findRequiredViewAsType(source, R.id.container_type1, "field 'container_type1'", RelativeLayout.class);
    target.container_type2 = Utils.findRequiredViewAsType(source, R.id.container_type2, "field 'container_type2'", RelativeLayout.class);
    target.tv_valueChrono1 = Utils.findRequiredViewAsType(source, R.id.tv_valueChrono1, "field 'tv_valueChrono1'", TextView.class);
    target.tv_chronoDuration = Utils.findRequiredViewAsType(source, R.id.tv_chronoDuration, "field 'tv_chronoDuration'", TextView.class);
    target.tv_valueChrono2 = Utils.findRequiredViewAsType(source, R.id.tv_valueChrono2, "field 'tv_valueChrono2'", TextView.class);
    target.tv_separadorXChrono = Utils.findRequiredViewAsType(source, R.id.tv_separadorXChrono, "field 'tv_separadorXChrono'", TextView.class);
    target.iv_imgBackgroundListViewSeries = Utils.findRequiredViewAsType(source, R.id.iv_imgBackgroundListViewSeries, "field 'iv_imgBackgroundListViewSeries'", ImageView.class);
    target.tv_titleLongClick = Utils.findRequiredViewAsType(source, R.id.tv_titleLongClick, "field 'tv_titleLongClick'", TextView.class);
    target.container_legendListview = Utils.findRequiredViewAsType(source, R.id.container_legendListview, "field 'container_legendListview'", LinearLayout.class);
    // Typed as ListView, so the layout's view must be a ListView or one of its subclasses.
    target.lv_editExercise = Utils.findRequiredViewAsType(source, R.id.lv_editExercise, "field 'lv_editExercise'", ListView.class);
    target.ic_add = Utils.findRequiredViewAsType(source, R.id.ic_add, "field 'ic_add'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.container_footer = Utils.findRequiredViewAsType(source, R.id.container_footer, "field 'container_footer'", RelativeLayout.class);
    // Adding a field here needs a matching null assignment in unbind, or the unbound fragment
    // keeps a reference to that view.
    target.container_btnObservations = Utils.findRequiredViewAsType(source, R.id.container_btnObservations, "field 'container_btnObservations'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so the field can be cleared first while the views are still
    // nulled through the local.
    DetailExercise target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected even while the DetailExercise
    // object itself lives on.
    target.tv_titleExercise = null;
    target.container_details = null;
    target.tv_title1 = null;
    target.tv_value1 = null;
    target.tv_title2 = null;
    target.tv_value2 = null;
    target.tv_title3 = null;
    target.tv_value3 = null;
    target.iv_bgCircleDark = null;
    target.iv_bgChrono = null;
    target.iv_bgChronoDark = null;
    target.container_controlVideo = null;
    target.ic_play = null;
    target.ic_pause = null;
    target.container_type1 = null;
    target.container_type2 = null;
    target.tv_valueChrono1 = null;
    target.tv_chronoDuration = null;
    target.tv_valueChrono2 = null;
    target.tv_separadorXChrono = null;
    target.iv_imgBackgroundListViewSeries = null;
    target.tv_titleLongClick = null;
    target.container_legendListview = null;
    target.lv_editExercise = null;
    target.ic_add = null;
    target.tv_add = null;
    target.container_footer = null;
    target.container_btnObservations = null;
  }
}
