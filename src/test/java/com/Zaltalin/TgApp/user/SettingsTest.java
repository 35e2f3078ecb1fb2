package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.DialogFunctions;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.SyncSettingsActivity;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.CambiarDatosAcceso;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.CambiarDatosAcceso_mdpi;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.Privacidad;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Fragment.ConfigurationFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home's settings tab: its list, what each row opens, and the data-rights requests it sends. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Also used by other tests. A plain activity whose only view is a container with the id the
     * fragments are added into.
     */
    static AppCompatActivity host(android.support.v4.app.Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.container_view);
        activity.setContentView(container);
        // commitNow attaches the fragment synchronously; the idle that follows runs what its views
        // posted.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container_view, fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Intent tapRow(AppCompatActivity host, int position) {
        ListView list = (ListView) host.findViewById(R.id.lv_configuration);
        // The row view comes from the adapter, as on a real tap; the position is also passed as
        // the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
        // Null when the row started no activity, as with the data-rights rows that show a dialog
        // instead.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        AppCompatActivity host = host(new ConfigurationFragment());
        ListView list = (ListView) host.findViewById(R.id.lv_configuration);
        // Seven rows: positions 0 to 3 open screens, and 5 and 6 ask data-rights questions.
        assertEquals(7, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title_configuration);
        assertEquals("Change password", first.getText().toString());

        // The default screen is mdpi: its own change-password screen.
        assertEquals(CambiarDatosAcceso_mdpi.class.getName(), tapRow(host, 0).getComponent().getClassName());
        assertEquals(Privacidad.class.getName(), tapRow(host, 1).getComponent().getClassName());
        assertEquals(SyncSettingsActivity.class.getName(), tapRow(host, 2).getComponent().getClassName());
        assertEquals(ChangeDataSourceActivity.class.getName(), tapRow(host, 3).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void otherScreensOpenTheRegularChangePassword() {
        AppCompatActivity host = host(new ConfigurationFragment());
        // At xhdpi the same row opens CambiarDatosAcceso instead.
        assertEquals(CambiarDatosAcceso.class.getName(), tapRow(host, 0).getComponent().getClassName());
    }

    @Test
    public void privacyShowsTheCentresTerms() {
        ClassApplication.getContext().getSharedPreferences("InfoLopd", Context.MODE_PRIVATE).edit()
                .putString("lopd", "Your data stay with the club.").commit();
        Privacidad screen = Robolectric.buildActivity(Privacidad.class).setup().get();
        assertEquals("Your data stay with the club.", ((TextView) screen.findViewById(R.id.tv_privacidad)).getText().toString());
    }

    /** Taps a data-rights row, checks its question and taps OK; returns the kind the dialog hands back. */
    private static String confirm(AppCompatActivity host, int position, int question) {
        // A data-rights row starts no activity; it shows the question dialog.
        assertNull(tapRow(host, position));
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("Dialog Fragment Question Type 3");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(host.getString(question), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Reset so the toast read later comes from the request OK sends.
        ShadowToast.reset();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(alert.isShowing());
        // TYPE_DIALOG names the request OK sends; the backend stores it as the request's type.
        return dialog.getArguments().getString("TYPE_DIALOG");
    }

    private static JsonArray requests(JsonObject member) {
        // Created on first use, so size() works before the member has sent any request.
        if (!member.has("dataRightsRequests")) member.add("dataRightsRequests", new JsonArray());
        return member.getAsJsonArray("dataRightsRequests");
    }

    @Test
    public void okSendsTheDataRightsRequestAndTheStandInKeepsIt() throws Exception {
        BackendTestSupport.loginMember();
        JsonArray sent = requests(BackendTestSupport.backend().common.memberById("1001"));
        // Counted first, so the asserts are about this test's request whatever earlier requests
        // left.
        int before = sent.size();
        AppCompatActivity host = host(new ConfigurationFragment());
        assertEquals("DIALOG_UNSUSCRIBE", confirm(host, 5, R.string.txt_unsubscribe_question));
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your request has been sent: the club will close your membership.", ShadowToast.getTextOfLatestToast());
        // The progress dialog was the last one shown, and the answer closed it.
        assertEquals(DialogFunctions.pDialog, ShadowDialog.getLatestDialog());
        assertFalse(DialogFunctions.pDialog.isShowing());
        assertEquals(before + 1, sent.size());
        assertEquals("DIALOG_UNSUSCRIBE", sent.get(before).getAsJsonObject().get("type").getAsString());
        // The date is stored as LocalDate.toString gives it, for example "2024-03-05".
        assertEquals(LocalDate.now().toString(), sent.get(before).getAsJsonObject().get("fecha").getAsString());
        // Nothing else changes on the phone: the member stays logged in on the same screen.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("token-ana", ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE)
                .getString("accessToken", ""));
    }

    @Test
    public void aWrongTokenIsRefused() throws Exception {
        BackendTestSupport.loginMember();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-nobody").commit();
        JsonArray sent = requests(BackendTestSupport.backend().common.memberById("1001"));
        int before = sent.size();
        AppCompatActivity host = host(new ConfigurationFragment());
        assertEquals("DIALOG_RIGHT_TO_OBLIVION", confirm(host, 6, R.string.txt_right_to_oblivion_question));
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(host.getString(R.string.msg_exception1_login), ShadowToast.getTextOfLatestToast());
        assertFalse(DialogFunctions.pDialog.isShowing());
        assertEquals(before, sent.size());
    }
}
