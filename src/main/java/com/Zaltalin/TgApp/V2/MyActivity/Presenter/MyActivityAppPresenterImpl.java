/*
 * Listens to SyncGoogleFitService from onCreate until onDestroy and moves the view between two
 * states. In the syncing state the sync button is disabled; in the idle state the screen shows the
 * GoogleFitPreferences days for dataSource.source. Once syncing has started, only onSyncFinished
 * moves the view back to idle.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Presenter;

import android.content.Context;

import com.Zaltalin.Common.Devices.Data.DataSource;
import com.Zaltalin.Common.Devices.GoogleFit.Data.GoogleFitPreferences;
import com.Zaltalin.Common.Devices.GoogleFit.Service.SyncGoogleFitService;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityAppView;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Shows the days the source app recorded: while the fitness store is being synchronised it shows
 * the progress, then the stored days, or an error when the sync failed. Units follow the member's
 * setting (preferences "InfoUnidades", "UnidadM": "Imperial" for feet and pounds).
 */
public class MyActivityAppPresenterImpl implements IMyActivityAppPresenter, SyncGoogleFitService.SyncListener {
    private IMyActivityAppView view;
    private final DataSource dataSource;

    public MyActivityAppPresenterImpl(IMyActivityAppView view, DataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void onCreate() {
        Context context = ClassApplication.getContext();
        // Example: UnidadM "imperial" gives metric false, while a missing key yields "" and so
        // metric true. The same flag sets both length and weight, and the third unit is always
        // passed as true.
        boolean metric = !"Imperial".equalsIgnoreCase(context.getSharedPreferences("InfoUnidades", Context.MODE_PRIVATE).getString("UnidadM", ""));
        view.setUnits(metric, metric, true);
        // Registering before checking isRunning means a sync that ends just after the check still
        // reaches onSyncFinished.
        SyncGoogleFitService.addListener(this);
        if (SyncGoogleFitService.isRunning()) {
            view.disableSynchronization();
            view.showSynchronizing(-1);
        } else {
            view.enableSynchronization();
            view.showData(GoogleFitPreferences.getDays(context, dataSource.source));
        }
    }

    @Override
    public void onDestroy() {
        SyncGoogleFitService.removeListener(this);
        // Dropping the view here is what the null check in onSyncFinished relies on, so a sync
        // that ends after the screen is gone is ignored.
        view = null;
    }

    @Override
    public void onScrollToTopClick() {
        view.scrollToTop();
    }

    @Override
    public void onSynchronizeClick() {
        view.disableSynchronization();
        view.showSynchronizing(-1);
        SyncGoogleFitService.syncAsync(ClassApplication.getContext());
    }

    @Override
    public void onSyncFinished(boolean ok) {
        if (view == null) return;
        view.enableSynchronization();
        if (ok) {
            view.showData(GoogleFitPreferences.getDays(ClassApplication.getContext(), dataSource.source));
        } else {
            view.showSynchronizingError(R.string.txt_my_activity_app_sync_error);
        }
    }
}
