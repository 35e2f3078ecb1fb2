/*
 * Stores each view of the detail screen on the activity's fields and clears them on unbind;
 * between the two calls, target holds the activity.
 */
package com.Zaltalin.TgApp.V2.News.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds the 4 views of NewsDetails (toolbar, iv_image, tv_title, tv_description).
 */
public class NewsDetails_ViewBinding implements Unbinder {
  private NewsDetails target;

  @UiThread
  public NewsDetails_ViewBinding(NewsDetails target) {
    // The decor view contains the content view, so this constructor works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetails_ViewBinding(NewsDetails target, View source) {
    this.target = target;

    // Each lookup also checks the widget type, so a missing id, or an id on a different kind of
    // widget, fails at bind time with the field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SmartImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_description = null;
  }
}
