/*
 * Fills BookingSelectionActivity's view fields by id and wires the search button's click to
 * onSearchActionButtonClicked, serving as the Unbinder that the activity keeps. The constructor
 * looks up each required view in source, failing if an id is missing or has the wrong type. unbind
 * reverses this by nulling every field and detaching the click listener, and it may run only once.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class BookingSelectionActivity_ViewBinding implements Unbinder {
  private BookingSelectionActivity target;

  private View searchMemberButtonView;

  @UiThread
  public BookingSelectionActivity_ViewBinding(BookingSelectionActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingSelectionActivity_ViewBinding(final BookingSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.lessonNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_staff_user_checking_lesson_name, "field 'lessonNameTextView'", TextView.class);
    target.capacityLabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_staff_user_checking_capacity_label, "field 'capacityLabelTextView'", TextView.class);
    target.capacityNumber = Utils.findRequiredViewAsType(source, R.id.tv_staff_user_checking_capacity_number, "field 'capacityNumber'", TextView.class);
    target.bookingRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_staff_booking_checking, "field 'bookingRecyclerView'", RecyclerView.class);
    target.membersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_staff_member_checking, "field 'membersRecyclerView'", RecyclerView.class);
    target.progressBarContainer = Utils.findRequiredView(source, R.id.staff_user_checking_progressbar_container, "field 'progressBarContainer'");
    target.lessonInfoContainer = Utils.findRequiredView(source, R.id.staff_user_checking_lesson_info_container, "field 'lessonInfoContainer'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.generic_toolbar, "field 'toolbar'", Toolbar.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.generic_searchtoolbar, "field 'searchToolbar'", Toolbar.class);
    // The description text goes into the error raised when the id is absent; the view is kept
    // separately so unbind can still remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.floatingactionbutton_staff_user_checking, "field 'searchMemberButton' and method 'onSearchActionButtonClicked'");
    target.searchMemberButton = Utils.castView(view, R.id.floatingactionbutton_staff_user_checking, "field 'searchMemberButton'", FloatingActionButton.class);
    searchMemberButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onSearchActionButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchActionButtonClicked();
      }
    });
    target.errorContainer = Utils.findRequiredView(source, R.id.staff_error_container, "field 'errorContainer'");
    target.errorSubtitle = Utils.findRequiredViewAsType(source, R.id.staff_error_subtitle, "field 'errorSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingSelectionActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lessonNameTextView = null;
    target.capacityLabelTextView = null;
    target.capacityNumber = null;
    target.bookingRecyclerView = null;
    target.membersRecyclerView = null;
    target.progressBarContainer = null;
    target.lessonInfoContainer = null;
    target.toolbar = null;
    target.searchToolbar = null;
    target.searchMemberButton = null;
    target.errorContainer = null;
    target.errorSubtitle = null;

    // The listener is removed through the saved view because target.searchMemberButton is already
    // null by this point.
    searchMemberButtonView.setOnClickListener(null);
    searchMemberButtonView = null;
  }
}
