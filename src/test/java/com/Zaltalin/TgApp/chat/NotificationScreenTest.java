/*
 * Opens ChatFragment with a PUSH_TYPE argument of 1, hosted through ChatScreenTest.host, and
 * checks the notifications list it fills from the backend. For a logged-in member the list shows
 * two rows, newest first, and the chat container is hidden. A stale access token leads instead to
 * an empty list, the empty view and the login error toast. Both tests poll with waitFor because
 * the list loads asynchronously.
 */
package com.Zaltalin.TgApp.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_menu.view.ChatFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** A generic push opens the chat section on its notifications tab (NotificationFragment). */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest {

    /**
     * Arguments can only be set before the fragment is added, so they go in before hosting.
     */
    private static AppCompatActivity openFromPush() {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt("PUSH_TYPE", 1);
        fragment.setArguments(args);
        return ChatScreenTest.host(fragment);
    }

    @Test
    public void genericPushShowsTheMembersLastNotificationsNewestFirst() throws Exception {
        BackendTestSupport.loginMember();
        AppCompatActivity activity = openFromPush();
        // The push opens the notifications tab, so the chat view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.chat_container).getVisibility());
        final ListView list = activity.findViewById(R.id.notifications_list);
        // Rows arrive after the backend call returns, so the adapter count is polled.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Each row renders as the time, a middle dot, the title, a newline and the body, with the
        // later notification first.
        assertEquals("[2026-12-12 18:30 · Nueva clase\nPrueba el nuevo Body Pump del jueves., "
                        + "2026-12-10 09:00 · Horario de Navidad\nEl club cierra el 25 de diciembre.]",
                ChatScreenTest.rows(list).toString());
    }

    @Test
    public void aWrongTokenIsRefusedAndSaidSo() throws Exception {
        BackendTestSupport.loginMember();
        // Overwrites the token that loginMember stored; commit writes synchronously, so the
        // fragment reads the refused value.
        ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", "token-old").commit();
        AppCompatActivity activity = openFromPush();
        final View empty = activity.findViewById(R.id.notifications_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The refusal is reported as a toast carrying the login error message.
        assertEquals(activity.getString(R.string.msg_exception1_login), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.notifications_list)).getAdapter().getCount());
    }
}
