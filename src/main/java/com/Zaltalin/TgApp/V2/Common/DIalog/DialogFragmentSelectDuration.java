/*
 * Builds a row of three NumberPickers in code, hours from 0 to 23 and minutes and seconds from 0
 * to 59, inside an AlertDialog with OK and Cancel buttons. On OK, the three picked values go to
 * the listener along with the ID_PICKER_SELECT, ITEM_EDIT_SERIES and TAG arguments, read back
 * unchanged, so the caller gets its own context back with the answer. The listener is the one
 * passed to the constructor or, if there is none, the target fragment.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;

/**
 * Asks for a duration in hours, minutes and seconds (args ID_PICKER_SELECT, ITEM_EDIT_SERIES, TAG)
 * and hands it back with the series being edited.
 */
@SuppressLint("ValidFragment")
public class DialogFragmentSelectDuration extends DialogFragment {
    public interface onDialogFragmentSelectDuration {
        void onOkButtonClickDialogDuration(int positionSelectPickerHour, int positionSelectPickerMinute, int positionSelectPickerSecond,
                                           int idPickerSelect, EditSeries editSeries, String TAG);
    }

    private onDialogFragmentSelectDuration listener;
    /**
     * These fields are public and replaced on each onCreateDialog, and the OK handler reads their
     * values at click time.
     */
    public NumberPicker hours, minutes, seconds;

    public DialogFragmentSelectDuration() {
    }

    public DialogFragmentSelectDuration(onDialogFragmentSelectDuration listener) {
        this.listener = listener;
    }

    /**
     * Each picker starts at its minimum of 0 and is appended to the row in call order, so the row
     * holds hours, minutes and seconds in that order.
     */
    private NumberPicker picker(LinearLayout row, int max) {
        NumberPicker p = new NumberPicker(getActivity());
        p.setMinValue(0);
        p.setMaxValue(max);
        row.addView(p);
        return p;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // If the target fragment does not implement the interface, this cast throws
        // ClassCastException; a null target leaves the listener null, and OK then only closes the
        // dialog.
        if (listener == null) listener = (onDialogFragmentSelectDuration) getTargetFragment();
        LinearLayout row = new LinearLayout(getActivity());
        hours = picker(row, 23);
        minutes = picker(row, 59);
        seconds = picker(row, 59);
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(R.string.txt_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The values are passed as picked, not converted to seconds, so 1 h 5
                            // min 30 s arrives as 1, 5, 30. ID_PICKER_SELECT reads as 0 when it is
                            // absent.
                            listener.onOkButtonClickDialogDuration(hours.getValue(), minutes.getValue(), seconds.getValue(),
                                    args.getInt("ID_PICKER_SELECT"), (EditSeries) args.getParcelable("ITEM_EDIT_SERIES"), args.getString("TAG"));
                        }
                    }
                })
                .setNegativeButton(R.string.txt_cancel, null)
                .create();
    }
}
