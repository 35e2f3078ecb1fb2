/*
 * Launched with the scanned QR text as an intent extra, this screen hands the text to a presenter
 * that posts the visit, and shows a progress bar until an answer arrives. showProgress hides the
 * OK button while waiting, and showAnswer swaps it back with the answer's title, message and
 * button text. onError reuses showAnswer with an empty title, the generic loyalty message and the
 * platform's OK label. The presenter is made in onCreate and released in onDestroy.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter.AttendClubQRPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IAttendClubQR;

/** Records the club visit of the QR scanned and shows the answer; its button closes the screen. */
public class AttendClubQRActivity extends TgBaseActivity implements IAttendClubQR {
    /**
     * Key of the extra that carries the QR text from start to onCreate.
     */
    private static final String QR_TEXT = "QR_TEXT";
    private AttendClubQRPresenterImpl presenter;

    public static void start(Activity activity, String qrText) {
        activity.startActivity(new Intent(activity, AttendClubQRActivity.class).putExtra(QR_TEXT, qrText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_club_qr);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout and listener must be set first: presenter.onCreate calls showProgress at
        // once, and that looks up pb_sync and btn_ok.
        presenter = new AttendClubQRPresenterImpl(this);
        presenter.onCreate(getIntent().getStringExtra(QR_TEXT));
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view here, so an answer that comes after the screen closes is
        // ignored.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.pb_sync).setVisibility(View.VISIBLE);
        // The button stays hidden until showAnswer, so the screen is not closed through it
        // mid-request.
        findViewById(R.id.btn_ok).setVisibility(View.INVISIBLE);
    }

    @Override
    public void showAnswer(String title, String message, String buttonText) {
        findViewById(R.id.pb_sync).setVisibility(View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        Button ok = findViewById(R.id.btn_ok);
        ok.setText(buttonText);
        ok.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        // An empty title leaves tv_title blank.
        showAnswer("", getString(R.string.error_generic_loyalti), getString(android.R.string.ok));
    }
}
