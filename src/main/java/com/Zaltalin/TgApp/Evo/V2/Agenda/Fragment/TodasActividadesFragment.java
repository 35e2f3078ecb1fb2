/*
 * Shows one day's activities in a list and works as the view side of an MVP pair with
 * TodasActividadesPresenterImpl. A DateSelector and a weekly CalendarWeekSelector report date
 * changes, and a toggle sets a filter. Each of them stores its value in dateSelect or
 * filterTodasActividades and forwards both to the presenter. The presenter answers through the
 * ITodasActividades methods: filling the list, toggling progress indicators, opening detail or
 * reservation screens, or showing confirmation dialogs. Dialog OK clicks and per-row button clicks
 * return here and are passed straight back to the presenter. onResume reuses the stored date and
 * filter to reload.
 */
package com.Zaltalin.TgApp.Evo.V2.Agenda.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Evo.Funciones.Funciones;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.ActivitiesDetailsActivity;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Activity.ReservationsActivity;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Adapter.ActividadesAdapter;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Presenter.ITodasActividadesPresenter;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Presenter.TodasActividadesPresenterImpl;
import com.Zaltalin.TgApp.Evo.V2.Agenda.View.ITodasActividades;
import com.Zaltalin.TgApp.Evo.V2.Common.Dialog.DialogFragmentWithTitles;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Dialog.DialogSyncData;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.FirstDayOfWeek;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateRepresentation;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;

import java.util.ArrayList;
import java.util.Date;

public class TodasActividadesFragment extends Fragment implements ITodasActividades
        , DateSelector.OnChangeDateListener, CalendarWeekSelector.CalendarWeekSelectorListener
        , CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener
        , ActividadesAdapter.customActionListener, DialogFragmentWithTitles.onDialogFragmentWithTitles {

    @BindView(R.id.dateselector)
    DateSelector dateselector;

    @BindView(R.id.calendarweek)
    CalendarWeekSelector calendarweek;

    @BindView(R.id.toggleBtn_selectMinhasActividades)
    ToggleButton toggleBtn_selectMinhasActividades;

    @BindView(R.id.lv_generic)
    ListView lv_generic;

    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;

    @BindView(R.id.tv_available)
    TextView tv_available;

    private Unbinder unbinder;
    private ITodasActividadesPresenter presenter;
    private DialogSyncData dialogSyncData;
    private FragmentManager fragmentManager;
    private boolean filterTodasActividades = false;
    private Date dateSelect;

    public TodasActividadesFragment() {
        // Required empty public constructor
    }

    //************************************************************************************** Ciclo de VIDA.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate el layout para este fragment
        View rootView = inflater.inflate(R.layout.fragment_todas_actividades_tab_v2, container, false);
        // ButterKnife binding must come first, because the calls after it use the bound widgets.
        initilizeComponents(rootView);
        setFont();
        setupWeekDaysSelector(savedInstanceState);
        listener();
        // Dialogs are shown on this fragment's own FragmentManager, kept here, not on the child
        // manager used by the week calendar.
        fragmentManager = getFragmentManager();
        // The first onResume loads the current date with the filter off, because dateSelect starts
        // here.
        dateSelect = Funciones.getCurrentDate();
        presenter = new TodasActividadesPresenterImpl(this);
        return rootView;
    }

    @Override
    public void initilizeComponents(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void setFont() {
        Funciones.setFont(getActivity(), tv_available);
    }

    @Override
    public void listener() {
        toggleBtn_selectMinhasActividades.setOnCheckedChangeListener(this);
        lv_generic.setOnItemClickListener(this);
    }

    @Override
    public void setDayInSelector(Date date) {
        dateselector.setDate(date);
    }

    @Override
    public void setDayInWeekCalendarWidget(Date date) {
        calendarweek.setDate(date);
    }

    @Override
    public void showProgressBar() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String error) {
        try {
            // An empty message shows no toast; a null message throws and is caught and printed.
            if (!error.isEmpty())
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDataListViewTodasActividades(ArrayList<Actividade> itemsActividades) {
        // A new adapter is built for every result set. Its button listener is set after attaching,
        // so row buttons reach onButtonClickListener and then the presenter.
        ActividadesAdapter adapter = new ActividadesAdapter(getActivity(), itemsActividades, false);
        lv_generic.setAdapter(adapter);
        adapter.setCustomActionListener(this);
    }

    @Override
    public void onButtonClickListener(int position, Actividade actividade) {
        presenter.onButtonClickListener(position, actividade);
    }

        //****************************************************************************** Navigate Actividades - Detalles.
    @Override
    public void navigateToActivitiesDetails(Actividade actividade) {
        try {
            Intent intent = new Intent(getActivity(), ActivitiesDetailsActivity.class);
            intent.putExtra("ITEM_ACTIVIDADE", actividade);
            // Passes false under ORIGIN_MY_ACTIVITY along with the activity for
            // ActivitiesDetailsActivity.
            intent.putExtra("ORIGIN_MY_ACTIVITY", false);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //*************************************************************************** Implement DateSelector.
    @Override
    public void onChangedDate(DateRepresentation dateRepresentation) {
        // Both date widgets store the date so the toggle and onResume can resend it with the
        // current filter.
        dateSelect = dateRepresentation.getDate();
        presenter.onChangedDate(dateRepresentation.getDate(), filterTodasActividades);
    }

    //*************************************************************************** Implement CalendarWeekSelector.
    @Override
    public void onChangeDateWithCalendarWeekSelectorListener(Date date) {
        dateSelect = date;
        presenter.onChangedDate(date, filterTodasActividades);
    }

    @Override
    public void setupWeekDaysSelector(Bundle savedInstanceState) {
        //Preparamos el selector de dias de la semana
        dateselector.setListener(this);
        dateselector.setMovementLimitToCurrentDate(false);

        //Preparamos el selector con calendario de la semana.
        calendarweek.setFirstDayOfWeek(FirstDayOfWeek.Monday); //Definimos el primer dia de la semana, para definir que semana verá
        calendarweek.setListener(this);
        calendarweek.hideCalendarButton();
        // The week calendar is restored from savedInstanceState and hosts its parts on the child
        // fragment manager.
        calendarweek.prepareCalendar(savedInstanceState, getChildFragmentManager());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Storing the filter keeps it applied to later date changes and to onResume.
        filterTodasActividades = isChecked;
        presenter.onCheckedChanged(dateSelect, isChecked);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The item comes from whatever adapter is attached; a bad position or cast is caught
            // and printed.
            Actividade actividade = (Actividade) lv_generic.getAdapter().getItem(position);
            presenter.onItemClickListener(actividade);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createDialogEntrarFila(Actividade actividade) {
        try {
            // The dialog is skipped while the hosting activity finishes. This assumes getContext()
            // is an Activity, and a failed cast is caught. The fragment is both the callback and
            // the target, so OK reaches onOkButtonClickDialog.
            if (!((Activity) getContext()).isFinishing()) {
                //Create Bundle
                Bundle bundle = new Bundle();
                bundle.putParcelable("ITEM_ACTIVIDADE", actividade);

                DialogFragmentWithTitles dialogFragmentWithTitles = new DialogFragmentWithTitles(this);
                dialogFragmentWithTitles.setArguments(bundle);
                dialogFragmentWithTitles.setTargetFragment(this, 0);
                dialogFragmentWithTitles.show(fragmentManager, "Dialog Fragment With Titles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createDialogSair(Actividade actividade) {
        try {
            // Builds the same dialog as createDialogEntrarFila; only the activity passed in its
            // arguments differs between calls.
            if (!((Activity) getContext()).isFinishing()) {
                //Create Bundle
                Bundle bundle = new Bundle();
                bundle.putParcelable("ITEM_ACTIVIDADE", actividade);

                DialogFragmentWithTitles dialogFragmentWithTitles = new DialogFragmentWithTitles(this);
                dialogFragmentWithTitles.setArguments(bundle);
                dialogFragmentWithTitles.setTargetFragment(this, 0);
                dialogFragmentWithTitles.show(fragmentManager, "Dialog Fragment With Titles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToReservations(Actividade actividade) {
        try {
            Intent intent = new Intent(getActivity(), ReservationsActivity.class);
            intent.putExtra("ITEM_ACTIVIDADE", actividade);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressDialog() {
        try {
            if (!((Activity) getContext()).isFinishing()) {
                dialogSyncData = new DialogSyncData();
                // The reference is kept so hideProgressDialog can dismiss this instance. A second
                // call replaces it and leaves the earlier dialog unreachable from here.
                dialogSyncData.show(fragmentManager, "Dialog Fragment Sync");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressDialog() {
        try {
            // If no dialog was ever shown, the field is null and the exception is caught and
            // printed. That is why onDestroyView can call this unconditionally.
            dialogSyncData.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOkButtonClickDialog(int idAtividade, int status, Actividade actividade) {
        presenter.onOkButtonClickDialog(idAtividade, status, actividade);
    }

    @Override
    public void onCancellButtonClickDialog() {
    }

    @Override
    public void onResume() {
        // The presenter reloads before super.onResume, using the last stored date and filter.
        presenter.onResume(dateSelect, filterTodasActividades);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and the views unbound, leaving ButterKnife fields null, before
        // the presenter is destroyed.
        hideProgressDialog();
        unbinder.unbind();
        presenter.onDestroy();
        super.onDestroyView();
    }
}
