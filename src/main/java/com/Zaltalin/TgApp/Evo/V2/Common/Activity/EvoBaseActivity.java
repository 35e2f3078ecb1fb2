package com.Zaltalin.TgApp.Evo.V2.Common.Activity;

import android.view.MenuItem;

import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;

/** An EVO screen opened over another: the up arrow in its bar closes it. */
public abstract class EvoBaseActivity extends TgBaseActivity {

    /** Shows the up arrow, once the layout is set. */
    protected void showUpArrow() {
        // With no support action bar, as with a theme that has no bar and no toolbar set, nothing
        // is shown.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen, and all other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
