/*
 * Fragment that lists a week of scheduled activities with a week selector and a filter by activity
 * type, acting as the passive view for an IActivitiesPresenter. User input from the week arrows,
 * day picks, filter menu, filter apply and delete, and list taps is forwarded to the presenter,
 * which calls back the IActivitiesView methods to switch between loading, no-data and data states,
 * set the week label and fill the filter. The progress container's visibility doubles as the busy
 * flag: while it is shown, each presenter-bound input except filter apply is ignored. The
 * presenter is created in onCreateView after binding and destroyed in onDestroyView before
 * unbinding.
 */
package com.Zaltalin.TgApp.V2.Activities.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Adapter.BloqueActividadesHorarioAdapter;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.BloqueActividades;
import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.Model.ObjetoAADD;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Activities.Activity.ActivityDetailsActivity;
import com.Zaltalin.TgApp.V2.Activities.Data.AADDProperty;
import com.Zaltalin.TgApp.V2.Activities.Presenter.ActivitiesPresenterImpl;
import com.Zaltalin.TgApp.V2.Activities.Presenter.IActivitiesPresenter;
import com.Zaltalin.TgApp.V2.Activities.View.IActivitiesView;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Common.Component.FilterView;
import com.Zaltalin.TgApp.V2.Common.Model.IBackPressedListener;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.FirstDayOfWeek;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

/**
 * The fragment registers itself as the listener for the week selector, list taps, filter apply and
 * back presses, and serves as the presenter's view.
 */
public class ActivitiesFragment extends Fragment implements IActivitiesView,
        CalendarWeekSelector.CalendarWeekSelectorListener, AdapterView.OnItemClickListener, FilterView.OnApplyFilterClickListener,
        IBackPressedListener {

    @BindView(R.id.tv_dateWeek)
    TextView tv_dateWeek;

    @BindView(R.id.calendarweek)
    CalendarWeekSelector calendarweek;

    @BindView(R.id.btn_previosWeek)
    ImageView btn_previosWeek;

    @BindView(R.id.btn_nextWeek)
    ImageView btn_nextWeek;

    @BindView(R.id.lv_generic)
    ListView lv_generic;

    @BindView(R.id.container_pb_sync)
    View container_pb_sync;

    @BindView(R.id.container_noData)
    RelativeLayout container_noData;

    @BindView(R.id.container_main)
    RelativeLayout container_main;

    @BindView(R.id.tv_titleNoData)
    TextView tv_titleNoData;

    @BindView(R.id.tv_subtitleNoData)
    TextView tv_subtitleNoData;

    @BindView(R.id.filter_view)
    FilterView filter_view;

    /**
     * The filter header's two text views are not bound by ButterKnife; they are looked up inside
     * this container in setupFilter.
     */
    @BindView(R.id.container_filter_header)
    View container_filter_header;
    private TextView tv_filter_header_1;
    private TextView tv_filter_header_2;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private IActivitiesPresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets AppCompat load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Without this, onCreateOptionsMenu is not called for this fragment and the filter item
        // never appears.
        setHasOptionsMenu(true);
        ClassApplication.getInstance().logAnalyticsEvent("actividades", null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filter, menu);
        menu.findItem(R.id.action_filter);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The filter item is reported as handled even when ignored during loading, so it never
            // reaches the host activity.
            if (!isLoading()) presenter.onFilterClick();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean handleBackPressed(boolean isOnActivityPaused) {
        if (filter_view.getVisibility() == View.VISIBLE) {
            filter_view.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_actitivities_v2, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Views and listeners are all configured before the presenter is created and initialized
        // with the current date, so any view callback it makes finds them ready.
        setupWeekDaysSelector(savedInstanceState);
        lv_generic.setOnItemClickListener(this);
        setupFilter();
        // setFont must follow setupFilter, because the two filter header text views are only
        // assigned there and would still be null before.
        setFont();

        presenter = new ActivitiesPresenterImpl(this);
        presenter.initialize(Funciones.getCurrentDate());

        return rootView;
    }

    private void setFont() {
        Funciones.setFont(getActivity(), tv_dateWeek);
        Funciones.setFont(getActivity(), tv_titleNoData);
        Funciones.setFont(getActivity(), tv_subtitleNoData);
        Funciones.setFont(getActivity(), tv_filter_header_1);
        Funciones.setFont(getActivity(), tv_filter_header_2);
        filter_view.setFontTypeFace(FontFunctions.getDefaultRegularTypeFace(getActivity()));
    }


    private void setupFilter() {
        tv_filter_header_1 = (TextView) container_filter_header.findViewById(R.id.tv_header_1);
        tv_filter_header_2 = (TextView) container_filter_header.findViewById(R.id.tv_header_2);

        tv_filter_header_1.setText(R.string.txt_activities_filter_label);

        tv_filter_header_2.setMaxLines(1);
        tv_filter_header_2.setEllipsize(TextUtils.TruncateAt.END);

        // The filter opens with no option checked unless setFilter supplies selected ids.
        filter_view.setCheckAllByDefault(false);
        filter_view.setFilterTypeText(R.string.txt_activities_filter_type);
        filter_view.setApplyFilterListener(this);
    }


    private void setupWeekDaysSelector(Bundle savedInstanceState) {
        // Weeks start on Monday, the selector's calendar button is hidden, and the saved state
        // plus the child fragment manager are passed so the selector can restore itself.
        calendarweek.setFirstDayOfWeek(FirstDayOfWeek.Monday);
        calendarweek.setListener(this);
        calendarweek.hideCalendarButton();
        calendarweek.prepareCalendar(savedInstanceState, getChildFragmentManager());
    }


    @Override
    public void onApplyFilter(Set<Integer> set) {
        // The set of selected ids is forwarded as received, without the loading check used by the
        // other inputs.
        presenter.onApplyFilter(set);
    }


    @Override
    public void onChangeDateWithCalendarWeekSelectorListener(Date newDate) {
        // Date changes made while a load is in progress are ignored.
        if (!isLoading()) presenter.onChangedDayOfWeek(newDate);
    }


    @Override
    public void setDayOfWeek(Date dayOfWeek) {
        calendarweek.setDate(dayOfWeek);
    }


    @Override
    public void setWeekInterval(String weekInterval) {
        tv_dateWeek.setText(weekInterval);
    }


    @Override
    public void showNoData() {
        container_pb_sync.setVisibility(View.GONE);
        lv_generic.setVisibility(View.GONE);
        container_noData.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading() {
        // Showing the progress container is what makes isLoading true and blocks the other inputs
        // until a result state is shown.
        container_pb_sync.setVisibility(View.VISIBLE);
        lv_generic.setVisibility(View.GONE);
        container_noData.setVisibility(View.GONE);
    }


    @Override
    public void showError() {
        // Errors reuse the no-data state; any exception raised by the toast is printed and ignored
        // so that state remains.
        showNoData();
        try {
            Toast.makeText(getActivity(), R.string.msg_no_tienes_datos_horario_titulo,
                    Toast.LENGTH_SHORT).show();
        } catch (Exception pE) {
            pE.printStackTrace();
        }

    }


    @Override
    public void showData(ArrayList<Item_Horario> itemsProcessedActivities, int scroll_position) {
        container_pb_sync.setVisibility(View.GONE);
        lv_generic.setVisibility(View.VISIBLE);
        container_noData.setVisibility(View.GONE);

        // The main container is made visible only for a non-empty list; an empty list keeps the
        // list view shown with no rows rather than switching to the no-data panel.
        if (!itemsProcessedActivities.isEmpty()) {
            container_main.setVisibility(View.VISIBLE);
            container_noData.setVisibility(View.GONE);
        }

        // A new adapter is built on every call, replacing the previous rows completely.
        BloqueActividadesHorarioAdapter adaptador = new BloqueActividadesHorarioAdapter(
                getActivity(), itemsProcessedActivities);

        lv_generic.setAdapter(adaptador);

        // Scrolling is restored only for positions 1 to size-1, since 0 is already the top; with 5
        // items a position of 4 selects the last row, while 5 is ignored.
        if (scroll_position > 0 && scroll_position < itemsProcessedActivities.size()) {
            lv_generic.setSelection(scroll_position);
        }
    }


    @Override
    public void showFilterHeader(String filterHeader) {
        // The text stays on one ellipsized line, as configured in setupFilter.
        tv_filter_header_2.setText(filterHeader);
        container_filter_header.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideFilterHeader() {
        container_filter_header.setVisibility(View.GONE);
    }


    @Override
    public void navigateToActivityDetails(AADDProperty aaddProperty) {
        try {
            // The details screen is started first and its transition overridden afterwards; any
            // exception, such as when no activity is attached, is printed and the tap is dropped.
            ActivityDetailsActivity.start(getActivity(), aaddProperty);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }


    @Override
    public void setFilter(@Nullable SparseArray<String> activities, @Nullable Set<Integer> ids) {
        // A null options array leaves the filter unchanged, ids included; options are set before
        // ids so the selection has options to match.
        if (activities != null) {
            filter_view.setFilterOptions(activities);
            filter_view.setFilter(ids);
        }
    }


    @Override
    public void toggleFilterView() {
        if (filter_view.getVisibility() == View.VISIBLE) {
            filter_view.setVisibility(View.GONE);
        } else {
            filter_view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void hideFilterView() {
        filter_view.setVisibility(View.GONE);
    }


    /**
     * Copies the activity's fields into an AADDProperty for the details screen; any exception, for
     * example from a null activity, yields null, which onItemClick treats as nothing to open.
     */
    private AADDProperty createToActivitiesProperty(ObjetoAADD activity) {
        AADDProperty property = null;
        try {
            property = new AADDProperty();
            property.setActividad(activity.getActividad());
            property.setUrlAADD(activity.getUrlAADD());
            property.setDuracion(activity.getDuracion());
            property.setIntensidad(activity.getIntensidad());
            property.setHoraIni(activity.gethInicio());
            property.setHoraFin(activity.gethFin());
            property.setSala(activity.getSala());
            property.setDescripcion(activity.getDescripcion());
            property.setUrlMonitor(activity.getUrlMonitor());
            property.setMonitor(activity.getMonitor());
            property.setApellidos(activity.getApellidos());
        } catch (Exception pE) {
            pE.printStackTrace();
            property = null;
        }

        return property;
    }


    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        if (!isLoading()) {
            try {
                // Only rows of type BloqueActividades open details; any other row kind is ignored.
                Item_Horario itemHorario = (Item_Horario) lv_generic.getAdapter().getItem(position);
                if (itemHorario instanceof BloqueActividades) {
                    AADDProperty aaddProperty = createToActivitiesProperty(((BloqueActividades) itemHorario).getObjetoAADD());
                    if (aaddProperty != null) presenter.onActivityClick(aaddProperty);
                }
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }

    }


    @SuppressWarnings("unused")
    @OnClick(R.id.btn_previosWeek)
    public void onPreviousWeekClick() {
        if (!isLoading()) presenter.onPreviousWeekClick();
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.btn_nextWeek)
    public void onNextWeekClick() {
        if (!isLoading()) presenter.onNextWeekClick();
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.iv_delete_filter)
    public void onDeleteFilterClick() {
        if (!isLoading()) presenter.onDeleteFilterClick();
    }


    /**
     * There is no separate loading field; the busy state is read straight from the progress
     * container's visibility.
     */
    private boolean isLoading() {
        return container_pb_sync.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed while views are still bound, because unbind clears the bound
        // fields.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }


    // Clears the support library's child fragment manager by reflection once detached
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // The private field is looked up by name; if it is missing or cannot be accessed, the
            // error is rethrown as a RuntimeException from onDetach.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


}
