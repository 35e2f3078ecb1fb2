/*
 * Builds a confirm/cancel alert for one Actividade read from the fragment's arguments and reports
 * the choice to a listener. The item's status alone picks the leave texts (5) or the join texts
 * (any other value). OK passes back the item's session id, its status and the item itself, so the
 * receiver decides the action from that same status.
 */
package com.Zaltalin.TgApp.Evo.V2.Common.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.R;

/**
 * Asks the member to confirm joining (status 2) or leaving (status 5) the waiting queue of the
 * session in the argument "ITEM_ACTIVIDADE", then calls the listener back.
 */
public class DialogFragmentWithTitles extends DialogFragment {

    public interface onDialogFragmentWithTitles {
        void onOkButtonClickDialog(int idAtividade, int status, Actividade actividade);

        void onCancellButtonClickDialog();
    }

    private onDialogFragmentWithTitles listener;

    public DialogFragmentWithTitles() {
    }

    @SuppressLint("ValidFragment")
    public DialogFragmentWithTitles(onDialogFragmentWithTitles listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After the system recreates the dialog through the empty constructor, the listener is
        // lost, so the target fragment is used instead. That fragment must implement
        // onDialogFragmentWithTitles or the cast throws, and with no target both buttons do
        // nothing.
        if (listener == null) listener = (onDialogFragmentWithTitles) getTargetFragment();
        // Arguments must be set and hold the parcelable under this key before the dialog is shown,
        // or this line fails.
        final Actividade actividade = getArguments().getParcelable("ITEM_ACTIVIDADE");
        boolean leave = actividade.getStatus() == 5;
        return new AlertDialog.Builder(getActivity())
                .setTitle(leave ? R.string.txt_evo_sair_fila : R.string.txt_evo_entrar_fila)
                .setMessage(getString(leave ? R.string.txt_evo_msg_sair_fila : R.string.txt_evo_msg_entrar_fila, actividade.getNome()))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOkButtonClickDialog(actividade.getIdAtividadeSessao(), actividade.getStatus(), actividade);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancellButtonClickDialog();
                    }
                })
                .create();
    }
}
