/*
 * Fills each staff row with the name in upper case and a photo, reusing recycled rows; the photo
 * starts as the bundled placeholder and is replaced only when the URL begins with "http".
 */
package com.Zaltalin.TgApp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Encuestas.Model_ArrayEntrenadores;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

/**
 * The staff members a survey can rate: name and photo per row.
 */
public class Adapter_Encuestas_Listado_Entrenadores extends ArrayAdapter<Model_ArrayEntrenadores> {

    @SuppressWarnings("unchecked")
    public Adapter_Encuestas_Listado_Entrenadores(Context context, ArrayList items) {
        // Every element of the raw list must be a Model_ArrayEntrenadores, or getView fails on the
        // cast.
        super(context, 0, (ArrayList<Model_ArrayEntrenadores>) items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_encuesta_entrenador, parent, false);
        Model_ArrayEntrenadores row = getItem(position);
        ((TextView) v.findViewById(R.id.txt_nombre_entrenador)).setText(row.getNombre().toUpperCase());
        ImageView foto = (ImageView) v.findViewById(R.id.img_foto_entrenador);
        // Reset first so a recycled row never keeps the previous staff member's photo.
        foto.setImageResource(R.drawable.img_entrenador_encuesta);
        if (row.getFotoURL() != null && row.getFotoURL().startsWith("http")) {
            // Volley's loader shows the placeholder while loading and on error, then the
            // downloaded image.
            ClassApplication.getInstance().getImageLoader().get(row.getFotoURL(),
                    ImageLoader.getImageListener(foto, R.drawable.img_entrenador_encuesta, R.drawable.img_entrenador_encuesta));
        }
        return v;
    }
}
