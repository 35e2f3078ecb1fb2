/*
 * Builds the main screen's state from SharedPreferences and web-service replies: the app language,
 * which drawer menu entries to show, the drawer headers, push-notification routing and survey
 * routing. Results reach the presenter through `onFinishedListener` callbacks. The methods that
 * start a request (`registrerDeviceToken`, `getWSUserInfo`) store their listener in a field,
 * because `onResponseJSONObject` later routes each reply by its tag and the response handlers call
 * that stored listener. One user-info reply fills the chat, diet, body-data and unit preferences,
 * then the header. The chat connection starts only after the credentials are saved and the chat
 * permission string is "true". `initParseConfiguration` saves the Parse installation on a new
 * thread and only then registers its device token.
 */
package com.Zaltalin.TgApp.V2.Main.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Parse.ParsePushBroadcastReceiver;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatDataSource;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsEvoApp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.LanguajeFunctions;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionEvo;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionMenuCustomOptions;
import com.Zaltalin.TgApp.V2.Main.Data.PermissionsMenuOptions;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffLoginPreferences;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.Zaltalin.TgApp.modelMenu.NavDrawerItem;
import com.Zaltalin.TgApp.modelMenu.NavHeaderDrawerItem;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ListenerRequest so that each WSRequest built with `this` sends its JSON reply back to
 * `onResponseJSONObject` on this instance.
 */
public class MainActivityInteractorImpl implements IMainActivityInteractor,
        ListenerRequest {

    /**
     * Holds the chat JID, the chat password and the contact-list permissions;
     * `processDataUserInfo` writes them and the chat start-up methods read them back.
     */
    private final ChatDataSource chatDataSource;
    /**
     * Set only by `registrerDeviceToken` and `getWSUserInfo`. `processUserHeader` and
     * `navigateToNotificationFragment` call it, so one of those requests must have been started on
     * this instance first.
     */
    private onFinishedListener listener;
    private ArrayList<NavDrawerItem> navDrawerItems;
    /**
     * A single list that is cleared and refilled by `getStaffHeader` and `processUserHeader`, and
     * handed to the listener each time; receivers get this same instance, not a snapshot.
     */
    private ArrayList<NavHeaderDrawerItem> navHeaderDrawerItems;
    /**
     * Request tags passed to WSRequest and compared in `onResponseJSONObject`. Each value equals
     * its field name, so changing one breaks response routing unless both sides match.
     */
    private String getRegistrerDeviceToken = "getRegistrerDeviceToken", getUserInfo = "getUserInfo";
    /**
     * Overwritten by `processUserChatCredentials` on each successful user-info reply; they mirror
     * what is also saved in `chatDataSource`.
     */
    private String loginChat = "", passChat = "";
    /**
     * `TYPE_PARTHER` starts at "0" and is replaced only through `updateTypeParther`;
     * `getPermissionsUserMenuCustom` compares it with `TAG_USER_WITHOUT_LOGIN` ("10").
     */
    private String TYPE_PARTHER = "0", TAG_USER_WITHOUT_LOGIN = "10";
    /**
     * Read once in the constructor from the "accessToken" login preference; it is "" when nothing
     * is stored.
     */
    private final String token;


    /**
     * Read once in the constructor; -1 when "idCentro" is absent. `registrerDeviceToken` and
     * `getWSUserInfo` re-read the preference with a default of 0 instead.
     */
    private final int idCenter;

    /**
     * Member id fixed at construction; `deleteCacheMemberPoints` formats it into the
     * loyalty-points cache key.
     */
    private final String idMember;

    private ArrayList<Integer> listIdOcupantesChat;

    /**
     * Reads the login preferences only once. The values are final, so a later login that rewrites
     * "PreferenciaLogin" is not seen by an existing instance, and a new interactor is needed to
     * pick it up.
     */
    public MainActivityInteractorImpl(final ChatDataSource chatDataSource) {
        this.chatDataSource = chatDataSource;

        navDrawerItems = new ArrayList<>();
        navHeaderDrawerItems = new ArrayList<>();
        listIdOcupantesChat = new ArrayList<>();

        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE
        );
        this.token = prefs.getString("accessToken", "");
        this.idCenter = prefs.getInt("idCentro", -1);
        this.idMember = prefs.getString("idSocio", "");
    }

    /**
     * Picks a language code by precedence: a premium app uses its stored "idioma" or the center's
     * language; otherwise a staff login uses the staff language id; otherwise an Evo app uses its
     * own "Idioma"; if none of these applies, the plain login "idioma" is used. For example, an
     * Evo value of "en-GB" gives "en", and an empty Evo value falls back to the login preference.
     */
    @Override
    public void getLanguageApp(onFinishedListener listener, AppCompatActivity activity) {

        String language;
        if (IsPremiunApp.isPremiun()) {
            SharedPreferences prefsData = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            language = prefsData.getString("idioma", "");
            // An empty stored language means no user choice was saved, so the center's numeric
            // language id is converted to a code instead.
            if (language.isEmpty()) {
                // Sacar el idioma del centro
                int idCenter = Integer.parseInt(LanguajeFunctions.getLanguaje());
                language = LanguajeFunctions.getLanguageStringFor(idCenter);
            }
        } else {

            if (isTypeLoginStaff()) {

                // Staff sessions take the language from the staff login data, not from
                // "PreferenciaLogin".
                language = LanguajeFunctions.getLanguageStringFor(StaffLoginPreferences.getIdIdoma());
            } else {
                if (IsEvoApp.isEvo()) {
                    SharedPreferences prefsDataLoginEvo = ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
                    String idiomaEvo = prefsDataLoginEvo.getString("Idioma", "");
                    if (!idiomaEvo.equals("")) {
                        // The two Portuguese variants are matched exactly and case-sensitively:
                        // "pt-Br" maps to "br" and "pt-PT" to "pt". Any other spelling, such as
                        // "pt-BR", goes to the tokenizer and yields "pt".
                        if (idiomaEvo.equals("pt-Br")) {
                            language = "br";
                        } else if (idiomaEvo.equals("pt-PT")) {
                            language = "pt";
                        } else {
                            // Takes the part before the first hyphen, e.g. "es-ES" becomes "es". A
                            // value with no hyphen, such as "es", is used whole. The second token
                            // is read when present but never used.
                            String[] variableIdioma = new String[3];
                            StringTokenizer st = new StringTokenizer(idiomaEvo, "-");
                            variableIdioma[0] = st.nextToken();
                            if (st.hasMoreTokens()) {
                                variableIdioma[1] = st.nextToken();
                            }
                            language = variableIdioma[0];
                        }
                    } else {
                        // When Evo stores no language, this branch behaves like a non-Evo app and
                        // may also yield "".
                        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
                        language = prefsDataLogin.getString("idioma", "");
                    }
                } else {
                    SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
                    language = prefsDataLogin.getString("idioma", "");
                }
            }
        }
        // Always passed on, even when empty; `setLanguageApp` decides whether the code maps to a
        // locale.
        setLanguageApp(language, activity);
    }

    /**
     * A missing "TAG" defaults to "getLoginUser", so only an explicitly saved "getLoginStaff"
     * counts as a staff session.
     */
    private boolean isTypeLoginStaff() {
        SharedPreferences prefsTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE);
        String TAG = prefsTypeLoginSelect.getString("TAG", "getLoginUser");
        return "getLoginStaff".equals(TAG);
    }


    /**
     * Does nothing when `getLocaleFor` returns null. Otherwise it sets the JVM default locale and
     * rewrites the locale in the activity's base resources, using the application's display
     * metrics. The activity is not recreated here, so only resources loaded after this call use
     * the new locale.
     */
    @Override
    public void setLanguageApp(String language, AppCompatActivity activity) {
        Locale locale = LanguajeFunctions.getLocaleFor(language);
        if (locale != null) {
            DisplayMetrics dm = ClassApplication.getContext().getResources().getDisplayMetrics();
            Configuration config = activity.getBaseContext().getResources().getConfiguration();
            Locale.setDefault(locale);
            config.locale = locale;
            activity.getBaseContext().getResources().updateConfiguration(config, dm);

        }
    }

    /**
     * Reports the saved login type ("getLoginUser" by default) together with the Evo menu flags
     * read by `getPermissionEvo`.
     */
    @Override
    public void getTypeLoginSelect(onFinishedListener listener) {
        SharedPreferences prefsTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE);
        String TAG = prefsTypeLoginSelect.getString("TAG", "getLoginUser");
        listener.onSuccessTypeLoginSelect(TAG,getPermissionEvo());

    }

    /**
     * Same login-type lookup as `getTypeLoginSelect`, plus the user loyalty permission string;
     * `savedInstanceState` is passed through untouched for the listener to restore state.
     */
    @Override
    public void getSelectSectionMain(final onFinishedListener listener, final Bundle savedInstanceState) {
        SharedPreferences prefsTypeLoginSelect = ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE);
        String TAG = prefsTypeLoginSelect.getString("TAG", "getLoginUser");
        listener.onSuccessSelectSectionMain(savedInstanceState,TAG,getPermissionEvo(),getPermissionPointsLoyaltiUser());

    }

    /**
     * Returns the opposite of what triggers navigation in `enablePushNotification`: false for push
     * types "1" and "4", true for any other value. The static `tipo` is compared by its string
     * form, so an unset value also yields true.
     */
    @Override
    public boolean receiverPush() {
        boolean receiverPush;
        String pushNotificationType = "";
        try {
            pushNotificationType = String.valueOf(ParsePushBroadcastReceiver.tipo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pushNotificationType.equals("1") || pushNotificationType.equals("4")) {
            receiverPush = false;
        } else {
            receiverPush = true;
        }
        return receiverPush;
    }

    /**
     * Builds the member menu. Home, health, chat/notifications, daily training, calendar,
     * activities and exit are always on, and every staff entry is off. Achievements, diets and
     * loyalty points follow their permission strings, the two reservation entries follow their
     * reservation types, and questionnaires follow a login preference. The result goes to
     * `onSuccessPermissionsUserMenu`.
     */
    @Override
    public void getPermissionsUserMenu(onFinishedListener listener) {
        boolean existeEvo, getHome, getHealth, getChatNotification, getDailyTraining, getCalendar, getActivities,
                getExit, getAchievements, getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, getTrainingStaff, getSecundaryReservations;
        getHome = true;
        getHealth = true;
        getChatNotification = true;
        getDailyTraining = true;
        getCalendar = true;
        getActivities = true;
        getExit = true;
        existeEvo = false;
        getAchievements = false;
        // The permission strings are compared with the exact text "true"; any other value,
        // including "TRUE" or "", leaves the entry hidden.
        if (getPermissionAwards().equals("true")) {
            getAchievements = true;
        }
        getDiets = false;
        if (getPermissionIntegrationDiets().equals("true")) {
            getDiets = true;
        }
        getPointsLoyaltyUser = false;
        if (getPermissionPointsLoyaltiUser().equals("true")) {
            getPointsLoyaltyUser = true;
        }
        getReservations = false;
        // Whether a reservation type counts as enabled is decided by
        // `InfoMenuPreferences.hasReservations`, not here.
        if (InfoMenuPreferences.hasReservations(getReservationType())) {
            getReservations = true;
        }

        getSecundaryReservations = false;
        if (InfoMenuPreferences.hasSecundaryReservations(getSecundaryReservationType())) {
            getSecundaryReservations = true;
        }


        getPoinsLoayltyStaff = false;
        getTaskStaff = false;
        getCapacityStaff = false;
        getAttendanceStaff = false;
        getCheckinStaff = false;
        getTrainingStaff = false;

        // Evo only shows when the app is an Evo build and the user also exists in Evo; either
        // check alone leaves `existeEvo` false.
        if (IsEvoApp.isEvo()) {
            if (IsEvoApp.existInEvo()) {
                existeEvo = true;
            }
        }
        boolean getMyQuestionnaries = false;
        if(isActiveQuestionnaries()){
            getMyQuestionnaries = true;
        }
        // The constructor is positional and does not follow the declaration order: `existeEvo`
        // comes after `getCheckinStaff`, and the secondary reservations and questionnaires come
        // last. Any reordering silently swaps menu entries, which is why all three menu builders
        // pass them identically.
        PermissionsMenuOptions permissionsMenuOptions = new PermissionsMenuOptions(
                getHome, getHealth, getChatNotification, getDailyTraining, getCalendar,
                getActivities, getExit, getAchievements,getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, existeEvo, getTrainingStaff, getSecundaryReservations, getMyQuestionnaries);

        listener.onSuccessPermissionsUserMenu(permissionsMenuOptions);

    }

    /**
     * Builds the custom-app menu. Init, know-us, activities, training, news, promotions, club and
     * contact start on; notifications, reservations and virtual office start off. Promotions and
     * activities can then be switched off for specific custom ids, and notifications and
     * reservations depend on the member type. Virtual office is never switched on in this method.
     */
    @Override
    public void getPermissionsUserMenuCustom(onFinishedListener listener) {
        boolean getInitCustom = false, getKnowUsCustom = false, getActivitiesCustom = false, getTrainingCustom = false,
                getClubCustom = false, getNewsCustom = false, getPromotionsCustom = false,
                getContactCustom = false, getNotificationsCustom = false, getReservationsCustom = false, getVirtualOfficeCustom = false;
        getInitCustom = true;
        getKnowUsCustom = true;
        getActivitiesCustom = true;
        getTrainingCustom = true;
        getNewsCustom = true;
        getPromotionsCustom = true;
        getClubCustom = true;
        getContactCustom = true;
        // Dependiendo de la variable idTgCustom en el archivo strings, no mostraremos Promociones
        String idTgCustom = ClassApplication.getContext().getResources().getString(R.string.idTgCustom);
        // The custom id comes from the `idTgCustom` string resource, so this check depends on the
        // build, not on the logged-in user.
        if (idTgCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_GO_FIT) || idTgCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_MY_GO_FIT_CORPORATE)
                || idTgCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_MY_GO_FIT)) {
            getPromotionsCustom = false;
        }
        // tipoSocio distinto de 10 -> mostrar Notificaciones, y Reservas solo si tiene permiso para Reservas
        if (!TYPE_PARTHER.equals(TAG_USER_WITHOUT_LOGIN)) {
            getNotificationsCustom = true;
            // Reservations need both an enabled reservation type and a type other than "4". With
            // type "4", for example, notifications turn on but reservations stay off. Both checks
            // read the same `InfoMenuPreferences` reservation type.
            if (InfoMenuPreferences.hasReservations(getReservationType()) && !InfoMenuPreferences.getReservationType().equals("4")) {
                getReservationsCustom = true;
            }
        }
        if (idTgCustom.equals(CentersWithSpecialPermits.ID_TGCUSTOM_QUOFITNESS)) {
            getActivitiesCustom = false;
        }
        // The arguments are positional, with news before promotions before club, which differs
        // from the declaration order above; keep this order when adding flags.
        PermissionMenuCustomOptions permissionMenuCustomOptions = new PermissionMenuCustomOptions(getInitCustom, getKnowUsCustom,
                getActivitiesCustom, getTrainingCustom, getNewsCustom, getPromotionsCustom, getClubCustom,
                getContactCustom, getNotificationsCustom, getReservationsCustom, getVirtualOfficeCustom);
        listener.onSuccessPermissionsUserMenuCustom(permissionMenuCustomOptions);
    }


    /**
     * Menu for a session limited to Evo: only exit is always on, and Evo is on whenever the app is
     * an Evo build. Unlike `getPermissionsUserMenu`, this does not also require `existInEvo`.
     * Questionnaires and all staff entries stay off.
     */
    @Override
    public void getPermissionUserMenuOnlyEvo(onFinishedListener listener) {
        boolean existeEvo, getHome, getHealth, getChatNotification, getDailyTraining, getCalendar, getActivities,
                getExit, getAchievements, getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, getTrainingStaff, getSecundaryReservations;
        getHome = false;
        getHealth = false;
        getChatNotification = false;
        getDailyTraining = false;
        getCalendar = false;
        getActivities = false;
        getExit = true;
        getAchievements = false;
        getDiets = false;
        getPointsLoyaltyUser = false;
        getReservations = false;
        getSecundaryReservations = false;


        existeEvo = false;
        if (IsEvoApp.isEvo()) {
            existeEvo = true;
        }
        boolean getMyQuestionnaries = false;
        getPoinsLoayltyStaff = false;
        getTaskStaff = false;
        getCapacityStaff = false;
        getAttendanceStaff = false;
        getCheckinStaff = false;
        getTrainingStaff = false;

        PermissionsMenuOptions permissionsMenuOptions = new PermissionsMenuOptions(
                getHome, getHealth, getChatNotification, getDailyTraining, getCalendar,
                getActivities, getExit, getAchievements,getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, existeEvo, getTrainingStaff, getSecundaryReservations,getMyQuestionnaries);
        listener.onSuccessPermissionsUserMenu(permissionsMenuOptions);
    }

    /**
     * Staff menu: every member entry is off except exit. Tasks, attendance and training are always
     * on; capacity validation and check-in follow `StaffMenuPreferences`, and staff loyalty
     * follows the staff loyalty preferences. The result goes to `onSuccessPermissionsStaffMenu`,
     * not the member callback.
     */
    @Override
    public void getPermissionsStaffMenu(onFinishedListener listener) {
        boolean existeEvo, getHome, getHealth, getChatNotification, getDailyTraining, getCalendar, getActivities,
                getExit, getAchievements, getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, getTrainingStaff, getSecundaryReservations;
        getHome = false;
        getHealth = false;
        getChatNotification = false;
        getDailyTraining = false;
        getCalendar = false;
        getActivities = false;
        getExit = true;
        existeEvo = false;
        getAchievements = false;
        getDiets = false;
        getPointsLoyaltyUser = false;
        getReservations = false;
        getSecundaryReservations = false;
        boolean getMyQuestionnaries = false;
        getPoinsLoayltyStaff = false;
        getTaskStaff = true;
        getCapacityStaff = false;
        if (StaffMenuPreferences.hasValidationCapacity()) {
            getCapacityStaff = true;
        }
        getAttendanceStaff = true;
        getCheckinStaff = false;
        if (StaffMenuPreferences.hasCheckIn()) {
            getCheckinStaff = true;
        }
        getTrainingStaff = true;
        if (getPermissionPointsLoyaltiStaff().equals("true")) {
            getPoinsLoayltyStaff = true;
        }

        PermissionsMenuOptions permissionsMenuOptions = new PermissionsMenuOptions(
                getHome, getHealth, getChatNotification, getDailyTraining, getCalendar,
                getActivities, getExit, getAchievements,getDiets, getPointsLoyaltyUser, getReservations,
                getPoinsLoayltyStaff, getTaskStaff, getCapacityStaff, getAttendanceStaff, getCheckinStaff, existeEvo, getTrainingStaff, getSecundaryReservations, getMyQuestionnaries);
        listener.onSuccessPermissionsStaffMenu(permissionsMenuOptions);
    }

    @Override
    public void getStaffHeader(onFinishedListener listener) {
        // Missing "NOMBRE", "CENTRO" or "FOTO" keys become empty strings, so the header item is
        // always created.
        SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
        // Clearing first keeps the shared header list at exactly one item, however often this
        // runs.
        navHeaderDrawerItems.clear();
        navHeaderDrawerItems.add(new NavHeaderDrawerItem(prefsLoginStaff.getString("NOMBRE", ""),
                prefsLoginStaff.getString("CENTRO", ""),
                prefsLoginStaff.getString("FOTO", "")));
        listener.onSuccessGetStaffHeader(navHeaderDrawerItems);
    }

    /**
     * These getters return the raw permission and reservation strings from `InfoMenuPreferences`;
     * callers in this class test the permissions against the literal "true".
     */
    @Override
    public String getPermissionChat() {
        return InfoMenuPreferences.getChatPermission();
    }

    @Override
    public String getPermissionAwards() {
        return InfoMenuPreferences.getAwardsPermission();
    }

    @Override
    public String getReservationType() {
        return InfoMenuPreferences.getReservationType();
    }

    @Override
    public String getReservationURL() {

        return InfoMenuPreferences.getReservationURL();
    }

    @Override
    public String getSecundaryReservationType() {
        return InfoMenuPreferences.getSecundaryReservationType();
    }

    @Override
    public String getSecundaryReservationsURL() {
        return InfoMenuPreferences.getSecundaryReservationURL();
    }

    @Override
    public String getPermissionIntegrationDiets() {
        return InfoMenuPreferences.getIntegrationDietsPermission();
    }

    /**
     * Returns "true" only when both "loyaltyActive" and "gamificationActive" are 1; missing keys
     * default to 0. For example, loyaltyActive 1 with gamificationActive 0 gives "false".
     */
    @Override
    public String getPermissionPointsLoyaltiUser() {
        String permissionUserPointsLoyalti = "";
        SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext()
                .getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        int loyaltyActive = prefsUserPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsUserPermissionLoyalty.getInt("gamificationActive", 0);
        if (loyaltyActive == 1) {
            if (gamificationActive == 1) {
                permissionUserPointsLoyalti = "true";
            } else {
                permissionUserPointsLoyalti = "false";
            }
        } else {
            permissionUserPointsLoyalti = "false";
        }

        return permissionUserPointsLoyalti;
    }

    /**
     * Same two-flag rule as the user version, but read from the separate
     * "PREFS_STAFF_PERMISSION_LOYALTY" file, so staff and member loyalty are enabled
     * independently.
     */
    @Override
    public String getPermissionPointsLoyaltiStaff() {
        String permissionStaffPointsLoyalti = "";
        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext()
                .getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        int loyaltyActive = prefsStaffPermissionLoyalty.getInt("loyaltyActive", 0);
        int gamificationActive = prefsStaffPermissionLoyalty.getInt("gamificationActive", 0);
        if (loyaltyActive == 1) {
            if (gamificationActive == 1) {
                permissionStaffPointsLoyalti = "true";
            } else {
                permissionStaffPointsLoyalti = "false";
            }
        } else {
            permissionStaffPointsLoyalti = "false";
        }

        return permissionStaffPointsLoyalti;
    }

    /**
     * Runs off the calling thread because the first `save()` blocks. After it succeeds,
     * `saveInBackground` runs the callback, which reads the installation's "deviceToken", stores
     * it locally and registers it. The callback does not check its ParseException argument, and
     * any exception inside it is printed and ignored, so no registration happens in that case.
     */
    @Override
    public void initParseConfiguration(final onFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ParseInstallation.getCurrentInstallation().save();
                    ParseInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {

                        @Override
                        public void done(ParseException arg0) {
                            try {
                                // save device token
                                ParseInstallation.getCurrentInstallation().getInstallationId();
                                String deviceToken = (String) ParseInstallation.getCurrentInstallation().get("deviceToken");
                                // The token is stored locally before the emptiness check, so an
                                // empty token still overwrites the previously saved value.
                                saveDeviceToken(deviceToken);
                                // Only a non-empty token is sent to the server; the listener is
                                // not called in either case.
                                if (!deviceToken.isEmpty()) {
                                    registrerDeviceToken(listener, deviceToken);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * POSTs the device token to the `url_registro_push` address, with the app id and custom id
     * appended as query parameters. The JSON body carries the access token, the center id (0 when
     * missing), the token, an empty hardwareId and the OS version. The reply comes back through
     * `onResponseJSONObject` under the `getRegistrerDeviceToken` tag.
     */
    @Override
    public void registrerDeviceToken(onFinishedListener listener, String deviceToken) {
        try {
            // Stored before the request so the later response path has a listener to call.
            this.listener = listener;
            String url = ClassApplication.getContext().getResources().getString(R.string.url_registro_push) +
                    "?idApp=" + ClassApplication.getContext().getResources().getString(R.string.idApp) + "&idTgCustom=" +
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom);
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            params.put("token", deviceToken);
            params.put("hardwareId", "");
            params.put("SO", Funciones.getAndroidVersion());
            WSRequest wsRegistrerDeviceToken = new WSRequest(this);
            wsRegistrerDeviceToken.RequestPOSTJsonObject(url, params, getRegistrerDeviceToken);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * `commit()` writes to disk synchronously, so the token is persisted when this returns.
     */
    @Override
    public void saveDeviceToken(String deviceToken) {
        SharedPreferences prefsDeviceToken = ClassApplication.getContext().getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorDeviceToken = prefsDeviceToken.edit();
        editorDeviceToken.putString("ValorDeviceToken", deviceToken);
        editorDeviceToken.commit();
    }

    /**
     * The reply is wrapped twice: the outer "d" holds a JSON string whose own "d" is another JSON
     * string containing "resultadoPush". Nothing is stored or reported from it; a missing key or a
     * wrong nesting only prints a stack trace.
     */
    @Override
    public void processDeviceToken(JSONObject response) {
        try {
            String d = response.getString("d");
            JSONObject jsonObject = new JSONObject(d);
            String valD = jsonObject.getString("d");
            JSONObject jsonObject1 = new JSONObject(valD);
            jsonObject1.getString("resultadoPush");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * POSTs the access token and center id (0 when missing) to the user-header service; the reply
     * returns under the `getUserInfo` tag and is handled by `processDataUserInfo`.
     */
    @Override
    public void getWSUserInfo(onFinishedListener listener) {
        try {
            this.listener = listener;
            String urlGetUserInfo = ClassApplication.getContext().getString(R.string.url_cargar_cabecera_listado);
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            WSRequest wsGetUserInfo = new WSRequest(this);
            Log.i("ConexionChat", "Realizando peticiÃ³n GetInfo");
            wsGetUserInfo.RequestPOSTJsonObject(urlGetUserInfo, params, getUserInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Unwraps the outer "d" string into an object with "Result" and an inner "d" string, and acts
     * only when Result is "0". The steps run in a fixed order: chat credentials, chat tab
     * permissions, diets, body data, units, and the header last. One try covers them all, so a
     * missing key stops every later step while the saves already done stay written.
     */
    @Override
    public void processDataUserInfo(JSONObject response) {
        try {
            String d = response.getString("d");
            JSONObject jsonObjectD = new JSONObject(d);
            String result = jsonObjectD.getString("Result");
            String valD = jsonObjectD.getString("d");
            if (result.equals("0")) {
                JSONObject jsonObject = new JSONObject(valD);
                // Procesar credenciales chat
                processUserChatCredentials(jsonObject);
                // Preferencias Permiso Tab Chat
                savePreferencesPermissionShowTabChat(jsonObject.getBoolean("chatSocios"), jsonObject.getBoolean("chatEmpleadosSocios"));
                // Preferencias Datos Dieta
                savePreferencesDietsInfo(jsonObject.getString("integracionDieta"), jsonObject.getString("loginDieta"),
                        jsonObject.getString("appKeyDieta"), jsonObject.getString("passDieta"), jsonObject.getString("idSocioDieta"),
                        jsonObject.getString("appIdDieta"), jsonObject.getString("vasosAgua"),
                        jsonObject.getString("acd"), jsonObject.getString("tmb"),
                        jsonObject.getString("caloriasConsumidasEntreno"),
                        jsonObject.getString("urlBaseDieta"));
                // JSONObject con informacion del socio
                JSONObject jsonObjSocio = jsonObject.getJSONObject("socio");
                // "infoEntreno" and "fNacimiento" are themselves JSON text inside the object and
                // must be parsed again before their fields can be read.
                String infoEntreno = jsonObject.getString("infoEntreno");
                JSONObject jsonObjInfoEntreno = new JSONObject(infoEntreno);
                String fNacimiento = jsonObjSocio.getString("fNacimiento");
                JSONObject jsonObjFechaNacimiento = new JSONObject(fNacimiento);
                // Preferencias Datos FormularioTgBand
                savePreferencesTGBandAssitantInfo(jsonObjSocio.getString("sexo"), jsonObjSocio.getString("altura"),
                        jsonObjSocio.getString("idSexo"), jsonObjSocio.getString("edad"), jsonObjSocio.getString("altura_v2"),
                        jsonObjInfoEntreno.getString("peso"), jsonObjFechaNacimiento.getString("year"), jsonObjFechaNacimiento.getString("month"),
                        jsonObjFechaNacimiento.getString("day"));
                // Preferencias Datos Unidades Medidas
                savePreferencesUnits(jsonObject.getString("unidadCm"), jsonObject.getString("unidadKg"),
                        jsonObject.getString("unidadM"), jsonObject.getString("unidadKm"), jsonObject.getString("unidadKh"));
                // Cabecera imagen y nombre usuario
                processUserHeader(jsonObjSocio.getString("nombre"), jsonObjSocio.getString("fotoURL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The credentials are saved whether or not chat is allowed; the connection is attempted only
     * when the chat permission string is exactly "true".
     */
    private void processUserChatCredentials(JSONObject jsonObject) {
        try {
            loginChat = jsonObject.getString("loginChat");
            passChat = jsonObject.getString("passChat");
            savePreferencesLoginChat(loginChat, passChat);
            if (getPermissionChat().equals("true")) {
                initializeChatServer();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void savePreferencesPermissionShowTabChat(boolean permisoChatSocios, boolean permisoChatEmpleado) {

        chatDataSource.setShowMemberListContactPermission(permisoChatSocios);
        chatDataSource.setShowStaffListContactPermission(permisoChatEmpleado);

    }

    /**
     * Each value goes into the "InfoDietas" file under a fixed key; note that the `app` parameter
     * is stored as "appIdDieta". Everything is saved as a string and committed synchronously.
     */
    @Override
    public void savePreferencesDietsInfo(String integracionDieta, String loginDieta, String appKeyDieta,
                                         String passDieta, String idSocioDieta, String app, String vasosAgua,
                                         String acd, String tmb, String caloriasConsumidasEntreno,
                                         String urlBaseDieta) {
        SharedPreferences prefsDiets = ClassApplication.getContext().getSharedPreferences("InfoDietas", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorDiets = prefsDiets.edit();
        editorDiets.putString("integracionDieta", integracionDieta);
        editorDiets.putString("loginDieta", loginDieta);
        editorDiets.putString("appKeyDieta", appKeyDieta);
        editorDiets.putString("passDieta", passDieta);
        editorDiets.putString("idSocioDieta", idSocioDieta);
        editorDiets.putString("appIdDieta", app);
        editorDiets.putString("vasosAgua",vasosAgua);
        editorDiets.putString("acd",acd);
        editorDiets.putString("tmb",tmb);
        editorDiets.putString("caloriasConsumidasEntreno",caloriasConsumidasEntreno);
        editorDiets.putString("urlBaseDieta",urlBaseDieta);
        editorDiets.commit();
    }

    /**
     * Saves the member's sex, height, age, weight and birth date in
     * "DatosUsuarioAsistenteConfTgBand". The birth date is split across three keys as received
     * (for example year "1990", month "5", day "12"), with no validation.
     */
    @Override
    public void savePreferencesTGBandAssitantInfo(String sexo, String altura, String idSexo, String edad, String altura_v2,
                                                  String peso, String fechaNacimiento_Year, String fechaNacimiento_Month,
                                                  String fechaNacimiento_Day) {
        SharedPreferences prefsPreferencesTGBandAssitantInfo = ClassApplication.getContext()
                .getSharedPreferences("DatosUsuarioAsistenteConfTgBand", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorPrefsPreferencesTGBandAssitantInfo = prefsPreferencesTGBandAssitantInfo.edit();
        editorPrefsPreferencesTGBandAssitantInfo.putString("Sexo", sexo);
        editorPrefsPreferencesTGBandAssitantInfo.putString("Altura", altura);
        editorPrefsPreferencesTGBandAssitantInfo.putString("IdSexo", idSexo);
        editorPrefsPreferencesTGBandAssitantInfo.putString("Edad", edad);
        editorPrefsPreferencesTGBandAssitantInfo.putString("AlturaV2", altura_v2);
        editorPrefsPreferencesTGBandAssitantInfo.putString("Peso", peso);
        editorPrefsPreferencesTGBandAssitantInfo.putString("FechaNacimientoYear", fechaNacimiento_Year);
        editorPrefsPreferencesTGBandAssitantInfo.putString("FechaNacimientoMonth", fechaNacimiento_Month);
        editorPrefsPreferencesTGBandAssitantInfo.putString("FechaNacimientoDay", fechaNacimiento_Day);
        editorPrefsPreferencesTGBandAssitantInfo.commit();
    }

    /**
     * Unit labels are stored as received in "UnidadesMedida" under capitalised keys, overwriting
     * earlier values.
     */
    @Override
    public void savePreferencesUnits(String unidadCm, String unidadKg, String unidadM, String unidadKm, String unidadKh) {
        SharedPreferences prefsUnidadesMedida = ClassApplication.getContext().getSharedPreferences("UnidadesMedida", Context.MODE_PRIVATE);
        SharedPreferences.Editor editUnidadesMedidas = prefsUnidadesMedida.edit();
        editUnidadesMedidas.putString("UnidadCm", unidadCm);
        editUnidadesMedidas.putString("UnidadKg", unidadKg);
        editUnidadesMedidas.putString("UnidadM", unidadM);
        editUnidadesMedidas.putString("UnidadKm", unidadKm);
        editUnidadesMedidas.putString("UnidadKh", unidadKh);
        editUnidadesMedidas.commit();
    }

    /**
     * Returns "" when "nombreWEB" is missing, and the header then shows an empty center line.
     */
    @Override
    public String getCenterName() {
        SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        return prefsDataLogin.getString("nombreWEB", "");
    }

    /**
     * Uppercases the user name and pairs it with the center name from preferences. The same
     * one-item list is sent first to the standard header callback and then to the custom one with
     * the flag true. This relies on `listener` having been set by `getWSUserInfo`.
     */
    @Override
    public void processUserHeader(String name, String urlPicture) {
        // header standard
        navHeaderDrawerItems.clear();
        navHeaderDrawerItems.add(new NavHeaderDrawerItem(name.toUpperCase(), getCenterName(), urlPicture));
        listener.onSuccessHeaderTg(navHeaderDrawerItems);

        listener.onSuccessHeaderCustom(true, navHeaderDrawerItems);
    }

    @Override
    public void savePreferencesLoginChat(String loginChat, String passChat) {

        chatDataSource.saveUserJid(loginChat);
        chatDataSource.saveUserJidPassword(passChat);

    }

    /**
     * Gives the string form of the static push type read by `ParsePushBroadcastReceiver`; it stays
     * "" only if reading it throws.
     */
    @Override
    public String pushNotificationType() {
        String pushNotificationType = "";
        try {
            pushNotificationType = String.valueOf(ParsePushBroadcastReceiver.tipo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushNotificationType;
    }

    @Override
    public void enablePushNotification() {
        // Push types "1" and "4" open the notifications screen; these are the same two values for
        // which `receiverPush` returns false.
        if (pushNotificationType().equals("1") || pushNotificationType().equals("4")) {
            navigateToNotificationFragment();
        }
    }

    /**
     * Clearing the cached notification list first makes the fragment load fresh data instead of
     * the cached reply.
     */
    @Override
    public void navigateToNotificationFragment() {
        deleteCacheNotification();
        listener.onSuccessNavigateToNotificationFragment();
    }

    /**
     * Volley keys its cache by request URL by default, so this key (the loyalty base URL plus the
     * points path formatted with `idMember`) has to match the cached request's URL exactly, or
     * nothing is removed.
     */
    @Override
    public void deleteCacheMemberPoints() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache()
                    .remove(ClassApplication.getContext().getString(R.string.url_base_loyalty) +
                            ClassApplication.getContext().getString(R.string.url_get_points_rewards,idMember));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Staff variant: the key uses the `url_base_loyalti` resource and the staff points path, with
     * no member id.
     */
    @Override
    public void deleteCacheStaffPoints() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache()
                    .remove(ClassApplication.getContext().getString(R.string.url_base_loyalti) +
                            ClassApplication.getContext().getString(R.string.url_get_points_rewards_staff));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the JID and the password must be non-empty; either one missing counts as no
     * credentials.
     */
    @Override
    public boolean existUserChatCredentials() {

        return !chatDataSource.getUserJid().isEmpty()
                && !chatDataSource.getUserJidPassword().isEmpty();

    }

    @Override
    public String getChatUserJid() {
        return chatDataSource.getUserJid();
    }

    @Override
    public String getChatUserPassword() {
        return chatDataSource.getUserJidPassword();
    }

    /**
     * Affects only later calls to `getPermissionsUserMenuCustom`; menus built earlier are not
     * rebuilt.
     */
    @Override
    public void updateTypeParther(String typeParther) {
        TYPE_PARTHER = typeParther;
    }

    /**
     * A non-empty custom-user token counts as logged in and gets the user's header; an empty one
     * gets the default "my center" header.
     */
    @Override
    public ArrayList<NavHeaderDrawerItem> loadHeaderCustom() {
        ArrayList<NavHeaderDrawerItem> navHeaderDrawerItemsCustom = new ArrayList<>();
        String tokenCustom = getTokenCustom();
        if (!tokenCustom.equals("")) {
            // Hay Usuario loggeado
            navHeaderDrawerItemsCustom = loadHeaderCustomData();
        } else {
            // Usuario por defecto
            navHeaderDrawerItemsCustom = loadDefectHeaderCustomData();
        }


        return navHeaderDrawerItemsCustom;
    }

    @Override
    public String getTokenCustom() {
        SharedPreferences prefsUsuarioTgCustom = ClassApplication.getContext().getSharedPreferences("Token_UsuarioTgCustom", Context.MODE_PRIVATE);
        String tokenCustom = prefsUsuarioTgCustom.getString("tokenUsuarioTgCustom", "");
        return tokenCustom;
    }

    /**
     * Picks the header title from "idioma" in "DatosCentro", not from the login preferences. An
     * empty or unknown code falls back to the Spanish text, and "pt" and "br" share the same text.
     * The second line is the center list name in upper case, and the icon is the login menu
     * drawable.
     */
    @Override
    public ArrayList<NavHeaderDrawerItem> loadDefectHeaderCustomData() {
        SharedPreferences pref = ClassApplication.getContext().getSharedPreferences(
                "DatosCentro", Context.MODE_PRIVATE
        );

        String txtEligeTuCentro = pref.getString("nombreArrayCentros", "");
        String txtMicentro = "";
        String idiomaUsuario = pref.getString("idioma", "");
        if (idiomaUsuario.equals("es")) {
            txtMicentro = "MI CENTRO";
        } else if (idiomaUsuario.equals("en")) {
            txtMicentro = "MY CENTER";
        } else if (idiomaUsuario.equals("ca")) {
            txtMicentro = "EL MEU CENTRE";
        } else if (idiomaUsuario.equals("de")) {
            txtMicentro = "MEIN CENTER";
        } else if (idiomaUsuario.equals("pt")) {
            txtMicentro = "O MEU GINASIO";
        } else if (idiomaUsuario.equals("br")) {
            txtMicentro = "O MEU GINASIO";
        } else if (idiomaUsuario.equals("it")) {
            txtMicentro = "IL MIO CLUB";
        } else if (idiomaUsuario.equals("gl")) {
            txtMicentro = "O MEU CENTRO";
        } else if (idiomaUsuario.equals("eu")) {
            txtMicentro = "NIRE ZENTRUA";
        } else {
            txtMicentro = "MI CENTRO";
        }

        // header custom por defecto
        ArrayList<NavHeaderDrawerItem> navHeaderDrawerItemsCustom = new ArrayList<>();

        navHeaderDrawerItemsCustom.add(
                new NavHeaderDrawerItem(

                        txtMicentro,
                        txtEligeTuCentro.toUpperCase(),
                        ContextCompat.getDrawable(
                                ClassApplication.getContext(), R.drawable.i_login_menu
                        )
                )
        );

        return navHeaderDrawerItemsCustom;
    }

    /**
     * Takes the user's name from the custom-user preferences and the center name from
     * "DatosCentro", both uppercased; missing values become empty lines.
     */
    @Override
    public ArrayList<NavHeaderDrawerItem> loadHeaderCustomData() {
        SharedPreferences prefsCenterData = ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE);
        SharedPreferences prefsUsuarioTgCustom = ClassApplication.getContext().getSharedPreferences("Token_UsuarioTgCustom", Context.MODE_PRIVATE);
        ArrayList<NavHeaderDrawerItem> navHeaderDrawerItemsCustom = new ArrayList<NavHeaderDrawerItem>();
        navHeaderDrawerItemsCustom.add(new NavHeaderDrawerItem(
                prefsUsuarioTgCustom.getString("nombre", "").toUpperCase(),
                prefsCenterData.getString("nombreArrayCentros", "").toUpperCase(),
                ContextCompat.getDrawable(ClassApplication.getContext(), R.drawable.i_login_menu)));
        return navHeaderDrawerItemsCustom;
    }

    @Override
    public void deleteCacheNotification() {
        // Eliminar caché listado de Notificaciones
        try {
            // The cache key is the `url_notificaciones` string resource as-is, so it matches only
            // a request made to that exact URL.
            ClassApplication.getInstance().getRequestQueue().getCache()
                    .remove(ClassApplication.getContext().getResources().getString(R.string.url_notificaciones));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the credentials back from `chatDataSource` rather than from the `loginChat`/`passChat`
     * fields, so it also works when called without a fresh user-info reply.
     */
    @Override
    public void initializeChatServer() {
        if (existUserChatCredentials()) {
            initializeSmackChat(getChatUserJid(), getChatUserPassword());
        }
    }

    private void initializeSmackChat(String loginChat, String passChat) {
        // Uses the shared chat client instance, so the connection state checked below is the state
        // of the whole app.
        XmppChat smackXmpp = SmackXmpp.getInstance();

        if (canConnectToChatServer(loginChat, passChat, smackXmpp)) {

            smackXmpp.connectAs(loginChat, passChat);
        }
    }

    /**
     * Allows a connection only with non-empty credentials and when the client is not already
     * connecting, connected or logged in, so repeated calls do not open a second session.
     */
    private boolean canConnectToChatServer(String loginChat, String passChat, XmppChat smackXmpp) {
        return !loginChat.isEmpty() && !passChat.isEmpty() && !smackXmpp.isConnectingWithServer()
                && !smackXmpp.isConnectedInChatServer() && !smackXmpp.isLoggedInChatServer();
    }

    /**
     * Defaults when the keys are missing: Evo absent, Tg absent, and the Trainingym menu active
     * (true).
     */
    @Override
    public PermissionEvo getPermissionEvo() {
        SharedPreferences prefesMenu = ClassApplication.getContext().getSharedPreferences("MenuApp", Context.MODE_PRIVATE);
       PermissionEvo permissionEvo = new PermissionEvo(
                prefesMenu.getBoolean("ExisteEvo",false),
                prefesMenu.getBoolean("ExisteTg", false),
                prefesMenu.getBoolean("ActivateMenuTrainingym",true));

        return permissionEvo;
    }

    /**
     * Defaults to false, so questionnaires stay hidden until the login flow stores the flag.
     */
    @Override
    public boolean isActiveQuestionnaries(){
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        return prefs.getBoolean("isActiveQuestionnaires", false);
    }

    /**
     * Routes each reply by the tag given when the request was made; a reply with any other tag is
     * ignored.
     */
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        if (TAG.equals(getRegistrerDeviceToken)) {
            processDeviceToken(response);
        } else if (TAG.equals(getUserInfo)) {
            processDataUserInfo(response);
        }
    }

    /**
     * Array replies are not used by either request made in this class.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    /**
     * Request errors are not forwarded, so no listener callback follows a failed request.
     */
    @Override
    public void onError(String response, String code) {

    }

    /**
     * Reads the stored survey JSON and routes it to a screen. Every route requires
     * "seguirParticipando" to be "true": type "35" shows results, "32" and "33" both show the
     * class-opinion poll, and type "0" splits on "tipoEncuesta" ("0" opens the generic survey, "1"
     * the staff poll list). For example,
     * {"idTipoEncuesta":"0","seguirParticipando":"true","tipoEncuesta":"1"} opens the staff list.
     * Any other combination calls nothing.
     */
    @Override
    public void processSurveyTG(ProcessSurveyCallback callback) {
        try {
            String survey = getSurvey();
            // An empty stored survey, or one missing any of the three keys, throws JSONException
            // here or below; the exception is printed and no callback runs.
            JSONObject jsonEncuesta = new JSONObject(survey);
            String idTypeSurvey = jsonEncuesta.getString("idTipoEncuesta");
            String continueToParticipate = jsonEncuesta.getString("seguirParticipando");
            String typeSurvey = jsonEncuesta.getString("tipoEncuesta");
            if (idTypeSurvey.equals("35") && continueToParticipate.equals("true")) {
                callback.navigateToViewPollResults(survey);
            } else if (idTypeSurvey.equals("32") && continueToParticipate.equals("true")) {
                callback.navigateToViewPollOpinionClass(survey);
            } else if (idTypeSurvey.equals("33") && continueToParticipate.equals("true")) {
                callback.navigateToViewPollOpinionClass(survey);
            } else if (idTypeSurvey.equals("0") && continueToParticipate.equals("true") && typeSurvey.equals("0")) {
                callback.navigateToViewGenericSurvey(survey,"0");
            } else if (idTypeSurvey.equals("0") && continueToParticipate.equals("true") && typeSurvey.equals("1")) {
                callback.navigateToViewPollListStaff(survey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String getSurvey() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("Encuesta", Context.MODE_PRIVATE);
        return prefs.getString("Encuesta", "");
    }

    /**
     * True only when the gamification terms were accepted (1) and the experience survey flag is 1;
     * missing keys read as 0 and give false.
     */
    @Override
    public boolean getLoyaltySurveyShow() {
        boolean loyaltySurveyShow;
        int agreedGamificationTerms = getAgreedGamificationTerms();
        if (agreedGamificationTerms == 1) {
            int experienceSurveyShow = getExperienceSurveyShow();
            if (experienceSurveyShow == 1) {
                loyaltySurveyShow = true;
            } else {
                loyaltySurveyShow = false;
            }
        } else {
            loyaltySurveyShow = false;
        }
        return loyaltySurveyShow;
    }

    private int getAgreedGamificationTerms() {
        SharedPreferences prefsGamification = ClassApplication.getContext()
                .getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        return prefsGamification.getInt("agreedGamificationTerms", 0);
    }

    private int getExperienceSurveyShow() {
        SharedPreferences prefsGamification = ClassApplication.getContext()
                .getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        return prefsGamification.getInt("experienceSurveyShow", 0);
    }

    /**
     * Reports only whether a survey is stored ("TieneEncuesta", false by default);
     * `processSurveyTG` reads the survey body itself.
     */
    @Override
    public boolean getTypeSurvey() {
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("Encuesta", Context.MODE_PRIVATE);
        return prefs.getBoolean("TieneEncuesta", false);
    }
}
