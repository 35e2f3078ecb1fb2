package com.Zaltalin.TgApp.Funciones;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Modal de carga que bloquea la pantalla mientras dura una peticion. El dialogo queda en el campo
 * estatico pd, y quien lo abre lo cierra con pd.dismiss().
 */
public class ModalCargandoGenerico {

    /**
     * Only one modal at a time. Opening a new one closes the previous one if it is still showing.
     */
    public static ProgressDialog pd;

    /** Muestra el modal sobre la actividad; no se puede cancelar con atras ni tocando fuera. */
    public static void modalCargandoActivityStop(Activity activity) {
        mostrar(activity);
    }

    /**
     * Como modalCargandoActivityStop, desde un Context. Si el Context no es una actividad el
     * dialogo no se puede mostrar: pd queda creado (dismiss() no falla) pero sin verse.
     */
    public static void modalCargandoContextStop(Context context) {
        mostrar(context);
    }

    private static void mostrar(Context context) {
        pd = crearModal(context, pd);
        try {
            // show() throws when the Context is not an activity or its window is gone. The error
            // is only logged.
            pd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cierra el modal anterior si sigue abierto (para que no quede sin referencia) y devuelve uno
     * nuevo, sin mostrar: indeterminado y que no se cancela con atras ni tocando fuera.
     */
    public static ProgressDialog crearModal(Context context, ProgressDialog anterior) {
        if (anterior != null && anterior.isShowing()) {
            try {
                // dismiss() can throw once the dialog's window is gone. That error is only logged
                // too.
                anterior.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ProgressDialog modal = new ProgressDialog(context);
        modal.setIndeterminate(true);
        modal.setCancelable(false);
        modal.setCanceledOnTouchOutside(false);
        return modal;
    }
}
