/*
 * What the presenter drives on the app screen: the units, the day list, the sync progress or
 * error, and whether a sync can be started.
 */
package com.Zaltalin.TgApp.V2.MyActivity.View;

import android.support.annotation.StringRes;

import com.Zaltalin.Common.Devices.Data.IAppDayData;

import java.util.List;

public interface IMyActivityAppView {
    void scrollToTop();

    void setUnits(boolean meters, boolean kilograms, boolean cubicCentimeters);

    void showData(List<? extends IAppDayData> data);

    void showSynchronizing(float progress);

    void showSynchronizingError(@StringRes int msg);

    void enableSynchronization();

    void disableSynchronization();
}
