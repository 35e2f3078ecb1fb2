/*
 * Model calls for the points-for-downloading survey: loading its texts and staff list, cancelling
 * that load, reading the staff list, sending the selection, and clearing the cached points
 * response. Each web call reports through its own callback interface, which has one success method
 * and one error method.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyPointsDownloadApp;

import java.util.ArrayList;

public interface IPointsForDownloadingAppInteractor {

    interface IGetSurveyPointsForDownloadCallback {
        void onGetSurveyPointsForDownloadSuccess(SurveyPointsDownloadApp surveyPointsDownloadApp,
                                                 ArrayList<StaffListSurveyDownloadPoints> itemsStaffList);

        void onGetSurveyPointsForDownloadError();
    }

    interface ISaveSurveyPointsForDownloadCallback {
        void onSaveSurveyPointsForDownloadSuccess();

        void onSaveSurveyPointsForDownloadError();
    }

    void getSurveyPointsForDownload(IGetSurveyPointsForDownloadCallback callback);

    void cancelTaskGetSurveyPointsForDownload();

    ArrayList<StaffListSurveyDownloadPoints> getItemsStaff();

    void saveSurveyPointsForDownload(ISaveSurveyPointsForDownloadCallback callback, ArrayList<StaffListSurveyDownloadPoints> itemsStaff);

    void deleteCachePointsRewards();
}
