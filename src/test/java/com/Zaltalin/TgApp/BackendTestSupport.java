package com.Zaltalin.TgApp;

import android.content.Context;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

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
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-ana").putInt("idCentro", 1).putString("idSocio", "1001").commit();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the answer");
    }
}
