package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Data.Item;

import java.util.ArrayList;

/** The member's bookings: a date header row, then that day's bookings. */
public class ReservationsHistoryAdapter extends BaseListAdapter<Item> {
    public ReservationsHistoryAdapter(Context context, ArrayList<Item> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isSecction() ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return !items.get(position).isSecction();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (item.isSecction()) {
            TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.row_section, parent, false));
            row.setText(((Model_Seccion_List_Historial_Reservas) item).getFecha());
            return row;
        }
        View row = convertView != null ? convertView : inflater.inflate(R.layout.row_reservations, parent, false);
        Model_Bloque_List_Historial_Reservas block = (Model_Bloque_List_Historial_Reservas) item;
        String place = "0".equals(block.getPuestoReservado()) || block.getPuestoReservado().isEmpty() ? ""
                : "#" + block.getPuestoReservado();
        ReservationsAvailableAdapter.bind(row, block.getHour() + ":" + block.getMinute() + "-" + block.getHourEnd() + ":"
                        + block.getMinuteEnd(), block.getActividad(), block.getSala(), block.getNombreCompletoMonitor(),
                place, block.getColorCuadrante());
        return row;
    }
}
