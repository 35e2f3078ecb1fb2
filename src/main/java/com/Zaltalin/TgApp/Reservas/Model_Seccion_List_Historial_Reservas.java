/*
 * Date header row of the booking history; isSecction returns true, so ReservationsHistoryAdapter
 * disables it and shows getFecha as the section title.
 */
package com.Zaltalin.TgApp.Reservas;

import com.Zaltalin.TgApp.V2.Common.Data.Item;

/** The date header ("dd/MM/yyyy") of the history list. */
public class Model_Seccion_List_Historial_Reservas implements Item {
    private final String fecha;

    public Model_Seccion_List_Historial_Reservas(String fecha) {
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }

    @Override
    public boolean isSecction() {
        return true;
    }
}
