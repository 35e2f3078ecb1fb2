/*
 * Shows a week of reservation schedules as seven day tabs, each hosting its own child fragment,
 * and selects the tab for today when the view is created. Static state is shared with the day
 * fragments: the selected activity-group filter and the id-to-name map of groups. The static
 * helper cargarDatosDia fills that map while it builds a day's list, and the filter header and
 * getFilterOptions read it. Changing tab clears cached availability, the group map and the filter.
 * applyFilter updates the header and tells the visible day fragment, through
 * Horario_Reservas_Filtrable, to reload. Static helpers decide whether a date is today, map hours
 * to list rows and choose the scroll position for today's list.
 */
package com.Zaltalin.TgApp.Reservas;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tab_Fragment_Horario_Reservas extends Fragment implements
        TabHost.OnTabChangeListener {
    /**
     * These tags serve both as tab ids in addTab and as child fragment tags in
     * getCurrentTabFragment, so a tag and its tab must stay paired.
     */
    private static final String LUNES_FRAGMENT_TAG = "lunes";
    private static final String MARTES_FRAGMENT_TAG = "martes";
    private static final String MIERCOLES_FRAGMENT_TAG = "miercoles";
    private static final String JUEVES_FRAGMENT_TAG = "jueves";
    private static final String VIERNES_FRAGMENT_TAG = "viernes";
    private static final String SABADO_FRAGMENT_TAG = "sabado";
    private static final String DOMINGO_FRAGMENT_TAG = "domingo";

    private FragmentTabHost tabHost;

    /**
     * These are public and static, so they hold the values from the most recently created
     * instance; onCreateView reassigns them each time.
     */
    public static String[] diasSemanaActual;
    public static String[] diasSemanaPrev;
    public static String[] diasSemanaNext;

    private TextView tv_header_2;
    private View container_filter_header;

    /**
     * Static, thread-safe collections shared across instances. The set holds the selected group
     * ids, and an empty set means no filter. The map holds id to name for every group seen in the
     * last loaded day.
     */
    public static Set<Integer> filtroGruposActividad = new CopyOnWriteArraySet<>();
    public static ConcurrentMap<Integer, String> gruposActividad = new ConcurrentHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both are cleared before initWidgetPrincipales runs, so a new view always starts
        // unfiltered with the header hidden.
        filtroGruposActividad.clear();
        gruposActividad.clear();

        final View view = inflater.inflate(R.layout.fragment_horario_reservas, container, false);
        // This must run before initComponentes because it assigns tabHost. If it fails, its
        // exception is only printed, and the later calls that use tabHost throw.
        initWidgetPrincipales(view);
        initComponentes();

        diasSemanaActual = Funciones.getDiasSemana();
        diasSemanaPrev = Funciones.getDiasSemanaPrev();
        diasSemanaNext = Funciones.getDiasSemanaNext();
        // Runs after the tabs exist, because setCurrentTab needs them.
        setTodayTab();

        return view;
    }

    private void initWidgetPrincipales(View rootView) {
        try {
                // Any exception in this block is printed and swallowed. That can leave tabHost,
                // tv_header_2 or container_filter_header null, and updateFilter would then throw.
                tabHost = (FragmentTabHost) rootView.findViewById(android.R.id.tabhost);

                container_filter_header = rootView.findViewById(R.id.container_filter_header);
                ImageView iv_delete_filter = (ImageView) rootView.findViewById(R.id.iv_delete_filter);
                TextView tv_header_1 = (TextView) rootView.findViewById(R.id.tv_header_1);
                tv_header_2 = (TextView) rootView.findViewById(R.id.tv_header_2);
                tv_header_2.setMaxLines(1);
                tv_header_2.setEllipsize(TextUtils.TruncateAt.END);

                Funciones.setFont(getActivity(), tv_header_1);
                Funciones.setFont(getActivity(), tv_header_2);

                tv_header_1.setText(R.string.txt_reservations_filter_label);

                iv_delete_filter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null filter clears the selection, hides the header and tells the
                        // visible day fragment to reload unfiltered.
                        applyFilter(null);
                    }
                });

                // Given the clear in onCreateView, this branch hides the header on creation, and
                // the else branch serves only if the order of calls changes.
                if (filtroGruposActividad.isEmpty()) {
                    container_filter_header.setVisibility(View.GONE);
                } else {
                    tv_header_2.setText(getFilterText());
                    container_filter_header.setVisibility(View.VISIBLE);
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initComponentes() {
        try {

                // setup must precede addTab; child fragments are placed in the standard tabcontent
                // container.
                tabHost.setup(getActivity(), getChildFragmentManager(),
                        android.R.id.tabcontent);

                final String lunes = getResources().getString(R.string.txt_siglas_lunes);
                final String martes = getResources().getString(R.string.txt_siglas_martes);
                final String miercoles = getResources().getString(
                        R.string.txt_siglas_miercoles);
                final String jueves = getResources().getString(R.string.txt_siglas_jueves);
                final String viernes = getResources().getString(R.string.txt_siglas_viernes);
                final String sabado = getResources().getString(R.string.txt_siglas_sabado);
                final String domingo = getResources().getString(R.string.txt_siglas_domingo);

                // The order of addTab calls fixes the tab indices 0 to 6 as Monday to Sunday, and
                // setTodayTab and getCurrentTabFragment rely on those indices.
                tabHost.addTab(tabHost.newTabSpec(LUNES_FRAGMENT_TAG).setIndicator(lunes),
                        Horario_Reservas_Lunes.class, null);

                tabHost.addTab(tabHost.newTabSpec(MARTES_FRAGMENT_TAG).setIndicator(martes),
                        Horario_Reservas_Martes.class, null);

                tabHost.addTab(tabHost.newTabSpec(MIERCOLES_FRAGMENT_TAG).setIndicator(miercoles),
                        Horario_Reservas_Miercoles.class, null);

                tabHost.addTab(tabHost.newTabSpec(JUEVES_FRAGMENT_TAG).setIndicator(jueves),
                        Horario_Reservas_Jueves.class, null);

                tabHost.addTab(tabHost.newTabSpec(VIERNES_FRAGMENT_TAG).setIndicator(viernes),
                        Horario_Reservas_Viernes.class, null);

                tabHost.addTab(tabHost.newTabSpec(SABADO_FRAGMENT_TAG).setIndicator(sabado),
                        Horario_Reservas_Sabado.class, null);

                tabHost.addTab(tabHost.newTabSpec(DOMINGO_FRAGMENT_TAG).setIndicator(domingo),
                        Horario_Reservas_Domingo.class, null);

                // Indices 0 to 6 are hard-coded and match the seven tabs added above.
                tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(3).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(4).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(5).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().getChildAt(6).setBackgroundResource(R.drawable.tab_selector);
                tabHost.getTabWidget().setDividerDrawable(
                        R.drawable.divider_tabwidget_entreno_diario);

                // The listener is registered after the tabs are added, so selecting the first tab
                // on creation does not reach onTabChanged. Only later changes do, including
                // setTodayTab's change when it differs from the current tab.
                tabHost.setOnTabChangedListener(this);

                for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
                    // The cast assumes the default indicator layout, whose title view is a
                    // TextView.
                    final TextView tv = (TextView) tabHost
                            .getTabWidget()
                            .getChildAt(i)
                            .findViewById(android.R.id.title);
                    tv.setTextSize(11);
                    Funciones.setFont(getActivity(), tv);
                    tv.setTextColor(getResources().getColorStateList(R.color.text_tab_indicator));
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Anular por reflexion el FragmentManager hijo al desacoplar el fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        try {
                // Uses reflection to set the support Fragment's private child manager field to
                // null, so the next getChildFragmentManager call builds a fresh one. Unlike the
                // rest of this class, a missing field or access failure is rethrown as a
                // RuntimeException instead of being printed.
                final Field childFragmentManager = Fragment.class
                        .getDeclaredField("mChildFragmentManager");
                childFragmentManager.setAccessible(true);
                childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Seleccionar tab que corresponda con el día actual.
     */
    private void setTodayTab() {
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so the switch maps them onto
        // Monday-first tab indices. For example SUNDAY (1) selects tab 6 and MONDAY (2) selects
        // tab 0.
        final int day_of_week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            switch (day_of_week) {
                case Calendar.MONDAY:
                    tabHost.setCurrentTab(0);
                    break;
                case Calendar.TUESDAY:
                    tabHost.setCurrentTab(1);
                    break;
                case Calendar.WEDNESDAY:
                    tabHost.setCurrentTab(2);
                    break;
                case Calendar.THURSDAY:
                    tabHost.setCurrentTab(3);
                    break;
                case Calendar.FRIDAY:
                    tabHost.setCurrentTab(4);
                    break;
                case Calendar.SATURDAY:
                    tabHost.setCurrentTab(5);
                    break;
                case Calendar.SUNDAY:
                    tabHost.setCurrentTab(6);
                    break;
                default:
                    break;
            }

    }

    @Override
    public void onDestroy() {
        // The shared counter in Funciones is reset before super.onDestroy, and a failure is only
        // printed so destruction continues.
        try {
            // Reiniciar contador
            Funciones.weekDaysCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Limpiar cache anterior para obtener nuevos datos cuando cambie de pestana.
     */
    @Override
    public void onTabChanged(String tabId) {
        // Clears the cache, the group map and the filter but does not call onFilterChanged. The
        // newly shown day fragment loads its data with an empty filter and so shows every group.
        ConfiguracionReservas.borrarCacheDisponibilidadReservas();
        gruposActividad.clear();
        updateFilter(null);
    }

    @NonNull
    public SparseArray<String> getFilterOptions() {
        // Copies the concurrent map into a SparseArray keyed by group id. The result is never
        // null, and it is empty when no day has loaded since the last tab change.
        SparseArray<String> filterOptions = new SparseArray<>();

        for (Map.Entry<Integer, String> entry : gruposActividad.entrySet()) {
            filterOptions.put(entry.getKey(), entry.getValue());
        }

        return filterOptions;
    }

    /**
     * A null or empty filter removes filtering. The ids are copied into the static set, so later
     * changes to the caller's set have no effect. Only a current fragment that implements
     * Horario_Reservas_Filtrable is notified.
     */
    public void applyFilter(@Nullable Set<Integer> filter) {
        updateFilter(filter);

        Fragment currentFragment = getCurrentTabFragment();
        if (currentFragment != null && currentFragment instanceof Horario_Reservas_Filtrable) {
            ((Horario_Reservas_Filtrable) currentFragment).onFilterChanged();
        }
    }

    private void updateFilter(@Nullable Set<Integer> filter) {
        // Clear and addAll are two separate steps, so another thread reading between them sees an
        // empty filter.
        filtroGruposActividad.clear();
        if (filter != null) {
            filtroGruposActividad.addAll(filter);
        }

        // The header is shown only while at least one id is selected, with the names joined by
        // getFilterText.
        if (filtroGruposActividad.isEmpty()) {
            container_filter_header.setVisibility(View.GONE);
        } else {
            tv_header_2.setText(getFilterText());
            container_filter_header.setVisibility(View.VISIBLE);
        }
    }

    private Fragment getCurrentTabFragment() {
        Fragment fragment;
        // getCurrentTab follows the addTab order. The result is null when that child fragment has
        // not been created yet or when no tab is current.
        switch (tabHost.getCurrentTab()) {
            case 0:
                fragment = getChildFragmentManager().findFragmentByTag(LUNES_FRAGMENT_TAG);
                break;
            case 1:
                fragment = getChildFragmentManager().findFragmentByTag(MARTES_FRAGMENT_TAG);
                break;
            case 2:
                fragment = getChildFragmentManager().findFragmentByTag(MIERCOLES_FRAGMENT_TAG);
                break;
            case 3:
                fragment = getChildFragmentManager().findFragmentByTag(JUEVES_FRAGMENT_TAG);
                break;
            case 4:
                fragment = getChildFragmentManager().findFragmentByTag(VIERNES_FRAGMENT_TAG);
                break;
            case 5:
                fragment = getChildFragmentManager().findFragmentByTag(SABADO_FRAGMENT_TAG);
                break;
            case 6:
                fragment = getChildFragmentManager().findFragmentByTag(DOMINGO_FRAGMENT_TAG);
                break;
            default:
                fragment = null;
                break;
        }

        return fragment;
    }

    @Nullable
    private String getFilterText() {
        String filterText;
        // Names come from gruposActividad, so the text reflects the groups of the last loaded day.
        // Sorting is by name, not id: the ids {3, 7} with 3 → "Yoga" and 7 → "Cycling" give
        // "Cycling, Yoga".
        if (filtroGruposActividad == null || filtroGruposActividad.isEmpty()) {
            filterText = null;
        } else {
            List<String> sortedFilter = new ArrayList<>();
            for (int filterId : filtroGruposActividad) {
                sortedFilter.add(gruposActividad.get(filterId));
            }
            Collections.sort(sortedFilter);

            StringBuilder bld = new StringBuilder();
            Iterator<String> filterIterator = sortedFilter.iterator();
            while (filterIterator.hasNext()) {
                String filterOption = filterIterator.next();
                bld.append(filterOption);
                // A separator is added only between items, so there is no trailing comma.
                if (filterIterator.hasNext()) {
                    bld.append(", ");
                }
            }

            filterText = bld.toString();
        }
        return filterText;
    }

    /**
     * Implemented by day fragments that must reload their list when applyFilter changes the
     * selection.
     */
    interface Horario_Reservas_Filtrable {
        void onFilterChanged();
    }

    /**
     * Scans from the current hour up to 24 for the first hour that has a mapped row, and clamps
     * that row to size - 1. It returns 0 when the day is not today, the list is empty or no later
     * hour is mapped. For example, at 17:xx with the map {9→0, 18→4, 20→7} and size 10, hour 17 is
     * missing and 18 gives 4.
     */
    public static int getScrollPosition(boolean isToday, int size, SparseIntArray hourToPositionMap) {
        if (isToday && size > 0) {
            int fromHour = getCurrentHour();
            int toHour = 24;
            for (int hour = fromHour; hour <= toHour; hour++) {
                int position = hourToPositionMap.get(hour, -1);
                if (position != -1) {
                    if (position >= size) {
                        position = size - 1;
                    }
                    return position;
                }
            }
        }
        return 0;
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The result starts as true but is always overwritten. Inputs are one-based months, so
     * Calendar's zero-based month gets +1. Non-numeric input prints the error and returns false.
     */
    public static boolean isToday(String valDay, String valMonth, String valYear) {
        boolean result = true;
        try {
            int day = Integer.parseInt(valDay);
            int month = Integer.parseInt(valMonth);
            int year = Integer.parseInt(valYear);

            Calendar cal = Calendar.getInstance();
            int todayDay = cal.get(Calendar.DAY_OF_MONTH);
            int todayMonth = cal.get(Calendar.MONTH) + 1;
            int todayYear = cal.get(Calendar.YEAR);

            result = todayDay == day && todayMonth == month && todayYear == year;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Parses "HH:mm" and keeps only the first row recorded for each hour, so with blocks in
     * ascending time the hour points at its earliest block. For example, "18:30" at row 4 stores
     * 18→4 unless 18 is already mapped. Negative rows become 0, and text that will not parse is
     * printed and skipped. Nothing is mapped when isToday is false.
     */
    public static void mapHorario(boolean isToday, int position, String horario, SparseIntArray hourToPositionMap) {
        if (isToday) {
            if (position < 0) {
                position = 0;
            }
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                Date date = sdf.parse(horario);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int hour = cal.get(Calendar.HOUR_OF_DAY);
                if (hourToPositionMap.get(hour, -1) == -1) {
                    hourToPositionMap.put(hour, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds items from a JSON array whose elements hold a "horario" time and a "datas" array of
     * activity objects. It then sets a new adapter on the list and scrolls to the row for the
     * current hour.
     */
    public static void cargarDatosDia(JSONArray listDatos, String valDay, String valMonth,
                                      String valYear, ArrayList<Model_Bloque_Reservas_Diarias> items,
                                      ListView listado_Reservas, Context context) {
        try {
            items.clear();
            // Clearing here makes the filter options reflect only this day's groups.
            gruposActividad.clear();

            SparseIntArray hourToPositionMap = new SparseIntArray();
            final boolean isToday = Tab_Fragment_Horario_Reservas.isToday(valDay, valMonth, valYear);

            // Computed once per load; an empty filter shows every entry.
            final boolean hasToFilter = !filtroGruposActividad.isEmpty();

            for (int i = 0; i < listDatos.length(); i++) {
                JSONObject json = listDatos.getJSONObject(i);
                final String horario = json.getString("horario");
                JSONArray jsArrayDatas = json.getJSONArray("datas");

                // items.size() before this block's entries are added is the row index of the
                // block's first entry. If the filter hides the whole block, the hour points at the
                // next shown row or at size, which getScrollPosition clamps.
                Tab_Fragment_Horario_Reservas.mapHorario(isToday, items.size(), horario, hourToPositionMap);

                for (int j = 0; j < jsArrayDatas.length(); j++) {
                    JSONObject jsonObj = (JSONObject) jsArrayDatas.get(j);
                    int idGrupoActividad = jsonObj.getInt("idGrupoActividad");
                    String grupoActividad = jsonObj.getString("nombreGrupoActividad");

                    //Registrar el grupo de actividad como opcion de filtro.
                    gruposActividad.putIfAbsent(idGrupoActividad, grupoActividad);

                    //Determina si se debe mostrar el objeto en el iteration actual.
                    boolean agregar = !hasToFilter ||
                            filtroGruposActividad.contains(idGrupoActividad);
                    if (agregar) {
                        // A missing key or a non-numeric "reservadoSocio" throws, and the outer
                        // catch then abandons the load. That leaves items partly filled and the
                        // previous adapter in place.
                        items.add(new Model_Bloque_Reservas_Diarias(jsonObj.getString("actividad"),
                                jsonObj.getString("plazasOnline"),
                                "/" + jsonObj.getString("aforoActividad"),
                                Integer.parseInt(jsonObj.getString("reservadoSocio")),
                                0,
                                jsonObj.toString(),
                                horario,
                                jsonObj.getString("sala"),
                                jsonObj.getString("idHorarioActividad"),
                                jsonObj.getString("tieneAsientos"),
                                jsonObj.getString("descripcion"),
                                jsonObj.getString("duracion"),
                                jsonObj.getString("reservas"),
                                jsonObj.getString("nombreCompletoMonitor"),
                                jsonObj.getString("idReserva"),
                                jsonObj.getString("plazasOnline"),
                                jsonObj.getString("idEscalaBorg"),
                                jsonObj.getString("idEscalaDificultad"),
                                jsonObj.getString("urlDificultad"),
                                jsonObj.getString("colorCuadrante"),
                                jsonObj.getString("horaFin"),
                                jsonObj.getInt("bookingStateOnline"),
                                jsonObj.getString("fechaActual"),
                                jsonObj.getInt("yearSelected"),
                                jsonObj.getInt("monthSelected"),
                                jsonObj.getInt("daySelected"),
                                jsonObj.getString("hora"))
                        );
                    }
                }
            }

            ReservationsAvailableAdapter adapter = new ReservationsAvailableAdapter(context, items);
            listado_Reservas.setAdapter(adapter);

            // Uses the final size, so the clamp covers a mapped row that lies past the last
            // filtered entry.
            listado_Reservas.setSelection(getScrollPosition(isToday, items.size(), hourToPositionMap));
        } catch (Exception e) {
            // On any failure the error is only printed, and the list keeps whatever adapter it had
            // before.
            e.printStackTrace();
        }
    }
}
