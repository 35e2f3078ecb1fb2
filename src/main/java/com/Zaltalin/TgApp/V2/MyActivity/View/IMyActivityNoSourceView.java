/*
 * A screen that can open the data-source picker on request.
 */
package com.Zaltalin.TgApp.V2.MyActivity.View;

public interface IMyActivityNoSourceView {
    void navigateToChangeMainDataSource();
}
