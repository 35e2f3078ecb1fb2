/*
 * Keeps one app-wide chat session over a ConnectionManager and relays its status callbacks.
 * connectAs reuses the manager for the same JID and password; for other credentials it replaces
 * both the manager and the roster cache, and then starts connecting. The manager reports to this
 * object, which updates the connecting flag and forwards each event to every registered listener.
 * connectAs and disconnect are synchronized on the instance.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.UserChatCredentials;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.ConnectionManager;
import com.Zaltalin.TgApp.V2.Common.broadcast.network.NetworkManager;

import org.jivesoftware.smack.AbstractXMPPConnection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton XmppChat over one ConnectionManager; passes its connection events on to every screen
 * that listens.
 */
public class SmackXmpp implements XmppChat, ConnectionManager.ConnectionStatusListener {
    private static SmackXmpp instance;

    private ConnectionManager connectionManager;
    private UserChatCredentials credentials;
    /**
     * Declared volatile because isConnectingWithServer reads it without a lock. It is true from a
     * connectAs with network until authentication, a disconnect event or disconnect().
     */
    private volatile boolean connecting;
    /**
     * Copy-on-write lets listeners register or leave while an event is being relayed, without
     * breaking the loop.
     */
    private final List<ConnectionManager.ConnectionStatusListener> listeners = new CopyOnWriteArrayList<>();

    private SmackXmpp() {
    }

    public static synchronized XmppChat getInstance() {
        if (instance == null) {
            instance = new SmackXmpp();
        }
        return instance;
    }

    /** The same account reconnects its connection; another account gets a new one. */
    @Override
    public synchronized void connectAs(String jid, String pass) {
        // Example: a first call, with credentials still null, builds a manager; a second call with
        // the same pair only reconnects it; a changed password counts as a new account.
        if (credentials == null || !credentials.getUserJid().equals(jid) || !credentials.getPassword().equals(pass)) {
            if (connectionManager != null) {
                // The old manager is detached first, so its disconnect events do not reach this
                // object or the screens.
                connectionManager.setConnectionStatusListener(null);
                connectionManager.disconnect();
            }
            // The cached contacts belong to the previous account.
            XmppCachedRosterLists.getInstance().clear();
            credentials = new UserChatCredentials(jid, pass);
            connectionManager = new ConnectionManager(credentials);
            connectionManager.setConnectionStatusListener(this);
        }
        // Without network the flag is false, even though connect is still called.
        connecting = NetworkManager.isNetworkAvailable();
        connectionManager.connect();
    }

    @Override
    public synchronized void disconnect() {
        connecting = false;
        if (connectionManager != null) {
            connectionManager.disconnect();
        }
    }

    @Override
    public boolean isConnectingWithServer() {
        return connecting;
    }

    @Override
    public boolean isConnectedInChatServer() {
        return connectionManager != null && connectionManager.isConnectedInChatServer();
    }

    @Override
    public boolean isLoggedInChatServer() {
        return connectionManager != null && connectionManager.isLoggedInChatServer();
    }

    @Override
    public AbstractXMPPConnection getConnection() {
        return connectionManager == null ? null : connectionManager.getConnection();
    }

    @Override
    public void addConnectionStatusListener(ConnectionManager.ConnectionStatusListener listener) {
        // Registering the same listener twice leaves one entry, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeConnectionStatusListener(ConnectionManager.ConnectionStatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onConnected() {
        // The connecting flag stays set here; only onAuthenticated or onDisconnect clears it.
        for (ConnectionManager.ConnectionStatusListener l : listeners) l.onConnected();
    }

    @Override
    public void onDisconnect() {
        connecting = false;
        for (ConnectionManager.ConnectionStatusListener l : listeners) l.onDisconnect();
    }

    @Override
    public void onAuthenticated() {
        connecting = false;
        for (ConnectionManager.ConnectionStatusListener l : listeners) l.onAuthenticated();
    }
}
