/*
 * Loads the member's sent invitations, the invitation URL, and the data for buying extra
 * invitations. Results come back through onFinishedListener, and separate methods clear caches and
 * cancel the extra-invitations and referrals requests.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.InvitationsHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;

import org.json.JSONObject;

import java.util.List;

public interface ISponsoredInteractor {
    void getInvitationsHistory(onFinishedListener listener);

    void getUrlInvitation(onFinishedListener listener);

    void getInvitations(onFinishedListener listener);

    void processDataGetExtraInvitations(JSONObject response);

    /**
     * Unlike the loaders, this returns the points at once and not through the listener.
     */
    int getPoints();

    void getUpdateDateReferrals(onFinishedListener listener);

    void processReferrals(JSONObject response);

    /**
     * Takes the new point total as an int.
     */
    void updateStaffPointsPreferences(int points);

    void deleteCacheReferrals();

    void deleteCacheGetExtraInvitations();

    void deleteCacheMembersPointsRewards();

    void cancelWSGetExtraInvitationsExchange();

    void cancelWSGetReferrals();

    interface onFinishedListener {
        void onSuccessGetInvitationsHistory(List<InvitationsHistory> validated, List<InvitationsHistory> notValidated);

        void onSuccessGetUrlInvitation(String urlInvitation, String urlInvitationText);

        void onError();

        /**
         * This error carries its own message text, unlike onError.
         */
        void onErrorExtraInvitationsExchange(String message);

        /**
         * Details come as raw JSON, while the points are already an int.
         */
        void onSuccessGetDataInvitations(List<ReferredData> itemsReferredData, JSONObject details, int points);
    }
}
