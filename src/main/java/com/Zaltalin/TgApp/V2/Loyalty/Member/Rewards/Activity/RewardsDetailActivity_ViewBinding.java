/*
 * Assigns each view field of RewardsDetailActivity from its layout by id. On unbind it clears the
 * binding and sets every one of those fields back to null. Because this class writes the fields
 * directly, they must stay non-private in the activity. Every listed id must also exist in the
 * layout with the matching view type.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Rewards.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.Premios.PogressBarCopaPremios;
import com.Zaltalin.TgApp.R;

/**
 * Binds the reward detail's views; unbind reverses it and is valid only once.
 */
public class RewardsDetailActivity_ViewBinding implements Unbinder {
  private RewardsDetailActivity target;

  @UiThread
  public RewardsDetailActivity_ViewBinding(RewardsDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardsDetailActivity_ViewBinding(RewardsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up here rather than later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
    target.tv_titleHeaderPointer = Utils.findRequiredViewAsType(source, R.id.tv_titleHeaderPointer, "field 'tv_titleHeaderPointer'", TextView.class);
    target.tv_titleRewards = Utils.findRequiredViewAsType(source, R.id.tv_titleRewards, "field 'tv_titleRewards'", TextView.class);
    // A custom view class; the layout element must be of that class for the cast to hold.
    target.pb_progressCup = Utils.findRequiredViewAsType(source, R.id.pb_progressCup, "field 'pb_progressCup'", PogressBarCopaPremios.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    target.tv_enoughPoints = Utils.findRequiredViewAsType(source, R.id.tv_enoughPoints, "field 'tv_enoughPoints'", TextView.class);
    target.tv_unitsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_unitsAvailable, "field 'tv_unitsAvailable'", TextView.class);
    target.tv_valueUnitsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_valueUnitsAvailable, "field 'tv_valueUnitsAvailable'", TextView.class);
    target.tv_pointsNeeded = Utils.findRequiredViewAsType(source, R.id.tv_pointsNeeded, "field 'tv_pointsNeeded'", TextView.class);
    target.btn_exchangeAward = Utils.findRequiredViewAsType(source, R.id.btn_exchangeAward, "field 'btn_exchangeAward'", Button.class);
    target.btn_cancelRewardsAward = Utils.findRequiredViewAsType(source, R.id.btn_cancelRewardsAward, "field 'btn_cancelRewardsAward'", Button.class);
    target.tv_titleExclusiveRewards = Utils.findRequiredViewAsType(source, R.id.tv_titleExclusiveRewards, "field 'tv_titleExclusiveRewards'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.separator, "field 'separator'", LinearLayout.class);
    target.lv_rewardsLevel = Utils.findRequiredViewAsType(source, R.id.lv_rewardsLevel, "field 'lv_rewardsLevel'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Dropping the view references lets the views be freed even while the activity object lives
    // on.
    target.toolbar = null;
    target.sv_view = null;
    target.tv_titleHeaderPointer = null;
    target.tv_titleRewards = null;
    target.pb_progressCup = null;
    target.tv_points = null;
    target.tv_enoughPoints = null;
    target.tv_unitsAvailable = null;
    target.tv_valueUnitsAvailable = null;
    target.tv_pointsNeeded = null;
    target.btn_exchangeAward = null;
    target.btn_cancelRewardsAward = null;
    target.tv_titleExclusiveRewards = null;
    target.separator = null;
    target.lv_rewardsLevel = null;
  }
}
