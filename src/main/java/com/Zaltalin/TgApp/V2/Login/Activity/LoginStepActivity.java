package com.Zaltalin.TgApp.V2.Login.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Activity.AdsActivity;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.ChangeTemporaryPassword.Activity.ChangeTemporaryPasswordActivity;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Staff.Tutorials.Activity.ContainerTutorialsLoginStaff;
import com.Zaltalin.TgApp.V2.Tutorials.Activity.ContainerTutorialsLoginUser;

/**
 * The steps after a login that the login screen and the centre list share: the message, the
 * temporary password, the announcement and the welcome.
 */
public abstract class LoginStepActivity extends TgBaseActivity {

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void navigateToChangeTemporaryPassword(String TAG) {
        ChangeTemporaryPasswordActivity.start(this, TAG);
        // This screen is closed, so Back from the password change does not return to it.
        finish();
    }

    /**
     * Ads travel as an Intent extra, so Ads must stay Parcelable or Serializable.
     */
    public void navigateToAdsView(Ads ads, String TAG) {
        Intent intent = new Intent(this, AdsActivity.class);
        intent.putExtra("TAG", TAG);
        intent.putExtra("ADS", ads);
        startActivity(intent);
        finish();
    }

    public void navigateToContainerTutorialLoginUser(String TAG) {
        open(new Intent(this, ContainerTutorialsLoginUser.class).putExtra("TAG", TAG));
    }

    public void navigateToContainerTutorialLoginStaff(String TAG) {
        open(new Intent(this, ContainerTutorialsLoginStaff.class).putExtra("TAG", TAG));
    }

    /** Opens the screen as the only one left and closes this one. */
    protected void open(Intent intent) {
        // CLEAR_TASK only takes effect with NEW_TASK. Together they leave the new screen as the
        // task's only one, so Back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Must come right after startActivity for the slide to apply to this change.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }
}
