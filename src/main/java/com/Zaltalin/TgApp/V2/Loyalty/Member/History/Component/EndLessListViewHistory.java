package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Component;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Adapter.HistoryAdapter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;

import java.util.List;

/**
 * A ListView that asks its listener for more rows when the user scrolls to its end, showing a
 * loading footer until the rows (or the answer that there are none) arrive.
 */
public class EndLessListViewHistory extends ListView implements AbsListView.OnScrollListener {
    /**
     * Called at most once per row count. A load that adds no rows is never asked for again until
     * the list grows.
     */
    public interface EndlessListener {
        void loadData();
    }

    private View footer;
    private boolean loading;
    /** The row count when more rows were last asked for: asked again only once rows were added. */
    private int askedAt = -1;
    private EndlessListener listener;
    private HistoryAdapter adapter;

    public EndLessListViewHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    /**
     * Must be called before the end is reached for the footer to show. Without it, loads still run
     * with no footer.
     */
    public void setLoadingView(@LayoutRes int layout) {
        footer = LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    /**
     * A new adapter starts a fresh paging cycle. Any pending load and the last asked count are
     * forgotten.
     */
    public void setAdapter(HistoryAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        // The flags are reset after super.setAdapter so that the scroll callback fired by the new
        // adapter can ask for its first page.
        loading = false;
        askedAt = -1;
    }

    public void setListener(EndlessListener listener) {
        this.listener = listener;
    }

    /** Appends a page of points. Rewards come whole at once, so a "Rewards" call adds no rows. */
    public void addNewData(List<History> data, String kind) {
        // Only a "Points" answer adds rows. Any other kind, and a null adapter, just end the
        // loading state.
        if ("Points".equals(kind) && adapter != null) {
            adapter.addAll(data);
        }
        showCurrentData();
    }

    /** Stops loading with nothing added. */
    public void showCurrentData() {
        // Both endings go through here, so the footer is removed and loading is cleared whether
        // rows came or not.
        if (footer != null) removeFooterView(footer);
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int rows = adapter == null ? 0 : adapter.getCount();
        // Never asks for an empty list, while a load is pending, or when the last load left the
        // row count unchanged.
        if (listener == null || loading || rows == 0 || rows == askedAt) return;
        // totalItemCount includes the footer while it is attached. The check only runs with no
        // load pending, and by then the footer has been removed.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            // Example: 20 rows reach the end, so askedAt is 20. A page of 20 makes 40 and the next
            // end asks again. An empty answer keeps 20 and stops further asks.
            askedAt = rows;
            if (footer != null) addFooterView(footer);
            listener.loadData();
        }
    }
}
