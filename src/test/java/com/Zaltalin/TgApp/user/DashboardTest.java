/*
 * Tests the dashboard presenter UserTabPresenterImpl against the test backend, using a
 * dynamic-proxy IUserTab that records each call instead of a real fragment. Each test writes the
 * login preferences, builds a bare AppCompatActivity as context and calls getInfoTrain. It then
 * polls the recorded calls until the asynchronous load reports setPrintMenu or
 * setLoadingDataError. Calls the presenter makes at once, such as the button title or the terms
 * dialog request, are checked right after getInfoTrain. The terms tests rebuild the dialog from
 * the recorded createToDialogTermLOPD arguments and send its callbacks back to the presenter.
 */
package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.DIalog.DialogFragmentLOPD;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.MenuUserTab;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Data.Training;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter.UserTabPresenterImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IUserTab;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard tab's presenter and interactor against the stand-in, with a view that records
 * what it is told (UserTabFragment joins the build with the start part).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Maps a method name to the arguments of its latest call: a repeated call overwrites the
     * earlier ones. No-argument methods store null, so tests check those with containsKey.
     */
    private final Map<String, Object[]> told = new LinkedHashMap<>();

    private IUserTab view() {
        // Each interface call is recorded and answers null, so the presenter talks to a view with
        // no behaviour of its own.
        return (IUserTab) Proxy.newProxyInstance(IUserTab.class.getClassLoader(), new Class[]{IUserTab.class},
                (proxy, method, args) -> {
                    told.put(method.getName(), args);
                    return null;
                });
    }

    private static SharedPreferences prefs(String name) {
        return ClassApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * acceptedLopd false makes getInfoTrain ask for the terms dialog, which the tests see as a
     * createToDialogTermLOPD call.
     */
    private static void logIn(String id, String token, boolean acceptedLopd) {
        prefs("PreferenciaLogin").edit().putString("accessToken", token).putInt("idCentro", 1).putString("idSocio", id)
                .putBoolean("aceptada_lopd", acceptedLopd).putBoolean("NEmail", false).commit();
        // The terms text that the acceptance test later finds in the dialog.
        prefs("InfoLopd").edit().putString("lopd", "Terms of the club").commit();
    }

    @Test
    public void showsTheMembersTrainingMenuAndBell() throws Exception {
        BackendTestSupport.backend();
        logIn("1001", "token-ana", true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserTabPresenterImpl presenter = new UserTabPresenterImpl(activity, view());
        presenter.getInfoTrain();
        // Checked before any wait, so the title is set without waiting for the load; with the
        // terms accepted, no dialog is asked for.
        assertEquals("TRAIN NOW", told.get("setTitleButtonTraining")[0]);
        assertFalse(told.containsKey("createToDialogTermLOPD"));
        // The test waits for setPrintMenu and then reads the other recorded calls, so they must
        // already have been made by then.
        BackendTestSupport.waitFor(() -> told.containsKey("setPrintMenu"));

        Training training = (Training) told.get("setPrintTrainingData")[0];
        assertEquals("Tonificar", training.getObjetive());
        assertEquals("350", training.getCaloriesTraining());
        List<String> titles = new ArrayList<>();
        // Titles are collected in list order, so comparing the strings checks the order of the
        // menu too.
        for (Object item : (List<?>) told.get("setPrintMenu")[0]) titles.add(((MenuUserTab) item).getTitle());
        assertEquals("[Daily training, Activities, Reservations, Health]", titles.toString());
        assertTrue(told.containsKey("setImageHomeDefault"));
        assertTrue(told.containsKey("showBellQuestionnaires"));
        assertEquals(true, told.get("setColorBellQuestionnaries")[0]);
        // The load also caches the member's name and training objective in preferences.
        assertEquals("Ana", prefs("InfoUsuario").getString("nombre", ""));
        assertEquals("Tonificar", prefs("PREF_TRAINING_INFORMATION_USER_TAB").getString("PREF_OBJETIVE", ""));

        // A shortcut's title picks its section; "train now" its own.
        presenter.onClickedButtonMenu("Reservations");
        assertTrue(told.containsKey("navigateToReservations"));
        presenter.onClickButtonTrainNow();
        assertTrue(told.containsKey("navigateToTrainNow"));
    }

    @Test
    public void theBellHidesForAMemberWithoutQuestionnairesAndAWrongTokenGivesTheError() throws Exception {
        BackendTestSupport.backend();
        logIn("1002", "token-luis", true);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new UserTabPresenterImpl(activity, view()).getInfoTrain();
        BackendTestSupport.waitFor(() -> told.containsKey("setPrintMenu"));
        assertTrue(told.containsKey("hideBellQuestionnaires"));

        // Cleared so the second run's calls are not mixed with the first's.
        told.clear();
        // Same member, but a token the backend does not know: the load reports an error and never
        // prints the menu.
        logIn("1002", "token-nobody", true);
        new UserTabPresenterImpl(activity, view()).getInfoTrain();
        BackendTestSupport.waitFor(() -> told.containsKey("setLoadingDataError"));
        assertFalse(told.containsKey("setPrintMenu"));
    }

    /** The dialog as UserTabFragment shows it, wired to the presenter the same way. */
    private DialogFragmentLOPD showLopd(AppCompatActivity activity, UserTabPresenterImpl presenter) {
        // args[0] goes in as QUESTION_TYPE_1 and args[1] as CHECK_NOTIFICATION, matching the order
        // in which the presenter passed them.
        Object[] args = told.get("createToDialogTermLOPD");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("TITLE", activity.getString(R.string.txt_cabecera_terminos_condiciones));
        bundle.putString("QUESTION_TYPE_1", (String) args[0]);
        bundle.putBoolean("CHECK_NOTIFICATION", (Boolean) args[1]);
        DialogFragmentLOPD dialog = new DialogFragmentLOPD(new DialogFragmentLOPD.onDialogFragmentLOPD() {
            public void onCheckLOPD(boolean stateCheck) { presenter.onCheckedListener(stateCheck); }

            public void onOkButtonClickDialogLOPD() { presenter.OkButtonClickDialogQuestionType1(); }

            public void onCancelButtonClickDialogLOPD() { presenter.CancelButtonClickDialogQuestionType1(); }
        });
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "Dialog Fragment With Titles");
        // show commits the fragment asynchronously; idling the looper makes getView usable.
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void acceptingTheTermsWithTheConsentBoxIsStored() throws Exception {
        JsonObject ana = BackendTestSupport.backend().common.memberById("1001");
        logIn("1001", "token-ana", false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserTabPresenterImpl presenter = new UserTabPresenterImpl(activity, view());
        presenter.getInfoTrain();
        // No wait comes first here, because with the terms unaccepted the dialog request is made
        // at once.
        DialogFragmentLOPD dialog = showLopd(activity, presenter);
        assertEquals("Terms of the club", ((TextView) dialog.getView().findViewById(R.id.tv_text_lopd)).getText().toString());
        CheckBox consent = (CheckBox) dialog.getView().findViewById(R.id.cb_notification_lopd);
        assertFalse(consent.isChecked());

        // Ticking the box reaches the backend through onCheckedListener, setting NEmail on member
        // 1001 before OK is pressed.
        consent.performClick();
        BackendTestSupport.waitFor(() -> ana.has("NEmail") && ana.get("NEmail").getAsBoolean());
        dialog.getView().findViewById(R.id.btn_ok_lopd).performClick();
        // OK stores acceptance in the local preferences and on the backend member, and dismisses
        // the dialog.
        BackendTestSupport.waitFor(() -> prefs("PreferenciaLogin").getBoolean("aceptada_lopd", false));
        assertTrue(ana.get("aceptada_lopd").getAsBoolean());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void decliningTheTermsLogsOut() throws Exception {
        BackendTestSupport.backend();
        logIn("1002", "token-luis", false);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserTabPresenterImpl presenter = new UserTabPresenterImpl(activity, view());
        presenter.getInfoTrain();
        BackendTestSupport.waitFor(() -> told.containsKey("setPrintMenu"));
        DialogFragmentLOPD dialog = showLopd(activity, presenter);
        // Cancel leads the presenter to ask the view to go to login and to clear the stored access
        // token.
        dialog.getView().findViewById(R.id.btn_cancel_lopd).performClick();
        BackendTestSupport.waitFor(() -> told.containsKey("navigateToLoginTg"));
        assertEquals("", prefs("PreferenciaLogin").getString("accessToken", ""));

        // The stand-in ended the session: the old token no longer loads the dashboard.
        told.clear();
        // Token written back with the terms now accepted, so only the backend can cause the error
        // that follows.
        logIn("1002", "token-luis", true);
        new UserTabPresenterImpl(activity, view()).getInfoTrain();
        BackendTestSupport.waitFor(() -> told.containsKey("setLoadingDataError"));
    }
}
