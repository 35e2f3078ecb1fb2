/*
 * The screen's one list holds two kinds of rows: the ways to earn points by referral, and the
 * friends already referred. setReferralItems replaces the whole list, while setReferredData
 * appends to it. The e-mail button passes the typed address to the presenter. The WhatsApp button
 * asks the presenter, which answers through shareWhatsapp. The extra-invitations button opens
 * SponsoredActivity directly.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Activity.LoyaltyScreenActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferralItems;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data.ReferredData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Presenter.ContainerInviteFriendsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.View.IContainerInviteFriends;

import java.util.ArrayList;
import java.util.List;

/** Invite friends (loyalty menu option type 1): by e-mail, by WhatsApp, or buy more invitations. */
public class ContainerInviteFriendsActivity extends LoyaltyScreenActivity<ContainerInviteFriendsPresenterImpl> implements IContainerInviteFriends, View.OnClickListener {
    /**
     * The ArrayAdapter wraps this same list, so rows change the list shown once
     * notifyDataSetChanged is called.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends_loyalty);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_referrals)).setAdapter(adapter);
        findViewById(R.id.btn_sendEmail).setOnClickListener(this);
        findViewById(R.id.btn_whatsapp).setOnClickListener(this);
        findViewById(R.id.btn_extraInvitations).setOnClickListener(this);
        startPresenter(new ContainerInviteFriendsPresenterImpl(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sendEmail) {
            // The text is passed as typed, so an empty field reaches the presenter as an empty
            // string.
            presenter.onSendEmailClick(((EditText) findViewById(R.id.et_email)).getText().toString());
        } else if (v.getId() == R.id.btn_whatsapp) {
            presenter.onWhatsappClick();
        } else if (v.getId() == R.id.btn_extraInvitations) {
            startActivity(new Intent(this, SponsoredActivity.class));
        }
    }

    @Override
    public void setReferralItems(List<ReferralItems> itemsReferralItems) {
        // This clears every row, friends included, then adds the referral rows.
        rows.clear();
        // Title "Sign-up", text "Friend joins" and points "50" give "Sign-up: Friend joins  +50".
        for (ReferralItems item : itemsReferralItems) rows.add(item.getTitle() + ": " + item.getText() + "  +" + item.getPoints());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setReferredData(List<ReferredData> itemsReferredData) {
        // Nothing is cleared here, so each call adds its friends after the rows already shown.
        for (ReferredData friend : itemsReferredData) {
            rows.add(getString(R.string.txt_referred_friend, friend.getName(), friend.getText(), friend.getPoints()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        ((EditText) findViewById(R.id.et_email)).setText("");
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void shareWhatsapp(String urlInvitation, String urlInvitationText) {
        // setPackage limits the share to WhatsApp; the message is the invitation text, a space,
        // then the URL.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                .putExtra(Intent.EXTRA_TEXT, urlInvitationText + " " + urlInvitation);
        // With WhatsApp missing, startActivity throws ActivityNotFoundException, and the catch
        // turns that into the generic error toast.
        try {
            startActivity(send);
        } catch (Exception e) {
            onError();
        }
    }
}
