/*
 * Robolectric tests that host ChatFragment in a bare activity and run it against a chat server.
 * setUp stores the app account's credentials so the fragment can log in; where a test needs a
 * partner, a second account logs in as a plain Smack client. Server events reach the fragment on
 * Smack threads and then through main-thread posts, so the tests wait by polling with waitFor.
 * tearDown disconnects both connections and waits until the shared client reports disconnected, so
 * each test starts without a connection.
 */
package com.Zaltalin.TgApp.chat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatPreferences;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_menu.view.ChatFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static android.os.Looper.getMainLooper;
import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat section as the main screen hosts it: Ana in the app, Luis (or Marta) a plain client. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    private XMPPTCPConnection other;

    @Before
    public void setUp() throws Exception {
        // Starts the server if no earlier test did; the stored account is the one ChatFragment
        // reads when it is created.
        ChatServer.ensureRunning();
        ChatPreferences prefs = new ChatPreferences(ClassApplication.getContext());
        prefs.saveUserJid("socio1001");
        prefs.saveUserJidPassword("chat-ana");
    }

    @After
    public void tearDown() throws Exception {
        if (other != null) other.disconnect();
        SmackXmpp.getInstance().disconnect();
        // The shared client outlives the fragment, so without this wait the next test could still
        // find it connected.
        waitFor(() -> !SmackXmpp.getInstance().isConnectedInChatServer());
    }

    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        activity.setContentView(frame);
        // commitNow attaches the fragment at once, and idling the main looper then runs the posts
        // that its creation queued.
        activity.getSupportFragmentManager().beginTransaction().replace(frame.getId(), fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Reads the adapter's items, which are the row strings the fragment built.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
        return rows;
    }

    @Test
    public void contactsShowRosterGroupsAndPresence() throws Exception {
        AppCompatActivity activity = host(new ChatFragment());
        final ListView contacts = activity.findViewById(R.id.chat_contacts_list);
        // Two rows appear once the roster is downloaded; staff are listed before members, so the
        // staff row comes first.
        waitFor(() -> rows(contacts).size() == 2);
        assertEquals("[Marta Ruiz (Staff) · offline, Luis Pérez (Member) · offline]", rows(contacts).toString());

        // Logging the partner in and out drives onStateChanged, which flips the member row between
        // online and offline.
        other = ChatServer.login("socio1002", "chat-luis");
        waitFor(() -> rows(contacts).contains("Luis Pérez (Member) · online"));
        other.disconnect();
        waitFor(() -> rows(contacts).contains("Luis Pérez (Member) · offline"));
    }

    @Test
    public void conversationSendsReceivesAndShowsTyping() throws Exception {
        other = ChatServer.login("socio1002", "chat-luis");
        final List<String> luisGot = new CopyOnWriteArrayList<>();
        // Records what the partner receives, as the sender's local part and the body, to check the
        // fragment's sends.
        ChatManager.getInstanceFor(other).addIncomingListener((from, message, chat) ->
                luisGot.add(from.getLocalpart() + ": " + message.getBody()));

        AppCompatActivity activity = host(new ChatFragment());
        final ListView contacts = activity.findViewById(R.id.chat_contacts_list);
        waitFor(() -> rows(contacts).contains("Luis Pérez (Member) · online"));
        // Position 1 is the member row, since staff come first.
        contacts.performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("Luis Pérez", ((TextView) activity.findViewById(R.id.chat_partner_name)).getText().toString());

        // A chat stanza carrying only the composing state and no body, which the fragment shows as
        // the typing line.
        Message typing = new Message(JidCreate.entityBareFrom("socio1001@chatserver.example"), Message.Type.chat);
        typing.addExtension(new ChatStateExtension(ChatState.composing));
        other.sendStanza(typing);
        final TextView typingText = activity.findViewById(R.id.chat_typing_text);
        waitFor(() -> typingText.getVisibility() == View.VISIBLE);
        assertEquals("Luis Pérez is typing…", typingText.getText().toString());

        // A real message hides the typing line and is added to the conversation under the author's
        // name.
        ChatManager.getInstanceFor(other).chatWith(JidCreate.entityBareFrom("socio1001@chatserver.example")).send("Hola Ana");
        final ListView messages = activity.findViewById(R.id.chat_messages_list);
        waitFor(() -> rows(messages).contains("Luis Pérez: Hola Ana"));
        assertEquals(View.GONE, typingText.getVisibility());

        ((EditText) activity.findViewById(R.id.chat_message_input)).setText("Hola Luis");
        activity.findViewById(R.id.chat_send_button).performClick();
        shadowOf(getMainLooper()).idle();
        waitFor(() -> luisGot.contains("socio1001: Hola Luis"));
        // The app's own line appears only because the send succeeded.
        assertTrue(rows(messages).contains("Me: Hola Luis"));

        // With the connection down the message is not sent: the box keeps it and the screen says so.
        SmackXmpp.getInstance().disconnect();
        waitFor(() -> !SmackXmpp.getInstance().isConnectedInChatServer());
        EditText input = activity.findViewById(R.id.chat_message_input);
        input.setText("Otra vez");
        activity.findViewById(R.id.chat_send_button).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Chat offline", ShadowToast.getTextOfLatestToast());
        assertEquals("Otra vez", input.getText().toString());
        assertFalse(rows(messages).contains("Me: Otra vez"));
    }

    /** A chat account whose address is not valid: the section opens, with no connection made. */
    @Test
    public void anInvalidChatAccountOpensTheSectionWithoutAConnection() {
        // The stored JID contains angle brackets; the test expects the status to stay on the
        // connecting text and no connection object to exist.
        new ChatPreferences(ClassApplication.getContext()).saveUserJid("socio<1001>@chatserver.example");
        AppCompatActivity activity = host(new ChatFragment());
        assertEquals("Connecting to the chat…", ((TextView) activity.findViewById(R.id.chat_status_text)).getText().toString());
        assertNull(SmackXmpp.getInstance().getConnection());
    }

    static AppCompatActivity openChatPush(String opponent) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        // Uses the literal argument keys, which match ChatFragment's PUSH_TYPE and
        // CHAT_OPONENT_ID, with type 2 for a chat push.
        args.putInt("PUSH_TYPE", 2);
        args.putString("CHAT_OPONENT_ID", opponent);
        fragment.setArguments(args);
        return host(fragment);
    }

    @Test
    public void chatPushFromAnUnknownIdOpensAConversationNamedByTheId() throws Exception {
        AppCompatActivity activity = openChatPush("Nadie");
        final ListView contacts = activity.findViewById(R.id.chat_contacts_list);
        // Rows appear only after startChat has run, which is also when the pending partner is
        // opened. The id has no roster entry, so the lowercased id remains the name.
        waitFor(() -> rows(contacts).size() == 2);
        assertEquals("nadie", ((TextView) activity.findViewById(R.id.chat_partner_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_conversation_container).getVisibility());
    }

    @Test
    public void chatPushOpensTheConversationWithTheSender() throws Exception {
        AppCompatActivity activity = openChatPush("staff501");
        final TextView name = activity.findViewById(R.id.chat_partner_name);
        // The name comes from the background user lookup, so it is polled rather than read at
        // once.
        waitFor(() -> name.getText().toString().equals("Marta Ruiz"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_conversation_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chat_contacts_container).getVisibility());
    }
}
