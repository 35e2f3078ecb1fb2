/*
 * getOptions adds seven rows in a fixed order, and each row's position equals one of the constants
 * below, so a tapped position selects its case in onConfigurationItemClick. The three data-rights
 * rows only open a confirmation with a question text. Once the user confirms, the view calls
 * sendDataRightsRequest, which shows a progress dialog and hands the request to the interactor.
 * This presenter is the interactor's listener and hides the dialog on success or error. onDestroy
 * drops the view so that late callbacks do nothing.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import android.content.Context;
import android.util.DisplayMetrics;

import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.ConfigurationTabInteractorImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.IConfigurationTabInteractor;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IConfigurationTab;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

/**
 * Builds the settings list, sends a tapped row to its screen or confirmation dialog, and sends a
 * confirmed data-rights request.
 */
public class ConfigurationTabPresenterImpl implements IConfigurationTabPresenter, IConfigurationTabInteractor.onFinishedListener {
    /**
     * These values must match the order of the rows added in getOptions. Inserting or moving a row
     * there shifts every constant after it.
     */
    static final int CHANGE_PASSWORD = 0, PRIVACY = 1, SYNC = 2, DATA_SOURCE = 3,
            DOWNLOAD_MY_DATA = 4, UNSUBSCRIBE = 5, RIGHT_TO_OBLIVION = 6;

    private IConfigurationTab view;
    /**
     * Created in the constructor, so each presenter has its own interactor with the login read at
     * that moment.
     */
    private final IConfigurationTabInteractor interactor;

    public ConfigurationTabPresenterImpl(IConfigurationTab view) {
        this.view = view;
        this.interactor = new ConfigurationTabInteractorImpl();
    }

    @Override
    public void getOptions() {
        Context context = ClassApplication.getContext();
        ArrayList<ListaConfiguracion> options = new ArrayList<>();
        options.add(new ListaConfiguracion(context.getString(R.string.txt_change_password_option), R.drawable.ic_config_password));
        options.add(new ListaConfiguracion(context.getString(R.string.txt_privacy_policy_option), R.drawable.ic_config_privacy));
        options.add(new ListaConfiguracion(context.getString(R.string.txt_sync_settings_option), R.drawable.ic_config_sync));
        options.add(new ListaConfiguracion(context.getString(R.string.txt_data_source_option), R.drawable.ic_config_source));
        // The last three rows share one icon, so only their labels tell them apart.
        options.add(new ListaConfiguracion(context.getString(R.string.txt_download_my_data_option), R.drawable.ic_config_rights));
        options.add(new ListaConfiguracion(context.getString(R.string.txt_unsubscribe_option), R.drawable.ic_config_rights));
        options.add(new ListaConfiguracion(context.getString(R.string.txt_right_to_oblivion_option), R.drawable.ic_config_rights));
        view.setupListView(options);
    }

    @Override
    public void onConfigurationItemClick(int position, int densityDpi) {
        // A tap that arrives after onDestroy is ignored.
        if (view == null) return;
        Context context = ClassApplication.getContext();
        switch (position) {
            case CHANGE_PASSWORD:
                // For example, densityDpi 160 (DENSITY_MEDIUM) opens the MDPI password screen,
                // while any other value, such as 320, opens the regular one.
                if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                    view.navigateToMDPIChangePassword();
                } else {
                    view.navigateToChangePassword();
                }
                break;
            case PRIVACY:
                view.navigateToPrivacyPolicy();
                break;
            case SYNC:
                view.navigateToSyncSettings();
                break;
            case DATA_SOURCE:
                view.navigateToChangeDataSource();
                break;
            case DOWNLOAD_MY_DATA:
                // The question text is resolved here and passed on, so the view's confirmation
                // shows it unchanged.
                view.navigateToDownloadMyData(context.getString(R.string.txt_download_my_data_question));
                break;
            case UNSUBSCRIBE:
                view.navigateToUnsubcribe(context.getString(R.string.txt_unsubscribe_question));
                break;
            case RIGHT_TO_OBLIVION:
                view.navigateToRightToOblivion(context.getString(R.string.txt_right_to_oblivion_question));
                break;
            // Positions outside 0 to 6 do nothing.
            default:
                break;
        }
    }

    @Override
    public void sendDataRightsRequest(String typeDialog) {
        if (view == null) return;
        // Shown before the call so that onSuccess or onError has a dialog to hide.
        view.showProgressDialog();
        interactor.sendDataRightsRequest(this, typeDialog);
    }

    @Override
    public void onSuccess(String message) {
        if (view == null) return;
        view.hideProgressDialog();
        // message is an empty string when the server's response has no message.
        view.showMessage(message);
    }

    @Override
    public void onError() {
        if (view == null) return;
        view.hideProgressDialog();
        view.setLoadingDataError();
    }

    @Override
    public void onDestroy() {
        // From here on, every view-guarded callback becomes a no-op. The request already sent is
        // not cancelled.
        view = null;
    }
}
