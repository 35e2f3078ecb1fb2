/*
 * Displays a day's nutrition progress and lets the user change the day or open diet details.
 * onCreateView binds views, wires a day-by-day date selector and a Monday-first week calendar to
 * this fragment, and creates the presenter. Date changes from either widget are forwarded to the
 * presenter. The presenter then calls back to record the chosen date, fill the calorie and
 * macronutrient fields, animate the circular chart, toggle between the data and no-data layouts,
 * and show or hide a shared progress dialog. dateSelect persists across resumes, so each onResume
 * reloads the last chosen day, or today on first load.
 */
package com.Zaltalin.TgApp.V2.Nutrition.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Funciones.CircularProgressBar_GraficaDietas;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Nutrition.Activity.DietDetailsActivity;
import com.Zaltalin.TgApp.V2.Nutrition.Data.InfoNutrition;
import com.Zaltalin.TgApp.V2.Nutrition.Data.Ingestion;
import com.Zaltalin.TgApp.V2.Nutrition.Data.IngestionProgressDiet;
import com.Zaltalin.TgApp.V2.Nutrition.Presenter.INutritionPressenter;
import com.Zaltalin.TgApp.V2.Nutrition.Presenter.NutritionPresenterImpl;
import com.Zaltalin.TgApp.V2.Nutrition.View.INutrition;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.FirstDayOfWeek;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateRepresentation;
import com.Zaltalin.TgApp.V2.Staff.common.dateselector.DateSelector;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;

public class NutritionFragment extends Fragment implements INutrition, DateSelector.OnChangeDateListener, CalendarWeekSelector.CalendarWeekSelectorListener, View.OnClickListener {

    @BindView(R.id.container_calendar)
    LinearLayout container_calendar;
    @BindView(R.id.calendarweek)
    CalendarWeekSelector calendarweek;
    @BindView(R.id.dateselector)
    DateSelector dateselector;
    @BindView(R.id.container_withoutData)
    RelativeLayout container_withoutData;
    @BindView(R.id.container_main)
    RelativeLayout container_main;
    @BindView(R.id.txt_kcal_restantes)
    TextView txt_kcal_restantes;
    @BindView(R.id.txt_val_kcal)
    TextView txt_val_kcal;
    @BindView(R.id.grafica_calorias)
    CircularProgressBar_GraficaDietas grafica_calorias;
    @BindView(R.id.txt_val_fecha_grafica)
    TextView txt_val_fecha_grafica;
    @BindView(R.id.txt_val_kcal_consumidas)
    TextView txt_val_kcal_consumidas;
    @BindView(R.id.txt_leyenda_kcal_consumidas)
    TextView txt_leyenda_kcal_consumidas;
    @BindView(R.id.txt_val_kcal_quemadas)
    TextView txt_val_kcal_quemadas;
    @BindView(R.id.txt_leyenda_kcal_quemadas)
    TextView txt_leyenda_kcal_quemadas;
    @BindView(R.id.txt_titulo_proteinas)
    TextView txt_titulo_proteinas;
    @BindView(R.id.txt_val_proteinas)
    TextView txt_val_proteinas;
    @BindView(R.id.txt_leyenda_proteinas)
    TextView txt_leyenda_proteinas;
    @BindView(R.id.txt_titulo_carbohidratos)
    TextView txt_titulo_carbohidratos;
    @BindView(R.id.txt_val_carbohidratos)
    TextView txt_val_carbohidratos;
    @BindView(R.id.txt_leyenda_carbohidratos)
    TextView txt_leyenda_carbohidratos;
    @BindView(R.id.txt_titulo_grasas)
    TextView txt_titulo_grasas;
    @BindView(R.id.txt_val_grasas)
    TextView txt_val_grasas;
    @BindView(R.id.txt_leyenda_grasas)
    TextView txt_leyenda_grasas;
    @BindView(R.id.btn_ver_detalles)
    Button btn_ver_detalles;
    @BindView(R.id.tv_titleWithoutData)
    TextView tv_titleWithoutData;
    @BindView(R.id.tv_subtitleWithoutData)
    TextView tv_subtitleWithoutData;
    private INutritionPressenter presenter;
    /**
     * The day currently shown. It is set from the presenter's callbacks and read by onResume and
     * by navigateToDietDetails.
     */
    private Date dateSelect;
    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds with it.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nutrition_v2, container, false);
        // Views must be bound before the selector setup, fonts and listener below, since all of
        // them dereference bound fields.
        initComponents(rootView);
        setupWeekDaysSelector(savedInstanceState);
        setFont();
        listener();


        // The presenter is assigned last, yet the selectors and button registered above call into
        // it when they fire.
        presenter = new NutritionPresenterImpl(this);
        return rootView;
    }


    @Override
    public void initComponents(View rootView) {
        try {
            // A binding failure is only logged, which leaves the view fields null for the calls
            // that follow.
            unbinder = ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFont() {
        // Each label, value, legend and the button receive the same Funciones.setFont treatment,
        // using the host activity as context.
        Funciones.setFont(getActivity(), txt_kcal_restantes);
        Funciones.setFont(getActivity(), txt_val_kcal);
        Funciones.setFont(getActivity(), txt_val_fecha_grafica);
        Funciones.setFont(getActivity(), txt_val_kcal_consumidas);
        Funciones.setFont(getActivity(), txt_leyenda_kcal_consumidas);
        Funciones.setFont(getActivity(), txt_val_kcal_quemadas);
        Funciones.setFont(getActivity(), txt_leyenda_kcal_quemadas);
        Funciones.setFont(getActivity(), txt_titulo_proteinas);
        Funciones.setFont(getActivity(), txt_val_proteinas);
        Funciones.setFont(getActivity(), txt_leyenda_proteinas);
        Funciones.setFont(getActivity(), txt_titulo_carbohidratos);
        Funciones.setFont(getActivity(), txt_val_carbohidratos);
        Funciones.setFont(getActivity(), txt_leyenda_carbohidratos);
        Funciones.setFont(getActivity(), txt_titulo_grasas);
        Funciones.setFont(getActivity(), txt_val_grasas);
        Funciones.setFont(getActivity(), txt_leyenda_grasas);
        Funciones.setFont(getActivity(), btn_ver_detalles);
        Funciones.setFont(getActivity(), tv_titleWithoutData);
        Funciones.setFont(getActivity(), tv_subtitleWithoutData);
    }

    @Override
    public void listener() {
        // This is the only view registered with this click handler, so onClick receives only its
        // id here.
        btn_ver_detalles.setOnClickListener(this);
    }

    @Override
    public void setupWeekDaysSelector(Bundle savedInstanceState) {
        // Both widgets report date changes back to this fragment through the callback interfaces
        // it implements.
        dateselector.setListener(this);
        dateselector.setMovementLimitToCurrentDate(false);

        calendarweek.setFirstDayOfWeek(FirstDayOfWeek.Monday);
        calendarweek.setListener(this);
        calendarweek.setCalendarContainer(container_calendar);
        // The saved state and the child fragment manager are passed so the calendar can restore
        // and host its own fragments inside container_calendar.
        calendarweek.prepareCalendar(savedInstanceState, getChildFragmentManager());
    }

    @Override
    public void onChangedDate(DateRepresentation date) {
        // DateRepresentation is unwrapped to a plain Date, so both widgets reach the presenter
        // through the same onChangeDate.
        presenter.onChangeDate(date.getDate());
    }

    @Override
    public void onChangeDateWithCalendarWeekSelectorListener(Date date) {
        presenter.onChangeDate(date);
    }

    @Override
    public void setDayInSelector(Date date) {
        // Records the date before moving the selector, so a later resume or detail navigation uses
        // it.
        dateSelect = date;
        dateselector.setDate(date);
    }

    @Override
    public void setDayInWeekCalendarWidget(Date date) {
        dateSelect = date;
        calendarweek.setDate(date);
    }

    @Override
    public void onError(String textMsgError, String codeResult) {
        try {
            // Empty messages show no toast. A null message throws inside the try and is only
            // logged.
            if (!textMsgError.isEmpty()) {
                Toast.makeText(getActivity(), textMsgError, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMsgWithoutDiet(String result) {
        // A result of exactly "60" selects txt_msg_dieta_caducada; any other value selects
        // msg_no_tienes_datos_dieta_titulo. A null result throws.
        if (result.equals("60")) {
            tv_titleWithoutData.setText(getResources().getString(R.string.txt_msg_dieta_caducada));
        } else {
            tv_titleWithoutData.setText(getResources().getString(R.string.msg_no_tienes_datos_dieta_titulo));
        }
    }

    @Override
    public void loadDataView(InfoNutrition infoNutrition, int kcalSubtract, int consumedKcalPercentage) {
        // The diet type picks which getters feed the protein, carbohydrate, fat and burned-kcal
        // fields; consumed kcal use the same getter either way.
        if (infoNutrition.isDeportiva()) {
            txt_val_proteinas.setText(infoNutrition.getProteinSportDiet());
            txt_val_carbohidratos.setText(infoNutrition.getCarbohydratesSportDiet());
            txt_val_grasas.setText(infoNutrition.getFatSportDiet());
            txt_val_kcal_quemadas.setText(infoNutrition.getKcalIngestedSport());
        } else {
            txt_val_proteinas.setText(infoNutrition.getProteinNormalDiet());
            txt_val_carbohidratos.setText(infoNutrition.getCarbohydratesNormalDiet());
            txt_val_grasas.setText(infoNutrition.getFatNormalDiet());
            txt_val_kcal_quemadas.setText(infoNutrition.getKcalIngestedNormal());
        }
        txt_val_kcal_consumidas.setText(infoNutrition.getKcalConsumed());

        // Negative or zero remainders are shown as "0"; for example, -120 displays "0" and 350
        // displays "350".
        if (kcalSubtract > 0) {
            txt_val_kcal.setText(String.valueOf(kcalSubtract));
        } else {
            txt_val_kcal.setText("0");
        }

        // The chart is resized from dimension resources, in pixels, before animating so it draws
        // at the intended size.
        ViewGroup.LayoutParams params = grafica_calorias.getLayoutParams();
        params.width = (int) (getResources().getDimension(R.dimen.circularprogressbar_dietas_width));
        params.height = (int) (getResources().getDimension(R.dimen.circularprogressbar_dietas_height));
        grafica_calorias.setLayoutParams(params);
        // The animation runs from 0 to the given percentage on every load; the listener callbacks
        // do nothing.
        grafica_calorias.animateProgressTo(0, consumedKcalPercentage, new CircularProgressBar_GraficaDietas.ProgressAnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationProgress(int i) {

            }

            @Override
            public void onAnimationFinish() {

            }
        });
    }

    @Override
    public void navigateToDietDetails(InfoNutrition infoNutrition, ArrayList<Ingestion> itemsNormalDietIntake, ArrayList<Ingestion> itemsSportsDietIntake, ArrayList<IngestionProgressDiet> itemsIngestionsProgressDiet) {
        try {
            Intent intent = new Intent(getActivity(), DietDetailsActivity.class);
            intent.putExtra("INFO_NUTRITION", infoNutrition);
            intent.putParcelableArrayListExtra("ITEMS_NORMAL_DIET_INTAKE", itemsNormalDietIntake);
            intent.putParcelableArrayListExtra("ITEMS_SPORT_DIET_INTAKE", itemsSportsDietIntake);
            // Date is Serializable, so the selected day travels as a serializable extra; it is
            // null if no date has been recorded yet.
            intent.putExtra("DATE_SELECT", dateSelect);
            intent.putParcelableArrayListExtra("ITEMS_INGESTIONS_PROGRESS_DIET", itemsIngestionsProgressDiet);
            startActivity(intent);
            // This runs after startActivity so the slide-in animation applies to the new screen.
            // getActivity returning null throws, and the error is only logged.
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgessDialog() {
        DialogFunctions.showProgressDialogBasic(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        try {
            // The dialog is a static field shared through DialogFunctions; a null dialog throws,
            // and the error is caught and logged.
            DialogFunctions.pDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and showContainerWithoutData set the same four views to opposite states, so exactly one
     * layout is visible at a time.
     */
    @Override
    public void showContainerMain() {
        container_main.setVisibility(View.VISIBLE);

        calendarweek.setVisibility(View.VISIBLE);
        dateselector.setVisibility(View.VISIBLE);

        container_withoutData.setVisibility(View.GONE);
    }

    @Override
    public void showContainerWithoutData() {
        container_main.setVisibility(View.GONE);

        calendarweek.setVisibility(View.GONE);
        dateselector.setVisibility(View.GONE);

        container_withoutData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        presenter.onClickListener(view.getId());
    }

    @Override
    public void onResume() {
        // The first resume defaults to today; later resumes reload whatever day was last recorded,
        // so returning from details keeps the chosen day.
        if (dateSelect == null) {
            dateSelect = Funciones.getCurrentDate();
            presenter.getProgressNutrition(dateSelect);
        } else {
            presenter.getProgressNutrition(dateSelect);
        }

        // Data loading is requested before the base onResume runs.
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        try {
            // The shared dialog is dismissed only if it exists and is showing, before the views
            // are unbound and the presenter released.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing()) {
                hideProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unbinding clears the bound view references, so any view callback arriving after this
        // point would find null fields.
        unbinder.unbind();
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Reflection sets the support Fragment's private mChildFragmentManager field to null
            // after detach. If the field is absent or inaccessible, the exception is rethrown as a
            // RuntimeException, so detach then crashes.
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
