/*
 * Screen where a user replaces a temporary password. It reads a TAG extra from its launch intent
 * and hands it to the presenter. Clicks are forwarded with both password fields, and checkbox
 * changes with their new state. The presenter calls back through the view interface to show
 * toasts, set the checkbox, show or hide a progress dialog, and navigate to an ads screen or a
 * user or staff tutorial container; each navigation finishes this screen. The presenter is created
 * in onCreate and notified in onDestroy after the dialog is dismissed.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Activity.AdsActivity;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Presenter.ChangeTemporaryPasswordPresenterImpl;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Presenter.IChangeTemporaryPasswordPresenter;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.View.IChangeTemporaryPassword;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Staff.Tutorials.Activity.ContainerTutorialsLoginStaff;
import com.Zaltalin.TgApp.V2.Tutorials.Activity.ContainerTutorialsLoginUser;

public class ChangeTemporaryPasswordActivity extends TgBaseActivity implements
        IChangeTemporaryPassword, View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.ed_repeaat_password)
    EditText ed_repeaat_password;

    @BindView(R.id.check_notification)
    CheckBox check_notification;

    @BindView(R.id.btn_enter)
    Button btn_enter;


    private IChangeTemporaryPasswordPresenter presenter;
    /**
     * Stays empty when the activity is started without extras; if extras exist but lack the key,
     * Bundle.getString returns null and replaces this default.
     */
    private String TAG_VALUE = "";
    private static final String TAG_KEY = "TAG";


    /**
     * Static entry point that puts the caller's TAG under TAG_KEY; any exception while starting is
     * printed and swallowed, so the caller gets no failure signal.
     */
    public static void start(Context context, String TAG) {
        try {
            Intent starter = new Intent(context,ChangeTemporaryPasswordActivity.class);
            starter.putExtra(TAG_KEY,TAG);
            context.startActivity(starter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or Android throws once content has been
        // added.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_change_temporary_password_v2);
        // Binding must come before setFont and listener, because both use the bound views.
        ButterKnife.bind(this, this);
        this.setFont();
        this.listener();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)  TAG_VALUE = bundle.getString(TAG_KEY);
        // The presenter is built after the extra is read so it receives the final TAG value.
        presenter = new ChangeTemporaryPasswordPresenterImpl(this,this.TAG_VALUE);
        presenter.onCreate();
    }


    @Override
    public void setFont() {
        // Textview
        Funciones.setFont(this, tv_title);
        Funciones.setFont(this, tv_subtitle);
        // EditText and info text
        Funciones.setFont(this, ed_password);
        Funciones.setFont(this, ed_repeaat_password);
        Funciones.setFont(this, tv_info);
        // CheckBox
        Funciones.setFont(this, check_notification);
        //Button
        Funciones.setFont(this,btn_enter);
    }

    @Override
    public void listener() {
        btn_enter.setOnClickListener(this);
        check_notification.setOnCheckedChangeListener(this);
    }

    @Override
    public void setCheckNotification(boolean isChecked) {
        check_notification.setChecked(isChecked);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Only btn_enter registers this listener, but the view id is passed on so the presenter
        // can tell which control fired; both fields are read as plain strings at click time.
        presenter.onClickListener(view.getId(),ed_password.getText().toString(),ed_repeaat_password.getText().toString());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox id and new state go to the presenter; setCheckNotification also triggers
        // this callback when it changes the state.
        presenter.onCheckedChangedListener(buttonView.getId(),isChecked);
    }

    @Override
    public void navigateToAdsView(Ads ads, String TAG) {
        try {
            Intent intent = new Intent(this, AdsActivity.class);
            intent.putExtra("TAG", TAG);
            intent.putExtra("ADS", ads);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            // This screen is finished after the ads screen starts, so back from ads does not
            // return here.
            finishView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToContainerTutorialLoginUser(String TAG) {
        try {
            Intent intent = new Intent(this, ContainerTutorialsLoginUser.class);
            intent.putExtra("TAG", TAG);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK with CLEAR_TASK clears the existing task so the tutorial container becomes
            // its root and back cannot reach earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finishView();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToContainerTutorialLoginStaff(String TAG) {
        try {
            Intent intent = new Intent(this, ContainerTutorialsLoginStaff.class);
            intent.putExtra("TAG", TAG);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Same flag set as the user tutorial path, so both login tutorials start in a cleared
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finishView();
        } catch (ClassCastException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressDialog() {
        // The dialog is held in the static DialogFunctions.pDialog, which hideProgressDialog later
        // dismisses.
        DialogFunctions.showProgressDialogBasic(this);
    }

    @Override
    public void hideProgressDialog() {
        try {
            // Dismisses only a dialog that exists and is showing; any exception from dismiss is
            // printed and ignored.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing())
                DialogFunctions.pDialog.dismiss();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void finishView() {
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isOptionSeleted;
        // The action bar home button closes the screen; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            isOptionSeleted = true;
        } else {
            isOptionSeleted = super.onOptionsItemSelected(item);
        }
        return isOptionSeleted;
    }

    @Override
    public void onBackPressed() {
        try {
            // Back finishes directly instead of calling super.onBackPressed.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window is destroyed so it is not left attached to a
        // dead activity, and the presenter is told before super.onDestroy runs.
        this.hideProgressDialog();
        presenter.onDestroy();
        super.onDestroy();
    }
}
