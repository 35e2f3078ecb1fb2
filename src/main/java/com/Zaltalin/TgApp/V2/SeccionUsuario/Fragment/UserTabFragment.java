/*
 * Drives a user home tab whose main panel is one of three variants: a health-score panel or a
 * user-information panel, each inflated from a ViewStub, or a wellbeing layout whose views sit in
 * the root view. onCreateView picks the layout, binds views, builds the panel, then creates a
 * presenter and asks it for training info, and the presenter calls back through the IUserTab
 * methods here to fill views, show dialogs and navigate. The widget fields are shared state filled
 * by whichever panel was built, so many callbacks null-check them or catch exceptions. Menu tiles,
 * buttons and dialog answers are all forwarded to the presenter, which is released in
 * onDestroyView.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.Component.CircleMultiProgressBar;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentLOPD;
import com.Zaltalin.TgApp.V2.HealthScore.Activity.HealthScoreMainActivity;
import com.Zaltalin.TgApp.V2.HealthScore.Activity.MyQuestionnairesActivity;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreCategory;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScoreData;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Common.ScoreAnimationUtils;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginTg;
import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.ViewContainerActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.IUserTabPresenter;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.UserTabPresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IUserTab;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

/**
 * Acts as both the presenter's view and the listener for the terms dialog it opens, so the
 * dialog's answers come back through the onCheckLOPD, onOkButtonClickDialogLOPD and
 * onCancelButtonClickDialogLOPD callbacks below.
 */
public class UserTabFragment extends Fragment implements IUserTab, DialogFragmentLOPD.onDialogFragmentLOPD {

    //------------- Container Main
    View blur_main_content;

    @BindView(R.id.container_main_view_healthscore)
    LinearLayout container_main_view_healthscore;
    @BindView(R.id.container_main_view_user_information)
    LinearLayout container_main_view_user_information;
    @BindView(R.id.view_healtscore)
    ViewStub view_healtscore;
    @BindView(R.id.view_user_information)
    ViewStub view_user_information;
    @BindView(R.id.container_1)
    RelativeLayout container_1;
    @BindView(R.id.container_2)
    RelativeLayout container_2;
    @BindView(R.id.container_3)
    RelativeLayout container_3;
    @BindView(R.id.container_4)
    RelativeLayout container_4;
    @BindView(R.id.ic_container_1)
    ImageView ic_container_1;
    @BindView(R.id.ic_container_2)
    ImageView ic_container_2;
    @BindView(R.id.ic_container_3)
    ImageView ic_container_3;
    @BindView(R.id.ic_container_4)
    ImageView ic_container_4;
    @BindView(R.id.txt_container_1)
    TextView txt_container_1;
    @BindView(R.id.txt_container_2)
    TextView txt_container_2;
    @BindView(R.id.txt_container_3)
    TextView txt_container_3;
    @BindView(R.id.txt_container_4)
    TextView txt_container_4;
    /**
     * Read in setupMainContent before setHealthScoreData uses it as the ring colour, so the ring
     * gets the accent only after the health-score branch has run.
     */
    @ColorInt
    private int accentColor;
    /**
     * Captured in onCreateView and later used to show the terms dialog.
     */
    private FragmentManager fragmentManager;
    ProgressBar pb_sync;
    private View viewInflatedHealthScore;
    private View viewInflatedUserInformation;
    /**
     * Recomputed on every setHealthScoreData call; the bell click handler reads it at click time
     * and does nothing while it is false.
     */
    private boolean hasPendingQuestionnaires;
    @ColorInt
    private int hasQuestionnairesColor;
    @ColorInt
    private int noQuestionnairesColor;
    private FontChangeCrawler fontCrawler;
    /**
     * Start value for the score animation; 0 on first display, then the progress from the previous
     * setHealthScoreData call.
     */
    private int lastScore = 0;
    CircleMultiProgressBar circle_multi_progress_bars;
    private IUserTabPresenter presenter;
    ImageView iv_imageHomeAppUrl;
    ImageView iv_health_score_questionnaires;
    Button btn_startnow;
    TextView txt_title_train;
    TextView txt_subtitle_train;
    TextView txt_title_calories;
    TextView tv_metabolic_age_value;
    TextView tv_biological_age_value;
    TextView tv_health_score_value;


    /**
     * Codes sent as the OPTION_MENU extra by setIntent; these ints alone tell the target screens
     * apart.
     */
    private int SCHEDULE = 5;
    private int TRAINFREE = 15;
    private int CALENDAR = 4;
    private int AWARDS = 8;
    private int DEVICE = 16;
    private int ACHIEVEMENTS = 6;
    private int NUTRITION = 7;
    private int RESERVATIONS = 9;
    private int TRAININGNOW = 3;
    private int HEALTH = 10;
    private int QUERIES = 11;
    private int NEWS = 12;
    private int DOCUMENTATION = 13;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets vector drawables be used from resources on older platform versions, which the icons
        // and shapes set below may rely on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must exist before ButterKnife can bind the annotated fields in
        // initComponents.
        View rootView = setLayout(inflater, container);
        // Order matters: binding fills the ViewStub and container fields that setupMainContent
        // uses, and the presenter is created before getInfoTrain and before the listeners that
        // call it are attached.
        try {
            initComponents(rootView);
            setupMainContent(rootView);
            // Both bell colours are resolved after setupMainContent, so they are still 0 during
            // that first setup and get their real values here before any presenter callback.
            hasQuestionnairesColor = ContextCompat.getColor(getActivity(), R.color.green_has_questionnaires);
            noQuestionnairesColor = ContextCompat.getColor(getActivity(), R.color.bg_dark_gray);
            fragmentManager = getFragmentManager();
            // The presenter gets this fragment as its view, so the calls it makes back (menu,
            // training data, health score, navigation) land on the methods below.
            presenter = new UserTabPresenterImpl(getActivity(), this);
            presenter.getInfoTrain();
            listenerMenuPanel();
            listenerUserInformationPanel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void initComponents(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public View setLayout(LayoutInflater inflater, ViewGroup container) {
        View view;
        try {
            // The custom-build id string decides the layout; only the value equal to
            // CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING gets the wellbeing layout.
            if(getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)){
                view = inflater.inflate(R.layout.fragment_usertab_coolwellbeing_v2, container, false);
            }else{
                view = inflater.inflate(R.layout.fragment_container_user_tab_hs, container, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the resource lookup or the first inflate throws, the standard container layout is
            // used instead.
            view = inflater.inflate(R.layout.fragment_container_user_tab_hs, container, false);
        }
        return view;
    }

    @Override
    public void showBellQuestionnaires() {
        // The bell exists only in the health-score and user-information panels, so in the
        // wellbeing layout this and the next two methods do nothing.
        if (iv_health_score_questionnaires != null)
            iv_health_score_questionnaires.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBellQuestionnaires() {
        if (iv_health_score_questionnaires != null)
            iv_health_score_questionnaires.setVisibility(View.GONE);
    }

    @Override
    public void setColorBellQuestionnaries(boolean stateBellQuestionnaries) {
        try {
            // SRC_ATOP paints the chosen colour over the icon's opaque pixels only, so its shape
            // stays and only its colour switches between the two states.
            if (iv_health_score_questionnaires != null)
                iv_health_score_questionnaires.setColorFilter(stateBellQuestionnaries ? hasQuestionnairesColor
                        : noQuestionnairesColor, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTitleButtonTraining(String title) {
        if(btn_startnow != null)
            btn_startnow.setText(title);
    }

    @Override
    public void setupMainContent(View rootView) {
        // Exactly one of the three panel variants is built per call, depending on the health-score
        // setting first and then the custom-build id.
        if (HealthScorePreferences.isHealthScoreEnable()) {
            container_main_view_healthscore.setVisibility(View.VISIBLE);
            container_main_view_user_information.setVisibility(View.GONE);

            // A ViewStub can be inflated only once because it removes itself from its parent, so
            // the inflated view is kept and lookups run only on the first pass.
            if (viewInflatedHealthScore == null){
                viewInflatedHealthScore = view_healtscore.inflate();
                inflateViewHealthScore();
            }

            // The font crawler and accent colour must be set before setupView and before any
            // setHealthScoreData call reads them.
            fontCrawler = FontFunctions.getDefaultFontChangeCrawler(getActivity());
            accentColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);
            setupView(rootView);
            setBackgroundComponent();
            setBackgroundCircleMultiProgressBar();
            // The handlers read the presenter field only when clicked, so attaching them here,
            // before onCreateView creates the presenter, still works.
            listenerHealthScorePanel();
        } else {
            // The wellbeing layout has its widgets directly in the root view, so no stub is
            // inflated and fonts are applied on every call.
            if(getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
                inflateViewWellbeing(rootView);
                fontView();
            }else{
                container_main_view_user_information.setVisibility(View.VISIBLE);
                container_main_view_healthscore.setVisibility(View.GONE);

                // Fonts are applied only on the first inflation, together with the field lookups.
                if (viewInflatedUserInformation == null) {
                    viewInflatedUserInformation = view_user_information.inflate();
                    inflateViewUserInformation();
                    fontView();
                }
            }
        }
    }

    /**
     * Fills the shared widget fields from the root view; the bell icon is not looked up, so it
     * stays null in this variant.
     */
    private void inflateViewWellbeing(View rootView){
            iv_imageHomeAppUrl = (ImageView) rootView.findViewById(R.id.iv_imageHomeAppUrl);
            txt_title_train = (TextView) rootView.findViewById(R.id.txt_title_train);
            txt_subtitle_train = (TextView) rootView.findViewById(R.id.txt_subtitle_train);
            txt_title_calories = (TextView) rootView.findViewById(R.id.txt_title_calories);
            btn_startnow = (Button) rootView.findViewById(R.id.btn_startnow);
            pb_sync = (ProgressBar) rootView.findViewById(R.id.pb_sync);
    }

    /**
     * Leaves blur, age, score and ring fields null, so health-score callbacks such as
     * setHealthScoreData throw here and print the exception in their catch.
     */
    private void inflateViewUserInformation() {
        if (viewInflatedUserInformation != null) {
            iv_imageHomeAppUrl = (ImageView) viewInflatedUserInformation.findViewById(R.id.iv_imageHomeAppUrl);
            txt_title_train = (TextView) viewInflatedUserInformation.findViewById(R.id.txt_title_train);
            txt_subtitle_train = (TextView) viewInflatedUserInformation.findViewById(R.id.txt_subtitle_train);
            txt_title_calories = (TextView) viewInflatedUserInformation.findViewById(R.id.txt_title_calories);
            btn_startnow = (Button) viewInflatedUserInformation.findViewById(R.id.btn_startnow);
            pb_sync = (ProgressBar) viewInflatedUserInformation.findViewById(R.id.pb_sync);

            // Bell icon for this panel; the show, hide and colour methods reach it through this
            // field.
            iv_health_score_questionnaires = (ImageView) viewInflatedUserInformation.findViewById(R.id.iv_health_score_questionnaires);
        }
    }

    private void inflateViewHealthScore() {
        // Does not set iv_imageHomeAppUrl, txt_title_train or pb_sync, so image, title and
        // progress calls have nothing to act on in this panel.
        if (viewInflatedHealthScore != null) {

            blur_main_content = viewInflatedHealthScore.findViewById(R.id.blur_main_content);
            txt_subtitle_train = (TextView) viewInflatedHealthScore.findViewById(R.id.txt_subtitle_train);
            txt_title_calories = (TextView) viewInflatedHealthScore.findViewById(R.id.txt_title_calories);
            btn_startnow = (Button) viewInflatedHealthScore.findViewById(R.id.btn_startnow);
            tv_metabolic_age_value = (TextView) viewInflatedHealthScore.findViewById(R.id.tv_metabolic_age_value);
            tv_biological_age_value = (TextView) viewInflatedHealthScore.findViewById(R.id.tv_biological_age_value);
            tv_health_score_value = (TextView) viewInflatedHealthScore.findViewById(R.id.tv_health_score_value);

            iv_health_score_questionnaires = (ImageView) viewInflatedHealthScore.findViewById(R.id.iv_health_score_questionnaires);
            circle_multi_progress_bars = (CircleMultiProgressBar) viewInflatedHealthScore.findViewById(R.id.circle_multi_progress_bars);
        }
    }

    @Override
    public void fontView() {
        // Both branches style the same eight views; only the typeface helper differs by
        // custom-build id.
        if(getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            Funciones.setFontRalewayBlack(getActivity(), txt_title_train);
            Funciones.setFontRalewayBold(getActivity(), txt_subtitle_train);
            Funciones.setFontRalewayBold(getActivity(), txt_title_calories);
            Funciones.setFontRalewayBold(getActivity(), btn_startnow);
            Funciones.setFontRalewayBold(getActivity(), txt_container_1);
            Funciones.setFontRalewayBold(getActivity(), txt_container_2);
            Funciones.setFontRalewayBold(getActivity(), txt_container_3);
            Funciones.setFontRalewayBold(getActivity(), txt_container_4);
        }else{
            Funciones.setFont(getActivity(), txt_title_train);
            Funciones.setFont(getActivity(), txt_subtitle_train);
            Funciones.setFont(getActivity(), txt_title_calories);
            Funciones.setFont(getActivity(), btn_startnow);
            Funciones.setFont(getActivity(), txt_container_1);
            Funciones.setFont(getActivity(), txt_container_2);
            Funciones.setFont(getActivity(), txt_container_3);
            Funciones.setFont(getActivity(), txt_container_4);
        }
    }

    @Override
    public void listenerMenuPanel() {
        // Each tile sends the title it shows instead of a position, so the presenter must match
        // titles; setPrintMenu writes those titles.
        container_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so a tile clicked before setPrintMenu runs sends
                // the layout's initial text.
                String title = txt_container_1.getText().toString();
                presenter.onClickedButtonMenu(title);
            }
        });
        container_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = txt_container_2.getText().toString();
                presenter.onClickedButtonMenu(title);
            }
        });
        container_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = txt_container_3.getText().toString();
                presenter.onClickedButtonMenu(title);
            }
        });
        container_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = txt_container_4.getText().toString();
                presenter.onClickedButtonMenu(title);
            }
        });
    }

    @Override
    public void listenerHealthScorePanel() {
        // Runs only in the health-score branch, after inflateViewHealthScore has set both views;
        // in other variants these fields are null.
        iv_health_score_questionnaires.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the bell are ignored unless the last health-score data had a category
                // with pending forms.
                if (hasPendingQuestionnaires) presenter.onPendingQuestionnairesClick();
            }
        });
        // Tapping the score ring always asks the presenter to open the health-score detail.
        circle_multi_progress_bars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onHealthScoreGraphClick();
            }
        });
    }

    @Override
    public void listenerUserInformationPanel() {
        // Only the button that the chosen panel contains gets the handler; without one, training
        // start is not reachable from here.
        if(btn_startnow != null) {
            btn_startnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onClickButtonTrainNow();
                }
            });
        }
    }

    @Override
    public void setLoadingDataError() {
        try {
            // Any exception, for instance from getResources after the fragment is detached, is
            // printed instead of being rethrown.
            Toast.makeText(getActivity(), getResources().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPrintMenu(ArrayList<MenuUserTab> menuUserTabs) {
        // The list must hold at least four entries, since indices 0 to 3 are all read; a null
        // entry leaves that tile's icon and text unchanged.
        if (menuUserTabs.get(0) != null) {
            ic_container_1.setImageResource(menuUserTabs.get(0).getIdDrawable());
            txt_container_1.setText(menuUserTabs.get(0).getTitle());
        }
        if (menuUserTabs.get(1) != null) {
            ic_container_2.setImageResource(menuUserTabs.get(1).getIdDrawable());
            txt_container_2.setText(menuUserTabs.get(1).getTitle());
        }
        if (menuUserTabs.get(2) != null) {
            ic_container_3.setImageResource(menuUserTabs.get(2).getIdDrawable());
            txt_container_3.setText(menuUserTabs.get(2).getTitle());
        }
        if (menuUserTabs.get(3) != null) {
            ic_container_4.setImageResource(menuUserTabs.get(3).getIdDrawable());
            txt_container_4.setText(menuUserTabs.get(3).getTitle());
        }
    }

    @Override
    public void showProgressBar() {
        if(pb_sync != null)
            pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        if(pb_sync != null)
            pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void createToDialogTermLOPD(String textLOPD, boolean isCheckNotification) {
        try {
            // Showing a dialog while the host activity is finishing would fail, so nothing is
            // shown then; getContext is cast to Activity, so the host must be one.
            if (!((Activity) getContext()).isFinishing()) {
                Bundle args = new Bundle();
                args.putString("TITLE", getResources().getString(R.string.txt_cabecera_terminos_condiciones));
                args.putString("QUESTION_TYPE_1", textLOPD);
                args.putBoolean("CHECK_NOTIFICATION", isCheckNotification);
                // The dialog gets this fragment as its listener, which is how the check and button
                // callbacks at the end of the class are reached.
                DialogFragmentLOPD dialogFragmentLOPD = new DialogFragmentLOPD(this);
                dialogFragmentLOPD.setArguments(args);
                // Uses the manager stored in onCreateView; a failure here is printed and no dialog
                // appears.
                dialogFragmentLOPD.show(fragmentManager, "Dialog Fragment With Titles");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToLoginTg() {
        try {
            // Premium builds go to the center view with TAG set to "premiun", while other builds
            // go straight to the login screen.
            if (IsPremiunApp.isPremiun()) {
                String TAG_PREMIUN = "premiun";
                Intent intent = new Intent(getActivity(), ViewCenterActivity.class);
                intent.putExtra("TAG", TAG_PREMIUN);
                // CLEAR_TASK together with NEW_TASK starts the target in a fresh task and removes
                // the current activities, so Back cannot return to this tab after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LoginTg.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setHealthScoreData(HealthScoreData data) {
        try {
            // Given the previous and new progress plus the maximum, so the score text moves from
            // the last shown value; lastScore is updated right after for the next call.
            ScoreAnimationUtils.animIncrease(lastScore, data.realmGet$progress(), data.realmGet$maxScore(), tv_health_score_value);
            lastScore = data.realmGet$progress();
            tv_metabolic_age_value.setText(String.valueOf(data.realmGet$metabolicAge()));
            tv_biological_age_value.setText(String.valueOf(data.realmGet$biologicalAge()));
            // Stored for the bell click handler as well as used for the tint below.
            hasPendingQuestionnaires = hasPendingQuestionnaires(data);

            iv_health_score_questionnaires.setColorFilter(hasPendingQuestionnaires ? hasQuestionnairesColor
                    : noQuestionnairesColor, PorterDuff.Mode.SRC_ATOP);

            // Progress as a whole percent of maxScore: progress 45 with maxScore 60 gives 45f / 60
            // = 0.75, times 100 is 75. The float division avoids integer truncation to 0; a
            // maxScore of 0 yields Infinity or NaN, which the int cast turns into
            // Integer.MAX_VALUE or 0.
            int progress = (int) (100 * ((Integer.valueOf(data.realmGet$progress()).floatValue() / data.realmGet$maxScore())));

            SparseIntArray pbIndexToProgress = new SparseIntArray();
            pbIndexToProgress.put(0, progress);
            SparseIntArray pbIndexToColor = new SparseIntArray();
            pbIndexToColor.put(0, accentColor);
            // A single ring at index 0 carries both the percentage and the accent colour; the two
            // null arguments are passed for the extra mappings the component accepts.
            circle_multi_progress_bars.setContent(1, pbIndexToProgress, null, pbIndexToColor, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasPendingQuestionnaires(HealthScoreData data) {
        // True as soon as any category has a non-null, non-empty pendingForms list; an empty
        // category list gives false.
        for (HealthScoreCategory category : data.realmGet$categories()) {
            if (category.realmGet$pendingForms() != null && !category.realmGet$pendingForms().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void setupView(View rootView) {
        try {
            // Replaces fonts across the whole root view, not only the health-score panel, so this
            // runs after the panel is inflated.
            fontCrawler.replaceFonts(rootView);
            circle_multi_progress_bars.setProgressBarDrawable(R.drawable.shape_circle_multi_progress_small);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBackgroundComponent() {
        // On Lollipop and later one drawable is loaded through AppCompatResources and set on both
        // age views; older versions set the same shape by resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.drawable.shape_oval_small_white);
            tv_metabolic_age_value.setBackground(drawable);
            tv_biological_age_value.setBackground(drawable);
        } else {
            tv_metabolic_age_value.setBackgroundResource(R.drawable.shape_oval_small_white);
            tv_biological_age_value.setBackgroundResource(R.drawable.shape_oval_small_white);
        }
    }

    private void setBackgroundCircleMultiProgressBar() {
        circle_multi_progress_bars.setBackgroundResource(R.drawable.shape_oval_big);
    }

    @Override
    public void navigateToHealthScore() {
        HealthScoreMainActivity.start(getActivity());
        // Called right after starting the activity so the slide-in animations replace the default
        // transition.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void navigateToPendingQuestionnaires() {
        MyQuestionnairesActivity.startPending(getActivity());
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void setPrintTrainingData(Training training) {
        // The objective's toString is shown in upper case, and the next line builds text such as
        // 350 followed by a space and the upper-cased unit string.
        txt_subtitle_train.setText(training.getObjetive().toString().toUpperCase());
        txt_title_calories.setText(training.getCaloriesTraining().toString() + " " + getString(R.string.txt_unidad_kcal).toUpperCase());
    }

    @Override
    public void setImageHomeAppUrl(String urlImageHomeAppUrl) {
        try {
            ClassApplication classApplication = ClassApplication.getInstance();
            ImageLoader imageLoader = classApplication.getImageLoader();
            // Volley's ImageLoader may call onResponse first with isImmediate true and a null
            // bitmap while the request is still loading, which shows the default image until the
            // real bitmap arrives.
            imageLoader.get(urlImageHomeAppUrl, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    try {
                        // The bitmap is set as the image while the default goes on the background,
                        // so a bitmap arriving after the default draws on top of it.
                        if (response.getBitmap() != null) {
                            iv_imageHomeAppUrl.setImageBitmap(response.getBitmap());
                        } else {
                            setImageHomeDefault();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed load falls back to the same default image as an empty response.
                    setImageHomeDefault();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setImageHomeDefault() {
        try {
            // setBackground exists only from Jelly Bean on; older versions use
            // setBackgroundDrawable with the drawable from resources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                iv_imageHomeAppUrl.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.img_bg_usertab_v2));
            } else {
                iv_imageHomeAppUrl.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.img_bg_usertab_v2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToSchedule() {
        // Each navigateTo method only maps to one code for setIntent, so adding a screen means a
        // new code plus a new method here.
        setIntent(SCHEDULE);
    }

    @Override
    public void navigateToTrainFree() {
        setIntent(TRAINFREE);
    }

    @Override
    public void navigateToCalendar() {
        setIntent(CALENDAR);
    }

    @Override
    public void navigateToAwards() {
        setIntent(AWARDS);
    }

    @Override
    public void navigateToDevice() {
         setIntent(DEVICE);
    }

    @Override
    public void navigateToAchievements() {
        setIntent(ACHIEVEMENTS);
    }

    @Override
    public void navigateToNutrition() {
        setIntent(NUTRITION);
    }

    @Override
    public void navigateToReservations() {
        setIntent(RESERVATIONS);
    }

    @Override
    public void navigateToTrainNow() {
        setIntent(TRAININGNOW);
    }

    @Override
    public void navigateToHealth() {
        setIntent(HEALTH);
    }

    @Override
    public void navigateToQueries() {
        setIntent(QUERIES);
    }

    @Override
    public void navigateToNews() {
        setIntent(NEWS);
    }

    @Override
    public void navigateToDocumentation() {
        setIntent(DOCUMENTATION);
    }

    @Override
    public void setIntent(int position) {
        try {
            Intent intent = new Intent(getActivity(), ViewContainerActivity.class);
            // The option code is the only extra, so ViewContainerActivity gets nothing else to
            // choose its content by.
            intent.putExtra("OPTION_MENU", position);
            startActivity(intent);
            // Applied after startActivity so the new screen slides in like the other navigation
            // targets.
            getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckLOPD(boolean stateCheck) {
        // Dialog answers are not handled here; the check state and both buttons go straight to the
        // presenter.
        presenter.onCheckedListener(stateCheck);
    }

    @Override
    public void onOkButtonClickDialogLOPD() {
        presenter.OkButtonClickDialogQuestionType1();
    }

    @Override
    public void onCancelButtonClickDialogLOPD() {
        presenter.CancelButtonClickDialogQuestionType1();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the view hierarchy is torn down, so it stops calling
        // back into views that are going away.
        presenter.onDestroy();
        super.onDestroyView();
    }

}
