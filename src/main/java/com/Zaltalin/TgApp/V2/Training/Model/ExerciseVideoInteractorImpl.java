/*
 * Runs an exercise-video workout and reports every decision to an onFinishedListener. It takes the
 * routine's flat list of exercise phases and the session, fixes missing repetition counts, then
 * each time a video play ends it chooses whether to replay the video, show a rest, move to the
 * next exercise, or jump back to the first main-phase exercise for another circuit lap. The
 * counters series, repetitions and lapCircuitGlobal are state shared by checkPlayback and its
 * helpers. getExcercisesRoutine must run first, then getInformationExercise for each selected
 * exercise, because the other methods read itemSession and exercisePhase. It also sends two Volley
 * requests, a statistics-history GET and a PUT marking the current exercise completed, and routes
 * each response by its task tag; after the PUT, TrainingSessionImpl parses the reply and calls
 * back onSuccessGetCurrentSession, which reloads the list.
 */
package com.Zaltalin.TgApp.V2.Training.Model;

import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Model.ITrainingSession;
import com.Zaltalin.TgApp.V2.Common.Model.TrainingSessionImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays three roles: it is the interactor the presenter calls, the Volley ListenerRequest that
 * receives HTTP replies, and the ITrainingSession listener that TrainingSessionImpl reports parsed
 * sessions to.
 */
public class ExerciseVideoInteractorImpl implements IExerciseVideoInteractor, ListenerRequest, ITrainingSession.onFinishedListener {

    /**
     * Index in itemsExercisesRoutineByParts of the exercise now playing, set by
     * getInformationExercise; the next-exercise checks read the item at positionSelect + 1.
     */
    private int positionSelect = 0;
    /**
     * Current exercise, null until getInformationExercise runs, so calling checkPlayback,
     * processTypeChrono or the request methods before that throws a NullPointerException.
     */
    private ExercisePhase exercisePhase;
    /**
     * After getExcercisesRoutine this holds the caller's own list object, not a copy, so the clear
     * and addAll in onSuccessGetCurrentSession change the list the caller passed in.
     */
    private ArrayList<ExercisePhase> itemsExercisesRoutineByParts;
    /**
     * Only getStatistics and finishRoutine set this; the asynchronous response and error callbacks
     * report through it.
     */
    private onFinishedListener listener;
    private Session itemSession;
    /**
     * Used whenever a phase's repetition text is "0" or cannot be parsed as an int.
     */
    private int repetitionsDefault = 10;
    /**
     * Series still to play for the current exercise, loaded from the phase and counted down by the
     * chrono methods.
     */
    private int series = 0;
    /**
     * Repetitions left in the current series; the repetition-based types count it down once per
     * video play.
     */
    private int repetitions = 0;
    private int lapCircuit = 0;

    /**
     * Circuit laps still to play, seeded from the session and reset to the session total whenever
     * a full circuit ends.
     */
    private int lapCircuitGlobal = 0;
    private Gson gson;
    //Statistics History
    private String urlGetStatisticsHistory = "";
    /**
     * One string does two jobs: the tag used to cancel queued requests and the key that
     * onResponseJSONArray matches to route the reply.
     */
    private String taskGetStatisticsHistory = "taskGetStatisticsHistory";
    /**
     * Generic list type captured through a TypeToken so that Gson can build StadisticsSeries
     * objects despite type erasure.
     */
    private Type listType;
    private List<StadisticsSeries> itemsSeries;

    //Finish routine
    private String urlFinishRoutine = "";
    /**
     * Tag for the finish request, matched in onResponseJSONObject and passed to cancelAll.
     */
    private String taskFinishRoutine = "taskFinishRoutine";
    /**
     * Saved by finishRoutine so that onSuccessGetCurrentSession can select the same exercise again
     * once the refreshed routine arrives.
     */
    private int positionSelectedExercise;
    private TrainingSessionImpl trainingSession;

    //Login preferences
    private String accessToken;
    private int idCentro;
    private String idSocio;
    /**
     * Stored by getExcercisesRoutine and only read back through checkOrigin.
     */
    private int origin = 0;

    /**
     * Drawables chosen by processGroupMuscle; the index is not the muscle-group id minus one
     * beyond id 10, see the mapping there.
     */
    private int[] imgGroupMuscle = new int[]{
            R.drawable.img_lumbares_v2,
            R.drawable.img_trapecio_v2,
            R.drawable.img_hombros_v2,
            R.drawable.img_pecho_v2,
            R.drawable.img_abdominales_v2,
            R.drawable.img_oblicuos_v2,
            R.drawable.img_biceps_v2,
            R.drawable.img_triceps_v2,
            R.drawable.img_antebrazo_v2,
            R.drawable.img_espalda_v2,
            R.drawable.img_cuadriceps_v2,
            R.drawable.img_isquiosurales_v2,
            R.drawable.img_gemelosoleo_v2,
            R.drawable.img_cuello_v2,
            R.drawable.img_abductor_v2,
            R.drawable.img_gluteo_v2};

    /**
     * Built while the instance is constructed, so ClassApplication's context must already be
     * available when the interactor is created.
     */
    private String groupMuscle [] = {
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_lumbares),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_trapecio),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_hombros),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_pecho),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_abdominales),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_oblicuos),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_biceps),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_triceps),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_antebrazo),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_espalda),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_cuadriceps),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_glueto),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_isquiosurales),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_abductor),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_gemelo),
            ClassApplication.getContext().getResources().getString(R.string.txt_spinner_grupo_cuello)
    };

    /**
     * Reads the login data once from the "PreferenciaLogin" preferences in private mode (0);
     * missing keys fall back to the defaults given, and later changes to those preferences are not
     * seen by this instance.
     */
    public ExerciseVideoInteractorImpl() {
        itemsExercisesRoutineByParts = new ArrayList<>();
        gson = new Gson();
        // Login preferences
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "");
    }

    /**
     * Keeps the routine, session and origin, then corrects each phase's repetition text in place
     * before reporting synchronously. Example: "12" stays "12", while "0", "abc" or null (parseInt
     * throws NumberFormatException) become "10"; a negative value such as "-3" parses and is left
     * unchanged.
     */
    @Override
    public void getExcercisesRoutine(final onFinishedListener listener,
                                     ArrayList<ExercisePhase> itemsExercisesRoutineByParts,
                                     Session itemSession, int origin) {
        this.origin = origin;
        this.itemSession = itemSession;
        this.itemsExercisesRoutineByParts = itemsExercisesRoutineByParts;

        // itemSession must be non-null here; its global lap count becomes the starting value of
        // the lap countdown.
        lapCircuitGlobal = itemSession.getLapCircuitGlobal();

        for (int i = 0; i < this.itemsExercisesRoutineByParts.size(); i++) {
            ExercisePhase exercisePhase = itemsExercisesRoutineByParts.get(i);
            try {
                int numberRepetition = Integer.parseInt(exercisePhase.getNumberRepetition());
                if (numberRepetition == 0) {
                    exercisePhase.setNumberRepetition(String.valueOf(repetitionsDefault));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                exercisePhase.setNumberRepetition(String.valueOf(repetitionsDefault));
            }
        }
        listener.onSuccessProcessExercisesRoutine(this.itemsExercisesRoutineByParts,  this.itemSession);
    }

    @Override
    public int getFirstPhaseMainPosition(){
        int position = 0;
        ExercisePhase exercisePhase;
        for (int i = 0; i < itemsExercisesRoutineByParts.size(); i++) {
            exercisePhase = itemsExercisesRoutineByParts.get(i);
            if (exercisePhase.getIdPartWorkout() == 1){
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void getInformationExercise(final onFinishedListener listener,
                                       ExercisePhase exercise, int position) {
        try {
            positionSelect = position;
            exercisePhase = exercise;
            series = exercisePhase.getNumberSerie();
            lapCircuit = itemSession.getLapInCircuit();
            exercisePhase.setCircuitLaps(lapCircuitGlobal);

            try {
                repetitions = Integer.parseInt(exercisePhase.getNumberRepetition());
                exercisePhase.setNumberRepetition(String.valueOf(repetitions));
            } catch (Exception ex) {
                ex.printStackTrace();
                repetitions = repetitionsDefault;
                exercisePhase.setNumberRepetition(String.valueOf(repetitions));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        listener.onSuccessUpdateInformationExercise(exercisePhase);
    }

    /**
     * Called when a video play ends; mp is handed back to the listener for replays. Circuit
     * exercises count laps: types 5 and 7 count repetitions down on each play, while other types
     * wait until both timer flags are true. Both paths end a lap the same way, one by decrementing
     * then testing for 0 and the other by testing for 1 before decrementing. Example with 1 lap
     * left: 1 becomes 0, which resets the counter to the session total, or the value is already 1,
     * which does the same reset. Exercises outside a circuit go to the series and repetition
     * helpers.
     */
    @Override
    public void checkPlayback(final onFinishedListener listener,
                              MediaPlayer mp,
                              boolean finalExecutionTimer,
                              int counterTimerEndingAnExecution,
                              boolean isExecutionTimer) {
        if (exercisePhase.isCircuit()) {
            if (lapCircuitGlobal != 0 && lapCircuitGlobal > 0) {

                if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) {
                    if (repetitions > 1) {
                        repetitions--;
                        listener.updateDataChrono(lapCircuitGlobal, String.valueOf(repetitions));
                        listener.onRepeatVideoExercise(mp);
                    } else {
                        // When the next exercise is also in the circuit, the lap is not over yet,
                        // so the routine only moves on and the lap counter stays unchanged.
                        if (checkInTheFollowingExerciseHasACircuit()) {
                            listener.onChangeExercise();
                        } else {
                            lapCircuitGlobal--;
                            if (lapCircuitGlobal == 0) {
                                lapCircuitGlobal = itemSession.getLapCircuitGlobal();
                                restoreLapCircuitInRoutine();
                                // The last lap is done, so each circuit phase gets its full lap
                                // count back before the ordinary rest or next exercise.
                                processRestTime(listener);
                            } else {
                                // Laps remain, so this shows the circuit rest or goes straight
                                // back to the first main-phase exercise.
                                processRestTimeOfTheCircuit(listener);
                            }
                        }
                    }
                }else {
                    if (finalExecutionTimer && isExecutionTimer) {
                        if (checkInTheFollowingExerciseHasACircuit()) {
                            listener.onChangeExercise();
                        } else {
                            if (lapCircuitGlobal == 1) {
                                lapCircuitGlobal = itemSession.getLapCircuitGlobal();
                                restoreLapCircuitInRoutine();
                                processRestTime(listener);
                            } else {
                                lapCircuitGlobal--;
                                processRestTimeOfTheCircuit(listener);
                            }
                        }
                    } else {
                        // The timed execution has not ended yet, so the same video loops.
                        listener.onRepeatVideoExercise(mp);
                    }
                }

            } else {
                // A lap count of zero or less means no circuit countdown; counts are restored and
                // the exercise ends like a normal one.
                lapCircuitGlobal = itemSession.getLapCircuitGlobal();
                restoreLapCircuitInRoutine();
                processRestTime(listener);
            }
        } else {
            if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) {
                processIdExercise5And7(listener, mp, isExecutionTimer);
            } else {
                processRestOfExercises(listener, mp, finalExecutionTimer, counterTimerEndingAnExecution, isExecutionTimer);
            }
        }
    }

    @Override
    public void processIdExercise5And7(final onFinishedListener listener, MediaPlayer mp, boolean isExecutionTimer) {
        if (repetitions >= 1) {
            processChronoRepetitions(listener, mp);
        } else {
            if (series >= 1) {
                processChronoSeries(listener, mp, exercisePhase.getIdTypeWorkout(), false, 0, isExecutionTimer);
            } else {
                processRestTime(listener);
            }
        }


    }

    /**
     * Types other than 5 and 7 have no repetition count, so only remaining series decide whether
     * the chrono runs or rest follows.
     */
    @Override
    public void processRestOfExercises(final onFinishedListener listener,
                                       MediaPlayer mp,
                                       boolean finalExecutionTimer,
                                       int counterTimerEndingAnExecution,
                                       boolean isExecutionTimer) {
        if (series >= 1) {
            processChronoSeries(listener, mp, exercisePhase.getIdTypeWorkout(), finalExecutionTimer, counterTimerEndingAnExecution, isExecutionTimer);
        } else {
            processRestTime(listener);
        }
    }

    @Override
    public boolean isRest(ExercisePhase exercisePhase) {
        return exercisePhase.getTimeRestSeconds() != 0;
    }

    @Override
    public void processChronoRepetitions(final onFinishedListener listener, MediaPlayer mp) {

        if (repetitions == 1) {
            // No fallback is needed here because getInformationExercise has already replaced any
            // unparseable repetition text with a number.
            repetitions = Integer.parseInt(exercisePhase.getNumberRepetition());
            series--;
            if (series >= 1) {
                restTime(listener, true, mp, exercisePhase.getIdTypeWorkout());
            } else {
                processRestTime(listener);
            }
        } else {
            repetitions--;
            listener.updateDataChrono(series, String.valueOf(repetitions));
            listener.onRepeatVideoExercise(mp);
        }
    }

    @Override
    public void processChronoSeries(final onFinishedListener listener,
                                    MediaPlayer mp,
                                    int idTypeWorkout,
                                    boolean finalExecutionTimer,
                                    int counterTimerEndingAnExecution,
                                    boolean isExecutionTimer) {
        if (series == 1) {
            if (idTypeWorkout == 5 || idTypeWorkout == 7) {
                // Updates the chrono to show 0 series before the rest or the switch to the next
                // exercise.
                series--;
                listener.updateDataChrono(series, String.valueOf(repetitions));
                processRestTime(listener);
            } else {
                if (finalExecutionTimer && isExecutionTimer) {
                    series--;
                    if (series == 0) {
                        processRestTime(listener);
                    } else {
                        listener.onSuccessUpdateChronoSeriesPerDuration(exercisePhase.getTimeDuration(), series);
                        listener.onRepeatVideoExercise(mp);
                    }

                } else {
                    listener.onRepeatVideoExercise(mp);
                }
            }
        } else {

            if (idTypeWorkout == 5 || idTypeWorkout == 7) {
                series--;
                try {
                    // Refills repetitions for the next series, using the default 10 when the phase
                    // text cannot be parsed.
                    repetitions = Integer.parseInt(exercisePhase.getNumberRepetition());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    repetitions = repetitionsDefault;
                }
                if (series == 0) {
                    processRestTime(listener);
                } else {
                    listener.onRepeatVideoExercise(mp);
                }

            } else {
                if (finalExecutionTimer && isExecutionTimer) {
                    series--;

                    // Compares the phase's original series count, not the local countdown, with
                    // the counter supplied by the caller. Example: 3 series and counter 3 goes to
                    // the final rest, while counter 2 rests between series and replays.
                    if (exercisePhase.getNumberSerie() == counterTimerEndingAnExecution) {
                        processRestTime(listener);
                    } else {
                        restTime(listener, true, mp, idTypeWorkout);
                    }

                } else {
                    listener.onRepeatVideoExercise(mp);
                }
            }


        }
    }

    @Override
    public void processCircuit(final onFinishedListener listener) {
        if (exercisePhase.isCircuit()) {
            if (itemSession.getLapInCircuit() != 0 && itemSession.getLapInCircuit() > 0) {
                if ((positionSelect + 1) < itemsExercisesRoutineByParts.size()) {
                    ExercisePhase exercisePhase = itemsExercisesRoutineByParts.get(positionSelect + 1);
                    if (exercisePhase.isCircuit()) {
                        processRestTime(listener);
                    } else {
                        itemSession.setLapInCircuit(itemSession.getLapInCircuit() - 1);
                        listener.onBackToTheBeginningOfTheRoutine(getFirstPhaseMainPosition());
                        listener.onSuccessUpdateCircuitLaps(itemSession.getLapInCircuit());
                    }
                } else {
                    listener.onFinishRoutine();
                }
            } else {
                processRestTime(listener);
            }
        } else {
            processRestTime(listener);
        }
    }

    @Override
    public void processTypeChrono(final onFinishedListener listener) {
        try {
            if (exercisePhase.isCircuit()) {
                if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) {
                    listener.onSuccessProcessChronoSeriesPerRepetitions(exercisePhase.getCircuitLaps(), exercisePhase.getNumberRepetition());
                } else if (exercisePhase.getIdTypeWorkout() == 6) {
                    listener.onSuccessProcessChronoSeriesPerDuration(exercisePhase.getCircuitLaps(), exercisePhase.getTimeDurationFormat());
                } else {
                    listener.onSuccessProcessChronoDuration(exercisePhase.getTimeDurationFormat());
                }
            } else {
                if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) {
                    listener.onSuccessProcessChronoSeriesPerRepetitions(exercisePhase.getNumberSerie(), exercisePhase.getNumberRepetition());
                } else if (exercisePhase.getIdTypeWorkout() == 6) {
                    listener.onSuccessProcessChronoSeriesPerDuration(exercisePhase.getNumberSerie(), exercisePhase.getTimeDurationFormat());
                } else {
                    listener.onSuccessProcessChronoDuration(exercisePhase.getTimeDurationFormat());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Between series: with a rest time it loads the rest screen; without one it refreshes the
     * chrono for the next series and replays, or, when repeatExercise is false, moves on.
     */
    private void restTime(final onFinishedListener listener,
                          boolean repeatExercise,
                          MediaPlayer mp, int typeWorkout) {

        if (isRest(exercisePhase)) {
            // Sends the phase's full repetition text, not the countdown, so the rest screen shows
            // the count for a fresh series.
            listener.updateDataChrono(series, exercisePhase.getNumberRepetition());
            listener.onLoadRest(exercisePhase.getUrlExercise(), exercisePhase.getIdTypeWorkout(), exercisePhase, lapCircuitGlobal);
        } else {
            if (repeatExercise) {
                if (typeWorkout == 5 || typeWorkout == 7) {
                    listener.updateDataChrono(series, String.valueOf(repetitions));
                } else {
                    listener.onSuccessProcessChronoSeriesPerDuration(series, exercisePhase.getTimeDurationFormat());
                    listener.onSuccessUpdateChronoSeriesPerDuration(exercisePhase.getTimeDuration(), series);
                }
                listener.onRepeatVideoExercise(mp);
            } else {
                listener.onChangeExercise();
            }

        }
    }

    @Override
    public void processRestTime(final onFinishedListener listener) {
        if (isRest(exercisePhase)) {

            listener.updateDataChrono(series, exercisePhase.getNumberRepetition());
            listener.onLoadRest(exercisePhase.getUrlExercise(), exercisePhase.getIdTypeWorkout(), exercisePhase, lapCircuitGlobal);
        } else {
            listener.onChangeExercise();
        }
    }

    @Override
    public void processRestTimeOfTheCircuit(final onFinishedListener listener) {
        if(isRest(exercisePhase)){
            listener.onLoadRest(exercisePhase.getUrlExercise(), exercisePhase.getIdTypeWorkout(), exercisePhase, lapCircuitGlobal);
        }else{
            listener.onBackToTheBeginningOfTheRoutine(getFirstPhaseMainPosition());
        }
    }

    @Override
    public ExercisePhase getExercisePhase() {
        return exercisePhase;
    }

    @Override
    public Session getSession() {
        return this.itemSession;
    }

    @Override
    public void processGroupMuscle(final onFinishedListener listener, ExercisePhase exercisePhase) {
        if (exercisePhase.getIdGroupMuscle() == 1){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[0], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 2){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[1], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 3){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[2], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 4){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[3], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 5){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[4], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 6){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[5], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 7){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[6], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 8){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[7], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 9){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[8], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else if (exercisePhase.getIdGroupMuscle() == 10){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[9], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 12){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[10], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 13){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[15], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 14){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[11], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 15){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[14], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 17){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[12], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }
        else if (exercisePhase.getIdGroupMuscle() == 18){
            listener.onSuccessGroupMuscleInformation(imgGroupMuscle[13], exercisePhase.getGroupMuscleSet(), exercisePhase.getGroupMuscle());
        }else{
            listener.onSuccessGroupMuscleInformation(R.drawable.img_body_v2, "", "");
        }
    }

    @Override
    public void getStatistics(final onFinishedListener listener) {
        try {
            this.listener = listener;
            //Set URL
            urlGetStatisticsHistory = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + idSocio +
                    ClassApplication.getContext().getResources().getString(R.string.url_sessions)
                    +  String.valueOf(itemSession.getIdWorkoutHeader())
                    + "/serie/" + exercisePhase.getIdExercise() + "/history";

            // Must come after the URL is assigned, because the cache removal reads the field;
            // evicting the entry makes Volley fetch fresh history instead of serving a cached
            // copy.
            deleteCacheGetStatisticsHistory();
            //Set header parameters
            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);

            //Set parameters
            JSONArray jsArrayParams = new JSONArray();

            //Call WS
            WSRequest wsGetStatisticsHistory = new WSRequest(this);
            // A GET with the access token and centre id as header data and an empty JSON array as
            // parameters.
            wsGetStatisticsHistory.RequestGenericJsonArrayHeader(
                    urlGetStatisticsHistory, taskGetStatisticsHistory,
                    paramsHeader, jsArrayParams, Request.Method.GET,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError("", "");
        } catch (Exception ex) {
            ex.printStackTrace();
            this.listener.onError("", "");
        }
    }

    @Override
    public void processStatisticsHistory(JSONArray response) {
        try {
            listType = new TypeToken<List<StadisticsSeries>>(){}.getType();
            itemsSeries = gson.fromJson( response.toString(), listType);
            listener.onSuccessGetStatisticsHistory(itemsSeries, exercisePhase.getIdTypeWorkout());
        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onError("", "");
        }
    }

    @Override
    public void finishRoutine(final onFinishedListener listener,
                              boolean mustValidateCurrentSession,
                              int positionSelectedExercise) {
        try {
            this.positionSelectedExercise = positionSelectedExercise;
            this.listener = listener;
            //Set URL
            urlFinishRoutine = ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + idSocio +
                    ClassApplication.getContext().getResources().getString(R.string.url_get_session);

            // Run after urlFinishRoutine is set, since deleteCacheFinishRoutine removes the entry
            // under that field's value.
            deleteCacheFinishRoutine();
            //Set header parameters
            JSONObject paramsHeader = new JSONObject();
            paramsHeader.put("accessToken", accessToken);
            paramsHeader.put("idCentro", idCentro);

            //Set parameters
            JSONArray jsArrayIdFinishExercise = jsArrayFinishRoutine(exercisePhase);
            JSONObject jsonObjParams = new JSONObject();
            jsonObjParams.put("mustValidateCurrentSession", mustValidateCurrentSession);
            jsonObjParams.put("exercisesToValidate", jsArrayIdFinishExercise);
            jsonObjParams.put("satisfaction", 2);

            //Call WS
            WSRequest wsFinishRoutine = new WSRequest(this);
            wsFinishRoutine.RequestGenericJsonObjectHeader(urlFinishRoutine,
                    taskFinishRoutine, paramsHeader, jsonObjParams,
                    Request.Method.PUT, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError("", "");
        } catch (Exception ex) {
            ex.printStackTrace();
            this.listener.onError("", "");
        }
    }

    @Override
    public JSONArray jsArrayFinishRoutine(ExercisePhase exercisePhase) {
        JSONArray jsArrayParams = new JSONArray();
        try {
            JSONObject params = new JSONObject();
            params.put("id", exercisePhase.getIdExerciseDetail());
            params.put("isCompleted", true);

            jsArrayParams.put(params);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return jsArrayParams;
    }

    @Override
    public void processFinishRoutine(JSONObject response) {
        deleteCacheCurrentSession();
        updateRoutine(response);
        listener.onSuccessFinishExercise();
    }



    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        if (TAG.equals(taskFinishRoutine))
            processFinishRoutine(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
        if (TAG.equals(taskGetStatisticsHistory))
            processStatisticsHistory(response);
    }

    @Override
    public void onError(String response, String code) {
        listener.onError(response, code);
    }

    @Override
    public void deleteCacheGetStatisticsHistory() {
        try {
            ClassApplication.getInstance().getRequestQueue().
                    getCache().remove(urlGetStatisticsHistory);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetStatisticsHistory() {
        try {
            ClassApplication.getInstance().getRequestQueue().
                    cancelAll(taskGetStatisticsHistory);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteCacheCurrentSession() {
        try {
            ClassApplication.getInstance().getRequestQueue()
                    .getCache()
                    .remove(ClassApplication.getContext().getResources().getString(R.string.url_base_tg_dev) + idSocio
                            + ClassApplication.getContext().getResources().getString(R.string.url_get_session));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public String calculateTitleNextExercise(){
        String titleExercise = "";
        try {
            if (positionSelect < itemsExercisesRoutineByParts.size() - 1 ){
                ExercisePhase exercisePhase = itemsExercisesRoutineByParts.get(positionSelect + 1);
                titleExercise = exercisePhase.getExercise();
            }else{
                titleExercise = "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return titleExercise;
    }

    @Override
    public String calculateTitleOfTheFirstExerciseOfTheCircuit(int position) {
        String title = "";
        try {
            ExercisePhase exercisePhase = itemsExercisesRoutineByParts.get(position);
            title = exercisePhase.getExercise();
        } catch (Exception ignored) {

        }
        return title;
    }

    @Override
    public boolean checkInTheFollowingExerciseHasACircuit() {
        boolean isCircuit = false;
        try {
            if (positionSelect < itemsExercisesRoutineByParts.size() - 1 ){
                isCircuit = itemsExercisesRoutineByParts.get(positionSelect + 1).isCircuit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isCircuit;
    }

    @Override
    public boolean checkLastExerciseRoutine() {
        return itemsExercisesRoutineByParts.size() == (positionSelect + 1);
    }

    @Override
    public boolean checkValidatedExercise() {
        return !exercisePhase.isCompleted();
    }

    @Override
    public boolean checkEditExercise() {
        return (exercisePhase.getIdTypeWorkout() == 5 ||
                exercisePhase.getIdTypeWorkout() == 6 ||
                exercisePhase.getIdTypeWorkout() == 7);
    }

    @Override
    public int checkOrigin() {
        return origin;
    }

    @Override
    public void deleteCacheFinishRoutine() {
        try {
            ClassApplication.getInstance().getRequestQueue().
                    getCache().remove(urlFinishRoutine);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelTaskFinishRoutine() {
        try {
            ClassApplication.getInstance().getRequestQueue().
                    cancelAll(taskFinishRoutine);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void updateRoutine(JSONObject response) {
        try {
            trainingSession = new TrainingSessionImpl();
            trainingSession.responseTrainingSession(this, response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccessGetCurrentSession(ArrayList<ISecctionListView> itemsExercisesRoutine,
                                           Session itemSession,
                                           ArrayList<ExercisePhase> warmUp,
                                           ArrayList<ExercisePhase> main,
                                           ArrayList<ExercisePhase> calmDown,
                                           ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections,
                                           int origin) {

        // Clearing and refilling keeps the same list object, so anyone holding that reference sees
        // the refreshed contents.
        itemsExercisesRoutineByParts.clear();
        itemsExercisesRoutineByParts.addAll(itemsExercisesRoutineWithoutSections);

        ExercisePhase exercisePhase = itemsExercisesRoutineWithoutSections.get(positionSelectedExercise);

        getInformationExercise(listener,
                exercisePhase,
                positionSelectedExercise);

        listener.onUpdateGraphProgressExercisesValidated(itemsExercisesRoutineWithoutSections, positionSelectedExercise);
    }

    @Override
    public void onSuccessGetInfoGeneralSession(InfoGeneralSession infoGeneralSession) {

    }

    @Override
    public void onError() {
        listener.onError("", "");
    }


    @Override
    public String convertArrayListExecisesRoutineToString(ArrayList<ExercisePhase> itemsExercisesRoutine) {
        String exercisesRoutine = "";
        try {
            Gson itemsServicios = new GsonBuilder().setPrettyPrinting().create();
            exercisesRoutine = itemsServicios.toJson(itemsExercisesRoutine);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return exercisesRoutine;
    }

    @Override
    public ArrayList itemsExercisesRoutineByParts() {
        return this.itemsExercisesRoutineByParts;
    }

    @Override
    public void setCalculeTraining(onFinishedListener listener, int idTypeWorkout) {
        if (exercisePhase.isCircuit()) {
            if (lapCircuitGlobal == itemSession.getLapCircuitGlobal()) {
                listener.onChangeExercise();
            } else {
                listener.onBackToTheBeginningOfTheRoutine(getFirstPhaseMainPosition());
            }
        }else{
            if (idTypeWorkout == 5 || idTypeWorkout == 7) {
                if (series >= 1) {
                    listener.onResumeTrainingType5And7();
                } else {
                    listener.onChangeExercise();
                }
            }else{
                if (idTypeWorkout == 6) {
                    if (series >= 1) {
                        listener.onResumeTrainingType6();
                    } else {
                        listener.onChangeExercise();
                    }
                }else{
                    listener.onChangeExercise();
                }
            }
        }
    }

    @Override
    public int getSeries() {
        return series;
    }

    @Override
    public void restoreLapCircuitInRoutine() {
        for (int i = 0; i < itemsExercisesRoutineByParts.size(); i++) {
            ExercisePhase exercisePhase = itemsExercisesRoutineByParts.get(i);
            if (exercisePhase.isCircuit()) {
                exercisePhase.setCircuitLaps(lapCircuitGlobal);
            }
        }
    }

}
