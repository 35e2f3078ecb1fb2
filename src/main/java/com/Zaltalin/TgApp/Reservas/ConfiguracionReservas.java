/*
 * Holds shared string tags and a visibility flag for the reservation screens. It also removes
 * Volley's cached responses for the availability and history endpoints, and logs and swallows any
 * failure while doing so.
 */
package com.Zaltalin.TgApp.Reservas;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Cache;

public class ConfiguracionReservas {

    public static String ORIGEN_GET_INFO_PUESTOS        = "ORIGEN_GET_INFO_PUESTOS";
    public static String ORIGEN_CANCELAR_RESERVA        = "ORIGEN_CANCELAR_RESERVA";
    public static String ORIGEN_HISTORIAL_RESERVA       = "ORIGEN_HISTORIAL_RESERVA";
    public static boolean reservasVisible = false; //variable que indica si las reservas son visibles al usuario.

    //Metodo que borra el cache de disponibilidad de reservas
    public static void borrarCacheDisponibilidadReservas() {
        try {
            // The cache key is the full request URL, made by joining the base URL and the
            // availability path resources. The same URL must be used when requesting, or remove
            // finds no entry.
            String urlReservas = ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_disponibilidad);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            cache.remove(urlReservas);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Metodo que borra el cache de historial de reservas
    public static void borrarCacheHistorialReservas() {
        try {
            // Same as above but for the history path. Only the entry stored under this exact URL
            // is dropped.
            String urlReservas = ClassApplication.getContext().getResources().getString(R.string.url_base_reservas_tg) + ClassApplication.getContext().getResources().getString(R.string.url_reservas_historial);

            Cache cache = ClassApplication.getInstance().getRequestQueue().getCache();
            cache.remove(urlReservas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
