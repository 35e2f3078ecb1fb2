package com.Zaltalin.TgApp.Premios;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.loopj.android.image.SmartImageView;

/**
 * Fills the awards detail layout (activity_premios_detalle) shared by the screens that show one
 * achievement, contest, ranking or reward: picture, title, subtitle, description and date line.
 */
public final class Ficha_Premio {
    private Ficha_Premio() {
    }

    public static void mostrar(Activity activity, String rutaFoto, String titulo, String subtitulo, String descripcion, String fecha) {
        // Replaces the caller's whole layout, so the caller's own view look-ups must come after
        // this call.
        activity.setContentView(R.layout.activity_premios_detalle);
        activity.setTitle(titulo);
        SmartImageView img = (SmartImageView) activity.findViewById(R.id.img_premio);
        // Null or empty keeps the image the layout already shows.
        if (rutaFoto != null && !rutaFoto.isEmpty()) {
            img.setImageUrl(rutaFoto);
        }
        // titulo must not be null, since toUpperCase is called on it.
        texto(activity, R.id.txt_titulo_premio, titulo.toUpperCase());
        texto(activity, R.id.txt_subtitulo_premio, subtitulo);
        texto(activity, R.id.txt_descripcion_premio, descripcion);
        texto(activity, R.id.txt_fecha_premio, fecha);
    }

    /** "d/m/y - d/m/y" from the web service's day, month and year fields. */
    public static String periodo(String dI, String mI, String yI, String dF, String mF, String yF) {
        // Parts are joined as given, with no padding or checks. A null part prints as "null".
        return dI + "/" + mI + "/" + yI + " - " + dF + "/" + mF + "/" + yF;
    }

    private static void texto(Activity activity, int id, String valor) {
        TextView view = (TextView) activity.findViewById(id);
        Funciones.setFont(activity, view);
        view.setText(valor);
        // Null or empty text hides the line, so optional parts collapse instead of leaving a gap.
        view.setVisibility(valor == null || valor.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
