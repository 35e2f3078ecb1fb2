/*
 * Lists the loyalty menu entries in a ListView and hands the tapped entry to the presenter, which
 * answers through one of the four navigate methods. The entries are kept twice: as MenuOptions
 * objects for the clicks and as display strings for the adapter. Both lists are rebuilt together
 * each time the presenter delivers data.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Fragment.LoyaltyTabFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity.ContainerAttendClubActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Activity.ContainerInviteFriendsActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Activity.LevelUpActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Presenter.ITabMenuOptionsPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Presenter.TabMenuOptionsPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.View.ITabMenuOptions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Activity.ContainerWriteYourReviewActivity;

import java.util.ArrayList;
import java.util.List;

/** The loyalty menu tab: ways to earn points, each opening its screen. */
public class TabMenuOptionsFragment extends LoyaltyTabFragment<ITabMenuOptionsPresenter> implements ITabMenuOptions, AdapterView.OnItemClickListener {
    /**
     * Same order as rows, so a list position picks the matching entry.
     */
    private final List<MenuOptions> items = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_menu_options_loyalty, container, false);
        ListView list = rootView.findViewById(R.id.lv_menuOptions);
        // The adapter wraps rows itself, so changing rows and calling notifyDataSetChanged
        // refreshes the list without a new adapter.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        // Created last, once the adapter exists, because setDataMenuOptions needs the adapter.
        presenter = new TabMenuOptionsPresenterImpl(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Valid because items and rows are filled in the same order and the list has no header
        // rows.
        presenter.onItemClick(items.get(position));
    }

    @Override
    public void setDataMenuOptions(List<MenuOptions> itemsMenuOptions) {
        // Both lists are cleared first, so a repeated delivery replaces the entries instead of
        // doubling them.
        items.clear();
        items.addAll(itemsMenuOptions);
        rows.clear();
        // A row is the title, a line break, then the text; the title "Invite friends" with the
        // text "Earn points" gives two lines.
        for (MenuOptions option : itemsMenuOptions) rows.add(option.getTitle() + "\n" + option.getText());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToInviteFriend() {
        // Each navigate method starts its screen with no extras.
        startActivity(new Intent(getActivity(), ContainerInviteFriendsActivity.class));
    }

    @Override
    public void navigateToAttendsClub() {
        startActivity(new Intent(getActivity(), ContainerAttendClubActivity.class));
    }

    @Override
    public void navigateToOpinions() {
        startActivity(new Intent(getActivity(), ContainerWriteYourReviewActivity.class));
    }

    @Override
    public void navigateToUpLevel() {
        startActivity(new Intent(getActivity(), LevelUpActivity.class));
    }
}
