/*
 * Loads the ways to earn by referral and the invitation data, and reports both to one
 * onFinishedListener. cancelWSGetReferrals stops the referrals request.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferralItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;

import org.json.JSONObject;

import java.util.List;

public interface IContainerInviteFriendsInteractor {
    void getInfoInviteFriends(onFinishedListener listener);

    void processReferrals(JSONObject response);

    void getIntentData(onFinishedListener listener);

    void cancelWSGetReferrals();

    interface onFinishedListener {
        void onSuccessGetInfoInviteFriends(List<ReferralItems> itemsReferralItems);

        void onErrorGetInfoInviteFriends();

        /**
         * The invitations history and details come as plain strings, and the friends as ready-made
         * ReferredData items.
         */
        void onSuccessGetIntentData(String urlInvitation, String urlInvitationText, String invitationsHistory,
                                    List<ReferredData> itemsReferredData, String details);
    }
}
