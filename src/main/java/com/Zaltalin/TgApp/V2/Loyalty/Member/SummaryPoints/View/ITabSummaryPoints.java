/*
 * What the points summary presenter drives on screen: the points text, the QR visit switch, the
 * terms dialog, the progress bar, the camera permission request, and the navigation to scanning,
 * QR handling, the two surveys and a pager tab.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.View;

public interface ITabSummaryPoints {
    void setDataPoints(int userPoints, String pointsName);

    void setManualVisitsWithQR(boolean state);

    void navigateDialogTermOfUseLoyaltyMembers(String gamificationTerms);

    void onError();

    void showProgressBarSync();

    void hideProgressBarSync();

    void askCameraPermissions();

    void navigateToScanQR();

    void showNoPermissionsError();

    void navigateToLoyaltyQR(String qrText);

    void navigateToSurveyPoinstForDownloadApp();

    void navigateToExperienceSurvey();

    void showTab(int position);
}
