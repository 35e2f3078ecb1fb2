/*
 * Overrides SeccionesListAdapter's hooks for a flat list of date headers and bookings; booking
 * rows reuse ReservationsAvailableAdapter.bind.
 */
package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.Adapter.SeccionesListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Data.Item;

import java.util.ArrayList;

/** The member's bookings: a date header row, then that day's bookings. */
public class ReservationsHistoryAdapter extends SeccionesListAdapter<Item> {
    public ReservationsHistoryAdapter(Context context, ArrayList<Item> items) {
        super(context, items);
    }

    @Override
    public boolean isEnabled(int position) {
        return !items.get(position).isSecction();
    }

    @Override
    protected boolean isSeccion(Item item) {
        return item.isSecction();
    }

    @Override
    protected String getTituloSeccion(Item item) {
        // Assumes every section item is a Model_Seccion_List_Historial_Reservas; any other Item
        // type whose isSecction is true would throw ClassCastException.
        return ((Model_Seccion_List_Historial_Reservas) item).getFecha();
    }

    @Override
    protected View getFilaView(Item item, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.row_reservations, convertView, parent);
        Model_Bloque_List_Historial_Reservas block = (Model_Bloque_List_Historial_Reservas) item;
        // The place text is empty for "0" or "", and prefixed otherwise: "12" shows as "#12".
        String place = "0".equals(block.getPuestoReservado()) || block.getPuestoReservado().isEmpty() ? ""
                : "#" + block.getPuestoReservado();
        // Builds "hour:minute-hourEnd:minuteEnd" from the strings as stored, so 9, 30, 10 and 30
        // give 9:30-10:30.
        ReservationsAvailableAdapter.bind(row, block.getHour() + ":" + block.getMinute() + "-" + block.getHourEnd() + ":"
                        + block.getMinuteEnd(), block.getActividad(), block.getSala(), block.getNombreCompletoMonitor(),
                place, block.getColorCuadrante());
        return row;
    }
}
