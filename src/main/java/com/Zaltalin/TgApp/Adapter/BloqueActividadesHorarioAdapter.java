/*
 * Lets SeccionesListAdapter split the day's items into headers and activity rows: a
 * Cabecera_ActividadesHorario is a header showing its title, and any other item is drawn as a
 * BloqueActividades with hour, activity, room, instructor and colour strip.
 */
package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Model.BloqueActividades;
import com.Zaltalin.TgApp.Model.Cabecera_ActividadesHorario;
import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/** The timetable of one day: section headers and activity rows. */
public class BloqueActividadesHorarioAdapter extends SeccionesListAdapter<Item_Horario> {
    public BloqueActividadesHorarioAdapter(Context context, ArrayList<Item_Horario> items) {
        super(context, items);
    }

    @Override
    protected boolean isSeccion(Item_Horario item) {
        return item instanceof Cabecera_ActividadesHorario;
    }

    @Override
    protected String getTituloSeccion(Item_Horario item) {
        return ((Cabecera_ActividadesHorario) item).getTitulo();
    }

    @Override
    protected View getFilaView(Item_Horario item, View convertView, ViewGroup parent) {
        // Every item that is not a header must be a BloqueActividades, or this cast throws.
        BloqueActividades block = (BloqueActividades) item;
        // Recycled rows are reused, so every field is set on each call, including the extra column
        // cleared to empty text.
        View row = inflate(R.layout.row_reservations, convertView, parent);
        ((TextView) row.findViewById(R.id.tv_row_hour)).setText(block.getHoras());
        ((TextView) row.findViewById(R.id.tv_row_activity)).setText(block.getActividad());
        ((TextView) row.findViewById(R.id.tv_row_room)).setText(block.getSala());
        ((TextView) row.findViewById(R.id.tv_row_instructor)).setText(block.getMonitorCompleto());
        ((TextView) row.findViewById(R.id.tv_row_extra)).setText("");
        row.findViewById(R.id.view_row_color).setBackgroundColor(block.getColor());
        return row;
    }
}
