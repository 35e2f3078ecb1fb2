/*
 * Sets up the layout and toolbar, then lets ViewContainerPresenterImpl pick the section from the
 * OPTION_MENU code. The presenter answers through setTitle and showSection, which puts the
 * fragment into container_view. Up closes the screen with a slide animation.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.SeccionActivity;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.IViewContainerPresenter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.ViewContainerPresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IViewContainer;

/** Hosts, under its own toolbar, the section a dashboard shortcut opens (int extra "OPTION_MENU"). */
public class ViewContainerActivity extends SeccionActivity implements IViewContainer {

    private IViewContainerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_container);
        setUpToolbar();
        presenter = new ViewContainerPresenterImpl(this);
        // After recreation the fragment manager restores the shown fragment, so the presenter is
        // asked only on a first create and the section is not rebuilt over the restored one; a
        // missing extra gives 0.
        if (savedInstanceState == null) {
            presenter.onCreate(getIntent().getIntExtra("OPTION_MENU", 0));
        }
    }

    @Override
    public void setTitle(String title) {
        TextView titleToolbar = (TextView) findViewById(R.id.toolbar_title);
        titleToolbar.setText(title);
        Funciones.setFont(this, titleToolbar);
    }

    @Override
    public void showSection(Fragment fragment) {
        // A failed commit, such as one made after the state was saved, is only logged, and no
        // section is shown.
        try {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_view, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
