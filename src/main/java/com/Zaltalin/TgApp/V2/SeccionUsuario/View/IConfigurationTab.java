/*
 * Operations the settings screen offers its presenter: set-up steps, filling the list, opening
 * each option's screen or a confirmation with a question text, and progress and result feedback.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.util.DisplayMetrics;
import android.view.View;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;

import java.util.ArrayList;

public interface IConfigurationTab {
    void initComponents(View view);

    void setFont();

    void listener();

    DisplayMetrics getScreenType();

    void setupListView(ArrayList<ListaConfiguracion> itemsOptions);

    /**
     * Opened when the tap's densityDpi equals DisplayMetrics.DENSITY_MEDIUM;
     * navigateToChangePassword covers every other density.
     */
    void navigateToMDPIChangePassword();

    void navigateToChangePassword();

    void navigateToPrivacyPolicy();

    void navigateToSyncSettings();

    void navigateToChangeDataSource();

    /**
     * The message is the question the confirmation asks; confirming leads to the presenter's
     * sendDataRightsRequest.
     */
    void navigateToDownloadMyData(String message);

    void navigateToUnsubcribe(String message);

    void navigateToRightToOblivion(String message);

    void showProgressDialog();

    void hideProgressDialog();

    void showMessage(String message);

    /**
     * Called when the data-rights request fails; the presenter hides the progress dialog first.
     */
    void setLoadingDataError();
}
