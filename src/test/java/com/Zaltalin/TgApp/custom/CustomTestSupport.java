package com.Zaltalin.TgApp.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.V2.Common.Model.INews;
import com.Zaltalin.TgApp.V2.Common.Model.NewsCenter;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Fetches a centre's content through NewsCenter, hosts fragments, taps list rows. */
final class CustomTestSupport {
    private CustomTestSupport() {
    }

    /** Runs NewsCenter.getNews for the centre in the language id given; gives back what the listener heard. */
    static List<String> fetch(int idCentre, String idIdioma) throws Exception {
        BackendTestSupport.backend();
        // The language is stored before getNews runs because it decides which items are served.
        // commit makes the write happen before the fetch.
        ClassApplication.getContext().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).edit()
                .putString("idioma", idIdioma).commit();
        final List<String> heard = new ArrayList<>();
        // getNews answers asynchronously. The wait ends after the first callback.
        new NewsCenter().getNews(listener(heard), idCentre);
        BackendTestSupport.waitFor(() -> !heard.isEmpty());
        return heard;
    }

    /**
     * Records each callback in order, as "ok" or "error " plus the code.
     */
    static INews.onFinishedListener listener(final List<String> heard) {
        return new INews.onFinishedListener() {
            @Override
            public void onSuccessProcessDataFromTheNewsSections() {
                heard.add("ok");
            }

            @Override
            public void onError(String response, String code) {
                heard.add("error " + code);
            }
        };
    }

    /** The text of the activity's TextView id. */
    static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The file and key both carry the section, e.g. "Club" gives file ArrayList_ItemsNoticias_Club
     * and key listaItemsNoticias_Club. Null means nothing is stored.
     */
    static String stored(String section) {
        return ClassApplication.getContext().getSharedPreferences("ArrayList_ItemsNoticias_" + section, Context.MODE_PRIVATE)
                .getString("listaItemsNoticias_" + section, null);
    }

    /** Hosts the fragment in a frame of a plain AppCompatActivity, as the main screen's content_frame does. */
    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // A generated id gives the fragment a container to replace. commitNow and the idle loop
        // let its view and posted work exist before returning.
        frame.setId(View.generateViewId());
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().replace(frame.getId(), fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps row N of the list and gives back the intent the screen started, as the system delivers
     * it: Android parcels the extras inside startActivity, before the screen clears its one-item
     * list, while Robolectric keeps the list itself; so the tapped item is parceled back in.
     */
    static Intent tapRow(Activity activity, ListView list, int position) {
        // The item is read before the click because the screen clears its list while handling it.
        Object item = list.getAdapter().getItem(position);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // With no intent or no extras, there is nothing to refill.
        if (open == null || open.getExtras() == null) return open;
        for (String key : open.getExtras().keySet()) {
            Object sent = open.getExtras().get(key);
            // Only empty ArrayList extras are refilled, each with a one-item list holding the
            // tapped item.
            if (sent instanceof ArrayList && ((ArrayList<?>) sent).isEmpty()) {
                Parcel parcel = Parcel.obtain();
                parcel.writeList(Collections.singletonList(item));
                parcel.setDataPosition(0);
                // The parcel round trip passes the item through its Parcelable form, as a real
                // start would. Its class's loader is used to read it back.
                open.putParcelableArrayListExtra(key, parcel.readArrayList(item.getClass().getClassLoader()));
                parcel.recycle();
            }
        }
        return open;
    }

    static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        // Null when the view started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }
}
