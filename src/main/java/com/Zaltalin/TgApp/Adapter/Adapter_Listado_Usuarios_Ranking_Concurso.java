/*
 * Shows a contest ranking of members or teams, inflating a new row each time getView runs.
 * Positions 0 to 2 get a star drawable, and every row shows its 1-based rank, an uppercased member
 * or team name, and the score text. When the row is a team and getMiEquipo is 1, the row
 * background takes the team's hex colour. Exceptions are caught and the partly filled row is
 * returned.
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
import com.Zaltalin.TgApp.Premios.Concurso.Model_ArrayRankingConcurso_WS;
import com.Zaltalin.TgApp.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class Adapter_Listado_Usuarios_Ranking_Concurso extends ArrayAdapter<Model_ArrayRankingConcurso_WS> {
    private Context context;
    private ArrayList<Model_ArrayRankingConcurso_WS> _items;
    private LayoutInflater vi;

    /**
     * getItem and getCount come from the base ArrayAdapter holding the caller's list, while _items
     * is kept as a separate copy.
     */
    public Adapter_Listado_Usuarios_Ranking_Concurso(Context context, ArrayList<Model_ArrayRankingConcurso_WS> items) {
        super(context, 0, items);
        this.context = context;
        this._items = new ArrayList<Model_ArrayRankingConcurso_WS>();
        this._items.addAll(items);
        vi = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is inflated anew rather than reusing convertView, so no earlier star or
        // background colour can leak into it.
        View v = vi.inflate(R.layout.item_list_usuarios_ranking, null);
        try {
            Model_ArrayRankingConcurso_WS row = getItem(position);

            ViewHolder holder = new ViewHolder();

            holder.contenedor_fila = (RelativeLayout) v.findViewById(R.id.contenedor_fila);

            holder.img_selector_posicion_estrella = (ImageView) v.findViewById(R.id.img_selector_posicion_estrella);

            // Only the top three positions show a star, each with a different drawable; the rest
            // are INVISIBLE, so the layout keeps its spacing.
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
            // A position of 0 is displayed as rank "1".
            final int pos = position + 1;
            holder.txt_pos_socio.setText(String.valueOf(pos));

            // A non-empty socio shows the member's name; an empty one means a team row, and the
            // team name is used.
            if (!row.getSocio().equals("")) {
                holder.txt_nombre = (TextView) v.findViewById(R.id.txt_nombre);
                Funciones.setFont(context, holder.txt_nombre);
                holder.txt_nombre.setText(row.getSocio().toUpperCase());
            } else {
                holder.txt_nombre = (TextView) v.findViewById(R.id.txt_nombre);
                Funciones.setFont(context, holder.txt_nombre);
                holder.txt_nombre.setText(row.getNombreEquipo().toUpperCase());

                // A non-numeric getMiEquipo throws NumberFormatException, caught below, so the
                // score is then never set.
                if (Integer.parseInt(row.getMiEquipo()) == 1) {

                    String color = row.getColor();
                    StringTokenizer tokens = null;
                    tokens = new StringTokenizer(color, "#");
                    // Hex "RRGGBB" turned into an opaque ARGB colour
                    int val_colorFondo = Integer.parseInt(tokens.nextToken(), 16) - 0x1000000;

                    // For "#FF0000" the token "FF0000" parses to 16711680; minus 0x1000000 this
                    // gives -65536, which is 0xFFFF0000 as an int.
                    holder.contenedor_fila.setBackgroundColor(val_colorFondo);
                }
            }

            holder.txt_valor = (TextView) v.findViewById(R.id.txt_valor);
            Funciones.setFont(context, holder.txt_valor);

            // The score is shown exactly as received, with no placeholder for a "null" value.
            holder.txt_valor.setText(row.getPuntuacion());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Used only as a local grouping of views within one getView call; it is never stored as the
     * view's tag.
     */
    static class ViewHolder {
        RelativeLayout contenedor_fila;
        ImageView img_selector_posicion_estrella;
        TextView txt_pos_socio;
        TextView txt_nombre;
        TextView txt_valor;
    }
}
