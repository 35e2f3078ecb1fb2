/*
 * The attendance presenter calls initialize when it is built, getAttendClubInfo when the screen
 * starts and destroy when it closes. Results come back through IGetInfoCallback.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;

import java.util.List;

/** The member's visits this month, loaded once and then kept. */
public interface IAttendClubDetailInteractor {
    void initialize();

    /**
     * Takes the same four values that onSuccessAttendInfo hands back.
     */
    void initialize(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal);

    void destroy();

    void getAttendClubInfo(IGetInfoCallback callback);

    interface IGetInfoCallback {
        void onSuccessAttendInfo(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal);

        void onError();
    }
}
