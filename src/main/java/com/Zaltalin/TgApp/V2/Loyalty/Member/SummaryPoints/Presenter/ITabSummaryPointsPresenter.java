/*
 * Lifecycle, button clicks, QR result, terms acceptance and camera permission outcomes, which the
 * points summary view passes to its presenter.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Presenter;

public interface ITabSummaryPointsPresenter {
    void onCreate();

    void onDestroy();

    void onClickListener(int id);

    void onReadedQR(String qrText);

    void acceptTermOfUseLoyalty();

    void onManualAccessClick();

    void onCameraPermissionsGranted();

    void onCameraPermissionsDenied();
}
