/*
 * ButterKnife binding for ChangeTemporaryPasswordActivity. The constructor finds the seven
 * required views (the three texts, both password fields, the notification check box and the enter
 * button) and stores them in the activity's fields. unbind sets those fields back to null. The
 * lookups run against the view tree as it stands at binding time, so the layout must already be
 * set.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class ChangeTemporaryPasswordActivity_ViewBinding implements Unbinder {
    private ChangeTemporaryPasswordActivity target;

    @UiThread
    public ChangeTemporaryPasswordActivity_ViewBinding(ChangeTemporaryPasswordActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeTemporaryPasswordActivity_ViewBinding(final ChangeTemporaryPasswordActivity target, View source) {
        this.target = target;
        // A view that is missing from the layout, or has another type, makes
        // findRequiredViewAsType fail at once, and the quoted field name appears in its message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
        target.ed_repeaat_password = Utils.findRequiredViewAsType(source, R.id.ed_repeaat_password, "field 'ed_repeaat_password'", EditText.class);
        target.check_notification = Utils.findRequiredViewAsType(source, R.id.check_notification, "field 'check_notification'", CheckBox.class);
        target.btn_enter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btn_enter'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeTemporaryPasswordActivity target = this.target;
        // Unbind works only once. The target is cleared before the fields, so a repeated call
        // throws instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_info = null;
        target.ed_password = null;
        target.ed_repeaat_password = null;
        target.check_notification = null;
        target.btn_enter = null;
    }
}
