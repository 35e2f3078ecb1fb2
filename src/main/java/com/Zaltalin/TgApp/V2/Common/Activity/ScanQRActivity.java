/*
 * Hands a typed code back to a fragment as if it had been scanned, and helps that fragment obtain
 * the camera permission. start launches the activity for a result; btn_scan finishes it with
 * result code 100 and the trimmed text under the QR_TEXT extra, which getQRTextFromResult reads
 * back. PermissionsHelper checks the permission, shows a rationale dialog when Android suggests
 * one, and then requests it with its own code. The fragment must forward its
 * onRequestPermissionsResult to the helper, which then calls one of the two callbacks.
 */
package com.Zaltalin.TgApp.V2.Common.Activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.Zaltalin.TgApp.R;

/**
 * The QR scanner. The camera is a device this build does not drive: the code the camera would read
 * is typed into et_qr_code, and btn_scan hands it back as a scan would (result code 100).
 */
public class ScanQRActivity extends TgBaseActivity {
    /**
     * This is the result code set on a read, so callers compare against it and not against
     * RESULT_OK (-1).
     */
    public static final int RESULT_QR_READ = 100;
    private static final String QR_TEXT = "QR_TEXT";

    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanQRActivity.class), requestCode);
    }

    public static String getQRTextFromResult(Intent data) {
        // Leaving with back delivers null data, which gives null here instead of throwing.
        return data == null ? null : data.getStringExtra(QR_TEXT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        final EditText code = findViewById(R.id.et_qr_code);
        findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is still returned, as an empty string.
                setResult(RESULT_QR_READ, new Intent().putExtra(QR_TEXT, code.getText().toString().trim()));
                finish();
            }
        });
    }

    /** Asks for the camera for a fragment, explaining why first when Android suggests it. */
    public static class PermissionsHelper {
        public interface ICallback {
            void permissionsGranted();

            void permissionsDenied();
        }

        /**
         * Lets onRequestPermissionsResult ignore results that belong to the fragment's other
         * permission requests.
         */
        private static final int REQUEST_CAMERA = 6157;
        private final Fragment fragment;
        private final ICallback callback;
        private final String title;
        private final String msg;

        public PermissionsHelper(Fragment fragment, ICallback callback, String title, String msg) {
            this.fragment = fragment;
            this.callback = callback;
            this.title = title;
            this.msg = msg;
        }

        public void askPermissions() {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                callback.permissionsGranted();
            } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(fragment.getContext()).setTitle(title).setMessage(msg)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request();
                            }
                        }).show();
            } else {
                request();
            }
        }

        private void request() {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }

        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CAMERA) return;
            // An empty result array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.permissionsGranted();
            } else {
                callback.permissionsDenied();
            }
        }
    }
}
