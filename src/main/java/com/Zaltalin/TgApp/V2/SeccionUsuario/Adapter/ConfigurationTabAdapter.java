package com.Zaltalin.TgApp.V2.SeccionUsuario.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/** The settings list's rows: icon and title. */
public class ConfigurationTabAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ListaConfiguracion> items;

    public ConfigurationTabAdapter(Context context, ArrayList<ListaConfiguracion> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Object getItem(int position) { return items.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_configuration_tab, parent, false);
        ListaConfiguracion item = items.get(position);
        TextView title = (TextView) row.findViewById(R.id.tv_title_configuration);
        title.setText(item.getTitulo());
        Funciones.setFont(context, title);
        ((ImageView) row.findViewById(R.id.iv_icon_configuration)).setImageResource(item.getIcono());
        return row;
    }
}
