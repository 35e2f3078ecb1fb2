/*
 * Receives the main data source on the first load and again on each update.
 */
package com.Zaltalin.TgApp.V2.MyActivity.View;

import com.Zaltalin.Common.Devices.Data.DataSource;

public interface IMyActivityView {
    void setDataSource(DataSource dataSource);

    void updateDataSource(DataSource dataSource);
}
