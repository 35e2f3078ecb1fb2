/*
 * Butter Knife binding that assigns each view of the booking-without-places layout to the
 * activity's fields and nulls them again on unbind. Construction and unbind pair once: a missing
 * or mistyped view fails at construction, and a second unbind throws.
 */
package com.Zaltalin.TgApp.V2.Reservations.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class ReservationsWithoutPostsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as spent.
   */
  private ReservationsWithoutPostsActivity target;

  @UiThread
  public ReservationsWithoutPostsActivity_ViewBinding(ReservationsWithoutPostsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every field from source; each lookup throws with the field's name if the id is
   * missing or the view has the wrong type.
   */
  @UiThread
  public ReservationsWithoutPostsActivity_ViewBinding(ReservationsWithoutPostsActivity target, View source) {
    this.target = target;

    // The toolbar is the support-library Toolbar, so the layout must use that class at this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    // Bound as a plain View, so any view class at this id is accepted.
    target.view_colorDifficulty = Utils.findRequiredView(source, R.id.view_colorDifficulty, "field 'view_colorDifficulty'");
    target.ic_difficulty = Utils.findRequiredViewAsType(source, R.id.ic_difficulty, "field 'ic_difficulty'", ImageView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.tv_roomValue = Utils.findRequiredViewAsType(source, R.id.tv_roomValue, "field 'tv_roomValue'", TextView.class);
    target.tv_instructor = Utils.findRequiredViewAsType(source, R.id.tv_instructor, "field 'tv_instructor'", TextView.class);
    target.tv_instructorValue = Utils.findRequiredViewAsType(source, R.id.tv_instructorValue, "field 'tv_instructorValue'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_durationValue = Utils.findRequiredViewAsType(source, R.id.tv_durationValue, "field 'tv_durationValue'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_statusValue = Utils.findRequiredViewAsType(source, R.id.tv_statusValue, "field 'tv_statusValue'", TextView.class);
    target.tv_descripcion = Utils.findRequiredViewAsType(source, R.id.tv_descripcion, "field 'tv_descripcion'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.btn_cancelReservations = Utils.findRequiredViewAsType(source, R.id.btn_cancelReservations, "field 'btn_cancelReservations'", Button.class);
    target.btn_accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btn_accept'", Button.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReservationsWithoutPostsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding stops referencing the activity.
    this.target = null;

    // Each of the seventeen fields bound above is cleared, leaving none pointing at the old views.
    target.toolbar = null;
    target.tv_hour = null;
    target.view_colorDifficulty = null;
    target.ic_difficulty = null;
    target.tv_activity = null;
    target.tv_room = null;
    target.tv_roomValue = null;
    target.tv_instructor = null;
    target.tv_instructorValue = null;
    target.tv_duration = null;
    target.tv_durationValue = null;
    target.tv_status = null;
    target.tv_statusValue = null;
    target.tv_descripcion = null;
    target.tv_message = null;
    target.btn_cancelReservations = null;
    target.btn_accept = null;
  }
}
