/*
 * Draws each promotion like a generic list row through ListadoGenericoAdapter.bindRow, then adds
 * the tP tag.
 */
package com.Zaltalin.TgApp.Custom.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Custom.Promociones.InfoPromociones;
import com.Zaltalin.TgApp.R;

import java.util.List;

/**
 * Rows of the promotions list: the list image, both titles (font Fuente1) and the promotion's tag (tP).
 */
public class ListadoPromocionesAdapter extends BaseListAdapter<InfoPromociones> {
    public ListadoPromocionesAdapter(Context context, List<InfoPromociones> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.row_listado_promociones, convertView, parent);
        InfoPromociones item = items.get(position);
        // Works because InfoPromociones is accepted as an InfoListadoGenerico;
        // row_listado_promociones must hold bindRow's three views plus txt_row_tp, whose tag is
        // reset on every call.
        ListadoGenericoAdapter.bindRow(context, row, item);
        ((TextView) row.findViewById(R.id.txt_row_tp)).setText(item.getTP());
        return row;
    }
}
