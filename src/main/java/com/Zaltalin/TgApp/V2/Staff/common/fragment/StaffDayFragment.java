/*
 * Base for a staff screen that lists one day's items from a service; subclasses supply the service
 * path, the text of a row and an optional tap action. onCreateView sets up the week selector and
 * list and starts the first load, and each day picked in the selector loads again through the
 * interactor, whose answer fills the list. items keeps the JSON objects in the same order as the
 * row strings, so a tapped position maps to its object. After onDestroyView, root is null and late
 * answers are dropped.
 */
package com.Zaltalin.TgApp.V2.Staff.common.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.CalendarWeekSelector;
import com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector.FirstDayOfWeek;
import com.Zaltalin.TgApp.V2.Staff.common.model.StaffDayInteractor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A staff section that shows one day's items (picked with the week selector) from a staff
 * service; subclasses say which service, how a row reads and what a tap does.
 */
public abstract class StaffDayFragment extends Fragment implements StaffDayInteractor.DayListener,
        CalendarWeekSelector.CalendarWeekSelectorListener {

    /**
     * Formats the request date with a fixed US locale, so the digits are not localized.
     */
    protected static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private StaffDayInteractor interactor;
    private View root;
    /**
     * Parallel to the adapter's rows; refilled on each successful answer.
     */
    private final List<JSONObject> items = new ArrayList<>();
    /**
     * Today by default; the selector changes it and load sends it.
     */
    protected Date date = new Date();

    protected abstract String path();

    protected abstract String row(JSONObject item);

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void onItemClicked(JSONObject item) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_staff_day, container, false);
        // path() is called here, so a subclass must be able to answer before its view exists.
        interactor = new StaffDayInteractor(path());
        CalendarWeekSelector selector = root.findViewById(R.id.calendar_week_selector_staff_day);
        selector.setFirstDayOfWeek(FirstDayOfWeek.Monday);
        // No month-calendar container is supplied, so the calendar button is hidden.
        selector.hideCalendarButton();
        // setDate never calls the listener, so the only first request is the load below.
        selector.setDate(date);
        selector.setListener(this);
        ((ListView) root.findViewById(R.id.list_staff_day)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemClicked(items.get(position));
            }
        });
        load();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Cancels requests still in flight for this path before the view goes away.
        interactor.cancel();
        root = null;
        super.onDestroyView();
    }

    /**
     * Needs onCreateView to have run, since it uses root and the interactor.
     */
    protected void load() {
        root.findViewById(R.id.progress_staff_day).setVisibility(View.VISIBLE);
        root.findViewById(R.id.txt_staff_day_error).setVisibility(View.GONE);
        interactor.getDay(this, DAY.format(date));
    }

    @Override
    public void onChangeDateWithCalendarWeekSelectorListener(Date date) {
        this.date = date;
        load();
    }

    @Override
    public void onSuccessGetDay(JSONArray array) {
        if (root == null) return;
        root.findViewById(R.id.progress_staff_day).setVisibility(View.GONE);
        // Cleared before refilling, so positions keep matching the new rows.
        items.clear();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.optJSONObject(i));
            rows.add(row(array.optJSONObject(i)));
        }
        ((ListView) root.findViewById(R.id.list_staff_day)).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onErrorGetDay() {
        if (root == null) return;
        root.findViewById(R.id.progress_staff_day).setVisibility(View.GONE);
        root.findViewById(R.id.txt_staff_day_error).setVisibility(View.VISIBLE);
    }
}
