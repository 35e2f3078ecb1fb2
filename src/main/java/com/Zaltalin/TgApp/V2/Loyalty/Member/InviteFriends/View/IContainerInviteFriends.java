/*
 * Screen side of the referral presenter, which calls setReferralItems first and setReferredData
 * after the second request; showMessage carries the e-mail result and shareWhatsapp the invitation
 * URL and text.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferralItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;

import java.util.List;

public interface IContainerInviteFriends {
    void setReferralItems(List<ReferralItems> itemsReferralItems);

    void setReferredData(List<ReferredData> itemsReferredData);

    void showMessage(String message);

    void shareWhatsapp(String urlInvitation, String urlInvitationText);

    void onError();
}
