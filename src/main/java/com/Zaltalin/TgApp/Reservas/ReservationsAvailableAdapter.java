/*
 * Fills one row_reservations row per class of the day through bind, which the history adapter also
 * reuses for its rows.
 */
package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/** The bookable classes of one day: time, name, room, instructor, free/total places and state. */
public class ReservationsAvailableAdapter extends BaseListAdapter<Model_Bloque_Reservas_Diarias> {
    public ReservationsAvailableAdapter(Context context, ArrayList<Model_Bloque_Reservas_Diarias> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.row_reservations, convertView, parent);
        Model_Bloque_Reservas_Diarias item = items.get(position);
        // A reserved class wins over the online state: a non-zero getClaseReservada shows reserved
        // even when state 3 (full) or 4 (not available) is set, and any other state leaves the
        // text empty.
        String state = item.getClaseReservada() != 0 ? context.getString(R.string.txt_reservations_reservered)
                : item.getBookingStateOnline() == 3 ? context.getString(R.string.txt_full_booking)
                : item.getBookingStateOnline() == 4 ? context.getString(R.string.txt_reservations_not_available) : "";
        // The time range is the start time, a dash, and the end time passed through
        // Funciones.getHourEnd.
        bind(row, item.getHorario() + "-" + Funciones.getHourEnd(item.getHoraFin()), item.getNombre(), item.getSala(),
                item.getNombreCompletoMonitor(), item.getPlazasLibres() + item.getPlazasTotal() + " " + state,
                item.getColorCuadrante());
        return row;
    }

    /** Fills a row_reservations row; colour is 6-hex RGB. */
    static void bind(View row, String hour, String name, String room, String instructor, String extra, String colour) {
        ((TextView) row.findViewById(R.id.tv_row_hour)).setText(hour);
        ((TextView) row.findViewById(R.id.tv_row_activity)).setText(name);
        ((TextView) row.findViewById(R.id.tv_row_room)).setText(room);
        ((TextView) row.findViewById(R.id.tv_row_instructor)).setText(instructor);
        ((TextView) row.findViewById(R.id.tv_row_extra)).setText(extra);
        // A null or non-hex colour throws; the exception is logged and the colour strip keeps its
        // current background.
        try {
            // Adds the alpha byte: parsing "FF0000" gives 0xFF0000, and subtracting 0x1000000
            // wraps it to 0xFFFF0000, opaque red, so any six-digit value becomes fully opaque.
            row.findViewById(R.id.view_row_color).setBackgroundColor(Integer.parseInt(colour, 16) - 0x1000000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
