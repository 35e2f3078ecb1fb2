package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Model.BloqueActividades;
import com.Zaltalin.TgApp.Model.Cabecera_ActividadesHorario;
import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/** The timetable of one day: section headers and activity rows. */
public class BloqueActividadesHorarioAdapter extends BaseListAdapter<Item_Horario> {
    public BloqueActividadesHorarioAdapter(Context context, ArrayList<Item_Horario> items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof Cabecera_ActividadesHorario ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item_Horario item = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (item instanceof Cabecera_ActividadesHorario) {
            TextView row = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.row_section, parent, false));
            row.setText(((Cabecera_ActividadesHorario) item).getTitulo());
            return row;
        }
        BloqueActividades block = (BloqueActividades) item;
        View row = convertView != null ? convertView : inflater.inflate(R.layout.row_reservations, parent, false);
        ((TextView) row.findViewById(R.id.tv_row_hour)).setText(block.getHoras());
        ((TextView) row.findViewById(R.id.tv_row_activity)).setText(block.getActividad());
        ((TextView) row.findViewById(R.id.tv_row_room)).setText(block.getSala());
        ((TextView) row.findViewById(R.id.tv_row_instructor)).setText(block.getMonitorCompleto());
        ((TextView) row.findViewById(R.id.tv_row_extra)).setText("");
        row.findViewById(R.id.view_row_color).setBackgroundColor(block.getColor());
        return row;
    }
}
