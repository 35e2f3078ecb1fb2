/*
 * Builds each list row by reusing or inflating row_listado_generico and handing it to bindRow,
 * which ListadoPromocionesAdapter also calls for its own rows.
 */
package com.Zaltalin.TgApp.Custom.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.Custom.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.loopj.android.image.SmartImageView;

import java.util.List;

/**
 * Rows of a club-content list: the item's list image with its two titles (font Fuente1).
 */
public class ListadoGenericoAdapter extends BaseListAdapter<InfoListadoGenerico> {
    public ListadoGenericoAdapter(Context context, List<InfoListadoGenerico> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.row_listado_generico, convertView, parent);
        // bindRow rewrites both titles each time, so a recycled row never shows another item's
        // text.
        bindRow(context, row, items.get(position));
        return row;
    }

    /** Fills a row's two titles (font Fuente1) and its list image. */
    static void bindRow(Context context, View row, InfoListadoGenerico item) {
        // Any layout passed here must contain txt_row_titulo1, txt_row_titulo2 and
        // img_row_urlList; the font is set on every bind, so recycled rows keep it too.
        Funciones.setFont_Fuente1(context, (TextView) row.findViewById(R.id.txt_row_titulo1));
        Funciones.setFont_Fuente1(context, (TextView) row.findViewById(R.id.txt_row_titulo2));
        ((TextView) row.findViewById(R.id.txt_row_titulo1)).setText(item.getTitulo1());
        ((TextView) row.findViewById(R.id.txt_row_titulo2)).setText(item.getTitulo2());
        ((SmartImageView) row.findViewById(R.id.img_row_urlList)).setImageUrl(item.getUrlList());
    }
}
