/*
 * Butter Knife binding for the analysis screen's toolbar. Binding looks up R.id.toolbar, by
 * default in the window's decor view, and stores it in target.toolbar. unbind nulls both that
 * field and its own reference.
 */
package com.Zaltalin.TgApp.Salud.TestAnalisis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Connects the toolbar of FichaTestAnalisis to its field.
 */
public class FichaTestAnalisis_ViewBinding implements Unbinder {
    private FichaTestAnalisis target;

    @UiThread
    public FichaTestAnalisis_ViewBinding(FichaTestAnalisis target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FichaTestAnalisis_ViewBinding(FichaTestAnalisis target, View source) {
        this.target = target;

        // Throws if the layout has no Toolbar with this id, so setContentView must come before
        // binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FichaTestAnalisis target = this.target;
        // Unbinding twice throws, which makes a second release show up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
