/*
 * Exercises the app's connection, roster and chat managers against the local XMPP server.
 * socio1002 is logged in through a ConnectionManager, and the other party, when a test needs one,
 * is a plain Smack client from ChatServer.login. setUp clears the shared roster cache and blocks
 * until the manager reports exactly one authentication, so every test starts from a fresh
 * logged-in session. tearDown closes both sides and waits for the disconnect. The tests cover
 * logging in again after recreating the connection, user lookup and caching, skipping roster
 * entries without a group, and filtering chat states by the current partner.
 */
package com.Zaltalin.TgApp.chat;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.UserChatCredentials;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatMessage;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUserType;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.events.ChatEvents;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.ConnectionManager;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.TGChatManager;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.TGRosterManager;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StanzaError;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Luis in the app's managers (his own ConnectionManager), Ana or Marta as plain clients. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {
    /**
     * App-side session under test, created anew in each setUp.
     */
    private ConnectionManager luis;
    /**
     * Raw connection of the second party; it stays null in tests that open none, and tearDown
     * checks for that.
     */
    private XMPPTCPConnection other;
    /**
     * Counts onAuthenticated callbacks, so a test can tell a fresh login from the first one.
     */
    private final AtomicInteger logins = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        ChatServer.ensureRunning();
        // The roster cache is a singleton, so entries left by an earlier test would otherwise
        // answer the searchUser assertions.
        XmppCachedRosterLists.getInstance().clear();
        luis = new ConnectionManager(new UserChatCredentials("socio1002", "chat-luis"));
        luis.setConnectionStatusListener(new ConnectionManager.ConnectionStatusListener() {
            public void onConnected() {
            }

            public void onDisconnect() {
            }

            public void onAuthenticated() {
                logins.incrementAndGet();
            }
        });
        luis.connect();
        // Requires exactly one authentication, so recreateConnectionLogsInAgain can expect the
        // count to go from 1 to 2.
        waitFor(() -> logins.get() == 1 && luis.isLoggedInChatServer());
    }

    @After
    public void tearDown() throws Exception {
        if (other != null) other.disconnect();
        // Detaches the listener first, so callbacks fired while disconnecting no longer reach
        // logins.
        luis.setConnectionStatusListener(null);
        luis.disconnect();
        waitFor(() -> !luis.isConnectedInChatServer());
    }

    @Test
    public void recreateConnectionLogsInAgain() throws Exception {
        assertEquals(1, logins.get());
        // Passes only if recreating the connection fires a second onAuthenticated; a still-true
        // logged-in flag from the old session is not enough.
        luis.recreateConnection();
        waitFor(() -> logins.get() == 2 && luis.isLoggedInChatServer());
    }

    @Test
    public void unknownUserIsRefusedAndAUserOutOfCacheComesWithTheVCardPhoto() throws Exception {
        TGRosterManager roster = new TGRosterManager(luis.getConnection(), null, null);
        // Loads the roster and blocks until it is complete, before any lookup.
        Roster.getInstanceFor(luis.getConnection()).reloadAndWait();
        try {
            // An unknown localpart must come back as an item_not_found stanza error; a normal
            // return reaches fail().
            roster.getUser("nadie");
            fail();
        } catch (XMPPException.XMPPErrorException e) {
            assertEquals(StanzaError.Condition.item_not_found, e.getStanzaError().getCondition());
        }
        // A failed lookup must leave nothing in the cache.
        assertSame(XmppChatUser.EMPTY_USER, XmppCachedRosterLists.getInstance().searchUser("nadie"));
        XmppChatUser marta = roster.getUser("staff501");
        assertEquals("Marta Ruiz", marta.getName());
        assertEquals(XmppChatUserType.Staff, marta.getXmppChatUserType());
        assertEquals("http://localhost:8089/chat/photos/501.png", marta.getAvatarUrl());
        // The cache lookup ignores case and returns the same instance that getUser produced.
        assertSame(marta, XmppCachedRosterLists.getInstance().searchUser("STAFF501"));
    }

    @Test
    public void rosterEntryWithoutGroupIsLeftOutAndTheDownloadStillEnds() throws Exception {
        final AtomicInteger downloads = new AtomicInteger();
        // The third argument runs once for each finished roster download; counting it lets the
        // test wait for the download to end even though one entry is skipped.
        TGRosterManager manager = new TGRosterManager(luis.getConnection(), null, downloads::incrementAndGet);
        manager.configureRosters();
        Roster roster = Roster.getInstanceFor(luis.getConnection());
        // Adds an entry with a null group list, which is the case the manager must leave out.
        roster.createEntry(JidCreate.bareFrom("amigo@chatserver.example"), "Amigo", null);
        try {
            // reload does not block, so the download counter, not this call, marks when processing
            // has ended.
            roster.reload();
            waitFor(() -> downloads.get() >= 1);
            assertSame(XmppChatUser.EMPTY_USER, XmppCachedRosterLists.getInstance().searchUser("amigo"));
            // An entry that has a group still loads in the same download, so skipping one entry
            // does not abort the rest.
            assertEquals("Ana García", XmppCachedRosterLists.getInstance().searchUser("socio1001").getName());
        } finally {
            // Reloads and waits first, so getEntry finds the added entry before it is removed.
            roster.reloadAndWait();
            roster.removeEntry(roster.getEntry(JidCreate.entityBareFrom("amigo@chatserver.example")));
        }
    }

    @Test
    public void typingIsReportedOnlyForTheCurrentPartnerAndNotAfterTheListenerLeaves() throws Exception {
        final List<String> heard = new CopyOnWriteArrayList<>();
        TGChatManager chat = new TGChatManager(luis.getConnection());
        chat.setChatListener(new ChatEvents() {
            public void onNewMessageReceived(XmppChatMessage message) {
                heard.add("message " + message.getAuthorJid() + " " + message.getBody());
            }

            public void onChangeOfStateOccurredInTheChat(int state, XmppChatUser user) {
                heard.add("state " + state);
            }
        });
        chat.startListeningForMessages();
        // The current partner is staff501, so the composing state from socio1001 below must be
        // ignored while its message still arrives.
        chat.initializeCommunicationChannelWith("staff501");
        other = ChatServer.login("socio1001", "chat-ana");
        other.sendStanza(typing(ChatState.composing));
        Message hello = new Message(JidCreate.entityBareFrom("socio1002@chatserver.example"), "hola");
        hello.setType(Message.Type.chat);
        other.sendStanza(hello);
        waitFor(() -> heard.contains("message socio1001 hola"));
        // The exact list shows that the composing notification was dropped and only the message
        // was heard.
        assertEquals("[message socio1001 hola]", heard.toString());

        // Making socio1001 the partner lets its next chat state through; the test expects paused
        // to be reported as state 1.
        chat.initializeCommunicationChannelWith("socio1001");
        other.sendStanza(typing(ChatState.paused));
        waitFor(() -> heard.contains("state 1"));

        // After removal, neither messages nor states should reach the listener.
        chat.removeChatListener();
        other.sendStanza(typing(ChatState.composing));
        other.sendStanza(hello);
        // Absence cannot be polled for, so a fixed pause gives any late stanza time to arrive.
        Thread.sleep(500);
        // Still two entries: the message and the paused state that were heard before removal.
        assertEquals(2, heard.size());
        // Removing the listener must not end the session.
        assertTrue(luis.isLoggedInChatServer());
    }

    private static Message typing(ChatState state) throws Exception {
        // Builds a chat-type message to socio1002 that carries only a chat-state extension and no
        // body.
        Message m = new Message(JidCreate.entityBareFrom("socio1002@chatserver.example"), Message.Type.chat);
        m.addExtension(new ChatStateExtension(state));
        return m;
    }
}
