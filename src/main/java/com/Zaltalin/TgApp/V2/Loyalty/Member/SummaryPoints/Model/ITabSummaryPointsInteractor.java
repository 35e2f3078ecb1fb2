/*
 * Model calls for the points summary: fetching the points and the loyalty terms from web services,
 * processing their JSON, storing the points and the terms acceptance locally, cancelling each
 * request, and clearing the cached points response. Results come back through onFinishedListener,
 * which has one success method for each of the three requests and one shared error method.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.NotificationShow;

import org.json.JSONObject;

public interface ITabSummaryPointsInteractor {
    void getWSPointsRewards(onFinishedListener listener);

    void processDataPointsRewards(JSONObject response);

    void savePrefsMemberPoints(int userPoints);

    /**
     * Returns an int code; the presenter treats 1 as terms already accepted and any other value as
     * not accepted.
     */
    int checkTermOfUseLoyaltyPermission();

    void updatePreferencesTermOfUserMembersLoyalty();

    void getWSTermOfUseLoyalty(onFinishedListener listener);

    void processDataTermOfUserLoyalty(JSONObject response);

    void acceptTermOfUseLoyalty(onFinishedListener listener);

    void proccessAcceptTermOfUseLoyalty(JSONObject response);

    void cancelWSGetPointsRewards();

    void cancelWSGetTermOfUserLoyaltyMembers();

    void cancelAccepTermOfUserLoyalty();

    void deleteCacheGetPointsRewards();

    interface onFinishedListener {
        void onSuccessGetPointsReward(int userPoints, String pointsName, boolean enableQRVisits, NotificationShow notificationShow);

        void onSuccessGetTermOfUseLoyalty(String gamificationTerms);

        void onSuccessAcceptTermOfUseLoyalty();

        void onError();
    }
}
