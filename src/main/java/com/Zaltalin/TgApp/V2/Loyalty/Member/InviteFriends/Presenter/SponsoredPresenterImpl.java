/*
 * Loads the sponsorship screen. onCreate requests the referral data, and its success callback
 * shows the points, the invitations left and the referred friends, then chains the
 * invitation-history request, which fills the validated and not-validated lists. The buy button
 * asks the interactor for invitations. A failed exchange shows the server's message, and other
 * failures show the generic error. onDestroy cancels both web-service calls and clears the view.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.InvitationsHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.ISponsoredInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.SponsoredInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View.ISponsored;

import org.json.JSONObject;

import java.util.List;

/** The invitations left and sent, and buying one more with points. */
public class SponsoredPresenterImpl implements ILoyaltyScreenPresenter, ISponsoredInteractor.onFinishedListener {
    private ISponsored view;
    private final ISponsoredInteractor interactor = new SponsoredInteractorImpl();

    public SponsoredPresenterImpl(ISponsored view) {
        this.view = view;
    }

    public void onCreate() {
        interactor.getUpdateDateReferrals(this);
    }

    public void onBuyInvitationClick() {
        interactor.getInvitations(this);
    }

    public void onDestroy() {
        interactor.cancelWSGetExtraInvitationsExchange();
        interactor.cancelWSGetReferrals();
        view = null;
    }

    @Override
    public void onSuccessGetDataInvitations(List<ReferredData> itemsReferredData, JSONObject details, int points) {
        if (view == null) return;
        // optInt gives 0 when availableInvitations is absent or not a number, so the screen then
        // shows 0 invitations; details itself must not be null. The history is requested only
        // while the view still exists.
        view.setData(points, details.optInt("availableInvitations"), itemsReferredData);
        interactor.getInvitationsHistory(this);
    }

    @Override
    public void onSuccessGetInvitationsHistory(List<InvitationsHistory> validated, List<InvitationsHistory> notValidated) {
        if (view != null) view.setInvitationsHistory(validated, notValidated);
    }

    @Override
    public void onSuccessGetUrlInvitation(String urlInvitation, String urlInvitationText) {
    }

    @Override
    public void onErrorExtraInvitationsExchange(String message) {
        if (view != null) view.showMessage(message);
    }

    @Override
    public void onError() {
        if (view != null) view.onError();
    }
}
