/*
 * This screen shows the member's points and invitations left, a button to buy one more invitation,
 * and the invitations sent. Validated invitations are listed before pending ones. The buy click
 * goes to the presenter, and server messages show as long toasts.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Activity.LoyaltyScreenActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.InvitationsHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Presenter.SponsoredPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View.ISponsored;

import java.util.ArrayList;
import java.util.List;

/** Invitations: points, invitations left, buying one more, and the invitations sent. */
public class SponsoredActivity extends LoyaltyScreenActivity<SponsoredPresenterImpl> implements ISponsored {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsored_loyalty);
        // The listener reads the presenter field, which startPresenter sets at the end of
        // onCreate; no click can come before then.
        findViewById(R.id.btn_buyInvitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBuyInvitationClick();
            }
        });
        startPresenter(new SponsoredPresenterImpl(this));
    }

    @Override
    public void setData(int points, int availableInvitations, List<ReferredData> itemsReferredData) {
        ((TextView) findViewById(R.id.tv_points)).setText(points + " " + getString(R.string.points));
        ((TextView) findViewById(R.id.tv_invitations)).setText(getString(R.string.txt_invitations_left, availableInvitations));
    }

    @Override
    public void setInvitationsHistory(List<InvitationsHistory> validated, List<InvitationsHistory> notValidated) {
        List<String> rows = new ArrayList<>();
        // The list is rebuilt on each call, validated invitations first and pending ones after,
        // each formatted with its e-mail and date.
        for (InvitationsHistory item : validated) rows.add(getString(R.string.txt_invitation_validated, item.getEmail(), item.getDate()));
        for (InvitationsHistory item : notValidated) rows.add(getString(R.string.txt_invitation_pending, item.getEmail(), item.getDate()));
        // showRows sets a new adapter each time, so earlier rows are replaced, not added to.
        showRows(R.id.lv_invitations, rows);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
