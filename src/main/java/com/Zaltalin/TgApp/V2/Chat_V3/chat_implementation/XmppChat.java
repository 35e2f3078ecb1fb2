package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.ConnectionManager;

import org.jivesoftware.smack.AbstractXMPPConnection;

/**
 * The app's one chat-server session: the main screen connects it, the logout disconnects it and
 * the chat section drives its connection.
 */
public interface XmppChat {
    void connectAs(String jid, String pass);

    void disconnect();

    /**
     * Only the attempt in progress; being connected and being logged in are asked separately.
     */
    boolean isConnectingWithServer();

    boolean isConnectedInChatServer();

    boolean isLoggedInChatServer();

    /** The current connection, or null before the first connectAs. */
    AbstractXMPPConnection getConnection();

    /**
     * A screen must remove its listener when it goes, since the session object outlives it.
     */
    void addConnectionStatusListener(ConnectionManager.ConnectionStatusListener listener);

    void removeConnectionStatusListener(ConnectionManager.ConnectionStatusListener listener);
}
