/*
 * Turns a list of Item objects into list rows. Section headers become title-only rows, and four
 * web-service model types become icon-and-title rows; the history type also shows a date. getView
 * inflates a new view on every call and picks the layout and icon by the item's runtime type. For
 * the history type, a parenthesised millisecond string is passed through convertMiliToString.
 * Exceptions at each level are printed and swallowed, so a failing row returns whatever view was
 * built up to that point. The tokenizer, percentage and date fields are scratch state that every
 * row overwrites.
 */
package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Premios.Model_ArrayConcurso_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayHistorialCicloVida_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayLogros_WS;
import com.Zaltalin.TgApp.Premios.Model_ArrayRanking_WS;
import com.Zaltalin.TgApp.Premios.TabListadoInicial.Seccion_Cabecera;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Data.Item;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Keeps its own reference to the same list handed to super, and getView reads rows from it by
 * position.
 */
public class Adapter_Premios_Listado_Tab_Inicial extends ArrayAdapter<Item> {
    private ArrayList<Item> items;
    private LayoutInflater vi;
    private Context context;
    /**
     * st, the two fechaInicioLogro strings and porcentaje are overwritten on each getView call and
     * only hold values for the row being built.
     */
    private StringTokenizer st;

    private String fechaInicioLogro1    = "";
    private String fechaInicioLogro2    = "";

    private int porcentaje;


    /**
     * These three fields are written by convertMiliToString on every call and are read nowhere
     * else.
     */
    private SimpleDateFormat sdf;
    private Date dateLanzamiento;
    private long valMiliLanzamiento;

    public Adapter_Premios_Listado_Tab_Inicial(Context context, ArrayList<Item> items) {
        // Resource id 0 is passed because getView inflates its own layouts instead of relying on a
        // default row resource.
        super(context, 0, items);
        this.context    = context;
        this.items      = items;
        vi              = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A new holder is created in every getView call, so it groups the looked-up views only while
     * one row is being built.
     */
    static class ViewHolder{
        TextView                                seccionCabecera;

        TextView                                txt_titulo;
        TextView                                txt_fecha;
        ImageView                               img_selector;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Item               item;
        // v starts as the recycled view and is replaced only when a branch inflates a layout.
        View               v    = convertView;

        try{
            item = items.get(position);
            ViewHolder viewHolder = new ViewHolder();

            if(item.isSecction()){

                try{

                    Seccion_Cabecera seccion = (Seccion_Cabecera)item;
                    // Clearing both listeners and disabling long clicks keeps header rows from
                    // responding like item rows.
                    v                        = vi.inflate(R.layout.xml_item_section, null);
                    v.setOnClickListener(null);
                    v.setOnLongClickListener(null);
                    v.setLongClickable(false);

                    viewHolder.seccionCabecera = (TextView)v.findViewById(R.id.layout_item_section_text);
                    viewHolder.seccionCabecera.setText(seccion.getTitle());
                    Funciones.setFont(context, viewHolder.seccionCabecera);

                }catch(Exception error){ error.printStackTrace(); }

            }else{

                try{

                    if(item instanceof Model_ArrayLogros_WS){

                        final Model_ArrayLogros_WS itemLogros	= (Model_ArrayLogros_WS)item;
                        v                                       = vi.inflate(R.layout.item_list_group_premios_tab_inicial, null);

                        // The percentage arrives as a string; a non-numeric value throws here and
                        // is caught below, leaving the inflated row without its icon and title.
                        porcentaje = Integer.parseInt(itemLogros.getPorcentaje());

                        viewHolder.img_selector = (ImageView)v.findViewById(R.id.img_selector);
                        // Only exactly 100 shows the lit cup; for example, "99" shows the unlit
                        // one.
                        if(porcentaje == 100){
                            viewHolder.img_selector.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_copa_small_on));
                        }else{
                            viewHolder.img_selector.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_copa_small_off));
                        }

                        viewHolder.txt_titulo = (TextView) v.findViewById(R.id.txt_titulo);
                        Funciones.setFont(context, viewHolder.txt_titulo);
                        viewHolder.txt_titulo.setText(itemLogros.getTitulo().toUpperCase());

                    }else if(item instanceof Model_ArrayConcurso_WS){

                        // Contest and ranking rows share the same layout and red icon and differ
                        // only in the model type cast.
                        final Model_ArrayConcurso_WS itemLogros	= (Model_ArrayConcurso_WS)item;
                        v                                       = vi.inflate(R.layout.item_list_group_premios_tab_inicial, null);

                        viewHolder.img_selector = (ImageView)v.findViewById(R.id.img_selector);
                        viewHolder.img_selector.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_ranking_rojo));
                        viewHolder.txt_titulo = (TextView) v.findViewById(R.id.txt_titulo);
                        Funciones.setFont(context, viewHolder.txt_titulo);
                        viewHolder.txt_titulo.setText(itemLogros.getTitulo().toUpperCase());

                    }else if(item instanceof Model_ArrayRanking_WS){

                        final Model_ArrayRanking_WS itemLogros  = (Model_ArrayRanking_WS)item;
                        v                                       = vi.inflate(R.layout.item_list_group_premios_tab_inicial, null);

                        viewHolder.img_selector = (ImageView)v.findViewById(R.id.img_selector);
                        viewHolder.img_selector.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_ranking_rojo));
                        viewHolder.txt_titulo   = (TextView) v.findViewById(R.id.txt_titulo);
                        Funciones.setFont(context, viewHolder.txt_titulo);
                        viewHolder.txt_titulo.setText(itemLogros.getTitulo().toUpperCase());

                    }else if(item instanceof Model_ArrayHistorialCicloVida_WS){

                        final Model_ArrayHistorialCicloVida_WS itemLogros  = (Model_ArrayHistorialCicloVida_WS)item;
                        // History rows use a separate layout that also contains the date field.
                        v                                       = vi.inflate(R.layout.row_item_list_group_premios_tab_inicial_recompensas, null);

                        viewHolder.img_selector = (ImageView)v.findViewById(R.id.img_selector);
                        viewHolder.img_selector.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.img_logros_verde));
                        viewHolder.txt_titulo   = (TextView) v.findViewById(R.id.txt_titulo);
                        Funciones.setFont(context, viewHolder.txt_titulo);
                        viewHolder.txt_titulo.setText(itemLogros.getLogroConseguido().toUpperCase());

                        viewHolder.txt_fecha   = (TextView) v.findViewById(R.id.txt_fecha);
                        Funciones.setFont(context, viewHolder.txt_fecha);
                        // The date is filled in only when the inflated layout provides a txt_fecha
                        // view.
                        if(viewHolder.txt_fecha != null){

                            // The milliseconds value is the second token, between the parentheses
                            st = new StringTokenizer(itemLogros.getFecha(), "()");
                            // For an input like "X(123)", the first token is "X" and the second is
                            // "123". Input without a parenthesis gives a single token, so the next
                            // call throws and the catch leaves the date text unset.
                            fechaInicioLogro1 = st.nextToken();
                            fechaInicioLogro2 = st.nextToken();
                            viewHolder.txt_fecha.setText(convertMiliToString(fechaInicioLogro2));

                        }

                    }

                }catch(Exception error){ error.printStackTrace(); }

            }

        }catch(Exception errorView){
            // Anything thrown before a branch finishes leaves v as either the recycled view or the
            // partially filled inflated view.
            errorView.printStackTrace();
        }

        // When the item matches none of the four types, v is still convertView, which may be null.
        return v;
    }

    /**
     * Reads the string as milliseconds since the epoch and formats it as day/month/year in the
     * default time zone. Any parse failure returns the empty string.
     */
    private String convertMiliToString(String valFecha){
        String resultado = "";

        try{

            // Long.valueOf rejects surrounding spaces and non-digit text, so for example " 123" or
            // "abc" yields an empty result.
            valMiliLanzamiento  = Long.valueOf(valFecha);
            sdf                 = new SimpleDateFormat("dd/MM/yyyy");
            dateLanzamiento	    = new Date(valMiliLanzamiento);
            resultado           = sdf.format(dateLanzamiento);

        }catch(Exception error){ error.printStackTrace(); }

        return resultado;
    }

}
