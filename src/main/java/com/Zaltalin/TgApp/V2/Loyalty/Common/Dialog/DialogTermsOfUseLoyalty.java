/*
 * Shows the loyalty terms text in a non-cancelable alert and reports OK or Cancel to the listener
 * given at construction. A copy the framework makes through the no-argument constructor has no
 * listener, so it dismisses itself in onCreate.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Common.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.Zaltalin.TgApp.R;

/** The loyalty programme's terms, to accept (OK) or decline (Cancel). */
@SuppressLint("ValidFragment")
public class DialogTermsOfUseLoyalty extends DialogFragment {
    public interface OnDialogFragmentTermOfUseLoyalty {
        void onOkButtonClickDialogTermsOfUseLoyalty();

        void onCancelButtonClickDialogTermsOfUseLoyalty();
    }

    /**
     * Both fields are set only by the constructor and are null in a copy made by the framework.
     */
    private final OnDialogFragmentTermOfUseLoyalty listener;
    private final String gamificationTerms;

    /** Made by the framework when it restores the screen (a rotation, a restored process). */
    public DialogTermsOfUseLoyalty() {
        this(null, null);
    }

    public DialogTermsOfUseLoyalty(OnDialogFragmentTermOfUseLoyalty listener, String gamificationTerms) {
        this.listener = listener;
        this.gamificationTerms = gamificationTerms;
        // Back presses and taps outside do not close it, so it closes through one of its two
        // buttons, each of which calls the listener.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored copy has no screen to answer to; the points tab, loaded again, shows the terms anew.
        if (listener == null) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialog closes itself after either button's handler runs, so each handler only
        // reports the choice.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.txt_terms_of_use_loyalty)
                .setMessage(gamificationTerms)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onOkButtonClickDialogTermsOfUseLoyalty();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelButtonClickDialogTermsOfUseLoyalty();
                    }
                })
                .create();
    }
}
