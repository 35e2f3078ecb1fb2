/*
 * Shows a list of configuration options supplied by a presenter and sends each tap back to it. The
 * presenter then calls this view to open an activity, show a confirmation dialog, show a toast or
 * toggle a progress dialog. onCreateView binds views before attaching the listener and creating
 * the presenter, so presenter callbacks such as setupListView find a bound ListView. Each
 * confirmation dialog carries a type tag that comes back through
 * onOkButtonClickDialogQuestionType3 and is passed to the presenter's data-rights request.
 * onDestroyView closes any showing shared progress dialog, unbinds the views and then stops the
 * presenter.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType3;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.SyncSettingsActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.CambiarDatosAcceso;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.CambiarDatosAcceso_mdpi;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.Privacidad;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Adapter.ConfigurationTabAdapter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.ConfigurationTabPresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.IConfigurationTabPresenter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IConfigurationTab;

import java.util.ArrayList;

public class ConfigurationFragment extends Fragment implements IConfigurationTab, AdapterView.OnItemClickListener,
        DialogFragmentQuestionType3.onDialogFragmentQuestionType3 {

    /**
     * Created in onCreateView with this fragment as its view; it receives list clicks and dialog
     * confirmations and answers through the IConfigurationTab methods below.
     */
    private IConfigurationTabPresenter presenter;

    // Components
    @BindView(R.id.lv_configuration) ListView lv_configuration;
    @BindView(R.id.tv_header) TextView tv_header;

    /**
     * Captured when the view is created and later used as the host for the confirmation dialog.
     */
    FragmentManager fragmentManager;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_configuration_tab_v2, container, false);
        fragmentManager = getFragmentManager();
        // Binding has to come first because setFont and listener touch tv_header and
        // lv_configuration, which are null until bound.
        initComponents(rootView);
        setFont();
        listener();

        presenter = new ConfigurationTabPresenterImpl(this);
        presenter.getOptions();

        return rootView;
    }

    @Override
    public void initComponents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void setFont() {
        Funciones.setFont(getActivity(), tv_header);
    }

    @Override
    public void listener() {
        lv_configuration.setOnItemClickListener(this);
    }

    @Override
    public DisplayMetrics getScreenType() {
        Display display = ((WindowManager) getActivity().getSystemService
                (Context.WINDOW_SERVICE)).getDefaultDisplay();
        float density = getActivity().getApplicationContext().getResources()
                .getDisplayMetrics().density;
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics from the activity's default display; onItemClick reads only densityDpi
        // from the result.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics;
    }

    @Override
    public void setupListView(ArrayList<ListaConfiguracion> itemsOptions) {
        // Each call builds a new adapter, so any earlier list contents are replaced rather than
        // merged.
        ConfigurationTabAdapter adapter = new ConfigurationTabAdapter(getActivity(),itemsOptions);
        lv_configuration.setAdapter(adapter);
    }

    @Override
    public void navigateToMDPIChangePassword() {
        try {
            // Each navigation method starts its activity and then applies the left slide
            // animation; any exception, such as a null activity after detaching, is printed and
            // swallowed, so a failed navigation is silent.
            Intent cambiardatos = new Intent(getActivity(), CambiarDatosAcceso_mdpi.class);
            startActivity(cambiardatos);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToChangePassword() {
        try {
            Intent cambiardatos = new Intent(getActivity(), CambiarDatosAcceso.class);
            startActivity(cambiardatos);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToPrivacyPolicy() {
        try {
            Intent politicas_privacidad = new Intent(getActivity(), Privacidad.class);
            startActivity(politicas_privacidad);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToSyncSettings() {
        try {
            SyncSettingsActivity.start(getActivity());
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToChangeDataSource() {
        try {
            ChangeDataSourceActivity.start(getActivity());
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToDownloadMyData(String message) {
        // The three data-rights actions differ only in the tag string; the tag is stored in the
        // dialog arguments and comes back unchanged when the user confirms.
        loadDialogFragment(message, "DIALOG_DOWNLOAD_MY_DATA");
    }

    @Override
    public void navigateToUnsubcribe(String message) {
        loadDialogFragment(message, "DIALOG_UNSUSCRIBE");
    }

    @Override
    public void navigateToRightToOblivion(String message) {
        loadDialogFragment(message, "DIALOG_RIGHT_TO_OBLIVION");
    }

    @Override
    public void showProgressDialog() {
        DialogFunctions.showProgressDialogBasic(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        try {
            // pDialog is a static field shared through DialogFunctions, so this dismisses
            // whichever dialog showProgressDialogBasic last stored; a failure such as a null
            // dialog is only printed.
            DialogFunctions.pDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLoadingDataError() {
        Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog reads the message from "QUESTION_TYPE_3" and its tag from "TYPE_DIALOG". It is
     * shown only while the host activity is not finishing, and any error, including a host that is
     * not an Activity, is caught and printed.
     */
    private void loadDialogFragment(String message, String typeDialog) {
        try {
            if(!((Activity) getContext()).isFinishing()) {
                Bundle args = new Bundle();
                args.putString("QUESTION_TYPE_3", message);
                args.putString("TYPE_DIALOG", typeDialog);
                DialogFragmentQuestionType3 dialogFragmentQuestionType3 =
                        new DialogFragmentQuestionType3(this);
                dialogFragmentQuestionType3.setArguments(args);
                dialogFragmentQuestionType3.show(fragmentManager, "Dialog Fragment Question Type 3");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the list position together with the screen's density dpi, for example 240 on an
        // hdpi screen; choosing the action is left to the presenter.
        presenter.onConfigurationItemClick(position, getScreenType().densityDpi);
    }

    @Override
    public void onOkButtonClickDialogQuestionType3(String typeDialog) {
        // typeDialog is the tag set in loadDialogFragment, for example "DIALOG_UNSUSCRIBE", and it
        // tells the presenter which request to send.
        presenter.sendDataRightsRequest(typeDialog);
    }

    @Override
    public void onDestroyView() {
        try {
            // Checking for null and visibility first avoids calling dismiss on a dialog that was
            // never shown or is already gone.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing()) {
                hideProgressDialog();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // The views are released before the presenter is told to stop, and the superclass call
        // comes last.
        unbinder.unbind();
        presenter.onDestroy();
        super.onDestroyView();
    }

}
