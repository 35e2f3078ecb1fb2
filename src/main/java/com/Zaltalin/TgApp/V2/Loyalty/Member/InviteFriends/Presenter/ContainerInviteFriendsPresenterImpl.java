/*
 * Loads the referral screen in two chained steps. onCreate asks for the earning items, and their
 * success callback shows them and only then asks for the invitation data. That second callback
 * keeps the invitation text, hands the URL and text to the share interactor and shows the friends
 * who joined. The e-mail button sends the kept text, and the WhatsApp reply comes back through
 * onSuccessShareWhatsapp. onDestroy drops the view, so each callback that touches the screen
 * checks it first.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferralItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.ContainerInviteFriendsInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.IContainerInviteFriendsInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.IShareInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Model.ShareInrteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View.IContainerInviteFriends;

import java.util.List;

/** The referral programme: how to earn, the friends who joined, and inviting by e-mail or WhatsApp. */
public class ContainerInviteFriendsPresenterImpl implements ILoyaltyScreenPresenter, IContainerInviteFriendsInteractor.onFinishedListener,
        IShareInteractor.onFinishedListener {
    private IContainerInviteFriends view;
    private final IContainerInviteFriendsInteractor interactor = new ContainerInviteFriendsInteractorImpl();
    private final IShareInteractor shareInteractor = new ShareInrteractorImpl();
    /**
     * Empty until onSuccessGetIntentData runs, so an e-mail sent before the invitation data
     * arrives carries an empty text.
     */
    private String invitationText = "";

    public ContainerInviteFriendsPresenterImpl(IContainerInviteFriends view) {
        this.view = view;
    }

    public void onCreate() {
        interactor.getInfoInviteFriends(this);
    }

    public void onSendEmailClick(String email) {
        shareInteractor.sendEmail(this, email, invitationText);
    }

    public void onWhatsappClick() {
        shareInteractor.shareWhatsapp(this);
    }

    public void onDestroy() {
        // Pending calls are cancelled before the view is cleared; any callback that still arrives
        // finds a null view and leaves the screen alone.
        interactor.cancelWSGetReferrals();
        shareInteractor.cancelWSSendEmail();
        view = null;
    }

    @Override
    public void onSuccessGetInfoInviteFriends(List<ReferralItems> itemsReferralItems) {
        // Returning here also skips getIntentData, so a destroyed screen never starts the second
        // request.
        if (view == null) return;
        view.setReferralItems(itemsReferralItems);
        interactor.getIntentData(this);
    }

    @Override
    public void onSuccessGetIntentData(String urlInvitation, String urlInvitationText, String invitationsHistory,
                                       List<ReferredData> itemsReferredData, String details) {
        // Kept and passed on before the view check, so the share interactor and later e-mails get
        // the text even after the screen has gone.
        invitationText = urlInvitationText;
        shareInteractor.getInformationShippingAddresses(urlInvitation, urlInvitationText);
        if (view != null) view.setReferredData(itemsReferredData);
    }

    @Override
    public void onSuccessSentEmail(String message) {
        if (view != null) view.showMessage(message);
    }

    @Override
    public void onSuccessShareWhatsapp(String urlInvitation, String urlInvitationText) {
        if (view != null) view.shareWhatsapp(urlInvitation, urlInvitationText);
    }

    @Override
    public void onErrorGetInfoInviteFriends() {
        // Uses the same path as any other failure, so the screen shows the generic error.
        onError();
    }

    @Override
    public void onError() {
        if (view != null) view.onError();
    }
}
