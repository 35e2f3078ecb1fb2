package com.Zaltalin.TgApp.Funciones;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Modal de carga que bloquea la pantalla mientras dura una peticion. El dialogo queda en el campo
 * estatico pd, y quien lo abre lo cierra con pd.dismiss().
 */
public class ModalCargandoGenerico {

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
        // Un modal anterior todavia abierto se cierra para que no quede sin referencia.
        if (pd != null && pd.isShowing()) {
            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pd = new ProgressDialog(context);
        pd.setIndeterminate(true);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        try {
            pd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
