/*
 * Binds the history tab's views with ButterKnife. The constructor looks up each required view by
 * id in source and stores it in the fragment's field. unbind clears those fields again.
 * findRequiredViewAsType throws when a view is missing or of another type, and the field named in
 * its message shows which one failed.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.SegmentedRadioGroup;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Component.EndLessListViewHistory;

/**
 * Binds the history tab's views; unbind reverses it and is valid only once.
 */
public class TabHistoryFragment_ViewBinding implements Unbinder {
  private TabHistoryFragment target;

  @UiThread
  public TabHistoryFragment_ViewBinding(TabHistoryFragment target, View source) {
    // Kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.tv_titleHistory = Utils.findRequiredViewAsType(source, R.id.tv_titleHistory, "field 'tv_titleHistory'", TextView.class);
    target.segment_text = Utils.findRequiredViewAsType(source, R.id.segment_text, "field 'segment_text'", SegmentedRadioGroup.class);
    target.pb_sync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'pb_sync'", ProgressBar.class);
    // The layout's lv_history must be an EndLessListViewHistory, or the cast check fails.
    target.lv_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lv_history'", EndLessListViewHistory.class);
    target.radiobtn_points = Utils.findRequiredViewAsType(source, R.id.radiobtn_points, "field 'radiobtn_points'", RadioButton.class);
    target.radiobtn_rewards = Utils.findRequiredViewAsType(source, R.id.radiobtn_rewards, "field 'radiobtn_rewards'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a destroyed view
    // tree.
    target.tv_titleHistory = null;
    target.segment_text = null;
    target.pb_sync = null;
    target.lv_history = null;
    target.radiobtn_points = null;
    target.radiobtn_rewards = null;
  }
}
