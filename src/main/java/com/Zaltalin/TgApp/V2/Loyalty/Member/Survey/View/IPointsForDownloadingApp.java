/*
 * Screen contract the survey-points presenter drives: it toggles the progress dialog around each
 * request, fills the survey and staff list from loaded data, and either moves to the points tab or
 * closes.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyPointsDownloadApp;

import java.util.ArrayList;

public interface IPointsForDownloadingApp {

    void setFont();

    void listener();

    void showProgressDialog();

    void hideProgressDialog();

    void setViewData(SurveyPointsDownloadApp surveyPointsDownloadApp);

    void setStaffListData(ArrayList<StaffListSurveyDownloadPoints> itemsStaffList);

    void navigateToFinish();

    void navigateToTabFragmentPoints();
}
