package com.Zaltalin.TgApp.evo;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Hosts this part's section fragments as MainActivity does, and reads the stand-in's state. */
final class EvoTestSupport {
    /**
     * Static helpers only; never instantiated.
     */
    private EvoTestSupport() {
    }

    /** The fragment in a plain AppCompatActivity's content frame, resumed. */
    static AppCompatActivity host(Fragment fragment) {
        // The host is resumed first. commitNow then adds the fragment synchronously, so its views
        // can be looked up as soon as this returns.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().resume().get();
        // The theme is set before the fragment inflates its views.
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The EVO login's stored token, as the login leaves it. */
    static void loginEvo(String token, String authorizations) {
        BackendTestSupport.backend();
        ClassApplication.getContext().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).edit()
                .putString("Token", token).putString("Authorizations", authorizations).commit();
    }

    /** The sessions of one day as the stand-in now holds them for this EVO member. */
    static JSONArray sessions(String token, String day) throws Exception {
        // Queries the backend on localhost:8089 directly, bypassing the app. The token and day are
        // inserted unescaped, so they must not contain URL-special characters.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8089/evo/agenda/atividades?token="
                + token + "&data=" + day + "&flApenasDisponiveis=false&mobile=true&wod=false").openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter reads the whole body as one token; an empty body throws
            // NoSuchElementException.
            return new JSONArray(scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * Returns the first session with that nome, or null. Callers that go on to call getInt then
     * fail with a NullPointerException.
     */
    static JSONObject session(String token, String day, String nome) throws Exception {
        JSONArray list = sessions(token, day);
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("nome").equals(nome)) return list.getJSONObject(i);
        }
        return null;
    }
}
