/*
 * Connects the layout to a presenter. onCreate binds the filter controls and the list, creates
 * ListExercisesPresenterImpl with the session and calls its onCreate. The presenter answers
 * through the IListExercises callbacks, which fill the spinners and the result list or close the
 * screen. Search and Add each send a fresh ExercisesFilter read from the controls at click time,
 * and the ticks are written into the row objects the presenter handed over. The presenter is torn
 * down in onDestroy before the activity.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.Zaltalin.TgApp.Model.ObjetoSpinner;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Presenter.IListExercisesPresenter;
import com.Zaltalin.TgApp.V2.Training.Presenter.ListExercisesPresenterImpl;
import com.Zaltalin.TgApp.V2.Training.View.IListExercises;

import java.util.ArrayList;

/**
 * Adds exercises to the session (extra "ITEM_SESSION"), opened from the daily training screen: the
 * member filters the centre's exercises by kind, muscle group and machine, ticks some and adds them
 * to the chosen part of the session.
 */
public class ListExercisesActivity extends TgBaseActivity implements IListExercises {
    private IListExercisesPresenter presenter;
    private RadioGroup kind, part;
    private Spinner muscleGroup, machines;
    private ListView list;
    /**
     * Same list object the presenter passed to loadListViewExercises, so setSelected here marks
     * entries in that list.
     */
    private ArrayList<ModelAdapterFilterExercises> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_exercises);
        kind = (RadioGroup) findViewById(R.id.rg_kind);
        part = (RadioGroup) findViewById(R.id.rg_part);
        muscleGroup = (Spinner) findViewById(R.id.sp_muscleGroup);
        machines = (Spinner) findViewById(R.id.sp_machine);
        list = (ListView) findViewById(R.id.lv_exercisesFilter);
        // Views are looked up before presenter.onCreate because its callbacks write into them.
        presenter = new ListExercisesPresenterImpl(this, (Session) getIntent().getParcelableExtra("ITEM_SESSION"));
        presenter.onCreate();
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickSearch(filter());
            }
        });
        findViewById(R.id.btn_addExercises).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickAddExercises(filter());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the ListView's checked state for this position into the row, so tapping a
                // row twice unticks it again.
                rows.get(position).setSelected(list.isItemChecked(position));
            }
        });
    }

    /**
     * The interactor reads picker position p as option p-1, so the options' positions go one up.
     */
    private ExercisesFilter filter() {
        // With nothing checked in a group the id is -1, so every flag from that group is false.
        int k = kind.getCheckedRadioButtonId();
        int p = part.getCheckedRadioButtonId();
        // The first flag is true for cardio, strength or flexibility and false for activity or
        // sport.
        return new ExercisesFilter(k == R.id.rb_cardio || k == R.id.rb_strength || k == R.id.rb_flexibility,
                k == R.id.rb_cardio, k == R.id.rb_strength, k == R.id.rb_flexibility, k == R.id.rb_activity,
                k == R.id.rb_sport, p == R.id.rb_warmUp, p == R.id.rb_main, p == R.id.rb_calmDown,
                muscleGroup.getSelectedItemPosition() + 1, machines.getSelectedItemPosition() + 1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void loadSpinners(ArrayList<ObjetoSpinner> muscleGroup, ArrayList<ObjetoSpinner> machines) {
        this.muscleGroup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, muscleGroup));
        this.machines.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, machines));
    }

    @Override
    public void loadListViewExercises(ArrayList<ModelAdapterFilterExercises> itemsExercises) {
        rows = itemsExercises;
        ArrayList<String> names = new ArrayList<>();
        for (ModelAdapterFilterExercises row : rows) names.add(row.getName());
        // Old ticks are cleared first, because ListView keeps checked state by position and would
        // otherwise tick the same positions in the new results.
        list.clearChoices();
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
    }

    @Override
    public void navigateToRoutine() {
        // Finishing returns to the routine fragment, whose onResume reloads the session.
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.txt_free_training_error, Toast.LENGTH_SHORT).show();
    }
}
