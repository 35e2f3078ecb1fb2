/*
 * Binds LoginTg's six view fields and its two click handlers to the layout, and undoes both in
 * unbind. The binding keeps the two clicked views so unbind can remove their listeners.
 */
package com.Zaltalin.TgApp.V2.Login.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class LoginTg_ViewBinding implements Unbinder {
    private LoginTg target;

    private View view_btn_login;
    private View view_tv_forget_password;

    @UiThread
    public LoginTg_ViewBinding(LoginTg target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginTg_ViewBinding(final LoginTg target, View source) {
        this.target = target;
        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has another type.
        target.ed_email = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'ed_email'", EditText.class);
        target.ed_password = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'ed_password'", EditText.class);
        target.check_staff = Utils.findRequiredViewAsType(source, R.id.check_staff, "field 'check_staff'", CheckBox.class);
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.tv_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
        target.pb_login = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pb_login'", ProgressBar.class);
        // btn_login is looked up again here for its click handler, besides the field binding
        // above.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickLogin'");
        view_btn_login = view;
        // DebouncingOnClickListener drops a repeat click that comes right after another, so a
        // double tap does not log in twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClickForgetPassword'");
        view_tv_forget_password = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgetPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginTg target = this.target;
        // A second unbind fails here, since target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed_email = null;
        target.ed_password = null;
        target.check_staff = null;
        target.btn_login = null;
        target.tv_forget_password = null;
        target.pb_login = null;
        // Removing the listeners drops the views' reference to the activity through the handlers.
        view_btn_login.setOnClickListener(null);
        view_btn_login = null;
        view_tv_forget_password.setOnClickListener(null);
        view_tv_forget_password = null;
    }
}
