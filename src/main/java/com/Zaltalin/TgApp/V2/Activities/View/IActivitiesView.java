/*
 * Contract the activities presenter drives: loading, data, empty and error states, day and week
 * labels, the filter header and panel, and navigation to an activity's details.
 */
package com.Zaltalin.TgApp.V2.Activities.View;

import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.V2.Activities.Data.AADDProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public interface IActivitiesView {

    void showLoading();

    void setDayOfWeek(Date date);

    void setWeekInterval(String weekInterval);

    /**
     * scrollPosition is the list position to scroll to; the presenter passes 0 when it has no
     * better target.
     */
    void showData(ArrayList<Item_Horario> processedActivities, int scrollPosition);

    void showError();

    void showNoData();

    void hideFilterHeader();

    void showFilterHeader(String filterText);

    void hideFilterView();

    void navigateToActivityDetails(AADDProperty activityDetails);

    /**
     * Both arguments may be null; the presenter calls this only when at least one option exists.
     */
    void setFilter(@Nullable SparseArray<String> filterOptions, @Nullable Set<Integer> selectedOptions);

    void toggleFilterView();
}
