/*
 * Screen side of the sponsorship presenter: setData gets the points, the invitations left and the
 * referred friends, then setInvitationsHistory gets the validated and not-validated lists;
 * showMessage carries a failed exchange's text.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.InvitationsHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;

import java.util.List;

public interface ISponsored {
    void setData(int points, int availableInvitations, List<ReferredData> itemsReferredData);

    void setInvitationsHistory(List<InvitationsHistory> validated, List<InvitationsHistory> notValidated);

    void showMessage(String message);

    void onError();
}
