/*
 * Drives the change-password screen through its three fields and button, reads the outcome from
 * the latest toast, and checks the stored hash on member 1002 in the shared test backend. The
 * @Before step writes that member's token and ids into the "PreferenciaLogin" preferences that the
 * screen reads. The @After step puts the original hash back, because the backend's member object
 * outlives each test. submit only clicks and idles the main looper, so it sees the form's own
 * messages; answer also waits for a toast that arrives later from the request.
 */
package com.Zaltalin.TgApp.user;

import android.content.Context;
import android.widget.EditText;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Activity.CambiarDatosAcceso;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings › change password: the form's checks, then the request to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * The member object held by the backend: a password change made through the screen lands on
     * it, which is why the tests read it back and restorePassword resets it.
     */
    private JsonObject luis;
    private String oldPass;

    @Before
    public void logInLuis() {
        luis = BackendTestSupport.backend().common.memberById("1002");
        // Saved before any test can change it, so restorePassword can write it back.
        oldPass = luis.get("pass").getAsString();
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-luis").putInt("idCentro", 1).putString("idSocio", "1002").commit();
    }

    @After
    public void restorePassword() {
        luis.addProperty("pass", oldPass);
    }

    /**
     * Gives lowercase hex MD5 of the UTF-8 bytes. BigInteger(1, …) reads the digest as positive
     * and drops leading zero bytes, and %032x pads them back, so a digest starting with 0x00 still
     * gives 32 characters.
     */
    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    private static String submit(CambiarDatosAcceso screen, String old, String fresh, String repeat) {
        // Cleared first, so the returned text comes from this click only, or is null when no toast
        // was shown.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.edit_AntiguaContrasena)).setText(old);
        ((EditText) screen.findViewById(R.id.edit_NuevaContrasena)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edit_RepetirContrasena)).setText(repeat);
        screen.findViewById(R.id.btn_CambiarContrasena).performClick();
        // Runs the work posted to the main thread, so a validation toast exists before it is read.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String answer(CambiarDatosAcceso screen, String old, String fresh) throws Exception {
        submit(screen, old, fresh, fresh);
        // submit's read can come before the response arrives; this polls until a toast appears,
        // which works because submit reset the toasts.
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changesThePasswordEvenWhenTheOldOneIsTypedWithCapitals() throws Exception {
        CambiarDatosAcceso screen = Robolectric.buildActivity(CambiarDatosAcceso.class).setup().get();
        assertEquals("Home", ((android.widget.TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());

        // The login lower-cases the password, so "Password" is the stored "password".
        assertEquals(screen.getString(R.string.msg_exception14_configuracion), answer(screen, "Password", "newpass123"));
        // Compared with md5 of the typed text, so the backend must hold the hash of the new
        // password.
        assertEquals(md5("newpass123"), luis.get("pass").getAsString());

        // The old password is now refused.
        assertEquals(screen.getString(R.string.msg_exception1_login), answer(screen, "password", "other4567"));
        assertEquals(md5("newpass123"), luis.get("pass").getAsString());
    }

    @Test
    public void theFormIsCheckedBeforeAnyRequest() {
        CambiarDatosAcceso screen = Robolectric.buildActivity(CambiarDatosAcceso.class).setup().get();
        // Each bad form gets its message from submit alone, with no wait for a response.
        assertEquals(screen.getString(R.string.msg_exception13_configuracion), submit(screen, "", "newpass123", "newpass123"));
        assertEquals(screen.getString(R.string.msg_exception12_configuracion), submit(screen, "password", "", ""));
        // A six-character value and one with no digit both get the same rejection that
        // "newpass123" avoids.
        assertEquals(screen.getString(R.string.txt_error_password_incorrect), submit(screen, "password", "short1", "short1"));
        assertEquals(screen.getString(R.string.txt_error_password_incorrect), submit(screen, "password", "NoDigitsHere", "NoDigitsHere"));
        assertEquals(screen.getString(R.string.txt_passwor_are_not_equal), submit(screen, "password", "newpass123", "newpass124"));
        // The hash is unchanged, so none of these submits changed the password.
        assertEquals(oldPass, luis.get("pass").getAsString());
    }
}
