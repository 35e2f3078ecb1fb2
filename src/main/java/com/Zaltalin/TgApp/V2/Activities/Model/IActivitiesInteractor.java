/*
 * Contract between the activities screen and the component that loads a week of activities and
 * prepares one day for display. Loading and processing report back through separate callbacks, and
 * processing needs a successful load first.
 */
package com.Zaltalin.TgApp.V2.Activities.Model;

import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.Zaltalin.TgApp.Model.Item_Horario;

import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

public interface IActivitiesInteractor {

    interface IProcessActivitiesCallback {

        /**
         * Positions in hourToPositionMap index into items; filterText is null when no filter
         * applies.
         */
        void onProcessSuccess(ArrayList<Item_Horario> items, SparseIntArray hourToPositionMap,
                              @Nullable String filterText);

        void onProcessNoActivities();

        void onProcessError();
    }

    interface ILoadCallback {

        void onLoadSuccess();

        void onLoadError();
    }

    void initialize(Date date, ILoadCallback callback);

    void destroy();

    void setDayOfWeek(Date date);

    void loadActivities(ILoadCallback callback);

    void loadPreviousWeek(ILoadCallback callback);

    void loadNextWeek(ILoadCallback callback);

    void processActivities(int dayOfWeek, IProcessActivitiesCallback callback);

    String getWeekIntervalText();

    Date getSelectedDate();

    SparseArray<String> getFilterOptions();

    void setFilter(@Nullable Set<Integer> filter);

    Set<Integer> getFilter();
}
