/*
 * Inflates the LOPD layout, fills its title, text and consent check box from the fragment
 * arguments, and reports what the user does to the listener passed to the constructor. When there
 * are no arguments, an empty Bundle stands in, so both texts are set from null and the box starts
 * unchecked. Each toggle of the box is reported as it happens, separately from the buttons. Both
 * buttons dismiss the dialog first and then notify the listener.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

/**
 * The privacy terms (LOPD): title ("TITLE"), text ("QUESTION_TYPE_1"), the notification consent
 * box (checked as "CHECK_NOTIFICATION" says) and accept/decline buttons. It cannot be dismissed
 * without an answer.
 */
public class DialogFragmentLOPD extends DialogFragment {

    public interface onDialogFragmentLOPD {
        void onCheckLOPD(boolean stateCheck);

        void onOkButtonClickDialogLOPD();

        void onCancelButtonClickDialogLOPD();
    }

    /**
     * Null after the no-argument constructor; every callback checks for this, so the dialog still
     * closes but reports nothing.
     */
    private onDialogFragmentLOPD listener;

    public DialogFragmentLOPD() {
    }

    public DialogFragmentLOPD(onDialogFragmentLOPD listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back key and taps outside cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_fragment_lopd, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.tv_title_lopd)).setText(args.getString("TITLE"));
        ((TextView) view.findViewById(R.id.tv_text_lopd)).setText(args.getString("QUESTION_TYPE_1"));
        CheckBox check = (CheckBox) view.findViewById(R.id.cb_notification_lopd);
        check.setChecked(args.getBoolean("CHECK_NOTIFICATION", false));
        // Attached after setChecked, so the initial state taken from the arguments is not reported
        // as a user change.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) listener.onCheckLOPD(isChecked);
            }
        });
        view.findViewById(R.id.btn_ok_lopd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told, and the cancel button below
                // follows the same order.
                dismiss();
                if (listener != null) listener.onOkButtonClickDialogLOPD();
            }
        });
        view.findViewById(R.id.btn_cancel_lopd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onCancelButtonClickDialogLOPD();
            }
        });
        return view;
    }
}
