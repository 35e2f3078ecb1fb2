/*
 * Builds an AlertDialog with only a message, read from the QUESTION_TYPE_2 argument, and a single
 * negative button with the cancel text. Pressing it closes the dialog and, if a listener was
 * passed to the constructor, calls the listener's one method.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.Zaltalin.TgApp.R;

/**
 * Shows a text (arg QUESTION_TYPE_2) with one button to close it.
 */
@SuppressLint("ValidFragment")
public class DialogFragmentQuestionType2 extends DialogFragment {
    public interface onDialogFragmentQuestionType2 {
        void onCancelButtonClickDialogQuestionType2();
    }

    /**
     * Stays null with the no-argument constructor, so the button then only closes the dialog.
     */
    private onDialogFragmentQuestionType2 listener;

    public DialogFragmentQuestionType2() {
    }

    public DialogFragmentQuestionType2(onDialogFragmentQuestionType2 listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No title is set, and the arguments must be present before the dialog is created.
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString("QUESTION_TYPE_2"))
                .setNegativeButton(R.string.txt_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancelButtonClickDialogQuestionType2();
                    }
                })
                .create();
    }
}
