/*
 * Collects login input and hands it to LoginTgPresenterImpl, which calls back through ILoginTg to
 * show progress and to navigate. The same two fields carry e-mail and password or, with the staff
 * box ticked, nick and PIN; the checkbox state passed along is what tells the presenter which.
 */
package com.Zaltalin.TgApp.V2.Login.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Presenter.ILoginTgPresenter;
import com.Zaltalin.TgApp.V2.Login.Presenter.LoginTgPresenterImpl;
import com.Zaltalin.TgApp.V2.Login.View.ILoginTg;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The login screen: a member logs in with e-mail and password, a staff member (box ticked) with
 * nick and PIN.
 */
public class LoginTg extends LoginStepActivity implements ILoginTg {
    @BindView(R.id.ed_email)
    EditText ed_email;
    @BindView(R.id.ed_password)
    EditText ed_password;
    @BindView(R.id.check_staff)
    CheckBox check_staff;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.pb_login)
    ProgressBar pb_login;

    private ILoginTgPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_tg);
        // Binding must follow setContentView so the views exist, and comes before the presenter is
        // made, so the views are set before any callback.
        ButterKnife.bind(this);
        presenter = new LoginTgPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter first, before the base class finishes destroying the activity.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_login)
    void onClickLogin() {
        presenter.onClickLogin(ed_email.getText().toString(), ed_password.getText().toString(), check_staff.isChecked());
    }

    @OnClick(R.id.tv_forget_password)
    void onClickForgetPassword() {
        presenter.onClickForgetPassword(ed_email.getText().toString());
    }

    @Override
    public void showProgress() {
        pb_login.setVisibility(View.VISIBLE);
        // Disabling the button keeps a second tap from starting another login while one is
        // running.
        btn_login.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        pb_login.setVisibility(View.GONE);
        btn_login.setEnabled(true);
    }

    @Override
    public void navigateToViewCenter(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo) {
        Intent intent = new Intent(this, ViewCenterActivity.class);
        intent.putExtra("TAG", TAG);
        intent.putExtra("existeEvo", existeEvo);
        intent.putExtra("existeTg", existeTg);
        intent.putExtra("auth", auth);
        intent.putExtra("messageResult", messageResult);
        intent.putExtra("tokenEvo", tokenEvo);
        // Unlike navigateToMainActivity, this does not finish the login screen, so going back
        // returns to it.
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void navigateToMainActivity() {
        // Goes through open, which clears the task and finishes this screen, so back cannot return
        // to login.
        open(new Intent(this, MainActivity.class).putExtra("TAG", ""));
    }
}
