/*
 * onCreateView builds a string list, wires the points tab, rewards tab and "More" buttons, then
 * shows loading and calls getHistory with itself as listener. Every result comes back through the
 * listener methods. Each success calls show to refill the rows and set the "More" visibility, so
 * show is also what hides the loading bar. "More" loads the next page, then re-requests the points
 * history to redraw all pages. onDestroyView cancels both history requests.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Staff.MenuTabsStaff.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.HistoryStaff;
import com.Zaltalin.TgApp.V2.Loyalty.Staff.HistoryStaff.Model.HistoryInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Staff.HistoryStaff.Model.IHistoryInteractor;

import java.util.ArrayList;
import java.util.List;

/**
 * The staff's points history: a points tab paged with "More" and a rewards tab.
 */
public class StaffPointsFragment extends Fragment implements IHistoryInteractor.onFinishedListener {
    private IHistoryInteractor interactor;
    private View root;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_staff_points, container, false);
        // Backed by a growable ArrayList, so clear and add below work; an adapter over a fixed
        // array would reject them.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) root.findViewById(R.id.list_staff_history)).setAdapter(adapter);
        interactor = new HistoryInteractorImpl();
        root.findViewById(R.id.btn_staff_points_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab buttons show no loading bar; show still hides it when their result
                // arrives.
                interactor.getPointsHistory();
            }
        });
        root.findViewById(R.id.btn_staff_rewards_tab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interactor.getRewardsHistory();
            }
        });
        root.findViewById(R.id.btn_staff_history_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                interactor.moreItemsPointsHistory();
            }
        });
        showLoading(true);
        // Must run before any button is used, as the later calls pass no listener.
        interactor.getHistory(this, 0);
        return root;
    }

    @Override
    public void onDestroyView() {
        interactor.cancelWSGetHistory();
        interactor.cancelwsgetMoreItemsPointsHistory();
        super.onDestroyView();
    }

    private void showLoading(boolean loading) {
        root.findViewById(R.id.progress_staff_history).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * With clear false the rows are appended; more sets "More": a page with isNextPage 1 keeps it
     * visible, while rewards always hide it.
     */
    private void show(List<HistoryStaff> items, boolean clear, boolean more) {
        showLoading(false);
        if (clear) adapter.clear();
        // Each row is the date, description and points joined by two spaces.
        for (HistoryStaff item : items) adapter.add(item.getDate() + "  " + item.getDescription() + "  " + item.getPoints());
        root.findViewById(R.id.btn_staff_history_more).setVisibility(more ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccessGetHistory(String nextItem, int isNextPage, List<HistoryStaff> itemsPointHistory, List<HistoryStaff> itemsReward) {
        // The rewards list in this result is not shown; the rewards tab loads it separately.
        show(itemsPointHistory, true, isNextPage == 1);
    }

    @Override
    public void onSuccessGetPointsHistory(String nextItem, int isNextPage, List<HistoryStaff> itemsPointHistory) {
        show(itemsPointHistory, true, isNextPage == 1);
    }

    @Override
    public void onSuccessGetRewardsHistory(List<HistoryStaff> itemsReward) {
        show(itemsReward, true, false);
    }

    @Override
    public void onSuccessMoreItemsPointsHistory(List<HistoryStaff> copyItemHistory) {
        // The interactor keeps every page: show them all, with "More" while pages remain.
        interactor.getPointsHistory();
    }

    @Override
    public void onSuccessCurrentItemsPointsHistory() {
        // An empty append with clear false keeps the rows and only hides loading and "More".
        show(new ArrayList<HistoryStaff>(), false, false);
    }

    @Override
    public void onError() {
        showLoading(false);
        root.findViewById(R.id.txt_staff_history_error).setVisibility(View.VISIBLE);
    }
}
