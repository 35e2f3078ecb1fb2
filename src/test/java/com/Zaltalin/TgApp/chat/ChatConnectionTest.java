/*
 * Drives the SmackXmpp singleton through three connectAs calls against the local test server: a
 * first login, a reconnect of the same account after a disconnect, and a switch to another
 * account. Login finishes after connectAs returns, so each step polls with waitFor before
 * asserting. Reconnecting the same account must reuse the connection object. Switching accounts
 * must replace and close it and empty the cached roster.
 */
package com.Zaltalin.TgApp.chat;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/** The connection the main screen opens with the credentials the header call stored. */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

    @Test
    public void connectAsLogsInReconnectsTheSameAccountAndReplacesAnother() throws Exception {
        ChatServer.ensureRunning();
        final XmppChat chat = SmackXmpp.getInstance();
        chat.connectAs("socio1001", "chat-ana");
        // Both flags are polled, so the assertions run only once login has finished and no attempt
        // is still in progress.
        waitFor(() -> chat.isLoggedInChatServer() && !chat.isConnectingWithServer());
        assertEquals("socio1001@chatserver.example", chat.getConnection().getUser().asEntityBareJidString());
        AbstractXMPPConnection first = chat.getConnection();

        chat.disconnect();
        waitFor(() -> !chat.isConnectedInChatServer());
        chat.connectAs("socio1001", "chat-ana");
        waitFor(chat::isLoggedInChatServer);
        assertSame(first, chat.getConnection());

        // Seeds the shared roster cache before the account switch; the EMPTY_USER assertion below
        // expects the switch to have removed this entry.
        XmppCachedRosterLists.getInstance().addMember(new XmppChatUser.Builder().withName("Ana García").build());
        chat.connectAs("socio1002", "chat-luis");
        waitFor(chat::isLoggedInChatServer);
        assertNotSame(first, chat.getConnection());
        assertFalse(first.isConnected());
        assertEquals("socio1002@chatserver.example", chat.getConnection().getUser().asEntityBareJidString());
        assertSame(XmppChatUser.EMPTY_USER, XmppCachedRosterLists.getInstance().searchUser(""));
        // The singleton outlives this test, so it is disconnected here and the test waits until
        // the connection is really closed.
        chat.disconnect();
        waitFor(() -> !chat.isConnectedInChatServer());
    }
}
