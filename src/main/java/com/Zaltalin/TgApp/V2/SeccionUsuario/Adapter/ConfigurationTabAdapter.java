/*
 * Fills each settings row from its ListaConfiguracion: the title in the app font and the icon
 * resource, on the row that BaseListAdapter's inflate returns for the given convertView.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.ListaConfiguracion;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;

/** The settings list's rows: icon and title. */
public class ConfigurationTabAdapter extends BaseListAdapter<ListaConfiguracion> {
    public ConfigurationTabAdapter(Context context, ArrayList<ListaConfiguracion> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.row_configuration_tab, convertView, parent);
        // position indexes items directly, so it must lie within the list the adapter was built
        // with.
        ListaConfiguracion item = items.get(position);
        TextView title = (TextView) row.findViewById(R.id.tv_title_configuration);
        title.setText(item.getTitulo());
        Funciones.setFont(context, title);
        ((ImageView) row.findViewById(R.id.iv_icon_configuration)).setImageResource(item.getIcono());
        return row;
    }
}
