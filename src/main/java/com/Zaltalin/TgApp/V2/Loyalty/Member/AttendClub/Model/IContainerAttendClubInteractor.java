/*
 * Loads the visits' rows and the monthly attendance, reporting both to one onFinishedListener.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.VisistItems;

import org.json.JSONObject;

import java.util.List;

public interface IContainerAttendClubInteractor {
    void getVisits(onFinishedListener listener);

    void processInfoVisits(JSONObject response);

    void getInformationMonthlyAssitance(onFinishedListener listener);

    /**
     * Called from the presenter's onDestroy to stop the visits request.
     */
    void cancelWSGetVisits();

    interface onFinishedListener {
        void onSuccessGetVisits(List<VisistItems> itemsVisit);

        void onErrorGetVisits();

        /**
         * Carries the same values as IAttendClubDetailInteractor's callback; the attendance
         * presenter forwards it there.
         */
        void onSuccessInformationMonthlyAssistance(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal);
    }
}
