package com.Zaltalin.TgApp.reservations;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Scanner;

import backend.Reservations;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Hosts the part's screens as the program does and taps through them. */
abstract class ReservationsTestBase {

    AppCompatActivity host(Fragment fragment) throws Exception {
        BackendTestSupport.loginMember();
        // A static field keeps its value from whatever ran before, so it is set to 0 before the
        // fragment is added.
        Funciones.weekDaysCount = 0;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's view exist when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    static void tap(View view) {
        view.performClick();
        // Runs what the click posted to the main thread before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    static void menuFilter(Fragment fragment) {
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the list to show n rows. */
    static void waitRows(final ListView list, final int n) throws Exception {
        // Only the count together with visibility is accepted as the loaded list.
        BackendTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == n
                && list.getVisibility() == View.VISIBLE);
    }

    /** Taps row position and gives back the activity the tap started. */
    static Intent tapRow(AppCompatActivity activity, ListView list, int position) {
        // Position and id are both the position; the row view comes from the adapter, as the list
        // itself would supply it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
        // Null if the tap started nothing. Each call consumes the intent, so a second call does
        // not see it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Books class k (1 Yoga, 2 Cycling, 3 Cardio Box) of the day in `days` days for Ana, straight on the stand-in. */
    static String book(int k, int days) throws Exception {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        // Monday=1 .. Sunday=7. The schedule id is day * 100 + class, for example Wednesday's
        // Cycling is 302; place() reads the class back with % 100.
        int dia = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        String body = "{\"idHorarioActividad\":\"" + (dia * 100 + k) + "\",\"puesto\":1,\"fecha\":{\"hora\":\"09\",\"minuto\":\"00\",\"ano\":"
                + cal.get(Calendar.YEAR) + ",\"mes\":" + (cal.get(Calendar.MONTH) + 1) + ",\"dia\":" + cal.get(Calendar.DAY_OF_MONTH) + "}}";
        // Posted straight to the local backend as member token-ana, so the app sees the booking
        // only when it next loads.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:8089/reservas/reservar").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("X-accesstoken", "token-ana");
        http.getOutputStream().write(body.getBytes("UTF-8"));
        // getInputStream throws an IOException on an HTTP error status; the \A delimiter reads the
        // whole body as one token, and an empty body makes next() throw.
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    static String inDays(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        // Same dd/MM/yyyy text as the history headers and the backend's "fecha", so results
        // compare as strings.
        return new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime());
    }

    /** The place of Ana's booking of class k that day (0 none chosen), -1 if not booked. */
    static int place(int k, String fecha) {
        // Member 1001 is the member logged in by loginMember and booked for by book().
        for (JsonObject booking : Reservations.bookingsOf("1001")) {
            if (Integer.parseInt(booking.get("idHorarioActividad").getAsString()) % 100 == k
                    && booking.get("fecha").getAsString().equals(fecha)) return booking.get("puesto").getAsInt();
        }
        return -1;
    }

    /** The row of the list whose item has this text in its toString or name. */
    static int rowOf(ListView list, String name) {
        // Rows without the activity text view, such as headers, are skipped; the match is on the
        // exact text, and failing to find one fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View text = row.findViewById(R.id.tv_row_activity);
            if (text != null && ((android.widget.TextView) text).getText().toString().equals(name)) return i;
        }
        throw new AssertionError("no row " + name);
    }
}
