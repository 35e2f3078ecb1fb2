package com.Zaltalin.TgApp.V2.Training.Graph;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;
import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Fills the statistics bar chart: one bar per past series, its load for strength and flexibility
 * exercises (types 5 and 7), its duration for the others.
 */
public class GraphController {
    private final Context context;

    public GraphController(Context context) {
        this.context = context;
    }

    public void initGraph(BarChart chart, int count) {
        // At least one bar stays in the visible range, so an empty series list never sets a zero
        // range.
        chart.setVisibleXRangeMaximum(Math.max(count, 1));
    }

    public void setDataGraphStatistics(BarChart chart, List<StadisticsSeries> itemsSeries, String label, int idTypeWorkout) {
        float[] values = new float[itemsSeries.size()];
        for (int i = 0; i < values.length; i++) {
            StadisticsSeries s = itemsSeries.get(i);
            // Types 5 and 7 chart load, and all other types chart duration. Duration is an int
            // widened to float.
            values[i] = idTypeWorkout == 5 || idTypeWorkout == 7 ? s.getWeight() : s.getDuration();
        }
        chart.setData(values, label);
    }
}
