package com.Zaltalin.TgApp.Custom.ListadoGenerico;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/**
 * A section screen (club content, list or detail, and other screens with a toolbar): its toolbar
 * with the title and an up arrow, and the up arrow and the menuViewButton both close it.
 */
public abstract class SeccionActivity extends TgBaseActivity {

    /** The toolbar: the title in toolbar_title (font Fuente1), with an up arrow. */
    protected void setToolbar(String title) {
        // Call after setContentView. The layout must contain toolbar with a toolbar_title inside.
        TextView titleToolbar = setUpToolbar();
        Funciones.setFont_Fuente1(this, titleToolbar);
        // The title must not be null. Callers pass preference values with a "" default.
        titleToolbar.setText(title.toUpperCase());
    }

    /** The toolbar as the action bar, without its own title and with an up arrow; returns toolbar_title. */
    protected TextView setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Blank, so only toolbar_title shows text and the title is not drawn twice.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // Checked because getSupportActionBar can return null.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        return (TextView) toolbar.findViewById(R.id.toolbar_title);
    }

    /** A tap on the layout's menuViewButton closes the screen. */
    protected void setMenuViewButton() {
        // The layout must contain menuViewButton, or findViewById returns null and this call
        // throws.
        findViewById(R.id.menuViewButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow. It closes the screen instead of navigating to a
        // parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
