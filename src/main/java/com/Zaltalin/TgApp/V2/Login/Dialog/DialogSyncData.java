/*
 * A progress dialog that cannot be dismissed by the user and has no set length, hosted in a
 * DialogFragment so the fragment manager recreates it after configuration changes.
 */
package com.Zaltalin.TgApp.V2.Login.Dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.Zaltalin.TgApp.R;

/**
 * A blocking "syncing" dialog shown while a request runs.
 */
public class DialogSyncData extends DialogFragment {

    public DialogSyncData() {
        // This is set in the constructor so the back key and taps outside cannot close the dialog;
        // only dismissing the fragment in code removes it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.txt_sincronizando));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
