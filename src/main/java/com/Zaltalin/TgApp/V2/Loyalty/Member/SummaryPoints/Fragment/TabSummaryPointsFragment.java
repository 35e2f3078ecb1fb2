/*
 * Shows the member's point total and its name, a sync progress bar, and buttons to exchange
 * points, get points and register a visit by QR. Every user action goes to a presenter built in
 * onCreateView, and the presenter drives the screen back through the ITabSummaryPoints methods:
 * filling data, showing the terms dialog, asking camera permission and opening other activities.
 * Loading runs through presenter.onCreate. It starts when the tab becomes visible in its pager, or
 * at view creation or resume when the shared UpdateView flag is set. Camera permission goes
 * through a ScanQRActivity.PermissionsHelper whose callbacks come back to this fragment, and a
 * finished scan returns through onActivityResult.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.ScanQRActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Dialog.DialogTermsOfUseLoyalty;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.AttendClubQRActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.UpdateView;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Presenter.ITabSummaryPointsPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Presenter.TabSummaryPointsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.View.ITabSummaryPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyLauncherActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyPointsForDownloadingAppActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

public class TabSummaryPointsFragment extends Fragment implements ITabSummaryPoints, View.OnClickListener, DialogTermsOfUseLoyalty.OnDialogFragmentTermOfUseLoyalty
        , ScanQRActivity.PermissionsHelper.ICallback {

    private ITabSummaryPointsPresenter              presenter;

    /**
     * Kept so showTab can reach the pager that holds this view.
     */
    private View                                    rootView = null;
    private Unbinder                                unbinder;


    @BindView(R.id.container_root)                  View                    container_root;
    @BindView(R.id.tv_title)                        TextView                tv_title;
    @BindView(R.id.tv_value)                        TextView                tv_value;
    @BindView(R.id.tv_subtitle)                     TextView                tv_subtitle;
    @BindView(R.id.btn_exchangePoints)              Button                  btn_exchangePoints;
    @BindView(R.id.btn_getPoint)                    Button                  btn_getPoint;
    @BindView(R.id.pb_sync)                         ProgressBar             pb_sync;
    @BindView(R.id.btn_manual_access_qr)            Button                  btn_manual_access_qr;

    /**
     * Set by setMenuVisibility, which can run before the view exists; onCreateView reads it to
     * load at once if the tab was already shown.
     */
    private boolean                                 visibleFragment = false;
    private ScanQRActivity.PermissionsHelper        permissionsHelper;
    /**
     * Matched in onActivityResult so that only the scan started by navigateToScanQR is handled
     * here.
     */
    private static final int                        SCAN_QR_REQUEST_CODE = 6156;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tab_summary_points_royalti, container, false);
        // Binding must come before setFont and listener, which use the bound container_root and
        // buttons.
        unbinder = ButterKnife.bind(this, rootView);
        setFont();
        listener();
        // This fragment is both the requester and the callback, so a grant or a denial comes back
        // as permissionsGranted or permissionsDenied.
        permissionsHelper = new ScanQRActivity.PermissionsHelper(this, this, getString(R.string.btn_manual_access_qr_permission_title),
                getString(R.string.btn_manual_access_qr_permission_msg));
        presenter = new TabSummaryPointsPresenterImpl(this);
        // The presenter is created just above so onCreate has one; data loads now if the pager
        // already showed this tab or another screen set the points-update flag.
        if (visibleFragment || UpdateView.isUpdateViewPoints()) {
            onCreate();
        }
        return rootView;
    }

    private void onCreate() {
        presenter.onCreate();
    }

    public void setFont() {
        FontFunctions.getDefaultFontChangeCrawler(getActivity());
        FontChangeCrawler.replaceFonts(container_root);
    }

    public void listener() {
        // The manual QR button is not wired here; the binding class routes its click to
        // onManualAccessClick.
        btn_exchangePoints.setOnClickListener(this);
        btn_getPoint.setOnClickListener(this);
    }

    @Override
    public void setDataPoints(int userPoints, String pointsName) {
        // For setDataPoints(1500, "points") the screen shows "1500" over "POINTS"; a null
        // pointsName throws NullPointerException on the next line, and toUpperCase uses the
        // default locale.
        tv_value.setText(String.valueOf(userPoints));
        tv_subtitle.setText(pointsName.toUpperCase());
    }

    @Override
    public void setManualVisitsWithQR(boolean state) {
        // INVISIBLE keeps the button's layout space, so the surrounding views do not move when it
        // toggles.
        btn_manual_access_qr.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void navigateDialogTermOfUseLoyaltyMembers(String gamificationTerms) {
        try {
            // Once detached, getContext is null and the call throws; the catch prints it. The
            // finishing check keeps the dialog off an activity that is closing.
            if(!((Activity)getContext()).isFinishing()) {
                DialogTermsOfUseLoyalty dialogTermsOfUseLoyalty = new DialogTermsOfUseLoyalty(this, gamificationTerms);
                dialogTermsOfUseLoyalty.show(getActivity().getSupportFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError() {
        try {
            // The catch also covers a null activity after the fragment is detached.
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_generic_loyalti), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressBarSync() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBarSync() {
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void askCameraPermissions() {
        permissionsHelper.askPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper gets the raw result after the framework's handling and decides which callback
        // to fire.
        permissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void navigateToScanQR() {
        ScanQRActivity.start(this, SCAN_QR_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with non-empty text reaches the presenter; any other code and an
        // empty scan are dropped.
        if (requestCode == SCAN_QR_REQUEST_CODE && resultCode == 100) {
            final String qrText = ScanQRActivity.getQRTextFromResult(data);
            if (!TextUtils.isEmpty(qrText)) {
                presenter.onReadedQR(qrText);
            }
        }
    }

    @Override
    public void showNoPermissionsError() {
        Toast.makeText(getActivity(), R.string.btn_manual_access_qr_permission_msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToLoyaltyQR(String qrText) {
        AttendClubQRActivity.start(getActivity(), qrText);
    }

    @Override
    public void navigateToSurveyPoinstForDownloadApp() {
        SurveyPointsForDownloadingAppActivity.start(getActivity());
    }

    @Override
    public void navigateToExperienceSurvey() {
        SurveyLauncherActivity.start(getActivity());
    }

    /**
     * Throws ClassCastException if the root view sits in any parent other than a ViewPager.
     */
    @Override
    public void showTab(int position) {
        // This tab's view sits in MemberPointsFragment's pager.
        ((ViewPager) rootView.getParent()).setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        // The presenter chooses the action from the view id; only the exchange and get-point
        // buttons use this listener.
        presenter.onClickListener(view.getId());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        try {
            // Clearing the flag here keeps a later onCreateView from reloading because of it. The
            // try lets super.onDestroyView run even if teardown fails. After unbind, the bound
            // view fields are null.
            UpdateView.setUpdateViewPoints(false);
            presenter.onDestroy();
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onOkButtonClickDialogTermsOfUseLoyalty() {
        presenter.acceptTermOfUseLoyalty();
    }

    @Override
    public void onCancelButtonClickDialogTermsOfUseLoyalty() {
        try {
            // Cancelling the terms dialog opens the main drawer instead; any failure is only
            // printed.
            MainActivity.openDrawerLayout();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_manual_access_qr)
    public void onManualAccessClick() {
        presenter.onManualAccessClick();
    }

    @Override
    public void permissionsGranted() {
        presenter.onCameraPermissionsGranted();
    }

    @Override
    public void permissionsDenied() {
        presenter.onCameraPermissionsDenied();
    }

    @Override
    public void onResume() {
        // The flag is cleared before reloading, so one mark causes a single reload.
        if (presenter != null && UpdateView.isUpdateViewPoints()) {
            UpdateView.setUpdateViewPoints(false);
            onCreate();
        }
        super.onResume();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Stored even while presenter is null so the coming onCreateView can load; each later
        // showing of the tab reloads the data.
        visibleFragment = visible;
        if (visible && presenter != null) {
            onCreate();
        }
    }
}
