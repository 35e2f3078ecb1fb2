/*
 * Passes the data-source tap straight to the view's navigation and holds no state besides the
 * view.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceView;

public class MyActivityNoSourcePresenterImpl implements IMyActivityNoSourcePresenter {
    private final IMyActivityNoSourceView view;

    public MyActivityNoSourcePresenterImpl(IMyActivityNoSourceView view) {
        this.view = view;
    }

    @Override
    public void onSelectDataSourceClick() {
        view.navigateToChangeMainDataSource();
    }
}
