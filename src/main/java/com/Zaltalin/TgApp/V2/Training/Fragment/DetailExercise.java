/*
 * Shows one exercise of a training session inside an ExerciseVideoActivity host and acts as the
 * view half of a presenter pair. onCreate unpacks the arguments that newInstance packed.
 * onCreateView binds the views, builds DetailExercisePresenterImpl and calls its onResume, and the
 * presenter then calls back into the load, show and chrono methods here. Three CountDownTimers
 * drive the on-screen clocks: rest, series-by-duration execution, and plain duration. All three
 * write the same timeRest field, which the resume methods read. Taps, list long-clicks and dialog
 * results are forwarded to the presenter along with the three show flags that record which clock
 * is active.
 */
package com.Zaltalin.TgApp.V2.Training.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType1;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentQuestionType2;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentSelectDuration;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentSelectNumber;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Activity.ExerciseVideoActivity;
import com.Zaltalin.TgApp.V2.Training.Adapter.EditExerciseAdapter;
import com.Zaltalin.TgApp.V2.Training.Data.EditSeries;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Presenter.DetailExercisePresenterImpl;
import com.Zaltalin.TgApp.V2.Training.Presenter.IDetailExercisePresenter;
import com.Zaltalin.TgApp.V2.Training.View.IDetailExercise;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DetailExercise extends Fragment implements IDetailExercise, View.OnClickListener, View.OnTouchListener, EditExerciseAdapter.customActionListener, DialogFragmentSelectNumber.onDialogFragmentSelectNumber,
        DialogFragmentSelectDuration.onDialogFragmentSelectDuration, AdapterView.OnItemLongClickListener, DialogFragmentQuestionType1.onDialogFragmentQuestionType1, DialogFragmentQuestionType2.onDialogFragmentQuestionType2 {

    /**
     * Header texts; setFont restyles these and loadFooterRoutine fills the three title/value
     * pairs.
     */
    @BindView(R.id.tv_titleExercise) TextView tv_titleExercise;
    @BindView(R.id.container_details) LinearLayout container_details;
    @BindView(R.id.tv_title1) TextView tv_title1;
    @BindView(R.id.tv_value1) TextView tv_value1;
    @BindView(R.id.tv_title2) TextView tv_title2;
    @BindView(R.id.tv_value2) TextView tv_value2;
    @BindView(R.id.tv_title3) TextView tv_title3;
    @BindView(R.id.tv_value3) TextView tv_value3;

    /**
     * Public chrono and control views; the presenter chooses which chrono container is shown and
     * how it is coloured.
     */
    @BindView(R.id.iv_bgCircleDark) public ImageView iv_bgCircleDark;
    @BindView(R.id.iv_bgChrono) public ImageView iv_bgChrono;
    @BindView(R.id.iv_bgChronoDark) public ImageView iv_bgChronoDark;
    @BindView(R.id.container_controlVideo) public RelativeLayout container_controlVideo;
    @BindView(R.id.ic_play) public ImageView ic_play;
    @BindView(R.id.ic_pause) public ImageView ic_pause;
    @BindView(R.id.container_type1) public RelativeLayout container_type1;
    @BindView(R.id.container_type2) public RelativeLayout container_type2;
    @BindView(R.id.tv_valueChrono1) public TextView tv_valueChrono1;
    @BindView(R.id.tv_chronoDuration) public TextView tv_chronoDuration;
    @BindView(R.id.tv_valueChrono2) public TextView tv_valueChrono2;
    @BindView(R.id.tv_separadorXChrono) public TextView tv_separadorXChrono;
    @BindView(R.id.iv_imgBackgroundListViewSeries) ImageView iv_imgBackgroundListViewSeries;
    @BindView(R.id.tv_titleLongClick) TextView tv_titleLongClick;
    @BindView(R.id.container_legendListview) LinearLayout container_legendListview;
    @BindView(R.id.lv_editExercise) ListView lv_editExercise;
    @BindView(R.id.ic_add) ImageView ic_add;
    @BindView(R.id.tv_add) TextView tv_add;
    @BindView(R.id.container_footer) RelativeLayout container_footer;
    @BindView(R.id.container_btnObservations) public RelativeLayout container_btnObservations;

    /**
     * Built in onCreateView, so any callback that reaches the presenter before the view exists
     * would throw.
     */
    private IDetailExercisePresenter presenter;

    private View view;

    private ExercisePhase itemExercisePhase;

    /**
     * Arguments unpacked in onCreate; they are null or zero if the fragment was built without
     * newInstance.
     */
    private int position;
    private int origin = 0;

    /**
     * Flags passed to presenter.onClickListener on every tap so it can tell which clock the play
     * and pause buttons act on; setUserVisibleHint clears all three.
     */
    private boolean showChronoRest = false;
    private boolean showChronoExecutionSeriesPerDuration = false;
    private boolean showChronoDuration = false;

    /**
     * Rest countdown; null means not running, and showChronoRest and resumeChronoRest only start a
     * new one while it is null.
     */
    private CountDownTimer timer;
    /**
     * Static, so one series-by-duration countdown is shared by every instance of this fragment and
     * can be reached from outside it.
     */
    public static CountDownTimer executionTimer;
    private CountDownTimer executionDurationTimer;
    /**
     * Milliseconds left on whichever timer ticked last; the three timers share it, and the
     * pause/resume pairs rely on it to restart from where they stopped.
     */
    private long timeRest;
    private int deductTimeRest;

    /**
     * Tick interval and the seconds-to-milliseconds factor for every timer here.
     */
    private static int MILLIS_PER_SECOND = 1000;

    private static final String ARG_SECTION_NUMBER = "section_number";

    private Date dateTime;
    /**
     * Static flag set to true when an execution countdown ends; checkFinalExerciseExecution
     * receives it, and setUserVisibleHint clears it.
     */
    public static boolean finalExecutionTimer = false;
    /**
     * Counts how many series-by-duration countdowns have run out since
     * resetCounterTimerEndingAnExecution last zeroed it.
     */
    private int counterTimerEndingAnExecution;
    /**
     * Same pattern for both: format parses the h:m:s text built in processChronoTime, and
     * dateFormat prints it zero-padded.
     */
    private DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
    private String time = "";
    private long hours, minutes, seconds;
    /**
     * Divisors that processChronoTime uses to split a millisecond count into hours, minutes and
     * seconds.
     */
    final static long hours_in_millies = 1000 * 60 * 60;
    final static long minutes_in_millies = 1000 * 60;
    final static long seconds_in_millies = 1000;

    private ArrayList<ExercisePhase> itemsExercisesRoutineByParts;

    private EditExerciseAdapter adapterSeries;

    private FragmentManager fragmentManager;

    private Session itemSession;

    /**
     * Series picked by long-click, held until the delete confirmation dialog answers.
     */
    private EditSeries itemSerieSelect;

    /**
     * Packs every constructor value into the argument bundle under the keys onCreate reads, so
     * both key sets must stay in step. setRetainInstance(true) keeps the same instance, and with
     * it the running timers and fields, across configuration changes. Any failure is only printed,
     * so the fragment is returned even if some arguments are missing.
     */
    public static DetailExercise newInstance(ExercisePhase itemsExercises, int position, ArrayList<ExercisePhase> itemsExercisesRoutineByParts, int origin, Session itemSession) {
        DetailExercise fragment = new DetailExercise();
        try {
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, position);
            args.putParcelable("EXERCISE_ROUTINE", itemsExercises);
            args.putParcelableArrayList("ITEMS_EXERCISES_ROUTINE", itemsExercisesRoutineByParts);
            args.putInt("ORIGIN", origin);
            args.putParcelable("ITEM_SESSION", itemSession);
            fragment.setArguments(args);
            fragment.setRetainInstance(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getArguments is null when newInstance was bypassed; the resulting
            // NullPointerException is caught and every field stays at its default.
            Bundle args = getArguments();
            itemExercisePhase = args.getParcelable("EXERCISE_ROUTINE");
            position = args.getInt(ARG_SECTION_NUMBER);
            itemsExercisesRoutineByParts = args.getParcelableArrayList("ITEMS_EXERCISES_ROUTINE");
            origin = args.getInt("ORIGIN");
            itemSession = args.getParcelable("ITEM_SESSION");

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_detail_exercise_v2, container, false);
        try {
            // Binding must come first, because setFont, listener and the presenter callbacks all
            // touch bound views.
            ButterKnife.bind(this, view);
            setFont();
            listener();
            fragmentManager = getFragmentManager();
            // The presenter gets this fragment as its view, and onResume starts the callback chain
            // that fills the screen: loadDataExercise, the footer, the chrono and the list.
            presenter = new DetailExercisePresenterImpl(this);
            presenter.onResume(itemExercisePhase, origin, itemSession);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Applies the app font through Funciones to the header, footer and list texts; the chrono
     * texts keep their layout font.
     */
    @Override
    public void setFont() {
        Funciones.setFont(getActivity(), tv_titleExercise);
        Funciones.setFont(getActivity(), tv_title1);
        Funciones.setFont(getActivity(), tv_title2);
        Funciones.setFont(getActivity(), tv_title3);
        Funciones.setFont(getActivity(), tv_value1);
        Funciones.setFont(getActivity(), tv_value2);
        Funciones.setFont(getActivity(), tv_value3);
        Funciones.setFont(getActivity(), tv_titleLongClick);
        Funciones.setFont(getActivity(), tv_add);
    }

    /**
     * Routes play, pause, add and observations taps to onClick and list long-presses to
     * onItemLongClick.
     */
    @Override
    public void listener() {
        ic_play.setOnClickListener(this);
        ic_pause.setOnClickListener(this);
        ic_add.setOnClickListener(this);
        lv_editExercise.setOnItemLongClickListener(this);
        container_btnObservations.setOnClickListener(this);
    }

    /**
     * Sends every touch to the presenter and returns true, which consumes the event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        presenter.onTouchListener(event);
        return true;
    }

    /**
     * A circuit with a non-zero lap count gets a fixed upper-cased circuit label as its title. Any
     * other exercise shows its execution text. Both cases colour the title from getColorExecution.
     * The presenter then fills the footer and the chrono through its own callbacks.
     */
    @Override
    public void loadDataExercise(ExercisePhase itemExercise) {
        if (tv_titleExercise != null) {
            if (itemExercise.isCircuit()) {
                if (itemExercise.getCircuitLaps() != 0) {
                    tv_titleExercise.setText("-- " + getResources().getString(R.string.txt_circuit).toUpperCase() + " --");
                    setTextColorCircuitLaps(itemExercise.getColorExecution());
                } else {
                    tv_titleExercise.setText(itemExercise.getExecution().toUpperCase());
                    setTextColorCircuitLaps(itemExercise.getColorExecution());
                }
            } else {
                tv_titleExercise.setText(itemExercise.getExecution().toUpperCase());
                setTextColorCircuitLaps(itemExercise.getColorExecution());
            }
        }
        presenter.loadFooterRoutine(itemExercise);
        presenter.loadDataChrono(itemExercise);
    }

    /**
     * Grey tint for the chrono backgrounds while resting; customColorChrono restores the working
     * colours. The null checks cover calls made before binding.
     */
    @Override
    public void customColorChronoRest() {
        if (iv_bgChrono != null) {
            iv_bgChrono.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_gray));
        }
        if (iv_bgChronoDark != null) {
            iv_bgChronoDark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_gray_dark));
        }
        if (iv_bgCircleDark != null) {
            iv_bgCircleDark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_gray_dark));
        }
    }

    @Override
    public void customColorChrono() {
        if (iv_bgChrono != null) {
            iv_bgChrono.setColorFilter(ContextCompat.getColor(getActivity(), R.color.f_Cabecera_tg));
        }
        if (iv_bgChronoDark != null) {
            iv_bgChronoDark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_custom_chrono));
        }
        if (iv_bgCircleDark != null) {
            iv_bgCircleDark.setColorFilter(ContextCompat.getColor(getActivity(), R.color.bg_custom_chrono));
        }
    }

    /**
     * true shows play and hides pause, and false does the reverse, so exactly one of the two
     * buttons is visible.
     */
    @Override
    public void showVideo(boolean state) {
        if (state) {
            showButtonPlay(true);
            showButtonPause(false);
        } else {
            showButtonPlay(false);
            showButtonPause(true);
        }
    }

    @Override
    public void showButtonPlay(boolean state) {
        if (ic_play != null) {
            if (state) {
                ic_play.setVisibility(View.VISIBLE);
            } else {
                ic_play.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showButtonPause(boolean state) {
        if (ic_pause != null) {
            if (state) {
                ic_pause.setVisibility(View.VISIBLE);
            } else {
                ic_pause.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Only when the exercise has a video URL: loads and plays it in the host activity and swaps
     * the still image for the video. A host that is not ExerciseVideoActivity throws
     * ClassCastException, which is caught and printed.
     */
    @Override
    public void loadVideo() {
        try {
            if (!itemExercisePhase.getUrlExerciseVideo().isEmpty()) {
                ((ExerciseVideoActivity) this.getActivity()).loadUrlVideo(itemExercisePhase.getUrlExerciseVideo());
                ((ExerciseVideoActivity) this.getActivity()).playVideo();
                ((ExerciseVideoActivity) this.getActivity()).showImgExercise(false);
                ((ExerciseVideoActivity) this.getActivity()).showVideoExercise(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of loadVideo: hides the video, stops playback and loads the still image with the
     * workout type. It does nothing when the image URL is empty.
     */
    @Override
    public void loadImgExercise() {
        try {
            if (!itemExercisePhase.getUrlExercise().isEmpty()) {
                ((ExerciseVideoActivity) this.getActivity()).showVideoExercise(false);
                ((ExerciseVideoActivity) this.getActivity()).showImgExercise(true);
                ((ExerciseVideoActivity) this.getActivity()).stopVideo();
                ((ExerciseVideoActivity) this.getActivity()).loadImgExercise(itemExercisePhase.getUrlExercise(), itemExercisePhase.getIdTypeWorkout());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Workout types 5 and 7 show series, repetitions and load; every other type shows series, time
     * and heart rate. For a circuit the first value is the lap count, not getNumberSerie.
     */
    @Override
    public void loadFooterRoutine(ExercisePhase exercisePhase) {
        try {
            if (exercisePhase.isCircuit()) { // en caso sea un circuito
                if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) {
                    tv_title1.setText(getResources().getString(R.string.txt_series_primer_fragment_entreno_diario));
                    tv_title2.setText(getResources().getString(R.string.txt_repeticiones_editar_ejer));
                    tv_title3.setText(getResources().getString(R.string.txt_carga_edicion_ejercicio));
                    tv_value1.setText(String.valueOf(exercisePhase.getCircuitLaps()));
                    tv_value2.setText(exercisePhase.getNumberRepetition());
                    tv_value3.setText(String.valueOf(exercisePhase.getWeightTestStrength()));
                } else {
                    tv_title1.setText(getResources().getString(R.string.txt_series_primer_fragment_entreno_diario));
                    tv_title2.setText(getResources().getString(R.string.txt_tiempo));
                    tv_title3.setText(getResources().getString(R.string.txt_fc_primer_fragment_entreno_diario));
                    tv_value1.setText(String.valueOf(exercisePhase.getCircuitLaps()));
                    tv_value2.setText(exercisePhase.getTimeDurationFormat());
                    tv_value3.setText(String.valueOf(exercisePhase.getHeartRate()));
                }
            } else { // si no es un circuito
                if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 7) { // muestra el numero de serie, repetision y carga
                    tv_title1.setText(getResources().getString(R.string.txt_series_primer_fragment_entreno_diario));
                    tv_title2.setText(getResources().getString(R.string.txt_repeticiones_editar_ejer));
                    tv_title3.setText(getResources().getString(R.string.txt_carga_edicion_ejercicio));
                    tv_value1.setText(String.valueOf(exercisePhase.getNumberSerie()));
                    tv_value2.setText(exercisePhase.getNumberRepetition());
                    tv_value3.setText(String.valueOf(exercisePhase.getWeightTestStrength()));
                } else {
                    tv_title1.setText(getResources().getString(R.string.txt_series_primer_fragment_entreno_diario));
                    tv_title2.setText(getResources().getString(R.string.txt_tiempo));
                    tv_title3.setText(getResources().getString(R.string.txt_fc_primer_fragment_entreno_diario));
                    tv_value1.setText(String.valueOf(exercisePhase.getNumberSerie()));
                    tv_value2.setText(exercisePhase.getTimeDurationFormat());
                    tv_value3.setText(String.valueOf(exercisePhase.getHeartRate()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the single-value chrono, which the presenter shows with showContainerType1 or
     * showContainerType2.
     */
    @Override
    public void loadChronoDuration(String duration) {
        if (tv_chronoDuration != null) {
            tv_chronoDuration.setText(String.valueOf(duration));
        }
    }

    /**
     * Two-value chrono, series x repetitions; repetitions is already text, so it is shown as
     * given.
     */
    @Override
    public void loadChronoSeriesPerRepetitions(int series, String repetitions) {
        if (tv_valueChrono1 != null) {
            tv_valueChrono1.setText(String.valueOf(series));
        }
        if (tv_valueChrono2 != null) {
            tv_valueChrono2.setText(repetitions);
        }
    }

    @Override
    public void loadChronoSeriesPerDuration(int series, String duration) {
        if (tv_valueChrono1 != null) {
            tv_valueChrono1.setText(String.valueOf(series));
        }
        if (tv_valueChrono2 != null) {
            tv_valueChrono2.setText(duration);
        }
    }

    @Override
    public void showContainerType1(boolean state) {
        if (container_type1 != null) {
            if (state) {
                container_type1.setVisibility(View.VISIBLE);
            } else {
                container_type1.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showContainerType2(boolean state) {
        if (container_type2 != null) {
            if (state) {
                container_type2.setVisibility(View.VISIBLE);
            } else {
                container_type2.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Takes both values as text, unlike the load methods, which take series as an int.
     */
    @Override
    public void updateView(String series, String repetitions) {
        try {
            if (tv_valueChrono2 != null) {
                tv_valueChrono2.setText(repetitions);
            }
            if (tv_valueChrono1 != null) {
                tv_valueChrono1.setText(series);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a rest countdown only if none is running, so repeated calls do not stack timers. If
     * reading the rest seconds fails, for example with no exercise set, a zero-length countdown is
     * started instead.
     */
    @Override
    public void showChronoRest() {
        if (timer == null) {
            showChronoRest = true;
            try {
                int duration = itemExercisePhase.getTimeRestSeconds() * MILLIS_PER_SECOND;
                loadRestTime(duration);
            } catch (Exception e) {
                e.printStackTrace();
                int timeRestSeconds = 0;
                int duration = timeRestSeconds * MILLIS_PER_SECOND;
                loadRestTime(duration);
            }
        }
    }

    @Override
    public void loadRestTime(int duration) {
        // Counts down duration ms with one-second ticks, recording the time left in timeRest so
        // pauseChronoRest and resumeChronoRest can continue from it.
        timer = new CountDownTimer(duration, MILLIS_PER_SECOND) { // TIEMPO DE DESCANSO
            @Override
            public void onTick(long millisUntilFinished) { // Cada segundo entra acá
                try {
                    // The raw seconds text is replaced straight away by processChronoTime's
                    // hh:mm:ss text.
                    tv_chronoDuration.setText("" + millisUntilFinished / MILLIS_PER_SECOND);
                    timeRest = millisUntilFinished;
                    processChronoTime(tv_chronoDuration, timeRest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // When rest ends, clears the rest state and asks the host activity to recalculate the
            // training for this workout type.
            @Override
            public void onFinish() { // Cuando termina el tiempo de descaso entra acá
                try {
                    timeRest = 0;
                    showChronoRest = false;
                    resetChronoRest();
                    ((ExerciseVideoActivity) getActivity()).setCalculeTraining(itemExercisePhase.getIdTypeWorkout());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Cancels and forgets the rest countdown and zeroes timeRest, so a later resume would start
     * from zero.
     */
    @Override
    public void resetChronoRest() {
        timeRest = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Unlike resetChronoRest, keeps timeRest so resumeChronoRest can restart from the remaining
     * time.
     */
    @Override
    public void pauseChronoRest() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Restarts from whole seconds only. For example, timeRest 45700 gives (int)45700/1000 = 45, so
     * the new timer runs 45000 ms and the partial second is dropped.
     */
    @Override
    public void resumeChronoRest() {
        if (timer == null) {
            try {
                deductTimeRest = (int) timeRest / MILLIS_PER_SECOND;
                int timeInMilliseconds = deductTimeRest * MILLIS_PER_SECOND;
                loadRestTime(timeInMilliseconds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Series-by-duration countdown: shows the series number and runs duration seconds on
     * tv_valueChrono2. It replaces the static executionTimer without cancelling any previous one.
     */
    @Override
    public void loadChronoExecution(int duration, int series) {
        try {
            showChronoExecutionSeriesPerDuration = true;
            tv_valueChrono1.setText(String.valueOf(series));
            int durationChrono = duration * MILLIS_PER_SECOND;

            executionTimer = new CountDownTimer(durationChrono, MILLIS_PER_SECOND) { //ejecucion del chrono
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        tv_valueChrono2.setText("" + millisUntilFinished / MILLIS_PER_SECOND);
                        timeRest = millisUntilFinished;
                        processChronoTime(tv_valueChrono2, timeRest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Each finished execution bumps the counter and sets the static flag; the host
                // activity uses both to decide whether the exercise is over.
                @Override
                public void onFinish() {
                    try {
                        counterTimerEndingAnExecution = counterTimerEndingAnExecution + 1;
                        timeRest = 0;
                        finalExecutionTimer = true;
                        showChronoExecutionSeriesPerDuration = true;
                        resetChronoExecution();
                        ((ExerciseVideoActivity) getActivity()).checkFinalExerciseExecution(finalExecutionTimer, counterTimerEndingAnExecution);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetChronoExecution() {
        timeRest = 0;
        if (executionTimer != null) {
            executionTimer.cancel();
            executionTimer = null;
        }
    }

    /**
     * Zeroes the count that checkFinalExerciseExecution receives, so the next round counts from 1.
     */
    @Override
    public void resetCounterTimerEndingAnExecution() {
        counterTimerEndingAnExecution = 0;
    }

    /**
     * Cancels the execution countdown but keeps timeRest for
     * resumeChronoExecutionSeriesPerDuration.
     */
    @Override
    public void pauseChronoExecutionSeriesPerDuration() {
        if (executionTimer != null) {
            executionTimer.cancel();
            executionTimer = null;
        }
    }

    /**
     * Reads the series number back from the chrono text. If that text is not an integer, parseInt
     * throws, the exception is caught and the countdown stays stopped.
     */
    @Override
    public void resumeChronoExecutionSeriesPerDuration() {
        if (executionTimer == null) {
            try {
                deductTimeRest = (int) timeRest / MILLIS_PER_SECOND;
                loadChronoExecution(deductTimeRest, Integer.parseInt(tv_valueChrono1.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plain duration countdown on tv_chronoDuration; when it finishes, the host activity is told
     * to move to the next exercise.
     */
    @Override
    public void loadChronoExecution(int duration) {
        try {
            showChronoDuration = true;
            int durationChrono = duration * MILLIS_PER_SECOND;

            executionDurationTimer = new CountDownTimer(durationChrono, MILLIS_PER_SECOND) { //ejecucion del chrono
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        tv_chronoDuration.setText("" + millisUntilFinished / MILLIS_PER_SECOND);
                        timeRest = millisUntilFinished;
                        processChronoTime(tv_chronoDuration, timeRest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        timeRest = 0;
                        finalExecutionTimer = true;
                        showChronoDuration = true;
                        resetChronoDuration();
                        ((ExerciseVideoActivity) getActivity()).onChangeExercise();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other resets: cancels the timer, drops it and zeroes the shared timeRest.
     */
    @Override
    public void resetChronoDuration() {
        timeRest = 0;
        if (executionDurationTimer != null) {
            executionDurationTimer.cancel();
            executionDurationTimer = null;
        }
    }

    /**
     * Pause keeps timeRest; resumeChronoExecution then restarts from its whole seconds.
     */
    @Override
    public void pauseChronoExecution() {
        if (executionDurationTimer != null) {
            executionDurationTimer.cancel();
            executionDurationTimer = null;
        }
    }

    @Override
    public void resumeChronoExecution() {
        if (executionDurationTimer == null) {
            try {
                deductTimeRest = (int) timeRest / MILLIS_PER_SECOND;
                loadChronoExecution(deductTimeRest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits the milliseconds into h:m:s and round-trips them through SimpleDateFormat to zero-pad
     * them. For example, 3725000 ms gives 1 h, remainder 125000, then 2 min, remainder 5000, then
     * 5 s, so "1:2:5" is parsed and shown as "01:02:05". Fields in this class are reused as
     * scratch space, and the parameter shadows the timeRest field.
     */
    @Override
    public void processChronoTime(TextView view, long timeRest) {
        try {
            hours = timeRest / hours_in_millies;
            timeRest = timeRest % hours_in_millies;

            minutes = timeRest / minutes_in_millies;
            timeRest = timeRest % minutes_in_millies;

            seconds = timeRest / seconds_in_millies;
            time = hours + ":" + minutes + ":" + seconds;

            dateTime = format.parse(time);
            view.setText(dateFormat.format(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFloatingButton() {
        try {
            ((ExerciseVideoActivity) getActivity()).showFloatingButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideFloatingButton() {
        try {
            ((ExerciseVideoActivity) getActivity()).hideFloatingButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the lap count in the first chrono value; the check is on the title view, not on
     * tv_valueChrono1.
     */
    @Override
    public void updateCircuitLaps(int laps) {
        if (tv_titleExercise != null) {
            tv_valueChrono1.setText(String.valueOf(laps));
        }
    }

    /**
     * Parses a six-digit hex RGB string and subtracts 0x1000000 to give an opaque ARGB int. For
     * example, "FF0000" is 16711680, and 16711680 - 16777216 = -65536, which is 0xFFFF0000. Text
     * that fails to parse leaves the colour unchanged.
     */
    @Override
    public void setTextColorCircuitLaps(String colorExecution) {
        try {
            int hexColorFont = Integer.parseInt(colorExecution, 16) - 16777216; // Cambiamos de color hexadecimal a Integer
            tv_titleExercise.setTextColor(hexColorFont);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Let the presenter set the flags that onClick reports back to it.
     */
    @Override
    public void showChronoExecutionSeriesPerDuration(boolean state) {
        showChronoExecutionSeriesPerDuration = state;
    }

    @Override
    public void showChronoDuration(boolean state) {
        showChronoDuration = state;
    }

    /**
     * Creates a new adapter on every call and registers this fragment for edit and save actions on
     * series rows. The list is then passed to the Funciones height helper, which must run after
     * setAdapter so it sees the new rows.
     */
    @Override
    public void loadListViewSeries(ArrayList<ISecctionListView> itemsSeries, boolean showPanelStrengthAndFlexiblity) {
        adapterSeries = new EditExerciseAdapter(getActivity(), itemsSeries, showPanelStrengthAndFlexiblity);
        lv_editExercise.setAdapter(adapterSeries);
        adapterSeries.setCustomActionListener(this);
        setJustifyListViewHeight();
    }

    public void setJustifyListViewHeight() {
        Funciones.justifyListViewHeightBasedOnChildren(lv_editExercise);
    }

    /**
     * Needs loadListViewSeries to have run first, since adapterSeries is only created there.
     */
    @Override
    public void updateListViewSeries() {
        adapterSeries.notifyDataSetChanged();
    }

    /**
     * Empty messages are skipped.
     */
    @Override
    public void showToast(String message) {
        try {
            if (!message.isEmpty()) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called as the fragment's visibility changes. When it is hidden, or its view does not exist
     * yet, every flag is cleared and the rest countdown is cancelled; the two execution countdowns
     * keep running.
     */
    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        try {
            if (isUserVisible && view != null) {
            } else {
                showChronoRest = false;
                finalExecutionTimer = false;
                showChronoExecutionSeriesPerDuration = false;
                showChronoDuration = false;
                resetChronoRest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the clicked view id together with the current clock flags and workout type, so the
     * presenter decides between play, pause, add and observations.
     */
    @Override
    public void onClick(View view) {
        presenter.onClickListener(view.getId(), showChronoRest, showChronoExecutionSeriesPerDuration, showChronoDuration, itemExercisePhase.getIdTypeWorkout());
    }

    @Override
    public void onClickEditSerie(EditSeries editSeries) {
        presenter.onClickEditSerie(editSeries);
    }

    @Override
    public void onClickSaveSerie(EditSeries editSeries) {
        presenter.onClickSaveSerie(editSeries);
    }

    /**
     * Opens the number picker only while the host activity is not finishing. The picker id,
     * series, limit and tag go into the dialog's arguments, and its OK result returns through
     * onOkButtonClickDialogNumber.
     */
    @Override
    public void createDialogFragmentNumberSelector(int id, EditSeries editSeries, int positionSelect, int limitPicker, String TAG) {
        try {
            if (!((Activity) getContext()).isFinishing()) { // consultamos si el activity esta presente antes de mostrar el dilogo
                Bundle args = new Bundle();
                args.putInt("ID_PICKER_SELECT", id); // enviamos el id del picker
                args.putParcelable("ITEM_EDIT_SERIES", editSeries); // enviamos la serie que quiere editar
                args.putInt("LIMIT_PICKER", limitPicker);
                args.putString("TAG", TAG);

                DialogFragmentSelectNumber dialogFragmentSelectNumber = new DialogFragmentSelectNumber(this);
                dialogFragmentSelectNumber.setArguments(args);
                dialogFragmentSelectNumber.setTargetFragment(this, 0);
                dialogFragmentSelectNumber.show(fragmentManager, "Dialog Fragment Select Number");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guard and arguments as the number picker but without a limit; the result returns
     * through onOkButtonClickDialogDuration.
     */
    @Override
    public void createDialogTimePicker(int id, EditSeries editSeries, int positionSelect, String TAG) {
        try {
            if (!((Activity) getContext()).isFinishing()) {
                Bundle args = new Bundle();
                args.putInt("ID_PICKER_SELECT", id); // enviamos el id del picker
                args.putParcelable("ITEM_EDIT_SERIES", editSeries); // enviamos la serie que quiere editar
                args.putString("TAG", TAG);

                DialogFragmentSelectDuration dialogFragmentSelectDuration = new DialogFragmentSelectDuration(this);
                dialogFragmentSelectDuration.setArguments(args);
                dialogFragmentSelectDuration.setTargetFragment(this, 0);
                dialogFragmentSelectDuration.show(fragmentManager, "Dialog Fragment Select Duration");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    // listener del dialog fragment select duracion
    @Override
    public void onOkButtonClickDialogDuration(int positionSelectPickerHour, int positionSelectPickerMinute, int positionSelectPickerSecond, int idPickerSelect, EditSeries editSeries, String TAG) {
        // Hour, minute and second picker positions go to the presenter, with the tag saying which
        // field of the series to update.
        presenter.updateSerie(positionSelectPickerHour, positionSelectPickerMinute, positionSelectPickerSecond, editSeries, TAG);
    }

    // listener del dialog fragment select Numero
    @Override
    public void onOkButtonClickDialogNumber(int positionSelectPickerNumber, int idPickerSelect, EditSeries editSeries, String TAG) {
        // Single picker position variant; the tag again chooses the field being edited.
        presenter.updateSerie(positionSelectPickerNumber, editSeries, TAG);
    }

    /**
     * Remembers the long-pressed row and asks for delete confirmation; returning true stops a
     * normal click from also firing. A row that is not an EditSeries throws ClassCastException,
     * which is caught, and no dialog is shown.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            itemSerieSelect = (EditSeries) lv_editExercise.getAdapter().getItem(position);
            createToDialogFragmentQuestionType1();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Confirmation dialog with the routine title and the upper-cased delete-series question; its
     * answer comes back to the two QuestionType1 callbacks.
     */
    @Override
    public void createToDialogFragmentQuestionType1() {
        try {
            if (!((Activity) getContext()).isFinishing()) { // consultamos si el activity esta presente antes de mostrar el dilogo

                Bundle args = new Bundle();
                args.putString("TITLE", getResources().getString(R.string.txt_routine));
                args.putString("QUESTION_TYPE_1", getResources().getString(R.string.txt_deletes_series).toUpperCase());

                DialogFragmentQuestionType1 dialogFragmentQuestionType1 = new DialogFragmentQuestionType1(this);
                dialogFragmentQuestionType1.setArguments(args);
                dialogFragmentQuestionType1.show(fragmentManager, "Dialog Fragment With Titles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletion goes through the presenter only if a row was stored by onItemLongClick.
     */
    @Override
    public void onOkButtonClickDialogQuestionType1() {
        if (itemSerieSelect != null) {
            presenter.onItemLongListener(itemSerieSelect);
        }
    }

    @Override
    public void onCancelButtonClickDialogQuestionType1() {

    }

    /**
     * Progress indicator lives in the host activity; a failed cast is caught and printed.
     */
    @Override
    public void showProgressBar() {
        try {
            ((ExerciseVideoActivity) getActivity()).showProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgressBar() {
        try {
            ((ExerciseVideoActivity) getActivity()).hideProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden footer also gives up its layout space.
     */
    @Override
    public void showListViewEdition() {
        container_footer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideListViewEdition() {
        container_footer.setVisibility(View.GONE);
    }

    @Override
    public void showImgBackgroundSeries() {
        iv_imgBackgroundListViewSeries.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImgBackgroundSeries() {
        iv_imgBackgroundListViewSeries.setVisibility(View.GONE);
    }

    @Override
    public void showLegendListViewEdition() {
        container_legendListview.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLegendListViewEdition() {
        container_legendListview.setVisibility(View.GONE);
    }

    /**
     * Shows the observations text in a title-less dialog while the host activity is not finishing.
     */
    @Override
    public void navigateToObservationsModal(String txtObservations) {
        try {
            if (!((Activity) getContext()).isFinishing()) { // consultamos si el activity esta presente antes de mostrar el dilogo
                Bundle args = new Bundle();
                args.putString("QUESTION_TYPE_2", txtObservations);
                DialogFragmentQuestionType2 dialogFragmentQuestionType2 = new DialogFragmentQuestionType2(this);
                dialogFragmentQuestionType2.setArguments(args);
                dialogFragmentQuestionType2.show(fragmentManager, "Dialog Fragment Without Titles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showButtonObservations() {
        container_btnObservations.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideButtonObservations() {
        container_btnObservations.setVisibility(View.GONE);
    }

    @Override
    public void onCancelButtonClickDialogQuestionType2() {

    }
}
