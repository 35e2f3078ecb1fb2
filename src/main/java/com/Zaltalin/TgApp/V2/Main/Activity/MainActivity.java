/*
 * Hosts the app's main screen: one content area whose fragment is swapped from one of two
 * navigation drawers, plus a toolbar with optional action icons. onCreate builds the views in a
 * fixed order, then hands control to a presenter, which calls back into this view to choose a menu
 * layout (loadMenu), a starting section (selectSectionMain) and which entries to keep (the
 * showOption* methods). Drawer taps, toolbar icons and push-notification intents all end in a
 * fragment replace on content_frame, or in starting another activity. The fields socio, TAG and
 * the mainFragment* values are shared state between these paths, and the back key uses the
 * mainFragment* values to return to the starting section before it leaves the app.
 */
package com.Zaltalin.TgApp.V2.Main.Activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Zaltalin.TgApp.Custom.MenuTgCustom.Conocenos_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Contacto_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.EligeTuCentro_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Inicio_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Novedades_Fragment;
import com.Zaltalin.TgApp.Custom.MenuTgCustom.Promociones_Fragment;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaGenerica;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaListadoMonitores;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaOpinionClase;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaPuntuacion;
import com.Zaltalin.TgApp.Evo.AppNativa.Email.VistaEmail;
import com.Zaltalin.TgApp.Evo.AppNativa.MenuInicio.VistaMenuEvoInicioNativo;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.PremiosFragment;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.ReservasFragment;
import com.Zaltalin.TgApp.ReservasWebFragment;
import com.Zaltalin.TgApp.SalirFragment;
import com.Zaltalin.TgApp.SaludFragment;
import com.Zaltalin.TgApp.V2.Activities.Fragment.ActivitiesFragment;
import com.Zaltalin.TgApp.V2.Calendar.Fragment.CalendarFragment;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatPreferences;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_menu.view.ChatFragment;
import com.Zaltalin.TgApp.V2.Chat_V3.last_push_notifications.view.NotificationFragment;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsEvoApp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.Model.IBackPressedListener;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Documentation.Fragment.DocumentationFragment;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginTg;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity.SurveyLauncherActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Staff.MenuTabsStaff.Fragment.StaffPointsFragment;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionEvo;
import com.Zaltalin.TgApp.V2.Main.Presenter.IMainActivityPresenter;
import com.Zaltalin.TgApp.V2.Main.Presenter.MainActivityPresenterImpl;
import com.Zaltalin.TgApp.V2.Main.View.IMainActivity;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Fragment.QuestionnairesFragment;
import com.Zaltalin.TgApp.V2.NavigationView.CustomTypefaceSpan;
import com.Zaltalin.TgApp.V2.NavigationView.NavFontTypeface;
import com.Zaltalin.TgApp.V2.News.Fragment.NewsFragment;
import com.Zaltalin.TgApp.V2.Nutrition.Fragment.NutritionFragment;
import com.Zaltalin.TgApp.V2.Queries.Fragment.QueriesFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.HomeFragment;
import com.Zaltalin.TgApp.V2.Staff.Training.Fragment.StaffTrainingFragment;
import com.Zaltalin.TgApp.V2.Staff.attendance.fragment.StaffLessonsFragment;
import com.Zaltalin.TgApp.V2.Staff.capacity.fragment.StaffCapacityFragment;
import com.Zaltalin.TgApp.V2.Staff.checking.fragment.StaffCheckingFragment;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.V2.Staff.task_calendar.fragment.StaffCalendarTaskFragment;
import com.Zaltalin.TgApp.V2.Training.Activity.ExercisesRoutineActivity;
import com.Zaltalin.TgApp.V2.Training.Fragment.ContainerTraining;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.Zaltalin.TgApp.modelMenu.NavHeaderDrawerItem;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MainActivity extends TgBaseActivity implements IMainActivity, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Bound by ButterKnife.bind in onCreate, so any code that reads these three views must run
     * after that call.
     */
    @BindView(R.id.nav_view)
    NavigationView nav_view;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view_left)
    NavigationView nav_view_left;

    /**
     * Title TextView inside the toolbar; the drawer listeners, loadMainFragment and the
     * notification handlers all write the current section's name here.
     */
    private TextView titleToolbar;
    private ActionBar ab;
    /**
     * Static so that openDrawerLayout can reach it without an instance. It holds the layout of the
     * most recently created MainActivity.
     */
    public static DrawerLayout mDrawerLayout;

    //Custom v3
    private CircleImageView iv_imgUserCustom;
    private TextView tv_userNameCustom, tv_nameCenterCustom;

    //Custom v2
    private String tituloInicio;
    private String tituloConocenos;
    private String tituloPromociones;
    private String tituloHorario;
    private String tituloNovedades;
    private String tituloEntrenamiento;
    private String tituloContacto;
    private String tituloNotificaciones;
    private String tituloCentros;
    /**
     * Login type passed in by the presenter and stored by loadMenu; it is compared against the two
     * TAG_LOGIN_* values below.
     */
    private String TAG = "";
    private String TAG_LOGIN_USER = "getLoginUser";
    private String TAG_LOGIN_STAFF = "getLoginStaff";
    /**
     * Value of the "variableSocio" intent extra that marks a guest who has not logged in; socio
     * equal to it locks menus and sends protected options to login.
     */
    private String TAG_USER_WITHOUT_LOGIN = "10";
    private String TYPE_PARTHER = "0";
    /**
     * Member type from the "variableSocio" extra; it defaults to "0" and is overwritten in
     * selectSectionMain and loadCustomConfiguration before the guest checks read it.
     */
    private String socio = "0";
    /**
     * Values of the PUSH_TYPE extra: 2 opens a chat with a given opponent and 1 opens the general
     * notification list, matching the arguments set in navigateToChat and
     * navigateToPushNotification.
     */
    private int pushTypeChat = 2;
    private int pushTypeGeneric = 1;
    private IMainActivityPresenter presenter;

    //Custom Bluetooth
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Filled by modalBT with the device's default adapter, or null when the device has no
     * Bluetooth hardware.
     */
    public static BluetoothAdapter bAdapter;
    private SharedPreferences prefsBTDispositivo;
    private SharedPreferences.Editor editBTDispositivo;

    //modal timeline evo, header general
    private CircleImageView iv_imgUser;
    private TextView tv_userName, tv_nameCenter;
    private int sizeTitleEvo = 16;

    /**
     * The four mainFragment* fields record the last section loaded by loadMainFragment.
     * handleBackPressedToLoadMain needs all four set (null and -1 mean "not yet") before it can
     * return the user to that section.
     */
    private Class mainFragmentClass = null;
    private Integer mainFragmentId = null;
    private Boolean mainFragmentHasEvoFlag = null;

    @StringRes
    private int mainFragmentTitleRes = -1;

    private int REQUEST_READ_PHONE_STATE = 2;
    public static boolean submitPressed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: the layout must be set before findViewById and ButterKnife can
        // find views, setToolbar and initHeaderMenu must fill titleToolbar and the header
        // TextViews before setFont styles them, and the presenter is created last because its
        // first calls call back into views that must already exist.
        super.onCreate(savedInstanceState);

        // Lets vector drawables referenced from resources, such as the toolbar's menu icon, load
        // on older API levels through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setLayout();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        ButterKnife.bind(this, this);

        setToolbar();
        initHeaderMenu();
        setFont();
        listener();
        modalBT();

        presenter = new MainActivityPresenterImpl(this, new ChatPreferences(getApplicationContext()));
        // Asks the presenter for language, login type, starting section and pending surveys. Those
        // answers arrive as calls to loadMenu, selectSectionMain and the navigateTo* methods of
        // this class.
        presenter.getLanguageApp(this);
        presenter.getTypeLoginSelect();
        presenter.getSelectSectionMain(savedInstanceState);
        presenter.getShowSurvey();

        // Handles a notification that started the activity; later notifications arrive through
        // onNewIntent instead.
        checksIfNotificationHasBeenReceived(getIntent());
    }

    /*Inicio Metodos Generales*/

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the presenter, which is created in onCreate and so is always
        // set by the time onResume runs.
        presenter.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused for a new intent, for example a notification tap while it is
        // already open, so the same push check runs again here.
        checksIfNotificationHasBeenReceived(intent);
    }

    @Override
    public void setToolbar() {
        try {
            // The title text and size are set on the custom TextView and the toolbar's own title
            // is blanked. If it were not blanked, the support action bar would draw the activity
            // label next to the custom one.
            titleToolbar = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (IsEvoApp.existInEvo()) {
                // getDimension returns pixels, so the size is applied in pixels to match the dimen
                // value on every screen density.
                titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbarEvo));
            } else {
                titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
            }
            titleToolbar.setText("");
            toolbar.setTitle("");
            // Once the toolbar is the support action bar, the home button shows the menu icon and
            // onOptionsItemSelected receives it as android.R.id.home, which opens the START
            // drawer.
            setSupportActionBar(toolbar);
            ab = getSupportActionBar();
            if (ab != null) {
                ab.setHomeAsUpIndicator(R.drawable.ic_menu);
                ab.setDisplayHomeAsUpEnabled(true);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setLayout() {
        // The "premiun" string resource decides the build flavour. Only the exact value "1"
        // selects the premium layout, and both layouts must supply every id that ButterKnife and
        // findViewById look up.
        if (getResources().getString(R.string.premiun).equals("1")) {
            setContentView(R.layout.activity_main_premiun_v2);
        } else {
            setContentView(R.layout.activity_main_v2);
        }
    }

    @Override
    public void setFont() {
        // The same three-way build check used for the drawer fonts: premium first, then the
        // ID_TGCUSTOM_COOLWELLBEING custom id, then the default font. It runs after setToolbar and
        // initHeaderMenu, which fill the TextViews it styles.
        if (getResources().getString(R.string.premiun).equals("1")) {
            Funciones.setFont_Fuente1(this, titleToolbar);
            Funciones.setFont_Fuente1(this, tv_userName);
            Funciones.setFont_Fuente1(this, tv_nameCenter);
        } else if (getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            Funciones.setFontRalewayBold(this, titleToolbar);
            Funciones.setFontRalewayBold(this, tv_userName);
            Funciones.setFontRalewayBold(this, tv_nameCenter);

        } else {
            Funciones.setFont(this, titleToolbar);
            Funciones.setFont(this, tv_userName);
            Funciones.setFont(this, tv_nameCenter);
        }
    }

    @Override
    public void listener() {
        // nav_view_left is wired only when nav_view is present, so a layout without nav_view gets
        // no drawer listeners at all.
        if (nav_view != null) {
            setupDrawerContent(nav_view);
            setupDrawerContentCustom(nav_view_left);
        }
    }

    @Override
    public void initHeaderMenu() {
        // Index 0 is the first header view added to the NavigationView. These views are filled
        // later by loadHeaderMenu.
        View headerLayout = nav_view.getHeaderView(0); // 0-index header
        iv_imgUser = (CircleImageView) headerLayout.findViewById(R.id.iv_imgUser);
        tv_userName = (TextView) headerLayout.findViewById(R.id.tv_userName);
        tv_nameCenter = (TextView) headerLayout.findViewById(R.id.tv_nameCenter);

    }

    @Override
    public void initHeaderMenuCustom() {
        // Header of the second drawer, filled by loadHeaderMenuCustom. loadCustomConfiguration
        // calls this before the presenter loads the custom header, because the custom header views
        // must exist first.
        View headerLayout = nav_view_left.getHeaderView(0); // 0-index header
        iv_imgUserCustom = (CircleImageView) headerLayout.findViewById(R.id.iv_imgUserCustom);

        tv_userNameCustom = (TextView) headerLayout.findViewById(R.id.tv_userNameCustom);
        Funciones.setFont_Fuente1(this, tv_userNameCustom);

        tv_nameCenterCustom = (TextView) headerLayout.findViewById(R.id.tv_nameCenterCustom);
        Funciones.setFont_Fuente1(this, tv_nameCenterCustom);
    }

    @Override
    public void changeTypefaceNavigationViewTGLoyalty(NavigationView navigationView) {
        // Builds a typeface from a bundled asset and restyles the few entries of the loyalty-only
        // menu, upper-cased. This must run after changeOptionMenuTGLoyalty has inflated that menu,
        // or findItem finds nothing.
        new NavFontTypeface(this);
        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/tradegothicltstd_bdcn20.otf");

        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_evo, typeface, getResources().getString(R.string.txt_evo_menu).toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_awards, typeface, getResources().getString(R.string.txt_awards_option).toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_log_out, typeface, getResources().getString(R.string.txt_exit_option).toUpperCase());
    }

    @Override
    public void changeTypefaceNavigationViewTGLoyaltyStaff(NavigationView navigationView) {
        new NavFontTypeface(this);
        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/tradegothicltstd_bdcn20.otf");

        // Staff variant of the loyalty restyling: only the staff awards entry and the exit entry
        // exist in that menu.
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_awards_staff, typeface, getResources().getString(R.string.txt_awards_option).toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_log_out, typeface, getResources().getString(R.string.txt_exit_option).toUpperCase());
    }

    @Override
    public void changeOptionMenuTGLoyalty() {

        // The menu is cleared before the loyalty-only menu resource is inflated, so its items
        // replace the old entries instead of being appended to them.
        nav_view.getMenu().clear(); //clear old inflated items.
        nav_view.inflateMenu(R.menu.nav_menu_tgloyalty); //inflate new items.
    }

    @Override
    public void changeOptionMenuTGLoyaltyStaff() {

        nav_view.getMenu().clear(); //clear old inflated items.
        nav_view.inflateMenu(R.menu.nav_menu_tgloyalty_staff); //inflate new items.
    }

    @Override
    public void setAssignTypefaceToOptionMenu(NavigationView navigationView, int id, Typeface typeface, String title) {
        try {
            // findItem returns null when the entry is not in the current menu, for example after a
            // showOption* call removed it or a different menu was inflated. The null dereference
            // is then caught, so callers can pass ids that may be absent.
            MenuItem item = navigationView.getMenu().findItem(id);
            // The title is upper-cased here, so callers that already upper-case, such as the
            // loyalty variants, get the same result either way.
            item.setTitle(title.toUpperCase());
            applyFontToItem(item, typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeTypefaceNavigationView(NavigationView navigationView, boolean removeOptionActivities, PermissionEvo permissionEvo) {
        // Restyles every entry that any main-drawer menu may hold, user and staff alike. Entries
        // missing from the current menu are skipped silently by setAssignTypefaceToOptionMenu.
        new NavFontTypeface(this);
        Typeface typeface;
        // Premium builds use the bundled fuente1 font and all others use the condensed gothic
        // font, matching the split in setFont.
        if (getResources().getString(R.string.premiun).equals("1")) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/fuente1.ttf");
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/tradegothicltstd_bdcn20.otf");
        }

        // The evo entry is renamed only when the user exists in that system. Otherwise its title
        // is left as inflated.
        if (permissionEvo.isExistInEvo()) {
            setAssignTypefaceToOptionMenu(navigationView, R.id.nav_evo, typeface, getResources().getString(R.string.txt_evo_menu));
        }
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_home, typeface, getResources().getString(R.string.txt_home_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_health, typeface, getResources().getString(R.string.txt_health_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_daily_training, typeface, getResources().getString(R.string.txt_daily_training_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_calendar, typeface, getResources().getString(R.string.txt_calendar_option));

        // Every shown caller passes false, so the activities entry is always restyled here.
        if (!removeOptionActivities) {
            setAssignTypefaceToOptionMenu(navigationView, R.id.nav_activities, typeface, getResources().getString(R.string.txt_activities_option));
        }

        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_achievements, typeface, getResources().getString(R.string.txt_achievements_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_chat_notification, typeface, getResources().getString(R.string.txt_chat_notification_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_diets, typeface, getResources().getString(R.string.txt_diets_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_reservations, typeface, getResources().getString(R.string.txt_reservations_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_awards, typeface, getResources().getString(R.string.txt_awards_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_task, typeface, getResources().getString(R.string.txt_task_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_capacity, typeface, getResources().getString(R.string.txt_capacity_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_attendance, typeface, getResources().getString(R.string.txt_attendance_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_checkin, typeface, getResources().getString(R.string.txt_checkin_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_staff_training, typeface, getResources().getString(R.string.txt_staff_training_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_awards_staff, typeface, getResources().getString(R.string.txt_awards_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_secundary_reservations, typeface, getResources().getString(R.string.txt_secundary_reservations));
        // Unlike its siblings, this title is upper-cased before the call.
        // setAssignTypefaceToOptionMenu upper-cases again, so the result is the same.
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_my_questionnaires, typeface, getResources().getString(R.string.health_score_my_questionnaires).toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_log_out, typeface, getResources().getString(R.string.txt_exit_option));
    }

    @Override
    public void changeTypefaceNavigationViewCoolWellbeing(NavigationView navigationView) {
        // Restyles the menu inflated by changeOptionMenuCoolWellbeing, which reuses some shared
        // ids with different captions: nav_reservations shows the activities caption and
        // nav_daily_training uses its own wording.
        new NavFontTypeface(this);
        Typeface typeface;
        if (getResources().getString(R.string.premiun).equals("1")) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/fuente1.ttf");
        } else if (getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Bold.ttf");
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "fonts/tradegothicltstd_bdcn20.otf");
        }

        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_home, typeface, getResources().getString(R.string.txt_home_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_reservations, typeface, getResources().getString(R.string.txt_activities_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_daily_training, typeface, getResources().getString(R.string.txt_daily_trainingym_option_wellbeing));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_health, typeface, getResources().getString(R.string.txt_health_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_diets, typeface, getResources().getString(R.string.txt_diets_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_queries, typeface, getResources().getString(R.string.txt_nav_menu_queries));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_news, typeface, getResources().getString(R.string.txt_nav_menu_news));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_documentation, typeface, getResources().getString(R.string.txt_nav_menu_documentation));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_achievements, typeface, getResources().getString(R.string.txt_achievements_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_chat_notification, typeface, getResources().getString(R.string.txt_chat_notification_option));
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_my_questionnaires, typeface, getResources().getString(R.string.health_score_my_questionnaires).toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_log_out, typeface, getResources().getString(R.string.txt_exit_option));
    }

    @Override
    public void changeTypefaceNavigationViewCustom(NavigationView navigationView, boolean removeOptionTraining, boolean removeOptionActivities, boolean removeOptionContact) {
        // Restyles the second drawer with captions stored per centre. loadTitlesCustom must run
        // first, or the titulo* fields are null and their toUpperCase calls throw before the try
        // inside setAssignTypefaceToOptionMenu can catch anything.
        new NavFontTypeface(this);
        Typeface typeface;
        typeface = Typeface.createFromAsset(getAssets(), "fonts/fuente1.ttf");

        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_init, typeface, tituloInicio.toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_know_us, typeface, tituloConocenos.toUpperCase());
        // Each remove flag skips only the restyling of that entry. Whether the entry exists at all
        // depends on which menu was inflated; for instance, the CET10 call passes
        // removeOptionTraining as true after inflating its own left menu.
        if (!removeOptionActivities) {
            setAssignTypefaceToOptionMenu(navigationView, R.id.nav_activities, typeface, tituloHorario.toUpperCase());
        }
        if (!removeOptionTraining) {
            setAssignTypefaceToOptionMenu(navigationView, R.id.nav_training, typeface, tituloEntrenamiento.toUpperCase());
        }
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_news, typeface, tituloNovedades.toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_promotions, typeface, tituloPromociones.toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_club, typeface, tituloCentros.toUpperCase());
        if (!removeOptionContact) {
            setAssignTypefaceToOptionMenu(navigationView, R.id.nav_contact, typeface, tituloContacto.toUpperCase());
        }
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_notifications, typeface, tituloNotificaciones.toUpperCase());
        setAssignTypefaceToOptionMenu(navigationView, R.id.nav_reservations, typeface, getResources().getString(R.string.txt_reservations_option).toUpperCase());

    }

    @Override
    public void changeOptionMenuReservations() {

        // Replaces the main drawer's items with the reservations-oriented menu used by the three
        // fitness-centre ids checked in loadCustomConfiguration.
        nav_view.getMenu().clear(); //clear old inflated items.
        nav_view.inflateMenu(R.menu.nav_menu_right_gofit); //inflate new items.

    }


    @Override
    public void changeOptionMenuCet10() {

        // Unlike the methods before it, the next three change nav_view_left, the second drawer,
        // not the main one.
        nav_view_left.getMenu().clear(); //clear old inflated items.
        nav_view_left.inflateMenu(R.menu.nav_menu_left_cet10); //inflate new items.
    }

    @Override
    public void changeOptionMenuWithoutActivities() {

        nav_view_left.getMenu().clear(); //clear old inflated items.
        nav_view_left.inflateMenu(R.menu.nav_menu_left_without_activities); //inflate new items.
    }

    @Override
    public void changeOptionMenuZagros() {

        nav_view_left.getMenu().clear(); //clear old inflated items.
        nav_view_left.inflateMenu(R.menu.nav_menu_left_zagros); //inflate new items.
    }

    @Override
    public void changeOptionMenuCoolWellbeing() {

        nav_view.getMenu().clear(); //clear old inflated items.
        nav_view.inflateMenu(R.menu.nav_menu_left_coolwellbeing); //inflate new items.
    }

    @Override
    public void blockSwipeMenu(NavigationView navigationView) {
        // LOCKED_CLOSED stops the drawer from opening by swipe. It can still be opened in code, as
        // onOptionsItemSelected does for the END drawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, navigationView);
    }

    @Override
    public void hideMenuCustom() {
        // Removes the toolbar's menu icon, so the START drawer can no longer be opened from the
        // toolbar. ab is set in setToolbar.
        ab.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void applyFontToItem(MenuItem item, Typeface font) {
        // Wraps the current title in a span that carries the typeface and a pixel size. This is
        // how a NavigationView item gets a custom font, since menu items have no typeface setter.
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        int titleSize;
        try {
            // getDimension returns pixels as a float and the cast truncates, so a dimen of 17.5px
            // becomes 17. If the lookup throws, 14 is used instead.
            titleSize = (int) getResources().getDimension(R.dimen.sizeTitleToolbar);
            if (IsEvoApp.existInEvo()) {
                titleSize = (int) getResources().getDimension(R.dimen.sizeTitleToolbarEvo);
            }
        } catch (Exception e) {
            titleSize = 14;
        }
        // The span covers the whole title, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps it
        // from growing onto text inserted at either end.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font, titleSize), 0, mNewTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(mNewTitle);
    }

    @Override
    public void setupDrawerContent(NavigationView navigationView) {
        // Main-drawer handler. Each known id builds a new fragment that replaces content_frame,
        // and unknown ids only close the drawers. Because a new instance is built on every tap,
        // re-selecting the current section reloads it.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @SuppressLint("InvalidR2Usage")
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        try {
                            // The analytics event name depends on the build, because in premium
                            // builds the main drawer is the END (right) one.
                            if (IsPremiunApp.isPremiun()) {
                                ClassApplication.getInstance().logAnalyticsEvent("tap_en_menu_lateral_derecho", null);
                            } else {
                                ClassApplication.getInstance().logAnalyticsEvent("tap_en_menu_lateral_izquierdo", null);
                            }

                            menuItem.setChecked(true);


                            boolean fragmentTransaction = false;
                            Fragment fragment = null;

                            switch (menuItem.getItemId()) {
                                case R.id.nav_achievements:
                                    fragment = new PremiosFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_activities:
                                    fragment = new ActivitiesFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_attendance:
                                    fragment = new StaffLessonsFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_awards:
                                    // The cached member points are cleared before the fragment is
                                    // created, so MemberPointsFragment loads fresh data. The same
                                    // is done for staff points below and in loadMainFragment.
                                    presenter.deleteCacheMembersPoints();
                                    fragment = new MemberPointsFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_awards_staff:
                                    presenter.deleteCacheStaffPoints();
                                    fragment = new StaffPointsFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_calendar:
                                    fragment = new CalendarFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_capacity:
                                    fragment = new StaffCapacityFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_chat_notification:
                                    fragment = new ChatFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_checkin:
                                    fragment = new StaffCheckingFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_daily_training:
                                    // The same menu id opens a different screen depending on the
                                    // build's custom id: ContainerTraining for
                                    // ID_TGCUSTOM_COOLWELLBEING, otherwise
                                    // ExercisesRoutineActivity, which is used here as a Fragment.
                                    if (getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
                                        fragment = new ContainerTraining();
                                    } else {
                                        fragment = new ExercisesRoutineActivity();
                                    }

                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_diets:
                                    fragment = new NutritionFragment();
                                    fragmentTransaction = true;
                                    break;

                                case R.id.nav_documentation:
                                    fragment = new DocumentationFragment();
                                    fragmentTransaction = true;
                                    break;

                                case R.id.nav_evo:
                                    fragment = new VistaMenuEvoInicioNativo();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_health:
                                    fragment = new SaludFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_home:
                                    fragment = new HomeFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_log_out:
                                    fragment = new SalirFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_my_questionnaires:
                                    fragment = new QuestionnairesFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_news:
                                    fragment = new NewsFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_queries:
                                    fragment = new QueriesFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_reservations:
                                    // The stored reservation type decides between a web page for
                                    // the stored URL and the native reservations screen. The
                                    // second drawer's handler applies the same rule.
                                    if (InfoMenuPreferences.isWebReservation(InfoMenuPreferences.getReservationType())) {
                                        fragment = ReservasWebFragment.newInstance(InfoMenuPreferences.getReservationURL());
                                    } else {
                                        fragment = new ReservasFragment();
                                    }
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_secundary_reservations:
                                    fragment = ReservasWebFragment.newInstance(InfoMenuPreferences.getSecundaryReservationURL());
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_staff_training:
                                    fragment = StaffTrainingFragment.newInstance();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_task:
                                    fragment = new StaffCalendarTaskFragment();
                                    fragmentTransaction = true;
                                    break;
                            }
                            // fragment is non-null whenever this flag is true, because each case
                            // that sets it also assigns a fragment.
                            if (fragmentTransaction) {
                                // commit, not commitAllowingStateLoss: a tap after the state is
                                // saved throws, and the exception is caught and printed below, so
                                // the section does not change.
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                                menuItem.setChecked(true);
                                titleToolbar.setText(menuItem.getTitle());

                            }
                            // Closes both drawers, whichever one held the tapped item.
                            mDrawerLayout.closeDrawers();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returning true tells NavigationView the selection was handled, so it
                        // keeps the item highlighted.
                        return true;
                    }
                });
    }

    @Override
    public void setupDrawerContentCustom(NavigationView navigationView) {
        // Second-drawer handler, the per-centre menu. It differs from the main handler in three
        // ways: it uses commitAllowingStateLoss, it always logs the left-menu event, and it sends
        // a guest who taps training to login instead of opening a screen.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        try {
                            ClassApplication.getInstance().logAnalyticsEvent("tap_en_menu_lateral_izquierdo", null);

                            menuItem.setChecked(true);
                            boolean fragmentTransaction = false;
                            Fragment fragment = null;
                            switch (menuItem.getItemId()) {
                                case R.id.nav_init:
                                    fragment = new Inicio_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_know_us:
                                    fragment = new Conocenos_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_activities:
                                    fragment = new ActivitiesFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_training:
                                    // socio is "10" for guests. The training screen needs a
                                    // logged-in member, so the presenter starts the login flow and
                                    // no fragment is committed.
                                    if (socio.equals(TAG_USER_WITHOUT_LOGIN)) {
                                        presenter.navigateToLogin();
                                    } else {
                                        fragment = new ExercisesRoutineActivity();
                                        fragmentTransaction = true;
                                    }
                                    break;
                                case R.id.nav_news:
                                    fragment = new Novedades_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_promotions:
                                    fragment = new Promociones_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_club:
                                    fragment = new EligeTuCentro_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_contact:
                                    fragment = new Contacto_Fragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_notifications:
                                    fragment = new NotificationFragment();
                                    fragmentTransaction = true;
                                    break;
                                case R.id.nav_reservations:
                                    if (InfoMenuPreferences.isWebReservation(InfoMenuPreferences.getReservationType())) {
                                        fragment = ReservasWebFragment.newInstance(InfoMenuPreferences.getReservationURL());
                                    } else {
                                        fragment = new ReservasFragment();
                                    }
                                    fragmentTransaction = true;
                                    break;
                            }
                            if (fragmentTransaction) {
                                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
                                menuItem.setChecked(true);
                                titleToolbar.setText(menuItem.getTitle());
                            }
                            mDrawerLayout.closeDrawers();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                });
    }

    /*Fin Metodos Generales*/


    @Override
    public void selectSectionMain(Bundle savedInstanceState, String TAG, PermissionEvo permissionEvo, String permissionPointsLoyaltiUser) {
        // Runs only on a fresh start. After recreation the fragment manager restores the content
        // fragment by itself, and loading again would replace it.
        if (savedInstanceState == null) {
            try {
                // Choice of the first screen. For a user: loyalty-only opens awards when the
                // points permission string is exactly "true", otherwise evo; premium guests open
                // the custom start page; everyone else goes to selectMainFragment. For staff it
                // opens staff awards or the task calendar.
                if (TAG.equals(TAG_LOGIN_USER)) {
                    if (isActivateMenuOnlyLoyalty()) {
                        if (permissionPointsLoyaltiUser.equals("true")) {
                            loadMainFragment(R.id.nav_awards, permissionEvo.isExistInEvo(), R.string.txt_awards_option);
                        } else {
                            loadMainFragment(R.id.nav_evo, permissionEvo.isExistInEvo(), R.string.txt_evo_menu);
                        }
                    } else if (getResources().getString(R.string.premiun).equals("1")) {
                        // socio is read here as well as in loadCustomConfiguration, because this
                        // may run first and the guest check needs it.
                        socio = getIntent().getStringExtra("variableSocio");
                        if (socio == null) socio = "0";
                        if (socio.equals(TAG_USER_WITHOUT_LOGIN)) {
                            loadMainFragment(R.id.nav_init, permissionEvo.isExistInEvo(), R.string.txt_nav_init_custom);
                        } else {
                            selectMainFragment(permissionEvo);
                        }
                    } else {
                        selectMainFragment(permissionEvo);
                    }
                } else if (TAG.equals(TAG_LOGIN_STAFF)) {
                    if (isActivateMenuOnlyLoyaltyStaff()) {
                        loadMainFragment(R.id.nav_awards_staff, permissionEvo.isExistInEvo(), R.string.txt_awards_option);
                    } else {
                        loadMainFragment(R.id.nav_task, permissionEvo.isExistInEvo(), R.string.txt_task_option);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loadMenu(String TAG, PermissionEvo permissionEvo) {

        // Stored for later reads of the login type; the string comparisons below use the parameter
        // directly.
        this.TAG = TAG;
        // User menu decision table over (isExistInEvo, isExistInTg). (true,false) gives evo;
        // (true,true) gives custom or TG when the training menu is on, else evo; (false,true)
        // gives custom or TG; (false,false) gives custom. For example evo=true, tg=true with the
        // training menu off leads to loadEvoConfiguration.
        if (TAG.equals(TAG_LOGIN_USER)) { //User logged
            if (isActivateMenuOnlyLoyalty()) {
                changeOptionMenuTGLoyalty();
                changeTypefaceNavigationViewTGLoyalty(nav_view);
                presenter.getPermissionsUserMenuOnlyLoyalty(permissionEvo.isExistInEvo());
            } else if (permissionEvo.isExistInEvo() && !permissionEvo.isExistInTg()) { //User only evo
                loadEvoConfiguration(permissionEvo);
            } else if (permissionEvo.isExistInEvo() && permissionEvo.isExistInTg()) { //User exists in Evo & in fit
                if (permissionEvo.isActivateMenuTrainingym()) { // Activate menu trainingym
                    if (IsPremiunApp.isPremiun()) {
                        loadCustomConfiguration(permissionEvo);
                    } else {
                        loadTgConfiguration(permissionEvo);
                    }
                } else {
                    loadEvoConfiguration(permissionEvo);
                }
            } else if (!permissionEvo.isExistInEvo() && permissionEvo.isExistInTg()) { // Desactive menu evo
                if (IsPremiunApp.isPremiun()) {
                    loadCustomConfiguration(permissionEvo);
                } else {
                    loadTgConfiguration(permissionEvo);
                }
            } else if (!permissionEvo.isExistInEvo() && !permissionEvo.isExistInTg()) { // Any customs
                loadCustomConfiguration(permissionEvo);
            }

        } else if (TAG.equals(TAG_LOGIN_STAFF)) { //Staff logged

            // Staff get either the loyalty-only staff menu or the full main menu. In premium
            // builds the second drawer is also hidden and locked, since it only serves members.
            if (isActivateMenuOnlyLoyaltyStaff()) {
                changeOptionMenuTGLoyaltyStaff();
                changeTypefaceNavigationViewTGLoyaltyStaff(nav_view);
                presenter.getStaffHeader();
            } else {

                if (IsPremiunApp.isPremiun()) {
                    hideMenuCustom();
                    blockSwipeMenu(nav_view_left);
                }
                changeTypefaceNavigationView(nav_view, false, permissionEvo);
                presenter.getPermissionsStaffMenu();
                presenter.getStaffHeader();
            }


        }
    }

    @Override
    public void loadCustomConfiguration(PermissionEvo permissionEvo) {
        try {
            // Reading the extra is wrapped in a try that falls back to "0", so a missing or
            // unreadable extra is treated as a registered member, never as a guest.
            socio = getIntent().getStringExtra("variableSocio");
            if (socio == null) socio = "0";
        } catch (Exception e) {
            socio = "0";
        }


        // Loads the per-centre captions before any changeTypefaceNavigationViewCustom call, which
        // depends on them.
        loadTitlesCustom();
        try {
            String idCustom = getResources().getString(R.string.idTgCustom);
            // Three custom ids share the reservations main menu; CET10 and Zagros replace the
            // second drawer's menu; all others keep the inflated menus. On any exception the
            // default styling is applied, so both drawers still get their fonts.
            if (idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_MY_GO_FIT) || idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_MY_GO_FIT_CORPORATE) || idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_GO_FIT)) {
                changeOptionMenuReservations();
                changeTypefaceNavigationViewCustom(nav_view_left, false, false, false);
                changeTypefaceNavigationView(nav_view, false, permissionEvo);
            } else if (idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_CET10)) {
                changeOptionMenuCet10();
                changeTypefaceNavigationViewCustom(nav_view_left, true, false, false);
                changeTypefaceNavigationView(nav_view, false, permissionEvo);
            } else if (idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_ZAGROS)) {
                changeOptionMenuZagros();
                // Zagros passes true for all three remove flags, so training, activities and
                // contact are not restyled in its left menu.
                changeTypefaceNavigationViewCustom(nav_view_left, true, true, true);
                changeTypefaceNavigationView(nav_view, false, permissionEvo);
            } else {
                changeTypefaceNavigationViewCustom(nav_view_left, false, false, false);
                changeTypefaceNavigationView(nav_view, false, permissionEvo);
            }

        } catch (Exception e) {
            changeTypefaceNavigationViewCustom(nav_view_left, false, false, false);
            changeTypefaceNavigationView(nav_view, false, permissionEvo);

        }
        initHeaderMenuCustom();
        presenter.updateTypeParther(socio);
        presenter.getPermissionUserMenuCustom();

        // Guests get a locked main drawer, a header from the presenter's custom source and a
        // header tap that leads to login. Members get permission filtering, messaging setup, their
        // own user info and push registration.
        if (socio.equals(TAG_USER_WITHOUT_LOGIN)) {
            blockSwipeMenu(nav_view);
            presenter.loadHeaderCustom();
            listenerMenu();
        } else {
            presenter.getPermissionsUserMenu();
            presenter.initParseConfiguration();
            presenter.getUserInfo();
            presenter.enablePushNotificacion();
        }
    }

    @Override
    public void loadTgConfiguration(PermissionEvo permissionEvo) {
        // Non-premium member setup. Only ID_TGCUSTOM_COOLWELLBEING swaps in its own main menu;
        // then the presenter filters entries, initialises messaging, loads the user and enables
        // push.
        String idCustom = getResources().getString(R.string.idTgCustom);
        if (idCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)) {
            changeOptionMenuCoolWellbeing();
            changeTypefaceNavigationViewCoolWellbeing(nav_view);
        } else {
            changeTypefaceNavigationView(nav_view, false, permissionEvo);
        }
        presenter.getPermissionsUserMenu();
        presenter.initParseConfiguration();
        presenter.getUserInfo();
        presenter.enablePushNotificacion();

    }

    @Override
    public void loadEvoConfiguration(PermissionEvo permissionEvo) {
        // Evo-only users keep the main menu restyled, but the drawer is locked and the toolbar
        // icon is hidden, so the content area is the only way around.
        changeTypefaceNavigationView(nav_view, false, permissionEvo);
        presenter.getPermissionUserMenuOnlyEvo();
        blockSwipeMenu(nav_view);
        hideMenuCustom();
    }

    @Override
    public void loadHeaderMenu(ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems) {

        try {
            // Only the first item is used, and an empty list throws an index error that the catch
            // below swallows. The upper-case calls also need a non-null title and subtitle.
            NavHeaderDrawerItem item = navHeaderDrawerItems.get(0);
            tv_userName.setText(item.getTitleHeader().toUpperCase());
            tv_nameCenter.setText(item.getSubtitleHeader().toUpperCase());
            ImageLoader imageLoader = ClassApplication.getInstance().getImageLoader();
            // Volley's ImageLoader can call onResponse first with no bitmap when the image is not
            // cached yet, and again once it has loaded. The null check keeps the placeholder until
            // the real image arrives, and load errors leave it unchanged.
            imageLoader.get(item.getUrlFoto(), new ImageLoader.ImageListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }

                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {

                    if (response.getBitmap() != null) {
                        iv_imgUser.setImageBitmap(response.getBitmap());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadHeaderMenuCustom(boolean loginTg, ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems) {
        try {
            // Logged-in users get their photo loaded from a URL; guests get a drawable supplied in
            // the item itself.
            if (loginTg) {
                NavHeaderDrawerItem item = navHeaderDrawerItems.get(0);
                tv_userNameCustom.setText(item.getTitleHeader().toUpperCase());
                tv_nameCenterCustom.setText(item.getSubtitleHeader().toUpperCase());
                ImageLoader imageLoader = ClassApplication.getInstance().getImageLoader();
                imageLoader.get(item.getUrlFoto(), new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
                        if (response.getBitmap() != null) {
                            iv_imgUserCustom.setImageBitmap(response.getBitmap());
                        }
                    }
                });
            } else {
                NavHeaderDrawerItem item = navHeaderDrawerItems.get(0);
                tv_userNameCustom.setText(item.getTitleHeader().toUpperCase());
                tv_nameCenterCustom.setText(item.getSubtitleHeader().toUpperCase());
                iv_imgUserCustom.setImageDrawable(item.getDrawableFoto());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void navigateToPushNotification() {
        try {
            Fragment fragment = new ChatFragment();
            Bundle bundle = new Bundle();
            // 1 is the generic push type, the same value as pushTypeGeneric, so ChatFragment opens
            // on the notification list.
            bundle.putInt("PUSH_TYPE", 1);
            fragment.setArguments(bundle);

            titleToolbar.setText(getResources().getString(R.string.txt_chat_notification_option));
            // Position 6 is the seventh entry of the main drawer's current menu and is checked as
            // the chat entry. If entries above it were removed by the showOption* methods, a
            // different entry is highlighted.
            nav_view.getMenu().getItem(6).setChecked(true);
            changeFragment(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void navigateToChat(String opponentJid) {
        try {
            Fragment chatFragment = new ChatFragment();
            Bundle arguments = new Bundle();
            // 2 is the chat push type, the same value as pushTypeChat, and the opponent id tells
            // ChatFragment which conversation to open.
            arguments.putInt("PUSH_TYPE", 2);
            arguments.putString("CHAT_OPONENT_ID", opponentJid);
            chatFragment.setArguments(arguments);

            changeFragment(chatFragment);
            nav_view.getMenu().getItem(6).setChecked(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadTitlesCustom() {
        // Each caption defaults to "" when missing, so the fields are never null after this call
        // and the second drawer shows empty labels rather than throwing.
        SharedPreferences prefsTextos = getSharedPreferences("TextosCentro",
                Context.MODE_PRIVATE);
        tituloInicio = prefsTextos.getString("TituloInicio", "");
        tituloConocenos = prefsTextos.getString("TituloConocenos", "");
        tituloPromociones = prefsTextos.getString("TituloPromociones2", "");
        tituloHorario = prefsTextos.getString("TituloHorario2", "");
        tituloNovedades = prefsTextos.getString("TituloNovedades2", "");
        tituloContacto = prefsTextos.getString("TituloContacto", "");
        tituloNotificaciones = prefsTextos.getString("TituloNotificaciones", "");
        tituloCentros = prefsTextos.getString("TituloCentros", "");
        tituloEntrenamiento = prefsTextos.getString("TituloEntrenamiento", "");

    }


    /**
     * After a centre change (EligeTuCentro_Fragment) the section titles and club menu labels are
     * read again, and a guest's header, so they are the new centre's; the menus keep their entries.
     */
    public void reloadMenu() {
        loadTitlesCustom();
        changeTypefaceNavigationViewCustom(nav_view_left, false, false, false);
        if (socio.equals(TAG_USER_WITHOUT_LOGIN)) presenter.loadHeaderCustom();
    }

    @Override
    public void navigateToLogin() {
        try {
            // Returns to the login screen, passing the member type. NEW_TASK together with
            // CLEAR_TASK starts a fresh task without this activity, and finish() ends this one
            // too.
            Intent intent = new Intent(this, LoginTg.class);
            intent.putExtra("TipoSocio", socio);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void listenerMenu() {
        // Only premium guests get a clickable header; it is the only way from the guest menu to
        // login besides the training entry.
        if (IsPremiunApp.isPremiun() && socio.equals(TAG_USER_WITHOUT_LOGIN)) {

            View headerLayout = nav_view_left.getHeaderView(0); // 0-index header
            headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToLogin();
                }
            });

        }
    }


    @Override
    public void selectMainFragment(PermissionEvo permissionEvo) {
        // Same four-way table as loadMenu, reduced to the first section: only evo-only users, or
        // users in both systems with the training menu off, start on evo. Every other case starts
        // on home.
        if (permissionEvo.isExistInEvo() && !permissionEvo.isExistInTg()) { //User only evo
            loadMainFragment(R.id.nav_evo, permissionEvo.isExistInEvo(), R.string.txt_evo_menu); //View v2= main evo
        } else if (permissionEvo.isExistInEvo() && permissionEvo.isExistInTg()) { //User exists in Evo & in fit
            if (permissionEvo.isActivateMenuTrainingym()) { //Menu trainingym Activate
                loadMainFragment(R.id.nav_home, permissionEvo.isExistInEvo(), R.string.txt_home_option); //View v2= home
            } else {
                loadMainFragment(R.id.nav_evo, permissionEvo.isExistInEvo(), R.string.txt_evo_menu); //View v2= main evo
            }
        } else if (!permissionEvo.isExistInEvo() && permissionEvo.isExistInTg()) { //Desactive menu evo
            loadMainFragment(R.id.nav_home, permissionEvo.isExistInEvo(), R.string.txt_home_option); //View v2= home
        } else { // Any customs
            loadMainFragment(R.id.nav_home, permissionEvo.isExistInEvo(), R.string.txt_home_option); //View v2= home
        }
    }


    @Override
    public void navigateToExistView() {
        try {
            // The replace is posted to the main thread's queue, so it runs after the current
            // callback returns rather than inside it. Any failure inside is caught in run(), not
            // by the outer try.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Fragment fragment = new SalirFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void navigateToEmailView() {
        try {
            Intent intent = new Intent(this, VistaEmail.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToSurveyActivity() {
        try {
            // Each survey and email navigation starts an activity on top of this one and plays the
            // same left slide animation; this activity stays in the back stack.
            SurveyLauncherActivity.start(this);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToViewPollResults(String survey) {
        try {
            Intent intent = new Intent(this, VistaEncuestaPuntuacion.class);
            // The survey payload is passed as the "Encuesta" string extra. The generic survey
            // below also passes a monitor id as "ValorIdMonitor".
            intent.putExtra("Encuesta", survey);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToViewPollOpinionClass(String survey) {
        try {
            Intent intent = new Intent(this, VistaEncuestaOpinionClase.class);
            intent.putExtra("Encuesta", survey);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToViewGenericSurvey(String survey, String idMonitorValue) {
        try {
            Intent intent = new Intent(this, VistaEncuestaGenerica.class);
            intent.putExtra("Encuesta", survey);
            intent.putExtra("ValorIdMonitor", idMonitorValue);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToViewPollListStaff(String survey) {
        try {
            Intent intent = new Intent(this, VistaEncuestaListadoMonitores.class);
            intent.putExtra("Encuesta", survey);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isActivateMenuOnlyLoyalty() {
        // Stored by login under "PreferenciaLogin"; false when absent, so the full menus are the
        // default.
        SharedPreferences prefsLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        return prefsLogin.getBoolean("isActivateMenuOnlyLoyalty", false);
    }

    @Override
    public boolean isActivateMenuOnlyLoyaltyStaff() {
        return StaffMenuPreferences.hasIsActivateMenuOnlyLoyalty();
    }

    /**
     * Segun el caso que este activado o no en evo se debe mostrar el menu correspondiente
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Each item is changed only if the inflated menu has it. onCreateOptionsMenu may inflate
        // nothing, and then findItem returns null.
        if (menu.findItem(R.id.menu_main_logout) != null) {
            if (!IsEvoApp.existInEvo()) {
                menu.findItem(R.id.menu_main_logout).setVisible(false);
            }
        }

        if (menu.findItem(R.id.menu_main_email) != null) {
            // The email icon shows only when the user exists in evo and is not in loyalty-only
            // mode. Logout shows whenever the user exists in evo; menu_main2, the right-drawer
            // icon, shows only in premium builds.
            if (!IsEvoApp.existInEvo()) {
                menu.findItem(R.id.menu_main_email).setVisible(false);
            } else if (IsEvoApp.existInEvo() && isActivateMenuOnlyLoyalty()) {
                menu.findItem(R.id.menu_main_email).setVisible(false);
            }

        }

        if (menu.findItem(R.id.menu_main2) != null) {
            if (!IsPremiunApp.isPremiun()) {
                menu.findItem(R.id.menu_main2).setVisible(false);
            }
        }

        // In premium loyalty-only modes, user or staff, the toolbar's menu icon is hidden because
        // the second drawer is locked in those modes.
        if (IsPremiunApp.isPremiun()) {
            if (isActivateMenuOnlyLoyalty()) {
                ab.setDisplayHomeAsUpEnabled(false);
            }
        }


        if (IsPremiunApp.isPremiun()) {
            if (isActivateMenuOnlyLoyaltyStaff()) {
                ab.setDisplayHomeAsUpEnabled(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Crea el menu segun sea una app premium o evo
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Premium guests get no toolbar actions, and the second drawer is locked in every branch
        // except a full premium member, where the toolbar icon opens it. Evo builds add actions
        // and lock it; all other builds lock it and add no actions.
        if (IsPremiunApp.isPremiun()) {
            if (socio.equals(TAG_USER_WITHOUT_LOGIN)) {
                blockSwipeMenu(nav_view_left);
            } else if (isActivateMenuOnlyLoyalty()) {
                blockSwipeMenu(nav_view_left);
                getMenuInflater().inflate(R.menu.main_menu, menu);
            } else if (isActivateMenuOnlyLoyaltyStaff()) {
                blockSwipeMenu(nav_view_left);
                getMenuInflater().inflate(R.menu.main_menu, menu);
            } else {
                getMenuInflater().inflate(R.menu.main_menu, menu);
            }
        } else if (IsEvoApp.existInEvo()) {
            getMenuInflater().inflate(R.menu.main_menu, menu);
            blockSwipeMenu(nav_view_left);
        } else {
            blockSwipeMenu(nav_view_left);
        }
        // Returning true makes the menu visible even when nothing was inflated.
        return true;
    }

    /**
     * Segun lo seleccionado en el menu se decidira que accion realizar
     *
     * @param item opciones que puede desplegar este menu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        try {
            result = true;
            int id = item.getItemId();

            // Each known id returns at once; only unknown items, or an exception while matching,
            // fall through to the superclass.
            if (id == R.id.menu_main2) {
                // END is the right drawer (nav_view in premium builds) and START, reached through
                // the toolbar's home button, is the left one.
                mDrawerLayout.openDrawer(Gravity.END);
                return result;
            }

            if (id == R.id.menu_main_logout) {
                presenter.onClickIconToolbar(id);
                return result;
            }

            if (id == R.id.menu_main_email) {
                presenter.onClickIconToolbar(id);
                return result;
            }

            if (id == android.R.id.home) {
                mDrawerLayout.openDrawer(Gravity.START);
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        result = super.onOptionsItemSelected(item);
        return result;
    }

    /**
     * info de device bluetooth
     */
    @Override
    public void modalBT() {
        try {
            // If opening the preferences fails, editBTDispositivo stays null and the writes below
            // throw, which their own try blocks catch, so the flag is simply not stored.
            prefsBTDispositivo = getSharedPreferences("InfoBTDispositivo", Context.MODE_PRIVATE);
            editBTDispositivo = prefsBTDispositivo.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Mirar si el dispositivo cuenta con periferico Bluetooth
        bAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth. The result is saved as
        // "TieneBT" so that other screens can read it from "InfoBTDispositivo".
        if (bAdapter == null) {
            try {
                editBTDispositivo.putBoolean("TieneBT", false);
                // commit writes synchronously, so the flag is stored before onCreate continues.
                editBTDispositivo.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                editBTDispositivo.putBoolean("TieneBT", true);
                editBTDispositivo.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // -----------------Menu custom-------------------------
    //EVO
    @Override
    public void showOptionsEvo(boolean state) {
        // Each showOption* method only removes: true leaves the entry as inflated and false
        // deletes it from the current menu. Once removed, an entry comes back only when a
        // changeOptionMenu* call inflates the menu again.
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_evo);
        }
    }

    @Override
    public void showOptionsHome(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_home);
        }
    }

    @Override
    public void showOptionsHealth(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_health);
        }
    }

    @Override
    public void showOptionsChatNotification(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_chat_notification);
        }
    }

    @Override
    public void showOptionsDailyTraining(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_daily_training);
        }
    }

    @Override
    public void showOptionsCalendar(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_calendar);
        }
    }

    @Override
    public void showOptionsActivities(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_activities);
        }
    }

    @Override
    public void showOptionsAchievements(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_achievements);
        }
    }

    @Override
    public void showOptionsDiets(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_diets);
        }
    }

    @Override
    public void showOptionsAwardsUser(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_awards);
        }
    }

    @Override
    public void showOptionsMyQuestionnaries(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_my_questionnaires);
        }
    }

    //    STAFF-----------------------------------------------------
    @Override
    public void showOptionsAwardsStaff(boolean state) {
        // Staff entries live in the same main drawer as user entries; which of them exist depends
        // on the menu inflated for the login type.
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_awards_staff);
        }
    }

    @Override
    public void showOptionsTaskStaff(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_task);
        }
    }

    @Override
    public void showOptionsCapacityStaff(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_capacity);
        }
    }

    @Override
    public void showOptionsAttendanceStaff(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_attendance);
        }
    }

    @Override
    public void showOptionsCheckin(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_checkin);
        }
    }

    @Override
    public void showOptionsStaffTraining(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_staff_training);
        }
    }

    // RESERVAS-----------------------------------------------------
    @Override
    public void showOptionsReservations(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_reservations);
        }
    }


    @Override
    public void showOptionSecundaryReservations(boolean state) {
        if (!state) {
            nav_view.getMenu().removeItem(R.id.nav_secundary_reservations);
        }
    }

    //---------------------------------------------------TGCUSTOM----------------------
    @Override
    public void showOptionInitCustom(boolean state) {
        // The next ten methods act on nav_view_left, the second drawer, so they affect only builds
        // that use the custom configuration.
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_init);
        }
    }

    @Override
    public void showOptionKnowUsCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_know_us);
        }
    }


    @Override
    public void showOptionActivitiesCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_activities);
        }
    }

    @Override
    public void showOptionTrainingCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_training);
        }
    }

    @Override
    public void showOptionNewsCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_news);
        }
    }

    @Override
    public void showOptionPromotionsCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_promotions);
        }
    }

    @Override
    public void showOptionClubCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_club);
        }
    }

    @Override
    public void showOptionContactCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_contact);
        }
    }

    @Override
    public void showOptionNotificationsCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_notifications);
        }
    }

    @Override
    public void showOptionReservationsCustom(boolean state) {
        if (!state) {
            nav_view_left.getMenu().removeItem(R.id.nav_reservations);
        }
    }

    //-------------------------------------------------------------------
    @Override
    public void loadMainFragment(int id, boolean hasEvo, @StringRes int titleRes) {

        // The section is recorded before any switch, even for an id that matches no case, so the
        // back key can later return to it.
        mainFragmentId = id;
        mainFragmentHasEvoFlag = hasEvo;
        mainFragmentTitleRes = titleRes;

        // getString with titleRes throws for an invalid resource id. The title is set before the
        // fragment is chosen.
        titleToolbar.setText(getString(titleRes).toUpperCase());

        boolean fragmentTransaction = false;
        Fragment fragment = null;
        switch (id) {
            case R.id.nav_awards:
                presenter.deleteCacheMembersPoints();
                mainFragmentClass = MemberPointsFragment.class;
                fragment = new MemberPointsFragment();
                fragmentTransaction = true;
                // With evo present the main menu's first entry is the evo one, so the wanted entry
                // sits one position lower: index 1 instead of 0.
                if (hasEvo) {
                    nav_view.getMenu().getItem(1).setChecked(true);
                } else {
                    nav_view.getMenu().getItem(0).setChecked(true);
                }
                break;
            case R.id.nav_awards_staff:
                presenter.deleteCacheStaffPoints();
                mainFragmentClass = StaffPointsFragment.class;
                fragment = new StaffPointsFragment();
                fragmentTransaction = true;
                nav_view.getMenu().getItem(0).setChecked(true);
                break;
            case R.id.nav_evo:
                mainFragmentClass = VistaMenuEvoInicioNativo.class;
                fragment = new VistaMenuEvoInicioNativo();
                fragmentTransaction = true;
                nav_view.getMenu().getItem(0).setChecked(true);
                break;
            case R.id.nav_home:
                mainFragmentClass = HomeFragment.class;
                fragment = new HomeFragment();
                fragmentTransaction = true;
                if (hasEvo) {
                    nav_view.getMenu().getItem(1).setChecked(true);
                } else {
                    nav_view.getMenu().getItem(0).setChecked(true);
                }
                break;
            case R.id.nav_init:
                mainFragmentClass = Inicio_Fragment.class;
                fragment = new Inicio_Fragment();
                fragmentTransaction = true;
                // The custom start page belongs to the second drawer, so that drawer's first entry
                // is highlighted instead.
                nav_view_left.getMenu().getItem(0).setChecked(true);
                break;
            case R.id.nav_task:
                mainFragmentClass = StaffCalendarTaskFragment.class;
                fragment = new StaffCalendarTaskFragment();
                fragmentTransaction = true;
                nav_view.getMenu().getItem(0).setChecked(true);
                break;
        }
        if (fragmentTransaction) {
            // commitAllowingStateLoss lets this run after the state has been saved, for example
            // when the presenter answers late. The cost is that the change can be lost if the
            // activity is then recreated.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss();
        }

    }

    /**
     * Static helper for other screens. Premium builds open the right drawer and others the left
     * one, matching where each build keeps its main menu. It uses the layout stored by the latest
     * onCreate.
     */
    static public void openDrawerLayout() {
        if (IsPremiunApp.isPremiun()) {
            mDrawerLayout.openDrawer(Gravity.RIGHT);
        } else {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void changeFragment(Fragment fragment) {
        try {
            // Plain commit: after the state has been saved this throws, and the exception is
            // caught and printed, so the fragment is not shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling in order: close an open drawer, let the current fragment consume the
        // press, return to the recorded main section, and only then leave.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Back first closes an open START or END drawer. Otherwise the press goes on to the
        // fragment and main-section checks.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END);
        } else if (!handleBackPressedByFragment() && !handleBackPressedToLoadMain()) {
            // finishAffinity needs API 16, which is above ICE_CREAM_SANDWICH_MR1 (API 15). It
            // closes this activity and those below it in the same task; older versions fall back
            // to the default back behaviour.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                finishAffinity();
            } else {
                super.onBackPressed();
            }
        }

    }

    private boolean handleBackPressedToLoadMain() {
        boolean handled = false;
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment != null) {
            // Example: the main section is HomeFragment and the user opened NutritionFragment from
            // the drawer. The first back press reloads HomeFragment and returns true; the next one
            // finds HomeFragment already showing, returns false, and the app exits.
            if (mainFragmentId != null && mainFragmentHasEvoFlag != null && mainFragmentClass != null && mainFragmentTitleRes != -1 && !mainFragmentClass.isInstance(currentFragment)) {
                loadMainFragment(mainFragmentId, mainFragmentHasEvoFlag, mainFragmentTitleRes);
                handled = true;
            }
        }
        return handled;
    }

    private boolean handleBackPressedByFragment() {
        boolean handledByFragment = false;
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (currentFragment != null) {
            if (currentFragment instanceof IBackPressedListener) {
                final IBackPressedListener backPressedListener = (IBackPressedListener) currentFragment;
                // The true argument is passed to every IBackPressedListener. A true result stops
                // all other back handling for this press.
                handledByFragment = backPressedListener.handleBackPressed(true);
            }
        }
        return handledByFragment;
    }

    @Override
    public void onDestroy() {
        // The presenter is told before the superclass finishes destroying the activity, so it can
        // release its reference to this view.
        presenter.onDestroy();
        super.onDestroy();
    }


    private void checksIfNotificationHasBeenReceived(Intent intent) {
        Bundle bundle = intent.getExtras();
        try {
            if (bundle != null) {
                // getInt returns 0 when PUSH_TYPE is missing, which matches neither type, so
                // ordinary launches do nothing here.
                int pushType = bundle.getInt("PUSH_TYPE");
                if (pushType == pushTypeChat) {
                    String opponentJid = bundle.getString("CHAT_OPONENT_ID");
                    // The opponent id is forwarded only when the key is present. Without it a chat
                    // push is ignored rather than opening a chat with no opponent.
                    if (bundle.containsKey("CHAT_OPONENT_ID")) {
                        presenter.onChatPushNotificationReceived(pushType, opponentJid);
                    }
                } else if (pushType == pushTypeGeneric) {
                    presenter.onGenericPushNotificationReceived(pushType);
                }
            }
        } catch (Exception e) {

        }
    }

}
