/*
 * Connects the temporary-password screen to its interactor and keeps the view's progress dialog in
 * step with each asynchronous result. Pressing enter shows the dialog and starts validation. A
 * successful password change then triggers an ad lookup, and the ad result or ad error finally
 * hides the dialog and navigates away. The notification checkbox is loaded from stored state in
 * onCreate, and each toggle is sent immediately. onDestroy clears the view reference, and every
 * callback checks it, so late responses do nothing.
 */
package com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Model.ChangeTemporaryPasswordInteractorImpl;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Model.IChangeTemporaryPasswordInteractor;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.View.IChangeTemporaryPassword;

public class ChangeTemporaryPasswordPresenterImpl implements IChangeTemporaryPasswordPresenter,IChangeTemporaryPasswordInteractor.onFinishedListener,
IChangeTemporaryPasswordInteractor.ISendChangePasswordCallback,IChangeTemporaryPasswordInteractor.ISendCheckNotificationCallback{

    private IChangeTemporaryPassword iChangeTemporaryPassword;
    private IChangeTemporaryPasswordInteractor iChangeTemporaryPasswordInteractor;

    /**
     * The interactor is created here with this presenter as its listener, so both the view and the
     * interactor are set as soon as the presenter exists.
     */
    public ChangeTemporaryPasswordPresenterImpl(IChangeTemporaryPassword iChangeTemporaryPassword,String TAG){
        this.iChangeTemporaryPassword=iChangeTemporaryPassword;
        this.iChangeTemporaryPasswordInteractor=new ChangeTemporaryPasswordInteractorImpl(this,TAG);
    }

    @Override
    public void onCreate() {
        if(this.iChangeTemporaryPassword!=null && this.iChangeTemporaryPasswordInteractor!=null){
            iChangeTemporaryPassword.setCheckNotification(this.iChangeTemporaryPasswordInteractor.isCheckNotification());
        }
    }

    @Override
    public void onDestroy() {
        if(this.iChangeTemporaryPassword!=null){
            this.iChangeTemporaryPassword=null;
        }
        if(this.iChangeTemporaryPasswordInteractor!=null){
            // Cancels the password request and the ad lookup before the interactor reference is
            // dropped.
            iChangeTemporaryPasswordInteractor.cancelTaskChangePassword();
            iChangeTemporaryPasswordInteractor.cancelTaskGetAds();
            this.iChangeTemporaryPasswordInteractor=null;
        }
    }

    @Override
    public void onClickListener(int id,String password,String repeatPassword) {
        if(this.iChangeTemporaryPassword!=null && this.iChangeTemporaryPasswordInteractor!=null){
            switch (id){
                case R.id.btn_enter:
                	// The dialog stays visible until onError, onSendError, an ad success or an ad
                	// error hides it.
                	iChangeTemporaryPassword.showProgressDialog();
                    iChangeTemporaryPasswordInteractor.checkPassword(password,repeatPassword,this);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChangedListener(int id, boolean isChecked) {
        switch (id){
            // Each check or uncheck sends its own request, with no wait for the previous one to
            // finish.
            case R.id.check_notification:
                if(iChangeTemporaryPasswordInteractor!=null)
                    iChangeTemporaryPasswordInteractor.checkNotification(this,isChecked);
                break;
        }
    }

    @Override
    public void onError(String message){
        if(iChangeTemporaryPassword!=null){
            iChangeTemporaryPassword.hideProgressDialog();
            iChangeTemporaryPassword.showToast(message);
        }
    }

    @Override
    public void onSuccessGetAds(Ads ads,String TAG) {
        if(iChangeTemporaryPassword!=null){
            iChangeTemporaryPassword.hideProgressDialog();
            iChangeTemporaryPassword.navigateToAdsView(ads,TAG);
        }
    }

    @Override
    public void onNavigateToContainerTutorialLoginUser(String TAG){
        if(iChangeTemporaryPassword!=null){
            iChangeTemporaryPassword.hideProgressDialog();
            iChangeTemporaryPassword.navigateToContainerTutorialLoginUser(TAG);
        }
    }

    @Override
    public void onNavigateToContainerTutorialLoginStaff(String TAG){
        if(iChangeTemporaryPassword!=null){
            iChangeTemporaryPassword.hideProgressDialog();
            iChangeTemporaryPassword.navigateToContainerTutorialLoginStaff(TAG);
        }
    }

    @Override
    public void onSendSuccess() {
        if(this.iChangeTemporaryPassword!=null && this.iChangeTemporaryPasswordInteractor!=null){
            // The progress dialog is deliberately left showing, because the ad success or error
            // callback hides it.
            iChangeTemporaryPasswordInteractor.getAds();
        }
    }

    @Override
    public void onSendError(){
        // The dialog is hidden without any message, so the user gets no feedback about why the
        // send failed.
        if(this.iChangeTemporaryPassword!=null)
            iChangeTemporaryPassword.hideProgressDialog();
    }

    @Override
    public void onSendSuccessCheckNotification(){
        // The preference is written only after the server confirms, so a failed request leaves the
        // stored state unchanged.
        if(this.iChangeTemporaryPasswordInteractor!=null)
            this.iChangeTemporaryPasswordInteractor.updateCheckNotification();
    }

    @Override
    public void onSendErrorCheckNotification(){

    }
}
