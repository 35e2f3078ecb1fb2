package com.Zaltalin.TgApp.Evo.Funciones;

import android.content.Context;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Funciones de las pantallas EVO: fechas en los formatos de la API de EVO (el parametro "data"
 * de la V2 y la fecha de cada actividad) y la fuente de los textos.
 */
public class Funciones {

    /** Formato del parametro "data" de las peticiones EVO V2. */
    private static final String FORMATO_DATA_EVO_V2 = "yyyy-MM-dd";
    /** Formatos en que llega la fecha ("data") de una actividad EVO. */
    private static final String[] FORMATOS_FECHA_EVO = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};

    public static Date getCurrentDate() {
        return com.Zaltalin.TgApp.Funciones.Funciones.getCurrentDate();
    }

    /** La fecha como "yyyy-MM-dd", el formato del parametro "data" de EVO V2. */
    public static String getDateStringFromDateEvoV2(Date date) {
        // Locale.US keeps ASCII digits whatever the device locale is. A new formatter is built on
        // each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(FORMATO_DATA_EVO_V2, Locale.US).format(date);
    }

    /** Lee la fecha de una actividad EVO ("yyyy-MM-ddTHH:mm:ss", o solo el dia). */
    public static Date formatDateEvo(String fecha) throws ParseException {
        ParseException error = null;
        // Longest pattern first. parse accepts trailing text, so trying "yyyy-MM-dd" first would
        // take a full timestamp and drop its time. Non-lenient, so an out-of-range month or day
        // fails instead of rolling over.
        for (String formato : FORMATOS_FECHA_EVO) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.US);
                sdf.setLenient(false);
                return sdf.parse(fecha);
            } catch (ParseException e) {
                error = e;
            }
        }
        // If no pattern fits, the last pattern's error is thrown.
        throw error;
    }

    public static void setFont(Context context, TextView textView) {
        com.Zaltalin.TgApp.Funciones.Funciones.setFont(context, textView);
    }
}
