package com.Zaltalin.TgApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.Zaltalin.TgApp.V2.Ads.Model.AdsPreferences;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.Zaltalin.TgApp.V2.Screen.Activity.SplashScreenActivity;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the back-end stand-in, logs a member in as the login screen leaves it, and waits for
 * Volley's answers to reach the main thread.
 */
public final class BackendTestSupport {
    private BackendTestSupport() {
    }

    public static Backend backend() {
        return Backend.start();
    }

    /** Ana (1001, centre 1) as the login stores her in "PreferenciaLogin". */
    public static void loginMember() {
        backend();
        // These three keys stand for a finished login. The back end answers token-ana with Ana's
        // data.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-ana").putInt("idCentro", 1).putString("idSocio", "1001").commit();
    }

    /** Ana's stored session, resumed by the launcher into the main screen (her announcement already seen). */
    public static MainActivity resumeMember() throws Exception {
        loginMember();
        // Marks announcement 7 as seen, so the launcher goes straight on to MainActivity.
        AdsPreferences.setIdAds(7);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        final Intent[] main = new Intent[1];
        // Each check takes the next started intent, so any screen started before MainActivity is
        // skipped over.
        waitFor(() -> (main[0] = shadowOf(splash).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(main[0].getComponent().getClassName()));
        return Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for ten seconds, then fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Volley hands its answers to the main thread, and idle() runs them here.
            shadowOf(getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the answer");
    }
}
