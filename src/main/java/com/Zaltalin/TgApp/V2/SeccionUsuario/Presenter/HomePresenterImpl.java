/*
 * On create, asks the view to build its tabs; on destroy, releases the view. onCreate after
 * onDestroy would hit the null view.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IHome;

public class HomePresenterImpl implements IHomePresenter {
    private IHome view;

    public HomePresenterImpl(IHome view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        view.setupTab();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
