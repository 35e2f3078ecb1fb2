/*
 * Shows a ranking list where each row is either a member or a team, inflated fresh on every
 * getView call. The first three positions get a star drawable, and each row shows its 1-based
 * rank, an uppercased name, and a value. A row with an empty socio shows the team name instead.
 * When getMiEquipo is 1, the row background is painted with the team's hex colour. Any exception
 * is caught, and the row is returned partly filled.
 */
package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Premios.Ranking.Model_ArrayListadoRanking_WS;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Adapter_Listado_Usuarios_Ranking extends ArrayAdapter<Model_ArrayListadoRanking_WS> {
    private Context context;
    private ArrayList<Model_ArrayListadoRanking_WS> _items;
    private LayoutInflater vi;

    /**
     * The base ArrayAdapter receives the caller's list and supplies getItem and getCount from it,
     * while _items holds a separate copy.
     */
    public Adapter_Listado_Usuarios_Ranking(Context context, ArrayList<Model_ArrayListadoRanking_WS> items) {
        super(context, 0, items);
        this.context = context;
        this._items = new ArrayList<Model_ArrayListadoRanking_WS>();
        this._items.addAll(items);
        vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view per call means star visibility and background are set from scratch and never
        // need resetting for a recycled row.
        View v = vi.inflate(R.layout.item_list_usuarios_ranking, null);
        try {
            Model_ArrayListadoRanking_WS row = getItem(position);

            ViewHolder holder = new ViewHolder();

            holder.contenedor_fila = (RelativeLayout) v.findViewById(R.id.contenedor_fila);

            holder.img_selector_posicion_estrella = (ImageView) v.findViewById(R.id.img_selector_posicion_estrella);

            // Only positions 0 to 2 show a star, each with its own drawable; other rows hide the
            // image with INVISIBLE, so it still keeps its space.
            if (position == 0) {
                holder.img_selector_posicion_estrella.setVisibility(View.VISIBLE);
                holder.img_selector_posicion_estrella.setImageDrawable(context.getResources().getDrawable(R.drawable.img_estrella_amarilla));
            } else if (position == 1) {
                holder.img_selector_posicion_estrella.setVisibility(View.VISIBLE);
                holder.img_selector_posicion_estrella.setImageDrawable(context.getResources().getDrawable(R.drawable.img_estrella_gris));
            } else if (position == 2) {
                holder.img_selector_posicion_estrella.setVisibility(View.VISIBLE);
                holder.img_selector_posicion_estrella.setImageDrawable(context.getResources().getDrawable(R.drawable.img_estrella_roja));
            } else {
                holder.img_selector_posicion_estrella.setVisibility(View.INVISIBLE);
            }

            holder.txt_pos_socio = (TextView) v.findViewById(R.id.txt_pos_socio);
            Funciones.setFont(context, holder.txt_pos_socio);
            // Rank is 1-based: position 0 shows "1".
            final int pos = position + 1;
            holder.txt_pos_socio.setText(String.valueOf(pos));

            // An empty socio marks a team row; a null socio throws here, leaving the rest of the
            // row blank.
            if (!row.getSocio().equals("")) {
                holder.txt_nombre = (TextView) v.findViewById(R.id.txt_nombre);
                Funciones.setFont(context, holder.txt_nombre);
                holder.txt_nombre.setText(row.getSocio().toUpperCase());
            } else {
                holder.txt_nombre = (TextView) v.findViewById(R.id.txt_nombre);
                Funciones.setFont(context, holder.txt_nombre);
                holder.txt_nombre.setText(row.getNombreEquipo().toUpperCase());

                // getMiEquipo must be numeric text; anything else throws NumberFormatException,
                // caught below, and txt_valor then stays unset.
                if (Integer.parseInt(row.getMiEquipo()) == 1) {

                    String color = row.getColor();
                    StringTokenizer tokens = null;
                    tokens = new StringTokenizer(color, "#");
                    // Hex "RRGGBB" turned into an opaque ARGB colour
                    int val_colorFondo = Integer.parseInt(tokens.nextToken(), 16) - 0x1000000;

                    // For "#00FF00" the token is "00FF00", which parses to 65280; subtracting
                    // 0x1000000 gives -16711936, which is 0xFF00FF00 as an int.
                    holder.contenedor_fila.setBackgroundColor(val_colorFondo);
                }
            }

            holder.txt_valor = (TextView) v.findViewById(R.id.txt_valor);
            Funciones.setFont(context, holder.txt_valor);

            // Matches the literal text "null", not a null reference, and shows "--" in its place.
            if (row.getValor().equals("null")) {
                holder.txt_valor.setText("--");
            } else {
                holder.txt_valor.setText(row.getValor());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Not attached with setTag; it only groups the lookups made within one getView call.
     */
    static class ViewHolder {
        RelativeLayout contenedor_fila;
        ImageView img_selector_posicion_estrella;
        TextView txt_pos_socio;
        TextView txt_nombre;
        TextView txt_valor;
    }
}
