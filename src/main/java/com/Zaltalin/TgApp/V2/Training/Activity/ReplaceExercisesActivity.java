/*
 * Builds the screen from its two extras and hands the exercise and session to
 * ReplaceExercisesPresenterImpl, which sends the candidates back through loadListViewExercises. A
 * tap marks one row selected. The Replace button leaves the rest to the presenter, which ends the
 * screen through navigateToRoutine.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Presenter.IReplaceExercisesPresenter;
import com.Zaltalin.TgApp.V2.Training.Presenter.ReplaceExercisesPresenterImpl;
import com.Zaltalin.TgApp.V2.Training.View.IReplaceExercises;

import java.util.ArrayList;

/**
 * Replaces one exercise of the session (extras "EXERCISE_PHASE" and "ITEM_SESSION"), opened from
 * the daily training screen: the member picks one of the centre's exercises of the same kind.
 */
public class ReplaceExercisesActivity extends TgBaseActivity implements IReplaceExercises {
    private IReplaceExercisesPresenter presenter;
    private ListView list;
    /**
     * Same list object the presenter supplied, so selections made here are visible in it.
     */
    private ArrayList<ModelAdapterFilterExercises> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_exercises);
        ExercisePhase exercisePhase = getIntent().getParcelableExtra("EXERCISE_PHASE");
        // The title is the exercise being replaced.
        setTitle(exercisePhase.getExercise());
        list = (ListView) findViewById(R.id.lv_exercisesFilter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Exactly one row stays selected: with three rows, tapping position 1 leaves
                // false, true, false.
                for (int i = 0; i < rows.size(); i++) rows.get(i).setSelected(i == position);
            }
        });
        findViewById(R.id.btn_replace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickReplace();
            }
        });
        // Created after the listeners are set; the handlers read presenter only when tapped.
        presenter = new ReplaceExercisesPresenterImpl(this, exercisePhase, (Session) getIntent().getParcelableExtra("ITEM_SESSION"));
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void loadListViewExercises(ArrayList<ModelAdapterFilterExercises> itemsExercises) {
        rows = itemsExercises;
        ArrayList<String> names = new ArrayList<>();
        for (ModelAdapterFilterExercises row : rows) names.add(row.getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
    }

    @Override
    public void navigateToRoutine() {
        // Returning to the routine fragment triggers its reload in onResume.
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.txt_free_training_error, Toast.LENGTH_SHORT).show();
    }
}
