package com.Zaltalin.TgApp.Funciones;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Funciones comunes de la app: fuentes de los textos (cargadas de assets/fonts), fechas de la
 * semana de reservas, conversiones de fechas y horas, y el alto de un ListView dentro de un
 * ScrollView.
 */
public class Funciones {

    private static final String FONT_DEFAULT = "fonts/tradegothicltstd_bdcn20.otf";
    private static final String FONT_FUENTE1 = "fonts/fuente1.ttf";
    private static final String FONT_RALEWAY_BOLD = "fonts/Raleway-Bold.ttf";
    private static final String FONT_RALEWAY_BLACK = "fonts/Raleway-Black.ttf";

    /** Formato de cada dia de getDiasSemana / Prev / Next. */
    private static final String FORMATO_DIA = "dd/MM/yyyy";
    private static final Pattern PATRON_HORA = Pattern.compile("(\\d{1,2}):(\\d{2})");

    /**
     * The cache maps asset path to typeface and is shared by every thread. getFuente locks it.
     */
    private static final Map<String, Typeface> fuentes = new HashMap<>();

    /**
     * Semanas desplazadas respecto a la actual (negativo = pasadas). getDiasSemanaPrev/Next lo
     * mueven una semana en cada llamada; Tab_Fragment_Horario_Reservas lo vuelve a 0 al destruirse.
     */
    public static int weekDaysCount = 0;

    // ---------------------------------------------------------------- Fuentes

    public static void setFont(Context context, TextView textView) {
        textView.setTypeface(getFuente(context, FONT_DEFAULT));
    }

    public static void setFont_Fuente1(Context context, TextView textView) {
        textView.setTypeface(getFuente(context, FONT_FUENTE1));
    }

    public static void setFontRalewayBold(Context context, TextView textView) {
        textView.setTypeface(getFuente(context, FONT_RALEWAY_BOLD));
    }

    public static void setFontRalewayBlack(Context context, TextView textView) {
        textView.setTypeface(getFuente(context, FONT_RALEWAY_BLACK));
    }

    /** Cada fuente se crea una sola vez: createFromAsset no libera la memoria de las repetidas. */
    public static Typeface getFuente(Context context, String asset) {
        synchronized (fuentes) {
            Typeface typeface = fuentes.get(asset);
            if (typeface == null) {
                // The application context means the cache keeps no activity alive.
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
                fuentes.put(asset, typeface);
            }
            return typeface;
        }
    }

    // ---------------------------------------------------------------- Semana de reservas

    /** Los 7 dias (lunes a domingo, "dd/MM/yyyy") de la semana desplazada weekDaysCount semanas. */
    public static String[] getDiasSemana() {
        return diasDeLaSemana(weekDaysCount);
    }

    /** Retrocede una semana y devuelve sus 7 dias (lunes a domingo, "dd/MM/yyyy"). */
    public static String[] getDiasSemanaPrev() {
        // The shared offset moves before the week is built, so each call lands one week before the
        // last one.
        weekDaysCount--;
        return diasDeLaSemana(weekDaysCount);
    }

    /** Avanza una semana y devuelve sus 7 dias (lunes a domingo, "dd/MM/yyyy"). */
    public static String[] getDiasSemanaNext() {
        weekDaysCount++;
        return diasDeLaSemana(weekDaysCount);
    }

    private static String[] diasDeLaSemana(int semanas) {
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK: 1 = domingo ... 7 = sabado; se retrocede hasta el lunes.
        int desdeLunes = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Example: on a Sunday, desdeLunes = (1 + 5) % 7 = 6, and on a Monday, (2 + 5) % 7 = 0.
        // The week always starts on Monday, whatever Calendar's first day of the week is. With
        // semanas = -1 on a Sunday, this goes 13 days back, to the previous week's Monday.
        cal.add(Calendar.DAY_OF_MONTH, -desdeLunes + 7 * semanas);
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat formato = new SimpleDateFormat(FORMATO_DIA, Locale.US);
        String[] dias = new String[7];
        for (int i = 0; i < 7; i++) {
            // Only the date is printed. The time of day stays that of now.
            dias[i] = formato.format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dias;
    }

    /** Dia ("dd") de una fecha "dd/MM/yyyy". */
    public static String obtenerDiaSemana(String fecha) {
        // The format is not checked. A text with no '/' comes back whole here, while the month and
        // year getters throw ArrayIndexOutOfBoundsException for it.
        return fecha.split("/")[0];
    }

    /** Mes ("MM", 1 = enero) de una fecha "dd/MM/yyyy". */
    public static String obtenerFechaMes(String fecha) {
        return fecha.split("/")[1];
    }

    /** Anyo ("yyyy") de una fecha "dd/MM/yyyy". */
    public static String obtenerFechaYear(String fecha) {
        return fecha.split("/")[2];
    }

    // ---------------------------------------------------------------- Fechas

    public static Date getCurrentDate() {
        return new Date();
    }

    /** La fecha en UTC con el formato "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    public static String convertUTCDate(Date date) {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Without UTC, local time would be printed with the literal 'Z' after it.
        formato.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formato.format(date);
    }

    /** Dia de la semana: 0 = domingo, 1 = lunes ... 6 = sabado. */
    public static int getDayWeek(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** Dia de la semana como Calendar.DAY_OF_WEEK: 1 = domingo, 2 = lunes ... 7 = sabado. */
    public static int diaSemana(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static Date addDaysToDate(Date date, int days) {
        Calendar cal = toCalendar(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    /** Hoy a la hora dada ("HH:mm"), con los segundos a 0. */
    public static Date getDateFromOneHour(String hour) {
        Calendar cal = Calendar.getInstance();
        // The Calendar is lenient: "25:70" rolls over to 02:10 the next day. A text with no time
        // gives 00:00 today.
        cal.set(Calendar.HOUR_OF_DAY, getHour(hour));
        cal.set(Calendar.MINUTE, getMinute(hour));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static int getDayFromDate(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** Mes de la fecha, 0 = enero (como Calendar.MONTH). */
    public static int getMonthFromDate(Date date) {
        return toCalendar(date).get(Calendar.MONTH);
    }

    public static int getYearFromDate(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    public static Calendar toCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    // ---------------------------------------------------------------- Horas "HH:mm"

    /** Hora de un texto "HH:mm" (tambien "HH:mm:ss"); 0 si no tiene hora. */
    public static int getHour(String hour) {
        Matcher m = buscarHora(hour);
        // Only the first h:mm found anywhere in the text counts. "10:30:45" gives 10 and 30, and
        // "9:05" gives 9.
        return m != null ? Integer.parseInt(m.group(1)) : 0;
    }

    /** Minutos de un texto "HH:mm" (tambien "HH:mm:ss"); 0 si no tiene hora. */
    public static int getMinute(String hour) {
        Matcher m = buscarHora(hour);
        return m != null ? Integer.parseInt(m.group(2)) : 0;
    }

    /** La hora de fin como "HH:mm" (quita los segundos); el texto tal cual si no tiene hora. */
    public static String getHourEnd(String hourEnd) {
        Matcher m = buscarHora(hourEnd);
        if (m == null) {
            return hourEnd;
        }
        // One-digit hours are padded, so "9:05:00" becomes "09:05".
        return String.format(Locale.US, "%02d:%s", Integer.parseInt(m.group(1)), m.group(2));
    }

    private static Matcher buscarHora(String texto) {
        if (texto == null) {
            return null;
        }
        Matcher m = PATRON_HORA.matcher(texto);
        // find() must succeed before group() is read, or group() throws. That is why a failed
        // match returns null here.
        return m.find() ? m : null;
    }

    // ---------------------------------------------------------------- Otros

    /** Da al ListView el alto de todas sus filas, para mostrarlo entero dentro de un ScrollView. */
    public static void justifyListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before the first layout the width is 0. Rows are then measured with no width limit, so
        // text that would wrap on screen counts as fewer lines.
        int ancho = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        int anchoMedida = ancho > 0
                ? View.MeasureSpec.makeMeasureSpec(ancho, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int alto = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // No convertView is passed, so every row is inflated anew just to be measured.
            View fila = adapter.getView(i, null, listView);
            // A row without LayoutParams gets those of a list row: full width, height to content.
            if (fila.getLayoutParams() == null) {
                fila.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            fila.measure(anchoMedida, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            alto += fila.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: 3 rows of 100 px, a 2 px divider and 8 px padding top and bottom give 300 + 2 *
        // 2 + 16 = 320. The ListView must already have LayoutParams.
        params.height = alto + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /** Version del sistema, p. ej. "Android 15". */
    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
