/*
 * Looks up each of ExerciseVideoActivity's views by its layout id and stores it in the activity's
 * matching field, then clears all of those fields again on unbind. A binding is made once per
 * activity, searching either the window's decor view or a given root view. unbind may be called
 * only once; it drops the target reference so the binding no longer holds the activity. The
 * activity's fields are not private, which is how this class writes them directly.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;
import com.Zaltalin.TgApp.Funciones.TextureVideoView;
import com.Zaltalin.TgApp.V2.Common.Component.CustomProgressTab;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Binds ExerciseVideoActivity's views (player, tabs, statistics and muscle areas, FAB menu) from its layout.
 */
public class ExerciseVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set in the constructor and nulled by unbind, which uses
   * it to detect a second call.
   */
  private ExerciseVideoActivity target;

  /**
   * Form for an activity whose content view is already set: the decor view is the window's root,
   * so every id in the layout lies under it.
   */
  @UiThread
  public ExerciseVideoActivity_ViewBinding(ExerciseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is in source, because every lookup below is required and a missing
   * id fails at once instead of leaving a null field.
   */
  @UiThread
  public ExerciseVideoActivity_ViewBinding(ExerciseVideoActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts it to the given class; the
    // quoted field text is only used in the exception message when the view is absent or of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.pb_sync = Utils.findRequiredViewAsType(source, R.id.pb_sync, "field 'pb_sync'", ProgressBar.class);
    // The video surface is the app's own TextureVideoView, so the layout element for R.id.player
    // must be that class or a subclass for the cast to succeed.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", TextureVideoView.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    target.tv_titleHeader = Utils.findRequiredViewAsType(source, R.id.tv_titleHeader, "field 'tv_titleHeader'", TextView.class);
    target.tv_titleHeaderStatistics = Utils.findRequiredViewAsType(source, R.id.tv_titleHeaderStatistics, "field 'tv_titleHeaderStatistics'", TextView.class);
    target.tv_titleExerciseHeader = Utils.findRequiredViewAsType(source, R.id.tv_titleExerciseHeader, "field 'tv_titleExerciseHeader'", TextView.class);
    target.iv_imgExercise = Utils.findRequiredViewAsType(source, R.id.iv_imgExercise, "field 'iv_imgExercise'", ImageView.class);
    target.iv_bodyPart = Utils.findRequiredViewAsType(source, R.id.iv_bodyPart, "field 'iv_bodyPart'", ImageView.class);
    target.tv_muscle = Utils.findRequiredViewAsType(source, R.id.tv_muscle, "field 'tv_muscle'", TextView.class);
    target.tv_groupMuscle = Utils.findRequiredViewAsType(source, R.id.tv_groupMuscle, "field 'tv_groupMuscle'", TextView.class);
    target.lv_statisticsHistory = Utils.findRequiredViewAsType(source, R.id.lv_statisticsHistory, "field 'lv_statisticsHistory'", ListView.class);
    target.barchart_statistics = Utils.findRequiredViewAsType(source, R.id.barchart_statistics, "field 'barchart_statistics'", BarChart.class);
    // The statistics and muscle-group areas each have a content container plus a no-data container
    // and text, and each of these is bound as its own field.
    target.container_noDataStadistics = Utils.findRequiredViewAsType(source, R.id.container_noDataStadistics, "field 'container_noDataStadistics'", RelativeLayout.class);
    target.container_stadistics = Utils.findRequiredViewAsType(source, R.id.container_stadistics, "field 'container_stadistics'", LinearLayout.class);
    target.tv_noDataStadistics = Utils.findRequiredViewAsType(source, R.id.tv_noDataStadistics, "field 'tv_noDataStadistics'", TextView.class);
    target.container_noDataGroupMuscle = Utils.findRequiredViewAsType(source, R.id.container_noDataGroupMuscle, "field 'container_noDataGroupMuscle'", RelativeLayout.class);
    target.container_groupMuscle = Utils.findRequiredViewAsType(source, R.id.container_groupMuscle, "field 'container_groupMuscle'", LinearLayout.class);
    target.tv_noDataGroupMuscle = Utils.findRequiredViewAsType(source, R.id.tv_noDataGroupMuscle, "field 'tv_noDataGroupMuscle'", TextView.class);
    target.scrollView_Statistics = Utils.findRequiredViewAsType(source, R.id.scrollView_Statistics, "field 'scrollView_Statistics'", ScrollView.class);
    // The floating menu and its three action buttons are bound as separate fields, so each button
    // can be reached without going through the menu.
    target.menu_fab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'menu_fab'", FloatingActionsMenu.class);
    target.actionButton_finishRoutine = Utils.findRequiredViewAsType(source, R.id.actionButton_finishRoutine, "field 'actionButton_finishRoutine'", FloatingActionButton.class);
    target.actionButton_showDetailsRoutine = Utils.findRequiredViewAsType(source, R.id.actionButton_showDetailsRoutine, "field 'actionButton_showDetailsRoutine'", FloatingActionButton.class);
    target.img_arrow_exercise = Utils.findRequiredViewAsType(source, R.id.img_arrow_exercise, "field 'img_arrow_exercise'", ImageView.class);
    target.actionButton_finishSession = Utils.findRequiredViewAsType(source, R.id.actionButton_finishSession, "field 'actionButton_finishSession'", FloatingActionButton.class);
    target.custom_progress_tab_exercices = Utils.findRequiredViewAsType(source, R.id.custom_progress_tab_exercices, "field 'custom_progress_tab_exercices'", CustomProgressTab.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be nulled before the target's views are cleared
    // through the local.
    ExerciseVideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree; any later use of
    // these fields reads null.
    target.toolbar = null;
    target.viewPager = null;
    target.frame_layout = null;
    target.pb_sync = null;
    target.player = null;
    target.tabHost = null;
    target.tv_titleHeader = null;
    target.tv_titleHeaderStatistics = null;
    target.tv_titleExerciseHeader = null;
    target.iv_imgExercise = null;
    target.iv_bodyPart = null;
    target.tv_muscle = null;
    target.tv_groupMuscle = null;
    target.lv_statisticsHistory = null;
    target.barchart_statistics = null;
    target.container_noDataStadistics = null;
    target.container_stadistics = null;
    target.tv_noDataStadistics = null;
    target.container_noDataGroupMuscle = null;
    target.container_groupMuscle = null;
    target.tv_noDataGroupMuscle = null;
    target.scrollView_Statistics = null;
    target.menu_fab = null;
    target.actionButton_finishRoutine = null;
    target.actionButton_showDetailsRoutine = null;
    target.img_arrow_exercise = null;
    target.actionButton_finishSession = null;
    target.custom_progress_tab_exercices = null;
  }
}
