/*
 * Renders each StadisticsSeries as a list row showing its date and a value. The value format is
 * picked for the whole adapter by the workout type given at construction.
 */
package com.Zaltalin.TgApp.V2.Training.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;

import java.util.List;
import java.util.Locale;

/**
 * The statistics list: one row per past series with its date and, for strength and flexibility
 * (types 5 and 7), repetitions x load; for the others, the duration.
 */
public class StatisticHistoryAdapter extends BaseListAdapter<StadisticsSeries> {
    private final int idTypeWorkout;

    public StatisticHistoryAdapter(Context context, List<StadisticsSeries> items, int idTypeWorkout) {
        super(context, items);
        this.idTypeWorkout = idTypeWorkout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.item_statistic_history, convertView, parent);
        StadisticsSeries s = items.get(position);
        ((TextView) row.findViewById(R.id.tv_dateSerie)).setText(s.getDate());
        // Types 5 and 7 show series x repetitions x load with one decimal, so 3, 12 and 22.5
        // become "3 x 12 x 22.5 kg". Any other type shows series x duration, as in "3 x 45 s".
        // Locale.US keeps the decimal separator a dot on every device.
        String value = idTypeWorkout == 5 || idTypeWorkout == 7
                ? String.format(Locale.US, "%d x %d x %.1f kg", s.getNumberSerie(), s.getRepetitions(), s.getWeight())
                : String.format(Locale.US, "%d x %d s", s.getNumberSerie(), s.getDuration());
        ((TextView) row.findViewById(R.id.tv_valueSerie)).setText(value);
        return row;
    }
}
