/*
 * Connects the layout's buttons, list, spinner and text fields to five interactors and implements
 * all their callback interfaces, so every answer comes back into this activity. One ListView shows
 * three kinds of content: today's classes, objectives, and the templates of one objective. show
 * keeps the row objects in a parallel list so that a tap maps back to its object by position.
 * Tapping an objective loads its templates, and tapping a template asks for it to be assigned as
 * the routine. Sports and runs are sent using the shared duration, distance and hour fields, and
 * saves and errors are reported in a single message view.
 */
package com.Zaltalin.TgApp.V2.FreeTrainingSection.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.AADD;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.Exercise;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ObjetivesWorkout;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.ParametersAddActivityAndSport;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.SecctionAADD;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Data.WorkoutTemplates;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IAADDInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IAADDInteractorImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IRunInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISportsInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IWorkoutDetailInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.IWorkoutInteractor;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.RunInteractorImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.SportsInteractorImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.WorkoutDetatilInteractorImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.WorkoutInteractorImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The free training section, opened from the daily training screen: today's classes (morning,
 * afternoon, night), logging a sport or a run (duration in minutes, distance, the hour it ended),
 * and the centre's workout templates by objective, one of which the member can take as routine.
 */
public class FreeTrainingActivity extends TgBaseActivity implements IAADDInteractor.OnGetSheduleAADD,
        ISportsInteractor.OnFinishedListener, IRunInteractor.onFinishedListener, IWorkoutInteractor.onFinishedListener,
        IWorkoutDetailInteractor.onFinishedListener {
    private final IAADDInteractorImpl aaddInteractor = new IAADDInteractorImpl();
    private SportsInteractorImpl sportsInteractor;
    private RunInteractorImpl runInteractor;
    private final WorkoutInteractorImpl workoutInteractor = new WorkoutInteractorImpl();
    private final WorkoutDetatilInteractorImpl workoutDetailInteractor = new WorkoutDetatilInteractorImpl();

    private ListView list;
    private Spinner sports;
    private EditText duration, distance, hour;
    private TextView message, unit;
    /**
     * Replaced with each sports answer, and the spinner's positions index into it; until the
     * answer arrives, the add-sport button does nothing.
     */
    private ArrayList<Exercise> itemsSports = new ArrayList<>();
    /**
     * Holds the row objects behind the list in the same order as the labels given to its adapter,
     * so list position i is shown.get(i).
     */
    private final List<Object> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_training);
        sportsInteractor = new SportsInteractorImpl();
        runInteractor = new RunInteractorImpl();
        list = (ListView) findViewById(R.id.lv_free);
        sports = (Spinner) findViewById(R.id.sp_sports);
        duration = (EditText) findViewById(R.id.et_duration);
        distance = (EditText) findViewById(R.id.et_distance);
        hour = (EditText) findViewById(R.id.et_hour);
        message = (TextView) findViewById(R.id.tv_message);
        unit = (TextView) findViewById(R.id.tv_unit);
        // Both requests start as soon as the screen opens, and the unit label and the sports
        // spinner are filled in when their answers arrive.
        runInteractor.getUnit(this);
        sportsInteractor.getSportsWS(this);
        findViewById(R.id.btn_classes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aaddInteractor.getSheduleAADD(FreeTrainingActivity.this);
            }
        });
        findViewById(R.id.btn_workouts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workoutInteractor.getWorkoutWS(FreeTrainingActivity.this);
            }
        });
        findViewById(R.id.btn_addSport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the request before the sports answer arrives or when the answer contained
                // no sports.
                if (!itemsSports.isEmpty()) {
                    // The spinner position is 0-based, but the search is given the position plus
                    // 1, so the first sport is passed as 1. The answer returns through
                    // onFinishedSearchPickerList.
                    sportsInteractor.searchAADDPickerListSports(FreeTrainingActivity.this, sports.getSelectedItemPosition() + 1, itemsSports);
                }
            }
        });
        findViewById(R.id.btn_addRun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A run is sent with sport id and workout type both 0; only the duration, hour and
                // distance come from the form.
                runInteractor.addRun(FreeTrainingActivity.this, parameters(0, 0));
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only objective and template rows react to a tap; any other row object is
                // ignored.
                Object row = shown.get(position);
                if (row instanceof ObjetivesWorkout) {
                    workoutDetailInteractor.getDataWorkout(FreeTrainingActivity.this, ((ObjetivesWorkout) row).getIdFamilia());
                } else if (row instanceof WorkoutTemplates) {
                    workoutDetailInteractor.validateWorkoutRoutine(FreeTrainingActivity.this, ((WorkoutTemplates) row).getId());
                }
            }
        });
    }

    /**
     * Blank or non-numeric input reads as 0 instead of throwing; for example, " 12.5 " gives 12.5
     * and "abc" gives 0.
     */
    private static double number(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private ParametersAddActivityAndSport parameters(int idSport, int idTypeWorkout) {
        // The duration is truncated to a whole number, so 45.9 is sent as 45; the distance keeps
        // its decimals, and the hour is sent as trimmed text.
        return new ParametersAddActivityAndSport(idSport, (int) number(duration), hour.getText().toString().trim(), idTypeWorkout, number(distance));
    }

    private void show(List<?> rows, List<String> labels) {
        // Rows and labels are replaced together so their positions stay aligned, and the new
        // adapter discards the previous list content.
        shown.clear();
        shown.addAll(rows);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void onDestroy() {
        aaddInteractor.cancelTaskGetSheduleAADD();
        sportsInteractor.cancelTaskGetSports();
        sportsInteractor.cancelTaskAddSport();
        runInteractor.cancelTaskAddRun();
        workoutInteractor.cancelTaskGetSheduleAADD();
        workoutDetailInteractor.cancelTaskAssignRoutine();
        super.onDestroy();
    }

    // Today's classes
    @Override
    public void onSuccess(ArrayList<ISecctionListView> itemsAADD) {
        // Section rows become upper-case titles, and class rows read as start-end activity, with
        // the room in brackets only when present, for example "09:00-10:00 Yoga (Room 2)".
        List<String> labels = new ArrayList<>();
        for (ISecctionListView row : itemsAADD) {
            if (row instanceof SecctionAADD) {
                labels.add(((SecctionAADD) row).getTitle().toUpperCase());
            } else {
                // Any row that is not a section header is cast to AADD, so the list must hold only
                // these two kinds.
                AADD a = (AADD) row;
                labels.add(a.gethInicio() + "-" + a.gethFin() + " " + a.getActividad() + (a.getSala() == null ? "" : " (" + a.getSala() + ")"));
            }
        }
        // The section headers go into shown as well, so that positions match the labels, header
        // rows included.
        show(itemsAADD, labels);
    }

    @Override
    public void onError() {
        // One body serves every callback interface here that declares onError(), and the list
        // keeps whatever it showed before.
        message.setText(R.string.txt_free_training_error);
    }

    // Sports
    @Override
    public void onSuccessGetSports(List<Exercise> itemsExercises) {
        itemsSports = new ArrayList<>(itemsExercises);
        // The spinner shows each sport by its toString text.
        sports.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, itemsSports));
    }

    @Override
    public void onErrorNoData() {
        message.setText(R.string.txt_free_training_no_sports);
    }

    /**
     * Ignored here; the spinner is filled from onSuccessGetSports instead.
     */
    @Override
    public void onFinishedAllDataExercises(List<Exercise> itemsExercises) {
    }

    @Override
    public void onFinishedSearchPickerList(ArrayList<Exercise> itemsExercises) {
        // Only the first sport in the search result is saved, along with the form's duration, hour
        // and distance.
        Exercise sport = itemsExercises.get(0);
        sportsInteractor.addSport(this, parameters(sport.getId(), sport.getIdTypeWorkout()));
    }

    @Override
    public void onSuccessAddSport() {
        message.setText(R.string.txt_free_training_sport_saved);
    }

    /**
     * The response text is discarded, and the user sees the generic error message.
     */
    @Override
    public void onError(String response) {
        message.setText(R.string.txt_free_training_error);
    }

    // Runs
    @Override
    public void onFinishedProcessUnit(String unitSelected) {
        // An empty unit falls back to the default unit text.
        unit.setText(unitSelected.isEmpty() ? getString(R.string.txt_free_training_unit_default) : unitSelected);
    }

    @Override
    public void onSuccessAddRun() {
        message.setText(R.string.txt_free_training_run_saved);
    }

    // Workout templates
    @Override
    public void onSuccessGetWorkoutWS(List<ObjetivesWorkout> itemsObjetivesWorkout) {
        List<String> labels = new ArrayList<>();
        for (ObjetivesWorkout o : itemsObjetivesWorkout) labels.add(o.getObjetivo());
        // Once the list holds objectives, a tap loads that objective's templates by its family id.
        show(itemsObjetivesWorkout, labels);
    }

    @Override
    public void onErrorGetWorkoutWS() {
        message.setText(R.string.txt_free_training_error);
    }

    @Override
    public void onLoadDataWorkout(ArrayList<WorkoutTemplates> itemsWorkout) {
        List<String> labels = new ArrayList<>();
        for (WorkoutTemplates t : itemsWorkout) labels.add(t.getNombre());
        // The templates replace the objectives in the list, so the workouts button has to be
        // pressed again to see the objectives.
        show(itemsWorkout, labels);
    }

    @Override
    public void onFinishedValidateWorkoutRoutine() {
        message.setText(R.string.txt_free_training_routine_assigned);
    }
}
