/*
 * The single method starts the back end, builds the launcher, and then loops over at most four
 * screens. It lets each screen settle, prints its visible texts and list items, and builds the
 * next started Intent into the next activity. When the centre list starts nothing, it taps the
 * first row to move on. The loop ends after the fourth screen or at a screen that starts nothing.
 */
package com.Zaltalin.TgApp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Login.Activity.ViewCenterActivity;
import com.Zaltalin.TgApp.V2.Screen.Activity.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the back-end stand-in and the launcher under Robolectric,
 * follows the screens it opens (from the club's centre list a guest enters the first centre) and
 * prints what each one shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The back end has to be up before the launcher, whose requests go out during setup.
        BackendTestSupport.backend();
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (int screen = 0; screen < 4; screen++) {
            settle();
            System.out.println("=== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only the centre list waits for a tap; any other screen that starts nothing ends the
            // walk.
            if (next == null && activity instanceof ViewCenterActivity) {
                // A guest enters the first centre of the club's list.
                ListView centres = activity.findViewById(R.id.lv_centers);
                System.out.println(">>> tap " + centres.getAdapter().getItem(0));
                centres.performItemClick(null, 0, 0);
                settle();
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) break;
            // The class is looked up from the Intent's component name, and it is built with that
            // Intent so its extras reach the new screen.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Five rounds of idling the main looper, each followed by a 300 ms sleep, give about 1.5 s for
     * Volley answers from background threads to reach the main thread; the condition is always
     * true, so each waitFor idles just once.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            BackendTestSupport.waitFor(() -> true);
            Thread.sleep(300);
        }
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        // Adapter views print their adapter items through toString instead of walking their child
        // rows, so items that are not laid out still print.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                System.out.println(indent + "- " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
