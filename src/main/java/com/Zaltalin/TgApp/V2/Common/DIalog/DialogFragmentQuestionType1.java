/*
 * Builds an AlertDialog whose title and message come from the TITLE and QUESTION_TYPE_1 arguments,
 * with OK and Cancel buttons that each call their own method on the listener given to the
 * constructor. The AlertDialog buttons close the dialog themselves, so the listener is only told
 * which one was pressed.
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
 * A yes/no question with a title (args TITLE, QUESTION_TYPE_1).
 */
@SuppressLint("ValidFragment")
public class DialogFragmentQuestionType1 extends DialogFragment {
    public interface onDialogFragmentQuestionType1 {
        void onOkButtonClickDialogQuestionType1();

        void onCancelButtonClickDialogQuestionType1();
    }

    /**
     * Null after the no-argument constructor, in which case both buttons just close the dialog.
     */
    private onDialogFragmentQuestionType1 listener;

    public DialogFragmentQuestionType1() {
    }

    public DialogFragmentQuestionType1(onDialogFragmentQuestionType1 listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is created, because both texts are read from
        // them here.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("TITLE"))
                .setMessage(getArguments().getString("QUESTION_TYPE_1"))
                .setPositiveButton(R.string.txt_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onOkButtonClickDialogQuestionType1();
                    }
                })
                .setNegativeButton(R.string.txt_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancelButtonClickDialogQuestionType1();
                    }
                })
                .create();
    }
}
