/*
 * Hosts one workout routine as a pager of exercise pages, with a video player, three tabs
 * (exercise, statistics, muscle group) and a floating action menu. The exercise list comes from
 * the ExercisesRoutineByPartsResult singleton, and the session, summary and origin come from the
 * launching intent. All of these go to the presenter, which drives the screen back through the
 * IExerciseVideo callbacks. Timer and chrono callbacks are forwarded to the current page's
 * DetailExercise, held in fragment. Video playback works through static TextureVideoView state,
 * and the presenter is static so that the static listenerTextureVideoView can reach it.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Funciones.TextureVideoView;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.Common.Component.CustomProgressTab;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Training.Adapter.SmartFragmentStatePagerAdapter;
import com.Zaltalin.TgApp.V2.Training.Adapter.StatisticHistoryAdapter;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesRoutineByPartsResult;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;
import com.Zaltalin.TgApp.V2.Training.Data.SummaryWorkoutRoutine;
import com.Zaltalin.TgApp.V2.Training.Fragment.DetailExercise;
import com.Zaltalin.TgApp.V2.Training.Graph.GraphController;
import com.Zaltalin.TgApp.V2.Training.Presenter.ExerciseVideoPresenterImpl;
import com.Zaltalin.TgApp.V2.Training.Presenter.IExerciseVideoPresenter;
import com.Zaltalin.TgApp.V2.Training.View.IExerciseVideo;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the presenter, handles clicks on the floating buttons, dims the screen when
 * the floating menu opens and closes, and reports tab changes.
 */
public class ExerciseVideoActivity extends TgBaseActivity implements IExerciseVideo, View.OnClickListener, FloatingActionsMenu.OnFloatingActionsMenuUpdateListener, TabHost.OnTabChangeListener {
    /**
     * Static so the static listenerTextureVideoView can forward video completion to it. It is
     * replaced on every onCreate.
     */
    private static IExerciseVideoPresenter presenter;
    /**
     * Phase of the page shown most recently. pageSelected writes it, and it is public static so
     * other classes can read it without a reference to this activity.
     */
    public static ExercisePhase exercisePhase;
    /**
     * Filled from the ExercisesRoutineByPartsResult singleton in receiveData, not from the intent.
     */
    private ArrayList<ExercisePhase> itemsExercisesRoutineByParts = new ArrayList<>();
    /**
     * After setupViewPager, refers to the same list object the adapter pages over. pageSelected
     * indexes it by page position.
     */
    private ArrayList<ExercisePhase> itemsRoutineExercisesProcessed = new ArrayList<>();
    private Session itemSession;
    private SummaryWorkoutRoutine summaryWorkoutRoutine;
    private String itemsExercisesRoutine;
    private int origin = 0;//Indica desde que ventana es invocado el Activity ExerciseVideo

    //ELEMENTOS PARA EL CONTROL DEL VIEWPAGER "ExercisePhase"
    private SectionsPagerAdapter adapter;
    /**
     * Kept as a field so setupViewPager can call onPageSelected(0) on it directly.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * positionSelectedExercise is the page shown now and is updated by pageSelected.
     * positionSelectExercise is the start page read from the intent, with a default of 0.
     */
    private int positionSelectedExercise, positionSelectExercise;
    /**
     * Page fragment that all chrono and play/pause calls are forwarded to. It is set to null
     * before programmatic page changes, so forwarded calls do nothing until the next pageSelected
     * runs.
     */
    private Fragment fragment;
    /*TIPOGRAFIA*/
    private Typeface tradeGothic;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.pb_sync)
    ProgressBar pb_sync;
    //REPRODUCTOR DE VIDEO
    @BindView(R.id.player)
    TextureVideoView player;
    //TABS
    @BindView(R.id.tabHost)
    TabHost tabHost;
    /*TITULOS*/
    @BindView(R.id.tv_titleHeader)
    TextView tv_titleHeader;
    @BindView(R.id.tv_titleHeaderStatistics)
    TextView tv_titleHeaderStatistics;
    @BindView(R.id.tv_titleExerciseHeader)
    TextView tv_titleExerciseHeader;

    /*GRUPO MUSCULAR*/
    @BindView(R.id.iv_imgExercise)
    ImageView iv_imgExercise;
    @BindView(R.id.iv_bodyPart)
    ImageView iv_bodyPart;
    @BindView(R.id.tv_muscle)
    TextView tv_muscle;
    @BindView(R.id.tv_groupMuscle)
    TextView tv_groupMuscle;

    /*ESTADISTICAS INTEGRADA*/
    @BindView(R.id.lv_statisticsHistory)
    ListView lv_statisticsHistory;
    @BindView(R.id.barchart_statistics)
    BarChart barchart_statistics;

    @BindView(R.id.container_noDataStadistics)
    RelativeLayout container_noDataStadistics;
    @BindView(R.id.container_stadistics)
    LinearLayout container_stadistics;
    @BindView(R.id.tv_noDataStadistics)
    TextView tv_noDataStadistics;
    @BindView(R.id.container_noDataGroupMuscle)
    RelativeLayout container_noDataGroupMuscle;
    @BindView(R.id.container_groupMuscle)
    LinearLayout container_groupMuscle;
    @BindView(R.id.tv_noDataGroupMuscle)
    TextView tv_noDataGroupMuscle;

    @BindView(R.id.scrollView_Statistics)
    ScrollView scrollView_Statistics;
    //MENU FLOTANTE
    @BindView(R.id.menu_fab)
    FloatingActionsMenu menu_fab;
    @BindView(R.id.actionButton_finishRoutine)
    FloatingActionButton actionButton_finishRoutine;
    @BindView(R.id.actionButton_showDetailsRoutine)
    FloatingActionButton actionButton_showDetailsRoutine;

    @BindView(R.id.img_arrow_exercise)
    ImageView img_arrow_exercise;
    @BindView(R.id.actionButton_finishSession)
    FloatingActionButton actionButton_finishSession;

    /*PROGRESO POR TABS*/
    @BindView(R.id.custom_progress_tab_exercices)
    CustomProgressTab custom_progress_tab_exercices;

    /**
     * Lets the superclass write its state, then empties the bundle. A recreated activity therefore
     * gets no saved fragment or view state and rebuilds everything from the intent and the
     * singleton.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * ****************************************************************************************************************
     * INICIALIZACION DE ELEMENTOS Y RECEPCION DE DATOS
     * ****************************************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters. Views must be bound before any setup touches them. setupTabHost
        // must run before initTabHost adds tabs, and initTabHost before customStyleTabHost indexes
        // the tab children 0 to 2. The presenter must exist before receiveData calls it.
        // onMenuCollapsed starts the overlay fully transparent. Any exception stops the remaining
        // steps, and the stack trace is printed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_video_v2);

        try {
            ButterKnife.bind(this, this);
            setToolbar();
            setFont();
            listener();
            setupTabHost();
            initTabHost();
            customStyleTabHost();
            setCustomColorPressed();
            onMenuCollapsed();
            presenter = new ExerciseVideoPresenterImpl(this);
            receiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolbar() {
        // The title is drawn in a custom TextView inside the toolbar, so the built-in title is set
        // to an empty string to avoid a second title.
        TextView titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Funciones.setFont(this, titleToolbar);
        titleToolbar.setText(getResources().getString(R.string.txt_daily_training_option).toUpperCase());
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setFont() {
        //TIPOGRAFIA
        tradeGothic = Typeface.createFromAsset(getAssets(), "fonts/tradegothicltstd_bdcn20.otf");
        Funciones.setFont(this, tv_titleHeader);
        Funciones.setFont(this, tv_muscle);
        Funciones.setFont(this, tv_groupMuscle);
        Funciones.setFont(this, tv_titleHeaderStatistics);
        Funciones.setFont(this, tv_titleExerciseHeader);
        Funciones.setFont(this, tv_noDataStadistics);
        Funciones.setFont(this, tv_noDataGroupMuscle);
    }

    @Override
    public void listener() {
        //EVENT LISTENER
        actionButton_showDetailsRoutine.setOnClickListener(this);
        actionButton_finishRoutine.setOnClickListener(this);
        actionButton_finishSession.setOnClickListener(this);
        menu_fab.setOnFloatingActionsMenuUpdateListener(this);
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public void receiveData() {
        //DATOS RECIBIDOS
        try {
            itemsExercisesRoutineByParts = ExercisesRoutineByPartsResult.getInstance().getData();
            positionSelectExercise = getIntent().getIntExtra("POSITION_SELECT_EXERCISE", 0);
            itemSession = getIntent().getParcelableExtra("ITEM_SESSION");
            summaryWorkoutRoutine = getIntent().getParcelableExtra("SUMMARY_WORKOUT_ROUTINE");
            itemsExercisesRoutine = getIntent().getStringExtra("ITEMS_EXERCISES_ROUTINE");
            origin = getIntent().getIntExtra("ORIGIN", 0);
            // If anything above throws, for example an unexpected extra type, the presenter is not
            // called and the screen stays unfilled.
            presenter.onResume(itemsExercisesRoutineByParts, itemSession, origin);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        // Sends the clicked button id together with the page now shown. The presenter decides
        // which action the id stands for.
        presenter.onClickListener(view.getId(), positionSelectedExercise);
    }

    @Override
    public void setupViewPager(ArrayList<ExercisePhase> itemsExercisesRoutineByParts, Session itemSession) {
        try {
            // Assigned the same list reference, not a copy, so pageSelected reads the same items
            // the adapter builds pages from.
            itemsRoutineExercisesProcessed = itemsExercisesRoutineByParts;
            adapter = new ExerciseVideoActivity.SectionsPagerAdapter(getSupportFragmentManager(), itemsExercisesRoutineByParts, itemSession);
            viewPager.setAdapter(adapter);
            // Only page selection matters here. Scroll callbacks are left empty.
            onPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    pageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

            // The listener must be registered before setCurrentItem so the jump to the start page
            // is seen.
            viewPager.addOnPageChangeListener(onPageChangeListener);

            // ViewPager fires onPageSelected only when the current item changes. A start position
            // other than 0 reaches pageSelected through the listener. For position 0 the pager is
            // already on that page, so the callback is invoked by hand. Example: a start position
            // of 3 makes setCurrentItem(3) fire pageSelected(3), while a start position of 0 calls
            // pageSelected(0) directly.
            if (positionSelectExercise != 0) {
                viewPager.setCurrentItem(positionSelectExercise, false);
            } else {
                onPageChangeListener.onPageSelected(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Central step for a newly shown page. It records the position, obtains that page's fragment
     * from the adapter (instantiateItem returns the existing one when it is already created),
     * updates the static exercisePhase, has the presenter refresh the header, tabs and video, and
     * moves the progress indicator.
     */
    private void pageSelected(int position) {
        positionSelectedExercise = position;
        fragment = (Fragment) adapter.instantiateItem(viewPager, position);
        exercisePhase = itemsRoutineExercisesProcessed.get(position);
        presenter.updateViewInformationExercise(exercisePhase, position);
        custom_progress_tab_exercices.setPosition(itemsRoutineExercisesProcessed, position);
    }

    @Override
    public void onMenuExpanded() {
        // A background alpha of 240 out of 255 nearly covers the content behind the expanded menu.
        // 0 in onMenuCollapsed makes it fully see-through.
        frame_layout.getBackground().setAlpha(240);
    }

    @Override
    public void onMenuCollapsed() {
        frame_layout.getBackground().setAlpha(0);
    }

    /*********************************************************************************************************************
     * TAB STYLE
     **********************************************************************************************************************/
    @Override
    public void onTabChanged(String tabId) {

        // Tabs are indexed in the order initTabHost adds them. Only index 1, the statistics tab,
        // notifies the presenter. Switching to tab 0 or tab 2 does nothing here.
        switch (tabHost.getCurrentTab()) {
            case 1: {
                presenter.onTabChanged(1);
                break;
            }
        }

    }

    @Override
    public void setupTabHost() {
        tabHost.setup();
    }

    @Override
    public void initTabHost() {
        // The three tabs are added in a fixed order: exercise (0), statistics (1) and muscle (2).
        // onTabChanged and customStyleTabHost rely on these indexes.
        TabHost.TabSpec spec1 = tabHost.newTabSpec("TAB 1");
        spec1.setContent(R.id.tabExercise);
        String txtTabExercise = getResources().getString(R.string.txt_tab_exercise);
        spec1.setIndicator(txtTabExercise);

        TabHost.TabSpec spec21 = tabHost.newTabSpec("TAB 2");
        spec21.setContent(R.id.tabStadistics);
        String txtTabStadistics = getResources().getString(R.string.txt_tab_stadistics);
        spec21.setIndicator(txtTabStadistics);

        TabHost.TabSpec spec31 = tabHost.newTabSpec("TAB 3");
        spec31.setContent(R.id.tabMuscle);
        String txtTabMuscle = getResources().getString(R.string.txt_tab_muscle);
        spec31.setIndicator(txtTabMuscle);

        tabHost.addTab(spec1);
        tabHost.addTab(spec21);
        tabHost.addTab(spec31);
    }

    @Override
    public void customStyleTabHost() {
        tabHost.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.style_tab_selector_type_1_v2);
        tabHost.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.style_tab_selector_type_1_v2);
        tabHost.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.style_tab_selector_type_1_v2);
        tabHost.getTabWidget().setDividerDrawable(R.drawable.divider_tabwidget_entreno_diario);

        // Each tab indicator view holds its label in the platform title TextView, which gets a
        // size of 14, the app font and a state color list.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextSize(14);
            Funciones.setFont(this, tv);
            setTextColor(tv);
        }
    }

    /**
     * Hace validación si es API < 23 se asigna recurso sin el segundo parametro(Theme)
     *
     * @param textView
     */
    @Override
    public void setTextColor(TextView textView) {
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextColor(getResources().getColorStateList(R.color.text_tab_indicator));
        } else {
            textView.setTextColor(getResources().getColorStateList(R.color.text_tab_indicator, null));
        }
    }


    /**
     * ****************************************************************************************************************
     * MANEJO DE VIDEO
     * ****************************************************************************************************************
     */
    @Override
    public void loadUrlVideo(String urlVideo) {
        player.setDataSource(urlVideo);
    }

    @Override
    public void playVideo() {
        // Calls the static play of TextureVideoView, which works on the shared static player
        // state, not only on this activity's player view.
        TextureVideoView.play();
    }

    @Override
    public void pauseVideo() {
        player.pause();
    }

    @Override
    public void stopVideo() {
        player.stop();
    }

    @Override
    public void showButtonPlay(boolean state) {
        // Forwarding works only when the current page is a DetailExercise whose views are bound. A
        // null ic_play means the page's views do not exist yet, and the call is skipped.
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).ic_play != null) {
                ((DetailExercise) fragment).showButtonPlay(state);
            }
        }
    }

    @Override
    public void showButtonPause(boolean state) {
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).ic_pause != null) {
                ((DetailExercise) fragment).showButtonPause(state);
            }
        }
    }

    @Override
    public void autoPlay(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void freeVideoViewResources() {
        try {
            // Stops and releases the shared static MediaPlayer, then clears the field so later
            // null checks see no player. If stop or release throws, the exception is printed and
            // the field is not cleared.
            if (TextureVideoView.mMediaPlayer != null) {
                TextureVideoView.mMediaPlayer.stop();
                TextureVideoView.mMediaPlayer.release();
                TextureVideoView.mMediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImgExercise(String imgExercise, final int idTypeWorkout) {
        try {
            ImageLoader imageLoader = ClassApplication.getInstance().getImageLoader();
            // Volley's ImageLoader can call onResponse first with a null bitmap when the image is
            // not cached, then again with the loaded bitmap. The null check waits for the second
            // call. Load errors leave the current image as it is.
            imageLoader.get(imgExercise, new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {

                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
                    if (response.getBitmap() != null) {
                        iv_imgExercise.setImageBitmap(response.getBitmap());

                        // Workout types 5, 6 and 7 keep the image's aspect ratio inside the view.
                        // Every other type stretches the image to fill the view exactly.
                        if (idTypeWorkout == 5 || idTypeWorkout == 7 || idTypeWorkout == 6) {
                            iv_imgExercise.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            iv_imgExercise.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showImgExercise(boolean state) {
        if (state) {
            // INVISIBLE keeps the image's space in the layout, unlike the GONE used by the
            // container methods further down.
            iv_imgExercise.setVisibility(View.VISIBLE);
        } else {
            iv_imgExercise.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void showVideoExercise(boolean state) {
        if (state) {
            player.setVisibility(View.VISIBLE);
        } else {
            player.setVisibility(View.INVISIBLE);
        }

    }

    /*********************************************************************************************************************
     * BOTONES DEL MENU FLOTANTE
     * *******************************************************************************************************************/
    @Override
    public void setCustomColorPressed() {
        // All three floating buttons get the same pressed color through
        // setBackgroundStateActionButton.
        setBackgroundStateActionButton(actionButton_showDetailsRoutine);
        setBackgroundStateActionButton(actionButton_finishRoutine);
        setBackgroundStateActionButton(actionButton_finishSession);
    }

    /**
     * SOBRE ESCRIBIR LA LIBRERIA GETBASE PARA HACER CAMBIOS DE COLOR
     *
     * @param view
     */
    @Override
    public void setBackgroundStateActionButton(FloatingActionButton view) {
        view.setColorPressedResId(R.color.f_Cabecera_tg);
    }

    /*********************************************************************************************************************
     * EVENTOS DE LOS HILOS "TIMERS" - FINALES
      * *******************************************************************************************************************/
    @Override
    public void onBackToTheBeginningOfTheRoutine(int position) {
        // Clearing fragment stops chrono callbacks from reaching the old page until pageSelected
        // sets the new one. When the target equals the start position from the intent,
        // pageSelected runs directly. If the pager is already on that page, setCurrentItem would
        // fire no selection, so the direct call is the only refresh. For any other target,
        // setCurrentItem triggers pageSelected through the listener.
        try {
            fragment = null;
            if (position == positionSelectExercise) {
                pageSelected(position);
                viewPager.setCurrentItem(position);
            } else {
                viewPager.setCurrentItem(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fin de la Rutina
     */
    @Override
    public void onFinishRoutine() {
        try {
            // Only closes this screen. Moving on to a summary is handled by
            // navigateToFinishRoutineActivity.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inicio del descanso entre Ejercicios
     */
    @Override
    public void onLoadRest() {
        // Shows the rest chrono on the current page. The single-value container (type 1) is shown
        // and the series container (type 2) hidden, in the same way as processChronoDuration.
        if (fragment instanceof DetailExercise) {
            ((DetailExercise) fragment).customColorChronoRest();
            ((DetailExercise) fragment).showContainerType1(true);
            ((DetailExercise) fragment).showContainerType2(false);
            ((DetailExercise) fragment).showChronoRest();
        }
    }

    @Override
    public void updateDateChrono(int series, String repetitions) {
        // The series count is passed as text. Example: 3 becomes "3".
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).updateView(String.valueOf(series), repetitions);

    }

    /**
     * Cuando Inicia un nuevo Ejercicio
     */
    @Override
    public void onChangeExercise() {
        // Only hands control to the presenter, which checks whether the routine has reached its
        // last exercise.
        presenter.checkLastExerciseRoutine();
    }

    @Override
    public void onChangeNextExercise() {
        try {
            // Clears fragment so the old page gets no more callbacks, then moves one page forward.
            // ViewPager clamps an index past the last page to the last page.
            fragment = null;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToFinishRoutineActivity(String itemsExercisesRoutineByParts) {
        try {

            // This activity stays on the back stack. Coming back runs onResume, which checks the
            // continueSession flag set by FinishRoutineWorkoutActivity.
            Intent intent = new Intent(ExerciseVideoActivity.this, FinishRoutineWorkoutActivity.class);
            // The summary is the one received in the intent. The exercise list is the string built
            // by the presenter, not the ITEMS_EXERCISES_ROUTINE extra read in receiveData.
            intent.putExtra("SUMMARY_WORKOUT_ROUTINE", summaryWorkoutRoutine);
            intent.putExtra("ITEMS_EXERCISES_ROUTINE", itemsExercisesRoutineByParts);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restChrono() {
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).resetChronoRest();
    }

    @Override
    public void resetExecutionChrono() {
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).resetChronoExecution();
    }

    /*********************************************************************************************************************
     * EJECUCION EJERCICIO
     **********************************************************************************************************************/
    @Override
    public void customColorChrono() {
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).iv_bgChrono != null) {
                ((DetailExercise) fragment).customColorChrono();
            }
        }

    }

    @Override
    public void processChronoDuration(String duration) {
        // Duration-only exercises use the type 1 container, and series-based ones use type 2. Each
        // view is null-checked on its own because the page's views may not be bound yet.
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).container_type1 != null) {
                ((DetailExercise) fragment).showContainerType1(true);
            }
            if (((DetailExercise) fragment).container_type2 != null) {
                ((DetailExercise) fragment).showContainerType2(false);
            }
            if (((DetailExercise) fragment).tv_chronoDuration != null) {
                ((DetailExercise) fragment).loadChronoDuration(duration);
            }
        }
    }

    @Override
    public void processChronoSeriesPerRepetitions(int series, String repetitions) {
        // Series-by-repetitions shows the type 2 container, which holds the series and repetition
        // values.
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).container_type1 != null) {
                ((DetailExercise) fragment).showContainerType1(false);
            }
            if (((DetailExercise) fragment).container_type2 != null) {
                ((DetailExercise) fragment).showContainerType2(true);
            }
            if (((DetailExercise) fragment).tv_valueChrono1 != null) {
                ((DetailExercise) fragment).loadChronoSeriesPerRepetitions(series, repetitions);
            }
        }

    }

    @Override
    public void processChronoSeriesPerDuration(int series, String duration) {
        // Same layout as the repetitions case, but the second value is a duration string.
        if (fragment instanceof DetailExercise) {

            if (((DetailExercise) fragment).container_type1 != null) {
                ((DetailExercise) fragment).showContainerType1(false);
            }
            if (((DetailExercise) fragment).container_type2 != null) {
                ((DetailExercise) fragment).showContainerType2(true);
            }
            if (((DetailExercise) fragment).tv_valueChrono1 != null) {
                ((DetailExercise) fragment).loadChronoSeriesPerDuration(series, duration);
            }
        }
    }

    @Override
    public void checkFinalExerciseExecution(boolean finalExecutionTimer, int counterTimerEndingAnExecution) {
        try {
            // Re-attaches the completion and prepared listeners of the shared static MediaPlayer
            // with the current timer flags, so the presenter sees these values when the clip ends.
            ExerciseVideoActivity.listenerTextureVideoView(finalExecutionTimer, counterTimerEndingAnExecution);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDataChronoSeriesPerDuration(final int duration, final int series) {
        if (fragment instanceof DetailExercise) {
            // The check on tv_valueChrono2 guards against a page whose chrono views are not bound
            // yet.
            if (((DetailExercise) fragment).tv_valueChrono2 != null) {
                ((DetailExercise) fragment).loadChronoExecution(duration, series);
            }
        }

    }

    @Override
    public void resetCounterTimerEndingAnExecution() {
        if (fragment instanceof DetailExercise) {
            ((DetailExercise) fragment).resetCounterTimerEndingAnExecution();
        }
    }

    @Override
    public void showChronoExecutionSeriesPerDuration(boolean state) {
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).showChronoExecutionSeriesPerDuration(state);
    }

    @Override
    public void showChronoDuration(boolean state) {
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).showChronoDuration(state);
    }

    @Override
    public void resetChronoDuration() {
        if (fragment instanceof DetailExercise)
            ((DetailExercise) fragment).resetChronoDuration();
    }

    /*********************************************************************************************************************
     * MENUS
     **********************************************************************************************************************/
    @Override
    public void navigateToEditSeriesExercise(ExercisePhase exercisePhase, Session itemSession) {
        try {
            Intent intent = new Intent(ExerciseVideoActivity.this, EditSeriesExerciseActivity.class);
            intent.putExtra("EXERCISE_PHASE", exercisePhase);
            intent.putExtra("ITEM_SESSION", itemSession);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToShowDetails(ExercisePhase exercisePhase, Session itemSession) {
        try {
            Intent intent = new Intent(ExerciseVideoActivity.this, ShowDetailsActivity.class);
            intent.putExtra("EXERCISE_PHASE", exercisePhase);
            intent.putExtra("ITEM_SESSION", itemSession);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFloatingButton() {
        menu_fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFloatingButton() {
        menu_fab.setVisibility(View.INVISIBLE);
    }

    @Override
    public void closeFloatingButton() {
        menu_fab.collapseImmediately();
    }

    @Override
    public void loadDataGroupMuscle(int imgGroupMuscle, String groupMuscle, String muscle) {
        try {
            // The resource id is decoded into a new Bitmap. releaseResources recycles this bitmap
            // in onDestroy.
            Bitmap b = BitmapFactory.decodeResource(getResources(), imgGroupMuscle);
            iv_bodyPart.setImageBitmap(b);
            // A null muscle or group name throws here. The exception is printed and the remaining
            // views keep their old values.
            tv_muscle.setText(muscle.toUpperCase());
            tv_groupMuscle.setText(groupMuscle.toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String message) {
        try {
            // An empty message shows nothing. A null message throws, and the exception is printed.
            if (!message.isEmpty())
                Toast.makeText(ExerciseVideoActivity.this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressBar() {
        if (pb_sync != null)
            pb_sync.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgressBar() {
        if (pb_sync != null)
            pb_sync.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showProgressDialog() {
        DialogFunctions.showProgressDialogBasic(ExerciseVideoActivity.this);
    }

    @Override
    public void hideProgressDialog() {
        try {
            // Dismisses the dialog shared through the static DialogFunctions.pDialog. If no dialog
            // was ever created, the exception is printed.
            DialogFunctions.pDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadListViewStatistics(List<StadisticsSeries> itemsSeries, int idTypeWorkout) {
        // Creates a new list adapter on each call. The list is then resized to the height of its
        // rows and the statistics scroll view is returned to the top.
        StatisticHistoryAdapter adapter = new StatisticHistoryAdapter(ExerciseVideoActivity.this, itemsSeries, idTypeWorkout);
        lv_statisticsHistory.setAdapter(adapter);
        Funciones.justifyListViewHeightBasedOnChildren(lv_statisticsHistory);
        scrollView_Statistics.scrollTo(0, 0);
    }

    /*GRAFICA DE BARRAS*/
    @Override
    public void loadGraphStatistics(List<StadisticsSeries> itemsSeries, int idTypeWorkout) {
        // The bar chart is set up for as many bars as there are series before the data is loaded,
        // with an empty label.
        GraphController graphController = new GraphController(ExerciseVideoActivity.this);
        graphController.initGraph(barchart_statistics, itemsSeries.size());
        graphController.setDataGraphStatistics(barchart_statistics, itemsSeries, "", idTypeWorkout);
    }

    @Override
    public void navigateToQRActivity() {
        try {
            Intent intent = new Intent(this, QRActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitleExerciseHeader(String title) {
        tv_titleExerciseHeader.setText(title.toUpperCase());
    }

    @Override
    public void showImgArrow() {
        img_arrow_exercise.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideImgArrow() {
        img_arrow_exercise.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateCircuitLaps(int laps) {
        if (fragment instanceof DetailExercise && ((DetailExercise) fragment).tv_valueChrono2 != null)
            ((DetailExercise) fragment).updateCircuitLaps(laps);
    }

    @Override
    public void showFloatingButtonValidateSession() {
        // Enabling the button does not change the pressed color. The color is set again so both
        // states keep the same look.
        actionButton_finishRoutine.setEnabled(true);
        setBackgroundStateActionButton(actionButton_finishRoutine);
    }

    @Override
    public void hideFloatingButtonValidateSession() {
        actionButton_finishRoutine.setEnabled(false);
        setBackgroundStateActionButton(actionButton_finishRoutine);
        // Disabled buttons also get a disabled background color. The show methods re-enable the
        // button but do not reset that color.
        actionButton_finishRoutine.setColorDisabledResId(R.color.bg_btn_disable);
    }

    @Override
    public void showFlotaingButtonFinishSession() {
        actionButton_finishSession.setEnabled(true);
        setBackgroundStateActionButton(actionButton_finishSession);
    }

    @Override
    public void hideFloatingButtonFinishSession() {
        actionButton_finishSession.setEnabled(false);
        setBackgroundStateActionButton(actionButton_finishSession);
        actionButton_finishSession.setColorDisabledResId(R.color.bg_btn_disable);
    }

    @Override
    public void showFloatingButtonMoreDetails() {
        actionButton_showDetailsRoutine.setEnabled(true);
        setBackgroundStateActionButton(actionButton_showDetailsRoutine);
    }

    @Override
    public void hideFloatingButtonMoreDetails() {
        actionButton_showDetailsRoutine.setEnabled(false);
        setBackgroundStateActionButton(actionButton_showDetailsRoutine);
        actionButton_showDetailsRoutine.setColorDisabledResId(R.color.bg_btn_disable);
    }

    @Override
    public void updateGraphProgressExercisesValidated(ArrayList<ExercisePhase> itemsRoutineExercisesProcessed, int positionExerciseSelected) {
        custom_progress_tab_exercices.setPosition(itemsRoutineExercisesProcessed, positionExerciseSelected);
    }

    @Override
    public boolean showIconQR() {
        // Read from stored menu preferences. onCreateOptionsMenu uses it to decide whether to
        // inflate the QR icon.
        return InfoMenuPreferences.isQrActive();
    }

    @Override
    public void showContainerNoDataGroupMuscle(boolean state) {
        if (state) {
            // The container methods use GONE, so a hidden container frees its layout space for the
            // other one of its pair.
            container_noDataGroupMuscle.setVisibility(View.VISIBLE);
        } else {
            container_noDataGroupMuscle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContainerGroupMuscle(boolean state) {
        if (state) {
            container_groupMuscle.setVisibility(View.VISIBLE);
        } else {
            container_groupMuscle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContainerNoDataStadistics(boolean state) {
        if (state) {
            container_noDataStadistics.setVisibility(View.VISIBLE);
        } else {
            container_noDataStadistics.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContainerStadistics(boolean state) {
        if (state) {
            container_stadistics.setVisibility(View.VISIBLE);
        } else {
            container_stadistics.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isExecutionTimer() {
        try {
            // Returns true when no execution timer is running, that is, when the static
            // DetailExercise.executionTimer is null. It also returns true when the current page is
            // not a DetailExercise (including a null fragment) or when the check throws. Example:
            // fragment is null after onChangeNextExercise, so the result is true.
            if (fragment instanceof DetailExercise) {
                return DetailExercise.executionTimer == null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void resetChronoExecution() {
        if (fragment instanceof DetailExercise) {
            ((DetailExercise) fragment).resetChronoExecution();
        }
    }

    @Override
    public void setCalculeTraining(int idTypeWorkout) {
        // Passes straight through to the presenter.
        presenter.setCalculeTraining(idTypeWorkout);
    }

    @Override
    public void showContainerType1(boolean state) {
        try {
            if (fragment instanceof DetailExercise)
                ((DetailExercise) fragment).showContainerType1(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showContainerType2(boolean state) {
        try {
            if (fragment instanceof DetailExercise)
                ((DetailExercise) fragment).showContainerType2(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateView() {
        // Goes through receiveData again, so the intent extras and the singleton list are re-read
        // and presenter.onResume runs once more.
        receiveData();
    }

    /**
     * Static so it can be called without an activity instance. It reaches the presenter and the
     * player only through static fields. The two flags are captured and handed to the presenter's
     * playback check when the clip completes.
     */
    public static void listenerTextureVideoView(final boolean finalExecutionTimer, final int counterTimerEndingAnExecution
    ) {
        try {
            // A null mMediaPlayer raises a NullPointerException, which is not one of the exception
            // types caught here. The catch-all in checkFinalExerciseExecution prints it.
            TextureVideoView.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    presenter.chechPlayback(mp, finalExecutionTimer, counterTimerEndingAnExecution);
                }
            });
            // Starts asynchronous preparation of the shared player. The prepared handler below
            // marks the video as ready.
            TextureVideoView.mMediaPlayer.prepareAsync();
            TextureVideoView.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    TextureVideoView.mIsVideoPrepared = true;
                    // Playback starts here only if play was already requested and the texture view
                    // is available. Otherwise the prepared flag waits for a later play call.
                    if (TextureVideoView.mIsPlayCalled && TextureVideoView.mIsViewAvailable) {
                        TextureVideoView.log("Player is prepared and play() was called.");
                        TextureVideoView.play();
                    }
                    if (TextureVideoView.mListener != null) {
                        TextureVideoView.mListener.onVideoPrepared();
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recycles the bitmap decoded in loadDataGroupMuscle. If the drawable is missing or is not a
     * BitmapDrawable, the exception is printed and nothing is recycled.
     */
    private void releaseResources() {
        try {
            ((BitmapDrawable) iv_bodyPart.getDrawable()).getBitmap().recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu even when no QR item was inflated.
        if (showIconQR()) {
            getMenuInflater().inflate(R.menu.icon_qr, menu);
        }
        return true;
    }
    /**
     * **************************************************************************
     * LISTENERS
     * **************************************************************************
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retValue = true;
        // The QR action goes to the presenter, and the up arrow closes this screen. Other items
        // use the default handling and its return value.
        switch (item.getItemId()) {
            case R.id.btn_qr:
                presenter.actionQRCode();

                break;

            case android.R.id.home:
                finish();

                break;

            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }

        return retValue;
    }


    @Override
    public void onResume() {

        try {
            // A static flag set elsewhere asks this screen to close when it comes back to the
            // front. It is cleared first so the close happens only once.
            if (SummaryWorkoutActivity.accessSummaryWorkoutActivity) {
                SummaryWorkoutActivity.accessSummaryWorkoutActivity = false;
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A static flag from FinishRoutineWorkoutActivity. When set, it is cleared and the
            // screen reloads its data through updateView instead of closing.
            if (FinishRoutineWorkoutActivity.continueSession) //CON ESTO SOLO VALIDO SI CONTINUO CON LA MISMA SESION EN OTRO ENTRENAMIENTO
            {
                FinishRoutineWorkoutActivity.continueSession = false;
                updateView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * **************************************************************************
     * LIFE CYCLE
     * **************************************************************************
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        //DESTRUIR
        try {
            // Dismisses the shared progress dialog only when it is showing, then frees the muscle
            // bitmap and the presenter before the superclass tears down the activity.
            if (DialogFunctions.pDialog != null && DialogFunctions.pDialog.isShowing()) {
                hideProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseResources();
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Inner, not static, class so getItem reads the activity's origin at the time each page is
     * created.
     */
    public class SectionsPagerAdapter extends SmartFragmentStatePagerAdapter {
        ArrayList<ExercisePhase> itemsExercisesRoutineByParts;
        Session session;

        public SectionsPagerAdapter(FragmentManager fm, ArrayList<ExercisePhase> itemsExercisesRoutineByParts, Session itemSession) {
            super(fm);
            this.itemsExercisesRoutineByParts = itemsExercisesRoutineByParts;
            session = itemSession;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own phase and position, the full list, the origin and the
            // session. An empty list gives zero pages, so no page is ever selected.
            return DetailExercise.newInstance(itemsExercisesRoutineByParts.get(position), position, itemsExercisesRoutineByParts, origin, session);
        }

        @Override
        public int getCount() {
            return itemsExercisesRoutineByParts.size();
        }
    }
}
