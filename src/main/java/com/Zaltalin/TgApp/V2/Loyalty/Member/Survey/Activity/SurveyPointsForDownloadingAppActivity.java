/*
 * Shows a screen with a title, a text, a staff list, a send button and a close icon. onCreate
 * binds the views, applies fonts and makes this activity the click listener for the send button
 * and close icon. It then creates the presenter and calls its onCreate, and the presenter fills
 * the screen through setViewData and setStaffListData. Both clicks go through onClick, which
 * passes only the view id to the presenter. A progress dialog shared through DialogFunctions is
 * shown and hidden on request and is closed again on destroy.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.UpdateView;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Adapter.StaffListAdapter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyPointsDownloadApp;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.IPointsForDownloadingAppPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.PointsForDownloadingAppPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.IPointsForDownloadingApp;

import java.util.ArrayList;

public class SurveyPointsForDownloadingAppActivity extends TgBaseActivity implements IPointsForDownloadingApp, View.OnClickListener {

    @BindView(R.id.iv_closeView)
    ImageView iv_closeView;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_staff)
    ListView lv_staff;
    @BindView(R.id.btn_send)
    Button btn_send;

    /**
     * Created at the end of onCreate, and every click and callback relies on it being set.
     */
    private IPointsForDownloadingAppPresenter presenter;

    //______________________________________________________________________________________________
    // ENTRY POINT
    //______________________________________________________________________________________________

    public static void start(Context context) {
        try {
            Intent starter = new Intent(context, SurveyPointsForDownloadingAppActivity.class);
            context.startActivity(starter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_survey_points_downloading_app);
        // ButterKnife init
        ButterKnife.bind(this, this);
        setFont();
        // Click listeners are set by hand here, because the view binding for this screen binds
        // fields only.
        listener();
        presenter = new PointsForDownloadingAppPresenterImpl(this);
        // Runs last so that the presenter's callbacks find the views bound and the listeners set.
        presenter.onCreate();
    }

    @Override
    public void setFont() {
        Funciones.setFont(this, tv_title);
        Funciones.setFont(this, tv_subtitle);
        Funciones.setFont(this, btn_send);
    }

    @Override
    public void listener() {
        btn_send.setOnClickListener(this);
        iv_closeView.setOnClickListener(this);
    }

    @Override
    public void setViewData(SurveyPointsDownloadApp surveyPointsDownloadApp) {
        // Title, text and button text are all upper-cased, so none of them may be null.
        tv_title.setText(surveyPointsDownloadApp.getTitle().toUpperCase());
        tv_subtitle.setText(surveyPointsDownloadApp.getText().toUpperCase());
        btn_send.setText(surveyPointsDownloadApp.getButtonText().toUpperCase());
    }

    @Override
    public void setStaffListData(ArrayList<StaffListSurveyDownloadPoints> itemsStaffList) {
        // A new adapter is built on each call, replacing any list shown before.
        lv_staff.setAdapter(new StaffListAdapter(this, itemsStaffList));
    }

    @Override
    public void onClick(View view) {
        // Only the id is passed, so the presenter must tell the send button and the close icon
        // apart by id.
        presenter.onClickListener(view.getId());
    }

    @Override
    public void showProgressDialog() {
        DialogFunctions.showProgressDialogBasic(this);
    }

    @Override
    public void hideProgressDialog() {
        try {
            // The dialog lives in a static field of DialogFunctions, so it is checked for null and
            // for being shown before it is dismissed. Errors from dismissing are printed and
            // ignored.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing())
                DialogFunctions.pDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToFinish() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToTabFragmentPoints() {
        // Only sets the points-update flag through UpdateView, and it neither finishes this screen
        // nor opens another.
        UpdateView.setUpdateViewPoints(true);
    }

    //______________________________________________________________________________________________
    // NAVIGATION
    //______________________________________________________________________________________________

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity goes away, because a dialog still showing
        // over a destroyed activity leaks its window.
        hideProgressDialog();
        presenter.onDestroy();
        super.onDestroy();
    }
}
