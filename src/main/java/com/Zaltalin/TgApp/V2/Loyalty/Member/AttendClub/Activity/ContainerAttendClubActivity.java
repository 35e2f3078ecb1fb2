/*
 * Shows this month's attendance: visits done against the goal, the points for reaching it, the
 * visited days on one line, and the ways to earn points by visiting as text rows. The two kinds of
 * data come through separate view calls, and each fills only its own views, so either may come
 * first.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Activity.LoyaltyScreenActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.VisistItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Presenter.ContainerAttendClubPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.View.IContainerAttendClub;

import java.util.ArrayList;
import java.util.List;

/** Monthly club attendance (loyalty menu option type 2). */
public class ContainerAttendClubActivity extends LoyaltyScreenActivity<ContainerAttendClubPresenterImpl> implements IContainerAttendClub {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_club_loyalty);
        // startPresenter comes after setContentView because the presenter's answers fill views of
        // this layout.
        startPresenter(new ContainerAttendClubPresenterImpl(this));
    }

    @Override
    public void setMonthlyAssistance(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal) {
        ((TextView) findViewById(R.id.tv_visits)).setText(getString(R.string.txt_visits_of_goal, visitDone, visitGoal));
        ((TextView) findViewById(R.id.tv_pointsGoal)).setText(getString(R.string.txt_points_goal, pointsGoal));
        StringBuilder days = new StringBuilder();
        // The separator goes before every date but the first: dates "3", "10", "17" give "3, 10,
        // 17"; an empty list leaves the text empty.
        for (HistoryVisits visit : itemsHistoryVisits) days.append(days.length() == 0 ? "" : ", ").append(visit.getDate());
        ((TextView) findViewById(R.id.tv_days)).setText(days);
    }

    @Override
    public void setVisits(List<VisistItems> itemsVisit) {
        List<String> rows = new ArrayList<>();
        // Fields are joined with two spaces: title "Visit", text "Each day", points "10" give
        // "Visit  Each day  10".
        for (VisistItems item : itemsVisit) rows.add(item.getTitle() + "  " + item.getText() + "  " + item.getPoints());
        showRows(R.id.lv_visits, rows);
    }
}
