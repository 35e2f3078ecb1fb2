/*
 * Hosts two child fragments in one container, swapping between the timetable and history tabs on
 * tab selection, and drives a shared FilterView from the options menu. Opening the filter copies
 * the current tab's options and selection into the view. Applying it hides the view and hands the
 * chosen ids back to that tab, after turning the history's UPCOMING and PAST picks into a single
 * state number. Back presses close an open filter first.
 */
package com.Zaltalin.TgApp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.Zaltalin.TgApp.Reservas.Tab_Fragment_Historial_Reservas;
import com.Zaltalin.TgApp.Reservas.Tab_Fragment_Horario_Reservas;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.V2.Common.Model.IBackPressedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The bookings section: the bookable timetable (day tabs) and the member's booking history, each
 * with its filter (menu action_filter). In the history filter the ids UPCOMING and PAST stand for
 * the state filter, the others are activity groups.
 */
public class ReservasFragment extends Fragment implements FilterView.OnApplyFilterClickListener, IBackPressedListener {
    /**
     * Pseudo-ids mixed into the history filter's options; onApplyFilter strips them out before the
     * group ids reach the tab.
     */
    static final int UPCOMING = -1;
    static final int PAST = -2;
    /**
     * Both tabs are stored under this one tag, so currentTab returns whichever one is shown.
     */
    private static final String TAG_TAB = "reservas_tab";

    private FilterView filterView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservas, container, false);
        filterView = (FilterView) view.findViewById(R.id.filter_view);
        filterView.setFilterTypeText(R.string.txt_reservations_filter_schedule_type);
        filterView.setApplyFilterListener(this);
        TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs_reservas);
        tabs.addTab(tabs.newTab().setText(R.string.txt_tab_horario_reservas));
        tabs.addTab(tabs.newTab().setText(R.string.txt_tab_historial_reservas));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs only on first creation; after a recreation the child fragment manager restores the
        // tab that was stored.
        if (savedInstanceState == null) show(0);
        return view;
    }

    private void show(int position) {
        // The open filter lists the previous tab's options, so switching tabs hides it.
        filterView.setVisibility(View.GONE);
        Fragment tab = position == 0 ? new Tab_Fragment_Horario_Reservas() : new Tab_Fragment_Historial_Reservas();
        // commitNow runs synchronously, so currentTab sees the new tab right away.
        getChildFragmentManager().beginTransaction().replace(R.id.container_reservas, tab, TAG_TAB).commitNow();
    }

    private Fragment currentTab() {
        return getChildFragmentManager().findFragmentByTag(TAG_TAB);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_filter) return super.onOptionsItemSelected(item);
        // The filter action toggles: when the filter is open, it only closes it.
        if (filterView.getVisibility() == View.VISIBLE) {
            filterView.setVisibility(View.GONE);
            return true;
        }
        Fragment tab = currentTab();
        SparseArray<String> options;
        Set<Integer> selected = new HashSet<>();
        if (tab instanceof Tab_Fragment_Horario_Reservas) {
            options = ((Tab_Fragment_Horario_Reservas) tab).getFilterOptions();
            // The timetable's current selection is a static field of its class, not state of the
            // tab instance.
            selected.addAll(Tab_Fragment_Horario_Reservas.filtroGruposActividad);
            filterView.setFilterTypeText(R.string.txt_reservations_filter_schedule_type);
        } else if (tab instanceof Tab_Fragment_Historial_Reservas) {
            Tab_Fragment_Historial_Reservas history = (Tab_Fragment_Historial_Reservas) tab;
            // Cloned so that putting UPCOMING and PAST does not change the tab's own options.
            options = history.getGroupFilterOptions().clone();
            options.put(UPCOMING, getString(R.string.txt_reservations_filter_history_future));
            options.put(PAST, getString(R.string.txt_reservations_filter_history_past));
            if (history.getGroupFilter() != null) selected.addAll(history.getGroupFilter());
            // State 1 selects UPCOMING and state 2 selects PAST; any other value selects neither.
            if (history.getStateFilter() == 1) selected.add(UPCOMING);
            if (history.getStateFilter() == 2) selected.add(PAST);
            filterView.setFilterTypeText(R.string.txt_reservations_filter_history_type);
        } else {
            // When no known tab is shown, the filter stays hidden but the action is still
            // consumed.
            return true;
        }
        filterView.setFilterOptions(options);
        filterView.setFilter(selected);
        filterView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onApplyFilter(Set<Integer> selectedIds) {
        filterView.setVisibility(View.GONE);
        Fragment tab = currentTab();
        if (tab instanceof Tab_Fragment_Horario_Reservas) {
            ((Tab_Fragment_Horario_Reservas) tab).applyFilter(selectedIds);
        } else if (tab instanceof Tab_Fragment_Historial_Reservas) {
            // remove reports whether each pseudo-id was picked and takes it out of the set passed
            // on to the tab.
            boolean upcoming = selectedIds.remove(UPCOMING);
            // Picking both or neither gives state -1, only upcoming gives 1, and only past gives
            // 2, the same values onOptionsItemSelected turns back into selections.
            boolean past = selectedIds.remove(PAST);
            ((Tab_Fragment_Historial_Reservas) tab).applyFilter(selectedIds, upcoming == past ? -1 : upcoming ? 1 : 2);
        }
    }

    @Override
    public boolean handleBackPressed(boolean isOnActivityPaused) {
        // filterView is null before onCreateView has run; an open filter swallows the back press
        // by closing.
        if (filterView != null && filterView.getVisibility() == View.VISIBLE) {
            filterView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
