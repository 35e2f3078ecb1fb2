/*
 * Renders each item as one series row and forwards every tap to the registered
 * customActionListener, which does the editing, saving and picking; the adapter itself changes no
 * data. Which fields show depends on one flag fixed at construction for the whole list.
 */
package com.Zaltalin.TgApp.V2.Training.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Adapter.BaseListAdapter;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The series list of an exercise page. Each row shows the series number and either repetitions and
 * load (strength and flexibility) or the duration; tapping a value asks for a new one, tapping the
 * number edits the row and the tick marks the series done.
 */
public class EditExerciseAdapter extends BaseListAdapter<ISecctionListView> {
    /**
     * Implemented by the exercise page. Each method receives the tapped row's series, and the
     * picker calls also get the tapped view's id, the row position and a tag naming the value
     * being edited.
     */
    public interface customActionListener {
        void onClickEditSerie(EditSeries editSeries);

        void onClickSaveSerie(EditSeries editSeries);

        void createDialogFragmentNumberSelector(int id, EditSeries editSeries, int positionSelect, int limitPicker, String TAG);

        void createDialogTimePicker(int id, EditSeries editSeries, int positionSelect, String TAG);
    }

    /**
     * Tags let one picker callback tell repetitions, weight and duration apart.
     */
    public static final String TAG_REPETITIONS = "REPETITIONS";
    public static final String TAG_WEIGHT = "WEIGHT";
    public static final String TAG_DURATION = "DURATION";

    /**
     * True shows repetitions and weight; false shows duration only.
     */
    private final boolean showPanelStrengthAndFlexibility;
    /**
     * Optional: with none set, taps do nothing.
     */
    private customActionListener listener;

    public EditExerciseAdapter(Context context, ArrayList<ISecctionListView> items, boolean showPanelStrengthAndFlexibility) {
        super(context, items);
        this.showPanelStrengthAndFlexibility = showPanelStrengthAndFlexibility;
    }

    public void setCustomActionListener(customActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = inflate(R.layout.item_edit_series, convertView, parent);
        // Every item must be an EditSeries; the list's element type allows other types, which
        // would fail this cast.
        final EditSeries s = (EditSeries) items.get(position);
        TextView number = (TextView) row.findViewById(R.id.tv_numberSerie);
        TextView reps = (TextView) row.findViewById(R.id.tv_repetitions);
        TextView weight = (TextView) row.findViewById(R.id.tv_weight);
        TextView duration = (TextView) row.findViewById(R.id.tv_duration);
        TextView save = (TextView) row.findViewById(R.id.btn_saveSerie);
        number.setText(String.valueOf(s.getNumberSerie()));
        reps.setText(String.valueOf(s.getRepetitions()));
        weight.setText(s.getWeight() + " kg");
        // Duration is in seconds, split into hours, minutes and seconds, e.g. 3725 gives 01:02:05;
        // Locale.US keeps the digits ASCII.
        duration.setText(String.format(Locale.US, "%02d:%02d:%02d", s.getDuration() / 3600, s.getDuration() / 60 % 60, s.getDuration() % 60));
        reps.setVisibility(showPanelStrengthAndFlexibility ? View.VISIBLE : View.GONE);
        weight.setVisibility(showPanelStrengthAndFlexibility ? View.VISIBLE : View.GONE);
        duration.setVisibility(showPanelStrengthAndFlexibility ? View.GONE : View.VISIBLE);
        // The button text reflects whether the series is done.
        save.setText(s.isDone() ? R.string.txt_serie_done : R.string.txt_serie_save);
        // Listeners are attached on every call, so a reused row view always points at its current
        // series and position.
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickEditSerie(s);
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickSaveSerie(s);
            }
        });
        reps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repetitions use a picker limit of 100; weight below uses 300.
                if (listener != null) listener.createDialogFragmentNumberSelector(R.id.tv_repetitions, s, position, 100, TAG_REPETITIONS);
            }
        });
        weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.createDialogFragmentNumberSelector(R.id.tv_weight, s, position, 300, TAG_WEIGHT);
            }
        });
        duration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.createDialogTimePicker(R.id.tv_duration, s, position, TAG_DURATION);
            }
        });
        return row;
    }
}
