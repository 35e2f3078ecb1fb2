/*
 * Both calls read DataSourcePreferences afresh, so a source saved elsewhere, such as by
 * ChangeDataSourceActivity, reaches the view when the screen resumes.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import com.Zaltalin.Common.Devices.Data.DataSourcePreferences;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityView;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Gives My Activity the member's chosen data source: set on create, checked again on resume.
 */
public class MyActivityPresenterImpl implements IMyActivityPresenter {
    private final IMyActivityView view;

    public MyActivityPresenterImpl(IMyActivityView view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        view.setDataSource(DataSourcePreferences.getMainDataSource(ClassApplication.getContext()));
    }

    @Override
    public void onResume() {
        // Calling updateDataSource here, rather than setDataSource, lets the view tell a resume
        // apart from the first load.
        view.updateDataSource(DataSourcePreferences.getMainDataSource(ClassApplication.getContext()));
    }
}
