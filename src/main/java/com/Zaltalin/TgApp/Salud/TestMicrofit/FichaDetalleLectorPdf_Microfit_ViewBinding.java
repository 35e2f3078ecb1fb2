/*
 * Butter Knife binding for the Microfit document screen. The one-argument constructor binds
 * against the window's decor view, and the lookup fills target.toolbar from R.id.toolbar. unbind
 * clears the field and drops the target.
 */
package com.Zaltalin.TgApp.Salud.TestMicrofit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Connects the toolbar of FichaDetalleLectorPdf_Microfit to its field.
 */
public class FichaDetalleLectorPdf_Microfit_ViewBinding implements Unbinder {
    private FichaDetalleLectorPdf_Microfit target;

    @UiThread
    public FichaDetalleLectorPdf_Microfit_ViewBinding(FichaDetalleLectorPdf_Microfit target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FichaDetalleLectorPdf_Microfit_ViewBinding(FichaDetalleLectorPdf_Microfit target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a Toolbar, so the
        // activity's content must be in place first.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FichaDetalleLectorPdf_Microfit target = this.target;
        // Refuses a second unbind by throwing IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
