/*
 * Shows a list of reward rows, choosing one of two row layouts per item from its template id: "31"
 * gets the medal layout and every other id gets the points layout. getView inflates a fresh row
 * and stores a new ViewHolder in the shared holder field. It then calls asignarDatosComunes and
 * the matching template filler, which all read that field, so the holder must be assigned before
 * any filler runs. Any exception along this chain is caught in getView, and the partly filled row
 * is still returned. Dates arrive as text wrapping epoch milliseconds and are shown as dd/MM/yyyy.
 */
package com.Zaltalin.TgApp.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Premios.Model_ArrayRecompensa_WS;
import com.Zaltalin.TgApp.R;
import com.loopj.android.image.SmartImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public class Adapter_Listado_Recompensa_Premios extends BaseAdapter {

    /**
     * Assigned by getView on each call and read by every asignarDatos method, which take no holder
     * parameter; they rely on getView having just set it on the same thread.
     */
    ViewHolder holder = null;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Model_ArrayRecompensa_WS> _items;
    private StringTokenizer st;
    private SimpleDateFormat sdf;
    private long valMiliLanzamiento;
    private Date dateLanzamiento;

    private android.os.Handler handler = new android.os.Handler();
    /**
     * Holds the last parsed percentage; it is overwritten for each row and only means something
     * within one getView call.
     */
    private int porcentaje = 0;

    private String fechaInicioLogro1 = "";
    private String fechaInicioLogro2 = "";

    /**
     * Copies the given rows into a new list, so later changes to the caller's list are not seen
     * here; a null list makes addAll throw a NullPointerException.
     */
    public Adapter_Listado_Recompensa_Premios(Context context, ArrayList<Model_ArrayRecompensa_WS> items) {
        this.context = context;
        this._items = new ArrayList<Model_ArrayRecompensa_WS>();
        this._items.addAll(items);
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return _items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the row model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is inflated anew and convertView is never reused, so no icon or seekbar state
        // from an earlier row can carry over.
        try {
            Model_ArrayRecompensa_WS row = _items.get(position);
            // Compared as text; a null template id throws here, and the catch returns the incoming
            // convertView unchanged.
            if (row.getIdPremioPlantilla().equals("31")) {
                convertView = inflater.inflate(R.layout.row_item_recompensa_premios_clasificacion_medallas, null);
                holder = createViewHolderId31(convertView);
                convertView.setTag(holder);
                asignarDatosComunes(row);
                asignarDatosIdRecompensa31(row);
            } else {
                // Template 30, and any other, is shown as a points reward.
                convertView = inflater.inflate(R.layout.row_item_recompensa_premios, null);
                holder = createViewHolderId30(convertView);
                convertView.setTag(holder);
                asignarDatosComunes(row);
                asignarDatosIdRecompensa30(row);
            }

        } catch (Exception e) {
            // Swallowing the exception means a parse or lookup failure leaves one row partly
            // filled instead of breaking the whole list.
            e.printStackTrace();
        }

        return convertView;
    }

    private void asignarDatosComunes(Model_ArrayRecompensa_WS row) {
        // The null checks let this run against holders from either layout.
        if (holder.img_ListadoGenerico != null) {
            holder.img_ListadoGenerico.setImageUrl(row.getRutaFoto());
        }

        if (holder.txt_TituloRecompensa != null) {
            holder.txt_TituloRecompensa.setText(row.getTitulo().toUpperCase());
        }

        if (holder.txt_PuntuacionRecompensa != null) {
            holder.txt_PuntuacionRecompensa.setText(row.getCuenta());
        }

        if (holder.txt_FechaRecompensa != null) {
            // The text is split on both '(' and ')': "x(86400000)y" yields "x", "86400000", "y",
            // and the second token is taken as epoch milliseconds; fewer than two tokens throws
            // NoSuchElementException, caught in getView.
            st = new StringTokenizer(row.getFechaInicioLogro(), "()");
            fechaInicioLogro1 = st.nextToken();
            fechaInicioLogro2 = st.nextToken();

            // With "86400000" this shows 02/01/1970 when the device zone is UTC, because the
            // formatter uses the default time zone.
            holder.txt_FechaRecompensa.setText(convertMiliToString(fechaInicioLogro2));
        }
    }

    private void asignarDatosIdRecompensa30(Model_ArrayRecompensa_WS row) {
        if (holder.txt_ValorPuntosActuales != null) {
            holder.txt_ValorPuntosActuales.setText(row.getCuenta());
        }

        if (holder.txt_ValorObjetivoFinal != null) {
            holder.txt_ValorObjetivoFinal.setText(row.getObjetivo());
        }

        // Non-numeric text throws NumberFormatException, leaving the seekbar at its layout
        // default; SeekBar clamps values outside its range.
        porcentaje = Integer.parseInt(row.getPorcentaje());
        // The 5 dp thumb offset becomes 10 px at density 2.0.
        int pixels = convertDiptoPixels(5);
        holder.seekbar_progreso.setThumbOffset(pixels);
        holder.seekbar_progreso.setProgress(porcentaje);
    }

    private void asignarDatosIdRecompensa31(Model_ArrayRecompensa_WS row) {
        // mutate() gives this row its own thumb drawable, so alpha 0 hides only this bar's thumb
        // and not those sharing the same drawable state.
        holder.seekbar_progreso.getThumb().mutate().setAlpha(0);
        // These views are not null-checked; if one is missing from the layout, the
        // NullPointerException is caught in getView and the rest of the row stays unfilled.
        holder.txt_valorOro.setText(row.getOro());
        holder.txt_valorPlata.setText(row.getPlata());
        holder.txt_valorBronce.setText(row.getBronce());

        porcentaje = Integer.parseInt(row.getPorcentaje());
        int pixels = convertDiptoPixels(5);
        holder.seekbar_progreso.setThumbOffset(pixels);
        holder.seekbar_progreso.setProgress(porcentaje);
        // Cup icons light up cumulatively: below 33 none change, 33–65 lights ic_seekbar_bronce,
        // and 66–99 adds ic_seekbar_plata; for example, 70 changes two icons.
        if ((porcentaje >= 33) && (porcentaje <= 65)) {
            holder.ic_seekbar_bronce.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
        }
        if ((porcentaje >= 66) && (porcentaje <= 99)) {
            holder.ic_seekbar_bronce.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
            holder.ic_seekbar_plata.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
        }
        // The second test alone covers this case; any value of 100 or more changes all three
        // icons.
        if ((porcentaje == 100) || (porcentaje >= 100)) {
            holder.ic_seekbar_bronce.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
            holder.ic_seekbar_plata.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
            holder.ic_seekbar_oro.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_seekbar_final_copa_bg_rojo));
        }
    }

    /**
     * Builds the holder for the points layout, whose medal fields stay null; if a lookup throws,
     * later fields stay null and the holder is still returned.
     */
    private ViewHolder createViewHolderId30(View v) {
        ViewHolder holder = new ViewHolder();
        try {
            holder.img_ListadoGenerico = (SmartImageView) v.findViewById(R.id.img_ListadoGenerico);
            holder.txt_TituloRecompensa = (TextView) v.findViewById(R.id.txt_TituloRecompensa);
            Funciones.setFont(context, holder.txt_TituloRecompensa);
            holder.txt_PuntuacionRecompensa = (TextView) v.findViewById(R.id.txt_PuntuacionRecompensa);
            Funciones.setFont(context, holder.txt_PuntuacionRecompensa);
            holder.txt_FechaRecompensa = (TextView) v.findViewById(R.id.txt_FechaRecompensa);
            Funciones.setFont(context, holder.txt_FechaRecompensa);

            holder.seekbar_progreso = (SeekBar) v.findViewById(R.id.seekbar_progreso);
            // Disabled so the bar only displays progress and cannot be dragged.
            holder.seekbar_progreso.setEnabled(false);

            // txt_PuntosActuales and txt_ObjetivoFinal only receive the font; this adapter sets no
            // text on them.
            holder.txt_PuntosActuales = (TextView) v.findViewById(R.id.txt_PuntosActuales);
            Funciones.setFont(context, holder.txt_PuntosActuales);
            holder.txt_ValorPuntosActuales = (TextView) v.findViewById(R.id.txt_ValorPuntosActuales);
            Funciones.setFont(context, holder.txt_ValorPuntosActuales);
            holder.txt_ObjetivoFinal = (TextView) v.findViewById(R.id.txt_ObjetivoFinal);
            Funciones.setFont(context, holder.txt_ObjetivoFinal);
            holder.txt_ValorObjetivoFinal = (TextView) v.findViewById(R.id.txt_ValorObjetivoFinal);
            Funciones.setFont(context, holder.txt_ValorObjetivoFinal);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return holder;
    }

    /**
     * Builds the holder for the medal layout; the points-only fields stay null, which
     * asignarDatosComunes tolerates.
     */
    private ViewHolder createViewHolderId31(View v) {
        ViewHolder holder = new ViewHolder();
        try {
            holder.img_ListadoGenerico = (SmartImageView) v.findViewById(R.id.img_ListadoGenerico);
            holder.txt_TituloRecompensa = (TextView) v.findViewById(R.id.txt_TituloRecompensa);
            Funciones.setFont(context, holder.txt_TituloRecompensa);
            holder.txt_PuntuacionRecompensa = (TextView) v.findViewById(R.id.txt_PuntuacionRecompensa);
            Funciones.setFont(context, holder.txt_PuntuacionRecompensa);
            holder.txt_FechaRecompensa = (TextView) v.findViewById(R.id.txt_FechaRecompensa);
            Funciones.setFont(context, holder.txt_FechaRecompensa);

            holder.seekbar_progreso = (SeekBar) v.findViewById(R.id.seekbar_progreso);
            holder.seekbar_progreso.setEnabled(false);

            // The cup icons are only looked up here; asignarDatosIdRecompensa31 swaps their
            // drawables according to the percentage.
            holder.ic_seekbar_bronce = (ImageView) v.findViewById(R.id.ic_seekbar_bronce);
            holder.ic_seekbar_plata = (ImageView) v.findViewById(R.id.ic_seekbar_plata);
            holder.ic_seekbar_oro = (ImageView) v.findViewById(R.id.ic_seekbar_oro);

            holder.txt_tituloOro = (TextView) v.findViewById(R.id.txt_tituloOro);
            Funciones.setFont(context, holder.txt_tituloOro);
            holder.txt_valorOro = (TextView) v.findViewById(R.id.txt_valorOro);
            Funciones.setFont(context, holder.txt_valorOro);

            holder.txt_tituloPlata = (TextView) v.findViewById(R.id.txt_tituloPlata);
            Funciones.setFont(context, holder.txt_tituloPlata);
            holder.txt_valorPlata = (TextView) v.findViewById(R.id.txt_valorPlata);
            Funciones.setFont(context, holder.txt_valorPlata);

            holder.txt_tituloBronce = (TextView) v.findViewById(R.id.txt_tituloBronce);
            Funciones.setFont(context, holder.txt_tituloBronce);
            holder.txt_valorBronce = (TextView) v.findViewById(R.id.txt_valorBronce);
            Funciones.setFont(context, holder.txt_valorBronce);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return holder;
    }

    /**
     * Returns "" when the text is not a valid long, so the date view shows nothing instead of the
     * row failing.
     */
    private String convertMiliToString(String valFecha) {
        String resultado = "";
        try {
            valMiliLanzamiento = Long.valueOf(valFecha).longValue();
            sdf = new SimpleDateFormat("dd/MM/yyyy");
            dateLanzamiento = new Date(valMiliLanzamiento);
            resultado = sdf.format(dateLanzamiento);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return resultado;
    }

    /**
     * Casts context to Activity to read display metrics, so a non-Activity context throws
     * ClassCastException, caught in getView. The result truncates: 5 dp at density 1.5 is 7.5 and
     * returns 7.
     */
    private int convertDiptoPixels(float dip) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        float density = metrics.density;
        return (int) (dip * density);
    }

    /**
     * One holder shape serves both layouts, and each create method fills only the fields its
     * layout has.
     */
    private static class ViewHolder {

        SmartImageView img_ListadoGenerico;
        TextView txt_TituloRecompensa;
        TextView txt_PuntuacionRecompensa;
        TextView txt_FechaRecompensa;

        SeekBar seekbar_progreso;

        TextView txt_PuntosActuales;
        TextView txt_ValorPuntosActuales;
        TextView txt_ObjetivoFinal;
        TextView txt_ValorObjetivoFinal;

        ImageView ic_seekbar_bronce;
        ImageView ic_seekbar_plata;
        ImageView ic_seekbar_oro;

        TextView txt_tituloOro;
        TextView txt_valorOro;
        TextView txt_tituloPlata;
        TextView txt_valorPlata;
        TextView txt_tituloBronce;
        TextView txt_valorBronce;
    }
}
