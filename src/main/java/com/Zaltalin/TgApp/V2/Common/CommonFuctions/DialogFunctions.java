package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;

/**
 * Dialogos comunes: el de progreso de las pantallas V2 (en el campo estatico pDialog, que la
 * pantalla cierra con pDialog.dismiss()) y el aviso con el motivo por el que no se pudo reservar.
 */
public class DialogFunctions {

    /**
     * Shared by every screen: only one progress dialog exists at a time, and it keeps its activity
     * until it is replaced.
     */
    public static ProgressDialog pDialog;

    /** Muestra un dialogo de progreso sin texto, que no se cancela con atras ni tocando fuera. */
    public static void showProgressDialogBasic(Activity activity) {
        pDialog = ModalCargandoGenerico.crearModal(activity, pDialog);
        pDialog.show();
    }

    /**
     * Muestra el mensaje de una reserva fallida con un boton para cerrarlo. messagesId es el texto
     * del mensaje o el nombre de un recurso string de la app.
     */
    public static void showReservationsProgressDialog(Activity activity, String messagesId) {
        String message = messagesId;
        if (!TextUtils.isEmpty(messagesId)) {
            // getIdentifier returns 0 when no string resource has that name, and the text is then
            // shown as given; null or empty text is shown as is.
            int id = activity.getResources().getIdentifier(messagesId, "string", activity.getPackageName());
            if (id != 0) {
                message = activity.getString(id);
            }
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
