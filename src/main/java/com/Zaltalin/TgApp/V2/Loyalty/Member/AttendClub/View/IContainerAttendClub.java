/*
 * These are the calls the attendance presenter makes on its screen: the month's goal and visited
 * days, the visits' rows, and a generic error.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.VisistItems;

import java.util.List;

public interface IContainerAttendClub {
    void setMonthlyAssistance(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal);

    void setVisits(List<VisistItems> itemsVisit);

    void onError();
}
