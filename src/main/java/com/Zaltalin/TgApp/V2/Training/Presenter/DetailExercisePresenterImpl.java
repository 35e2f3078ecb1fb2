/*
 * The presenter keeps the ExercisePhase and a list of EditSeries rows, both set by onResume. The
 * view's later callbacks change those rows in place and then ask the view to refresh. onResume
 * must come before onClickListener and the series callbacks, which read the stored phase;
 * loadDataChrono and loadFooterRoutine use the phase passed to them instead. Workout types 5, 6
 * and 7 get a series list, where 5 and 7 count repetitions, 6 counts duration, and any other type
 * shows one duration. Dialogs hand back copies of a row, so each callback finds the page's own row
 * by its series number.
 */
package com.Zaltalin.TgApp.V2.Training.Presenter;

import android.view.MotionEvent;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Adapter.EditExerciseAdapter;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.View.IDetailExercise;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

/**
 * Drives one exercise page: its footer and chrono by workout type (5/7 series x repetitions, 6
 * series x duration, others one duration), play/pause of the video and timers, the teacher's
 * observations, and the series list of strength, cardio-series and flexibility exercises (types
 * 5, 6, 7), where the member edits repetitions, load or duration, marks a series done, adds one or
 * deletes one with a long press.
 */
public class DetailExercisePresenterImpl implements IDetailExercisePresenter {
    private IDetailExercise view;
    private ExercisePhase exercisePhase;
    /**
     * The same list object goes to the view once in onResume; later adds, edits and deletes change
     * it and call updateListViewSeries instead of reloading it.
     */
    private final ArrayList<ISecctionListView> itemsSeries = new ArrayList<>();
    /**
     * Set by the first play that reaches the last branch of onClickListener; nothing here clears
     * it, so later plays in that branch only reload the video.
     */
    private boolean started;

    public DetailExercisePresenterImpl(IDetailExercise view) {
        this.view = view;
    }

    /**
     * Types 5, 6 and 7 are the ones given an editable series list.
     */
    private static boolean hasSeries(int idTypeWorkout) {
        return idTypeWorkout == 5 || idTypeWorkout == 6 || idTypeWorkout == 7;
    }

    /**
     * Types 5 and 7 count repetitions per series; type 6 times each series instead.
     */
    private static boolean isRepetitions(int idTypeWorkout) {
        return idTypeWorkout == 5 || idTypeWorkout == 7;
    }

    @Override
    public void onResume(ExercisePhase exercisePhase, int origin, Session itemSession) {
        // Kept because the click, add and observations handlers read it later.
        this.exercisePhase = exercisePhase;
        view.loadDataExercise(exercisePhase);
        view.showVideo(true);
        if (exercisePhase.getObservations().isEmpty()) {
            view.hideButtonObservations();
        } else {
            view.showButtonObservations();
        }
        // Without this, a second resume with 3 series would append rows after the first 3 and show
        // 6.
        itemsSeries.clear();
        if (hasSeries(exercisePhase.getIdTypeWorkout())) {
            // Repetitions and weight arrive as text; parse truncates them, so "12.5" seeds 12 and
            // unreadable text seeds 0.
            int repetitions = parse(exercisePhase.getNumberRepetition());
            int weight = parse(exercisePhase.getWeightTestStrength());
            // Rows are numbered from 1; with a series count of 0 the list stays empty but is still
            // shown.
            for (int i = 1; i <= exercisePhase.getNumberSerie(); i++) {
                itemsSeries.add(new EditSeries(i, repetitions, weight, exercisePhase.getTimeDuration()));
            }
            // The flag tells the list whether its column holds repetitions (types 5 and 7) or
            // duration (type 6).
            view.loadListViewSeries(itemsSeries, isRepetitions(exercisePhase.getIdTypeWorkout()));
            view.showListViewEdition();
            view.showLegendListViewEdition();
            view.hideImgBackgroundSeries();
        } else {
            view.hideListViewEdition();
            view.hideLegendListViewEdition();
            view.showImgBackgroundSeries();
        }
    }

    /** The series a page times: a circuit's laps, or else the exercise's own series. */
    private static int series(ExercisePhase exercisePhase) {
        return exercisePhase.isCircuit() ? exercisePhase.getCircuitLaps() : exercisePhase.getNumberSerie();
    }

    /**
     * The cast truncates toward zero: "8.9" gives 8 and "-1.5" gives -1; null, empty or
     * non-numeric text throws and yields 0.
     */
    private static int parse(String number) {
        try {
            return (int) Float.parseFloat(number);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onTouchListener(MotionEvent event) {
    }

    @Override
    public void loadFooterRoutine(ExercisePhase exercisePhase) {
        view.loadFooterRoutine(exercisePhase);
    }

    @Override
    public void loadDataChrono(ExercisePhase exercisePhase) {
        // For a circuit the lap count wins, so a circuit of 3 laps with 4 series per exercise
        // shows 3.
        int series = series(exercisePhase);
        if (isRepetitions(exercisePhase.getIdTypeWorkout())) {
            // Both series chronos use the second container; only the single-duration chrono uses
            // the first.
            view.showContainerType1(false);
            view.showContainerType2(true);
            view.loadChronoSeriesPerRepetitions(series, exercisePhase.getNumberRepetition());
        } else if (exercisePhase.getIdTypeWorkout() == 6) {
            view.showContainerType1(false);
            view.showContainerType2(true);
            view.loadChronoSeriesPerDuration(series, exercisePhase.getTimeDurationFormat());
        } else {
            view.showContainerType1(true);
            view.showContainerType2(false);
            view.loadChronoDuration(exercisePhase.getTimeDurationFormat());
        }
    }

    @Override
    public void onClickListener(int id, boolean chronoRest, boolean chronoSeriesPerDuration, boolean chronoDuration, int idTypeWorkout) {
        // The flags are tested in order (rest, series by duration, duration) and the first true
        // one decides which running chrono resumes or pauses.
        if (id == R.id.ic_play) {
            view.showVideo(false);
            if (chronoRest) {
                // Resuming a rest does not reload the video, unlike the execution cases.
                view.resumeChronoRest();
            } else if (chronoSeriesPerDuration) {
                view.loadVideo();
                view.resumeChronoExecutionSeriesPerDuration();
            } else if (chronoDuration) {
                view.loadVideo();
                view.resumeChronoExecution();
            } else {
                view.loadVideo();
                // When no chrono is running, only the first play builds one: type 6 gets its
                // duration and series count, types 5 and 7 get none, and other types get one
                // duration.
                if (!started) {
                    started = true;
                    if (idTypeWorkout == 6) {
                        view.loadChronoExecution(exercisePhase.getTimeDuration(), series(exercisePhase));
                    } else if (!isRepetitions(idTypeWorkout)) {
                        view.loadChronoExecution(exercisePhase.getTimeDuration());
                    }
                }
            }
        } else if (id == R.id.ic_pause) {
            view.showVideo(true);
            if (chronoRest) {
                view.pauseChronoRest();
            } else if (chronoSeriesPerDuration) {
                view.pauseChronoExecutionSeriesPerDuration();
            } else if (chronoDuration) {
                view.pauseChronoExecution();
            }
        } else if (id == R.id.ic_add) {
            // The new row copies the last one: after series 3 with 10 repetitions and 40 of load
            // comes series 4 with 10 and 40. With an empty list it starts at 1 with the exercise's
            // repetitions and no load.
            EditSeries last = itemsSeries.isEmpty() ? null : (EditSeries) itemsSeries.get(itemsSeries.size() - 1);
            itemsSeries.add(last == null ? new EditSeries(1, parse(exercisePhase.getNumberRepetition()), 0, exercisePhase.getTimeDuration())
                    : new EditSeries(last.getNumberSerie() + 1, last.getRepetitions(), last.getWeight(), last.getDuration()));
            view.updateListViewSeries();
        } else if (id == R.id.container_btnObservations) {
            view.navigateToObservationsModal(exercisePhase.getObservations());
        }
    }

    /** The page's own row for the series given (a dialog hands back a copy). */
    private EditSeries row(EditSeries editSeries) {
        // A linear match by number, which stays unique because add takes the next number and
        // delete renumbers. It returns null on no match, and each caller then does nothing.
        for (ISecctionListView item : itemsSeries) {
            if (((EditSeries) item).getNumberSerie() == editSeries.getNumberSerie()) return (EditSeries) item;
        }
        return null;
    }

    @Override
    public void onClickEditSerie(EditSeries editSeries) {
        EditSeries row = row(editSeries);
        if (row != null) {
            // Editing a saved series opens it again by clearing its done mark.
            row.setDone(false);
            view.updateListViewSeries();
        }
    }

    @Override
    public void onClickSaveSerie(EditSeries editSeries) {
        EditSeries row = row(editSeries);
        if (row != null) {
            row.setDone(true);
            view.updateListViewSeries();
            view.showToast(ClassApplication.getContext().getString(R.string.txt_serie_saved, row.getNumberSerie()));
        }
    }

    @Override
    public void updateSerie(int hours, int minutes, int seconds, EditSeries editSeries, String tag) {
        EditSeries row = row(editSeries);
        if (row != null) {
            // The time is stored in seconds, so 0 h 1 min 30 s gives 90; the tag is not read.
            row.setDuration(hours * 3600 + minutes * 60 + seconds);
            view.updateListViewSeries();
        }
    }

    @Override
    public void updateSerie(int number, EditSeries editSeries, String tag) {
        EditSeries row = row(editSeries);
        if (row == null) return;
        // Any tag other than the weight tag, null included, sets the repetitions.
        if (EditExerciseAdapter.TAG_WEIGHT.equals(tag)) {
            row.setWeight(number);
        } else {
            row.setRepetitions(number);
        }
        view.updateListViewSeries();
    }

    @Override
    public void onItemLongListener(EditSeries editSeries) {
        EditSeries row = row(editSeries);
        if (row == null) return;
        // Renumbering after the removal keeps the numbers dense: deleting series 2 of 4 turns 1,
        // 3, 4 into 1, 2, 3.
        itemsSeries.remove(row);
        for (int i = 0; i < itemsSeries.size(); i++) {
            ((EditSeries) itemsSeries.get(i)).setNumberSerie(i + 1);
        }
        view.updateListViewSeries();
    }
}
