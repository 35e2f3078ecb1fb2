/*
 * Binds staff items to checkbox rows and reuses a recycled row when one is given. The checked
 * state comes only from each item's selected flag, so the redraw after a tap shows at most one
 * checked row.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;

import java.util.ArrayList;

/**
 * The staff who may have recommended the app. A tap selects that one (and clears the others) or
 * clears it again; the selection is kept on the shared items.
 */
public class StaffListAdapter extends ArrayAdapter<StaffListSurveyDownloadPoints> {
    private final ArrayList<StaffListSurveyDownloadPoints> items;

    public StaffListAdapter(Context context, ArrayList<StaffListSurveyDownloadPoints> items) {
        super(context, 0, items);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; its checkbox text, state and listener are all bound
        // again below, so nothing from the previous item remains.
        View v = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_staff_survey_download, parent, false);
        final StaffListSurveyDownloadPoints staff = items.get(position);
        CheckBox check = (CheckBox) v.findViewById(R.id.cb_staff);
        check.setText(staff.getName().toUpperCase());
        check.setChecked(staff.isSelected());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state is read before all items are cleared, or a tap on the selected row
                // would always reselect it. For example, tapping a selected row gives
                // select=false, every item is cleared, and nothing stays selected.
                boolean select = !staff.isSelected();
                for (StaffListSurveyDownloadPoints item : items) item.setSelected(false);
                staff.setSelected(select);
                // Redraws every row so that the checkboxes cleared in the loop match their items.
                notifyDataSetChanged();
            }
        });
        return v;
    }
}
