/*
 * Shows one NumberPicker from 0 up to the LIMIT_PICKER argument in an AlertDialog with OK and
 * Cancel buttons. On OK, it returns the picked value together with the ID_PICKER_SELECT,
 * ITEM_EDIT_SERIES and TAG arguments, unchanged. The listener comes from the constructor or, if
 * there is none, from the target fragment.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.NumberPicker;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;

/**
 * Asks for a number from 0 to LIMIT_PICKER (args ID_PICKER_SELECT, ITEM_EDIT_SERIES, LIMIT_PICKER,
 * TAG) and hands it back with the series being edited.
 */
@SuppressLint("ValidFragment")
public class DialogFragmentSelectNumber extends DialogFragment {
    public interface onDialogFragmentSelectNumber {
        void onOkButtonClickDialogNumber(int positionSelectPickerNumber, int idPickerSelect, EditSeries editSeries, String TAG);
    }

    private onDialogFragmentSelectNumber listener;
    /**
     * This field is public and recreated with each dialog, and OK reads its value at click time.
     */
    public NumberPicker picker;

    public DialogFragmentSelectNumber() {
    }

    public DialogFragmentSelectNumber(onDialogFragmentSelectNumber listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // A target fragment that does not implement the interface makes this cast throw; with
        // neither a listener nor a target, OK only closes the dialog.
        if (listener == null) listener = (onDialogFragmentSelectNumber) getTargetFragment();
        picker = new NumberPicker(getActivity());
        picker.setMinValue(0);
        // Defaults to 100 when LIMIT_PICKER is absent, which gives 101 choices, from 0 to 100.
        picker.setMaxValue(args.getInt("LIMIT_PICKER", 100));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setPositiveButton(R.string.txt_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOkButtonClickDialogNumber(picker.getValue(), args.getInt("ID_PICKER_SELECT"),
                                    (EditSeries) args.getParcelable("ITEM_EDIT_SERIES"), args.getString("TAG"));
                        }
                    }
                })
                .setNegativeButton(R.string.txt_cancel, null)
                .create();
    }
}
