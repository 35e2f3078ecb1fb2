/*
 * Shows a member's loyalty history in one endless list that switches between points and rewards
 * through a segmented radio group. onCreateView binds the views, hooks the segment listener and
 * creates a HistoryPresenterImpl, which then drives the fragment through the IHistory methods:
 * setDataHistoryPoints and setDataHistoryRewards replace the list contents and adapter, and the
 * addNewItems methods page or finish loading. The checkedIdPointsHistory flag, set from the
 * segment, decides whether the list's loadData request asks the presenter for the next points page
 * or is handled locally for rewards.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.SegmentedRadioGroup;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Adapter.HistoryAdapter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Component.EndLessListViewHistory;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Presenter.HistoryPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Presenter.IHistoryPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.View.IHistory;

import java.util.ArrayList;
import java.util.List;

public class TabHistoryFragment extends Fragment implements IHistory, RadioGroup.OnCheckedChangeListener,
        EndLessListViewHistory.EndlessListener {

    @BindView(R.id.tv_titleHistory)
    TextView tv_titleHistory;
    @BindView(R.id.segment_text)
    SegmentedRadioGroup segment_text;
    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;
    @BindView(R.id.lv_history)
    EndLessListViewHistory lv_history;
    @BindView(R.id.radiobtn_points)
    RadioButton radiobtn_points;
    @BindView(R.id.radiobtn_rewards)
    RadioButton radiobtn_rewards;

    private HistoryAdapter adapter;
    private IHistoryPresenter presenter;
    /**
     * Passed to presenter.onResume and never changed in this class, so it is always 0.
     */
    private int recoveredItems = 0;
    /**
     * Separate backing lists for each mode; addAll copies the incoming items, so later changes to
     * the presenter's lists do not reach these.
     */
    private List<History> itemsHistory = new ArrayList<>();
    private List<History> itemsRewardsHistory = new ArrayList<>();
    /**
     * true means points mode; it starts true to match the points tab.
     */
    private boolean checkedIdPointsHistory = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_tab_history_loyalti_members,
                container, false);
        //BindView
        ButterKnife.bind(this, rootView);

        listener();
        setFont();

        presenter = new HistoryPresenterImpl(this);

        return rootView;
    }

    @Override
    public void setFont() {
        Funciones.setFont(getActivity(), tv_titleHistory);
        Funciones.setFont(getActivity(), radiobtn_points);
        Funciones.setFont(getActivity(), radiobtn_rewards);
    }

    @Override
    public void onError() {
        try {
            // getActivity() can be null once the fragment is detached; the resulting exception is
            // caught so a late error cannot crash.
            Toast.makeText(getActivity(), getActivity().getResources().
                    getString(R.string.error_generic_loyalti), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void listener() {
        segment_text.setOnCheckedChangeListener(this);
    }

    @Override
    public void showProgressBarSync() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBarSync() {
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDataHistoryPoints(String nextItem, int nextPage,
                                     List<History> itemsPointsHistory) {
        // If points was not already checked, this fires onCheckedChanged, which sets the flag and
        // notifies the presenter again.
        radiobtn_points.setChecked(true);
        itemsHistory.clear();
        itemsHistory.addAll(itemsPointsHistory);
        // A new adapter is built on every call, wrapping the refilled itemsHistory.
        adapter = new HistoryAdapter(getActivity(), itemsHistory);
        // The loading footer is set only in points mode, where more pages can follow.
        lv_history.setLoadingView(R.layout.loading_layout_endless_listview);
        lv_history.setAdapter(adapter);
        // Registers this fragment so that reaching the end of the list calls loadData.
        lv_history.setListener(this);
    }

    @Override
    public void setDataHistoryRewards(List<History> itemsRewardsHistory) {
        radiobtn_rewards.setChecked(true);
        this.itemsRewardsHistory.clear();
        this.itemsRewardsHistory.addAll(itemsRewardsHistory);
        adapter = new HistoryAdapter(getActivity(), this.itemsRewardsHistory);
        lv_history.setAdapter(adapter);
        lv_history.setListener(this);
    }

    @Override
    public void addNewItemsPointsHistory(List<History> itemsPointsHistory) {
        // Points pages are appended through the list view under the "Points" label.
        lv_history.addNewData(itemsPointsHistory, "Points");
    }

    @Override
    public void addNewItemsPointsHistory() {
        // This no-argument overload adds nothing and shows the data the list already holds.
        lv_history.showCurrentData();
    }

    @Override
    public void addNewItemsRewardsHistory() {
        // Rewards come whole, so the list adds no rows for "Rewards" and only stops loading.
        lv_history.addNewData(itemsRewardsHistory, "Rewards");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only this segment's events are handled, and other ids leave the flag unchanged.
        if (group == segment_text) {
            if (checkedId == R.id.radiobtn_points) {
                checkedIdPointsHistory = true;
                presenter.onClickListener(checkedId);
            } else if (checkedId == R.id.radiobtn_rewards) {
                checkedIdPointsHistory = false;
                presenter.onClickListener(checkedId);
            }
        }
    }

    @Override
    public void loadData() {
        // Points mode fetches the next page through the presenter; rewards mode handles the
        // request locally without calling it.
        if (checkedIdPointsHistory) {
            presenter.moreItemPointsHistory();
        } else {
            addNewItemsRewardsHistory();
        }
    }

    @Override
    public void onResume() {
        // The presenter is notified before super.onResume runs.
        presenter.onResume(recoveredItems);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions from presenter teardown are swallowed so super.onDestroy still runs.
            presenter.onDestroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
