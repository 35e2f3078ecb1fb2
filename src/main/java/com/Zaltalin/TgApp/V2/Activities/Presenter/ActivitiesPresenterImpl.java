/*
 * Presenter for a weekly activities schedule: it relays view events to an interactor and turns the
 * interactor's callbacks back into view updates. Loading starts from initialize or a week change
 * and ends in onLoadSuccess or onLoadError; onLoadSuccess then asks the interactor to process the
 * selected day. Processing ends in onProcessSuccess, onProcessNoActivities or onProcessError. Day
 * and filter changes skip the load step and go straight to processing. The view and interactor
 * references are shared by all methods and cleared by destroy, after which each other method does
 * nothing, so late callbacks are ignored.
 */
package com.Zaltalin.TgApp.V2.Activities.Presenter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.V2.Activities.Data.AADDProperty;
import com.Zaltalin.TgApp.V2.Activities.Model.ActivitiesInteractorImpl;
import com.Zaltalin.TgApp.V2.Activities.Model.IActivitiesInteractor;
import com.Zaltalin.TgApp.V2.Activities.View.IActivitiesView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

public class ActivitiesPresenterImpl implements IActivitiesPresenter, IActivitiesInteractor.ILoadCallback,
        IActivitiesInteractor.IProcessActivitiesCallback {

    private IActivitiesView view;
    private IActivitiesInteractor interactor;

    /**
     * The presenter builds its own interactor, so it owns that object and is the one that destroys
     * it.
     */
    public ActivitiesPresenterImpl(IActivitiesView view) {
        this.view = view;
        this.interactor = new ActivitiesInteractorImpl();
    }

    @Override
    public void initialize(Date selectedDate) {
        if (view != null && interactor != null) {
            view.setDayOfWeek(selectedDate);
            view.showLoading();
            // Passing this as the callback routes the result to onLoadSuccess or onLoadError.
            interactor.initialize(selectedDate, this);
        }
    }

    @Override
    public void destroy() {
        // With the view reference cleared, callbacks that arrive after destroy fall through their
        // null checks.
        if (view != null)
            view = null;

        if (interactor != null) {
            // The interactor is destroyed before its reference is dropped, so it is told to stop
            // while still reachable.
            interactor.destroy();
            interactor = null;
        }
    }

    @Override
    public void onChangedDayOfWeek(Date date) {
        if (view != null && interactor != null) {
            view.setDayOfWeek(date);
            view.showLoading();
            interactor.setDayOfWeek(date);
            // The date is stored in the interactor first; processing receives only the value
            // Funciones.getDayWeek derives from it.
            interactor.processActivities(Funciones.getDayWeek(date), this);
        }
    }

    @Override
    public void onPreviousWeekClick() {
        if (view != null && interactor != null) {
            view.showLoading();
            // Week navigation takes the load path, so onLoadSuccess refreshes the day label and
            // week interval before processing.
            interactor.loadPreviousWeek(this);
        }
    }

    @Override
    public void onNextWeekClick() {
        if (view != null && interactor != null) {
            view.showLoading();
            interactor.loadNextWeek(this);
        }
    }

    @Override
    public void onActivityClick(AADDProperty details) {
        if (view != null)
            view.navigateToActivityDetails(details);
    }

    @Override
    public void onApplyFilter(Set<Integer> filter) {
        if (view != null && interactor != null) {
            view.hideFilterView();
            view.showLoading();
            interactor.setFilter(filter);
            interactor.processActivities(Funciones.getDayWeek(interactor.getSelectedDate()), this);
        }
    }

    @Override
    public void onDeleteFilterClick() {
        if (view != null && interactor != null) {
            view.hideFilterView();
            view.showLoading();
            // Passing null clears the stored filter; the same selected day is then processed
            // again.
            interactor.setFilter(null);
            interactor.processActivities(Funciones.getDayWeek(interactor.getSelectedDate()), this);
        }
    }

    @Override
    public void onFilterClick() {
        if (view != null && interactor != null) {
            SparseArray<String> filterOptions = interactor.getFilterOptions();
            // With null or empty options the click is ignored and the panel is not opened.
            if (filterOptions != null && filterOptions.size() != 0) {
                view.setFilter(filterOptions, interactor.getFilter());
                view.toggleFilterView();
            }
        }
    }

    @Override
    public void onLoadSuccess() {
        if (view != null && interactor != null) {
            // The labels are read back from the interactor because the week-navigation path never
            // sets them on the view itself.
            view.setDayOfWeek(interactor.getSelectedDate());
            view.setWeekInterval(interactor.getWeekIntervalText());
            interactor.processActivities(Funciones.getDayWeek(interactor.getSelectedDate()), this);
        }
    }

    @Override
    public void onLoadError() {
        if (view != null) {
            // The filter header is hidden so no filter text is left above the error state.
            view.hideFilterHeader();
            view.showError();
        }
    }

    @Override
    public void onProcessSuccess(ArrayList<Item_Horario> processedActivities, SparseIntArray hourToPositionMap, @Nullable String filterText) {
        if (view != null && interactor != null) {
            updateFilterHeader(filterText);
            view.showData(processedActivities, getScrollPosition(hourToPositionMap));
        }
    }

    /**
     * Scrolls only when the selected date is today: it walks hours from the current hour upward
     * and returns the list position of the first hour in the map, where -1 means absent.
     * Otherwise, or if no later hour has an entry, it returns 0. Example: at 14:30 with entries
     * for hours 9 and 16, hours 14 and 15 miss and the position stored for 16 is returned.
     */
    private int getScrollPosition(SparseIntArray hourToPositionMap) {
        if (isSelectedToday()) {
            // The bound is inclusive, so key 24 is also checked even though HOUR_OF_DAY only
            // yields 0 to 23.
            for (int i = getCurrentHour(), size = 24; i <= size; i++) {
                int pos = hourToPositionMap.get(i, -1);
                if (pos != -1)
                    return pos;
            }
        }
        return 0;
    }

    private int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Compares year, month and day of month in the default calendar, so the time of day on either
     * date does not matter.
     */
    private boolean isSelectedToday() {
        Calendar cal = Calendar.getInstance();
        int todayYear = cal.get(Calendar.YEAR);
        int todayMonth = cal.get(Calendar.MONTH);
        int todayDay = cal.get(Calendar.DATE);

        // The same Calendar is reused: today's fields are read first, then it is moved to the
        // selected date. The interactor is non-null here because every caller has checked it.
        cal.setTime(interactor.getSelectedDate());
        int selectedDateYear = cal.get(Calendar.YEAR);
        int selectedDateMonth = cal.get(Calendar.MONTH);
        int selectedDateDay = cal.get(Calendar.DATE);
        return todayYear == selectedDateYear && todayMonth == selectedDateMonth && todayDay == selectedDateDay;
    }

    @Override
    public void onProcessNoActivities() {
        if (view != null) {
            view.hideFilterHeader();
            view.showNoData();
        }
    }

    @Override
    public void onProcessError() {
        if (view != null) {
            view.hideFilterHeader();
            view.showError();
        }
    }

    private void updateFilterHeader(@Nullable String filterText) {
        // A null and an empty string both hide the header.
        if (TextUtils.isEmpty(filterText))
            view.hideFilterHeader();
        else
            view.showFilterHeader(filterText);
    }
}
