/*
 * Reads TYPE_DIALOG and QUESTION_TYPE_3 from the arguments once, when the dialog is built, and
 * returns an AppCompat AlertDialog that shows the message with OK and Cancel buttons. TYPE_DIALOG
 * is captured in a final local so the OK handler can hand it to the listener, which lets one
 * listener receive different values from different dialogs.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.Zaltalin.TgApp.R;

/**
 * A yes/no question (argument "QUESTION_TYPE_3"); OK hands the dialog's "TYPE_DIALOG" back to the
 * listener, Cancel only closes it.
 */
public class DialogFragmentQuestionType3 extends DialogFragment {

    public interface onDialogFragmentQuestionType3 {
        void onOkButtonClickDialogQuestionType3(String typeDialog);
    }

    private onDialogFragmentQuestionType3 listener;

    public DialogFragmentQuestionType3() {
    }

    public DialogFragmentQuestionType3(onDialogFragmentQuestionType3 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments are allowed here: both values then become null, and OK passes null to
        // the listener.
        final String typeDialog = getArguments() != null ? getArguments().getString("TYPE_DIALOG") : null;
        String message = getArguments() != null ? getArguments().getString("QUESTION_TYPE_3") : null;
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.txt_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onOkButtonClickDialogQuestionType3(typeDialog);
                    }
                })
                .setNegativeButton(R.string.txt_btn_cancelar, null)
                .create();
    }
}
