/*
 * Contract for the activities presenter: initialize and destroy bracket the lifecycle, and the
 * other calls report day and week changes, activity taps and filter actions from the screen.
 */
package com.Zaltalin.TgApp.V2.Activities.Presenter;

import com.Zaltalin.TgApp.V2.Activities.Data.AADDProperty;

import java.util.Date;
import java.util.Set;

public interface IActivitiesPresenter {

    void initialize(Date selectedDate);

    void destroy();

    void onChangedDayOfWeek(Date date);

    void onPreviousWeekClick();

    void onNextWeekClick();

    void onActivityClick(AADDProperty activityDetails);

    void onApplyFilter(Set<Integer> selectedOptions);

    void onDeleteFilterClick();

    void onFilterClick();
}
