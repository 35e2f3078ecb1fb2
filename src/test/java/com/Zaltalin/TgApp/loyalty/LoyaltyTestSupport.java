package com.Zaltalin.TgApp.loyalty;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.robolectric.Robolectric;

/** Logs a member in and hosts a loyalty tab in a plain activity, in a container as the program does. */
final class LoyaltyTestSupport {
    /**
     * Static helpers only; no instances.
     */
    private LoyaltyTestSupport() {
    }

    /** Luis (1002) as the login leaves him, with the terms flag the login gave. */
    static void loginLuis(int agreedGamificationTerms) {
        BackendTestSupport.backend();
        prefs("PreferenciaLogin").edit().putString("accessToken", "token-luis").putInt("idCentro", 1)
                .putString("idSocio", "1002").commit();
        // With 0 the loyalty screens make no requests; the tests pass 1 so they do.
        prefs("PREFS_USER_PERMISSION_LOYALTY").edit().putInt("agreedGamificationTerms", agreedGamificationTerms).commit();
    }

    static android.content.SharedPreferences prefs(String name) {
        return ClassApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Uses its own container with a generated id instead of android.R.id.content.
        FrameLayout container = new FrameLayout(activity);
        container.setId(android.view.View.generateViewId());
        activity.setContentView(container);
        // The container must have its id and be the content view before this transaction, which
        // targets it by id.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return activity;
    }
}
