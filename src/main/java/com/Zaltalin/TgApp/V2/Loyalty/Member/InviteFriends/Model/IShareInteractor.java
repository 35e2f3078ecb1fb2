/*
 * Shares the member's invitation through WhatsApp or by e-mail. Results and failures come back
 * through onFinishedListener, and the cancel and cache-clearing calls stop or reset those
 * requests.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model;

import org.json.JSONObject;

public interface IShareInteractor {
    void getInformationShippingAddresses(String urlInvitation, String urlInvitationText);

    void shareWhatsapp(onFinishedListener listener);

    void sendEmail(onFinishedListener listener, String refferedEmail, String invitationText);

    void processResponseEmail(JSONObject response);

    void deleteCacheSendEmail();

    void deleteCacheReferrals();

    void cancelWSSendEmail();

    interface onFinishedListener {
        void onError();

        void onSuccessShareWhatsapp(String urlInvitation, String urlInvitationText);

        void onSuccessSentEmail(String message);
    }
}
