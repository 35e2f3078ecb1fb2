/*
 * Checks the login form, starts the matching request on ILoginTgInteractorImpl and, as that
 * model's listener, turns each result into a message or a navigation on the login screen.
 * onDestroy sets the view to null, so every callback checks it first and drops any reply that
 * arrives after the screen closes. Error paths go through message, which also hides the spinner.
 */
package com.Zaltalin.TgApp.V2.Login.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsEvoApp;
import com.Zaltalin.TgApp.V2.Login.Model.ILoginTgInteractor;
import com.Zaltalin.TgApp.V2.Login.Model.ILoginTgInteractorImpl;
import com.Zaltalin.TgApp.V2.Login.View.ILoginTg;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Logs a member in (through Evo in the Evo builds) or a staff member, asks for a forgotten
 * password, and opens what the login leads to.
 */
public class LoginTgPresenterImpl implements ILoginTgPresenter, ILoginTgInteractor.onFinishedListener {
    private ILoginTg view;
    private final ILoginTgInteractor interactor;

    public LoginTgPresenterImpl(ILoginTg view) {
        this.view = view;
        this.interactor = new ILoginTgInteractorImpl();
    }

    @Override
    public void onClickLogin(String user, String password, boolean isStaff) {
        // Only the user is trimmed before the empty check, so a password of spaces passes. A user
        // of "  " shows the empty-fields message and starts nothing.
        if (user.trim().isEmpty() || password.isEmpty()) {
            view.showMessage(text(R.string.txt_login_empty));
            return;
        }
        view.showProgress();
        // Staff is tested first, so with the staff switch on, an Evo build still logs in as staff;
        // only member logins depend on IsEvoApp.
        if (isStaff) {
            interactor.getLoginStaff(this, user.trim(), password);
        } else if (IsEvoApp.isEvo()) {
            interactor.loginEvo(this, user.trim(), password);
        } else {
            interactor.getLoginTgUser(this, user.trim(), password);
        }
    }

    @Override
    public void onClickForgetPassword(String email) {
        if (email.trim().isEmpty()) {
            view.showMessage(text(R.string.txt_login_empty));
            return;
        }
        view.showProgress();
        interactor.getForgetPassword(this, email.trim());
    }

    @Override
    public void onDestroy() {
        // Cancels the member, staff, forgotten-password, menu and ads requests before setting the
        // view to null, which the callbacks check.
        interactor.cancelWSGetLoginUser();
        interactor.cancelWSGetLoginStaff();
        interactor.cancelWSGetForgetPassword();
        interactor.cancelWSGetMenu();
        interactor.cancelTaskGetAds();
        view = null;
    }

    private static String text(int id) {
        return ClassApplication.getContext().getString(id);
    }

    /**
     * Shared by every error and by both forgotten-password successes. It hides the spinner and
     * shows the text, or does nothing if the screen is gone.
     */
    private void message(String message) {
        if (view != null) {
            view.hideProgress();
            view.showMessage(message);
        }
    }

    @Override
    public void onError() {
        // The no-argument error and onErrorGetMenu show the same generic login error text.
        message(text(R.string.msg_exception1_login));
    }

    @Override
    public void onError(String message) {
        message(message);
    }

    @Override
    public void onErrorLoginUser() {
        message(text(R.string.txt_login_error));
    }

    @Override
    public void onErrorDownUser() {
        message(text(R.string.txt_login_down_user));
    }

    @Override
    public void onErrorForgetPassword() {
        message(text(R.string.txt_forget_password_error));
    }

    @Override
    public void onErrorGetMenu() {
        message(text(R.string.msg_exception1_login));
    }

    @Override
    public void onSuccessGetLoginTgUser(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo) {
        if (view == null) return;
        view.hideProgress();
        // The Evo values pass through unchanged to the centre list.
        view.navigateToViewCenter(TAG, existeEvo, existeTg, auth, messageResult, tokenEvo);
    }

    @Override
    public void onNavigateToMainActivity(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo) {
        if (view == null) return;
        view.hideProgress();
        // All arguments are ignored here.
        view.navigateToMainActivity();
    }

    @Override
    public void onSuccessGetLoginTgStaff(String TAG) {
        if (view == null) return;
        view.hideProgress();
        // Staff logins have no Evo data, so those slots get false and empty strings, the same
        // defaults ViewCenterActivity uses when the extras are absent.
        view.navigateToViewCenter(TAG, false, false, "", "", "");
    }

    @Override
    public void onSuccessForgetPassword() {
        message(text(R.string.txt_forget_password_sent));
    }

    @Override
    public void onSuccessForgetPassword(String message) {
        // The text from the server is shown as it is, in place of the fixed "sent" message.
        message(message);
    }

    @Override
    public void onSuccessIsTemporaryPassword(String TAG) {
        if (view == null) return;
        view.hideProgress();
        view.navigateToChangeTemporaryPassword(TAG);
    }

    @Override
    public void onNavigateToContainerTutorialLoginUser(String TAG) {
        if (view == null) return;
        view.hideProgress();
        view.navigateToContainerTutorialLoginUser(TAG);
    }

    @Override
    public void onNavigateToContainerTutorialLoginStaff(String TAG) {
        if (view == null) return;
        view.hideProgress();
        view.navigateToContainerTutorialLoginStaff(TAG);
    }

    @Override
    public void onSuccessNavigateToAdsView(Ads ads, String TAG) {
        if (view == null) return;
        view.hideProgress();
        view.navigateToAdsView(ads, TAG);
    }
}
