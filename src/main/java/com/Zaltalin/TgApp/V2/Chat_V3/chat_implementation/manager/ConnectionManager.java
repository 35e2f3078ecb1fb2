/*
 * Keeps one Smack TCP connection to the chat server alive for the given user's credentials. The
 * constructor builds the configuration and creates the connection with stream management. It then
 * registers this class as the connection listener and turns on alarm-driven pings and fixed-delay
 * automatic reconnection. connect() and disconnect() each do their work on a new thread. The
 * shouldConnectAfterDisconnectionProcess flag ties a failed ping or recreateConnection() to
 * connectionClosed(), which calls connect() again, and connected() clears it. Connection events go
 * to an optional ConnectionStatusListener, which clearResources() drops along with the ping setup.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager;

import android.content.Context;
import android.util.Log;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.UserChatCredentials;
import com.Zaltalin.TgApp.V2.Common.broadcast.network.NetworkManager;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager;
import org.jxmpp.jid.DomainBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class ConnectionManager implements ConnectionListener, ClearResources {
    /**
     * Appended after "@" to bare user ids to build JIDs, here and in TGChatManager and
     * TGRosterManager.
     */
    public static final String XMPP_DOMAIN = "chatserver.example";
    /**
     * TGRosterManager.createJid joins an id to this domain when the id contains "room".
     */
    public static final String XMPP_DOMAIN_GROUP = "conference.chatserver.example";
    // The chat server's address, a setting (xmpp_host): the prosody of stubs/chat on this machine.
    private static final String XMPP_HOST = ClassApplication.getContext().getString(R.string.xmpp_host);

    /**
     * Gives the JID and password read once in getXmppConfiguration; the fields are not read again
     * after construction.
     */
    private UserChatCredentials currentLoggedUser;
    /**
     * Stays null if getXmppConfiguration() returned null; the null checks in the methods below
     * cover that case.
     */
    private XMPPTCPConnection mConnection;
    /**
     * Set true by a failed ping or by recreateConnection(), read in connectionClosed(), and
     * cleared in connected().
     */
    private boolean shouldConnectAfterDisconnectionProcess = false;
    private ConnectionStatusListener connectionStatusListener;

    /**
     * Registered with PingManager in enableAndroidPingManager and removed in
     * disableAndroidPingManager. On a failed server ping it closes the connection and marks it for
     * a new connect, so connectionClosed() opens a fresh session.
     */
    private PingFailedListener pingFailedListener = new PingFailedListener() {
        @Override
        public void pingFailed() {
            Log.i("CrashLitic", "ping failed");
            Log.i("CrashLitic", mConnection == null ? "La conexiÃ³n es nula" : "La conexiÃ³n no es nula");
            if (mConnection != null) {
                Log.i("CrashLitic", "Estado conexiÃ³n -- CONECTADO: " + mConnection.isConnected());
            }
            if (mConnection != null) {
                shouldConnectAfterDisconnectionProcess = true;
                disconnect();
            }
        }
    };

    /**
     * All setup runs here on the caller's thread, including the host lookup done by
     * InetAddress.getByName in getXmppConfiguration.
     */
    public ConnectionManager(UserChatCredentials userChatCredentials) {
        this.currentLoggedUser = userChatCredentials;
        prepareConnection();
    }

    public void connect() {
        // Without a network nothing happens: no thread starts and no listener callback fires.
        if (NetworkManager.isNetworkAvailable()) {
            // The lock is held only while the thread is created and started; the connect and login
            // run after it is released.
            synchronized (this) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each step is checked on its own, so a connection that is open but
                            // not yet authenticated goes straight to login.
                            if (!mConnection.isConnected()) {
                                mConnection.connect();
                            }
                            if (!mConnection.isAuthenticated()) {
                                mConnection.login();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any connect or login failure closes the connection without marking it
                            // for a new connect, so a failing server is not retried in a loop.
                            disconnect();
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Returns at once and closes on a background thread, so isConnectedInChatServer() can still be
     * true right after the call.
     */
    public void disconnect() {
        if (mConnection != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // If the connection is already closed, nothing is closed, connectionClosed()
                    // does not fire, and the flag set by the caller stays as it is.
                    if (mConnection.isConnected()) {
                        mConnection.disconnect();
                    }
                }
            });
            // A daemon thread does not keep the process alive if the close has not finished.
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * False before the first connect or when no connection could be built.
     */
    public boolean isConnectedInChatServer() {
        return mConnection != null && mConnection.isConnected();
    }

    public boolean isLoggedInChatServer() {
        return mConnection != null && mConnection.isAuthenticated();
    }

    /**
     * Null when the configuration could not be built; the chat and roster managers take this
     * connection in their constructors.
     */
    public AbstractXMPPConnection getConnection() {
        return mConnection;
    }

    /**
     * Has no effect when no connection was built; the new connect is started from
     * connectionClosed().
     */
    public void recreateConnection() {
        if (mConnection != null) {
            // Set before disconnect() starts its thread, so connectionClosed() sees it.
            shouldConnectAfterDisconnectionProcess = true;
            disconnect();
        }
    }

    public void setConnectionStatusListener(ConnectionStatusListener connectionStatusListener) {
        this.connectionStatusListener = connectionStatusListener;
    }

    /**
     * The connection must exist before the listener, ping and reconnection managers are attached,
     * because each is looked up per connection.
     */
    private void prepareConnection() {
        XMPPTCPConnectionConfiguration xmppConnectionConfig = getXmppConfiguration();
        if (xmppConnectionConfig == null) {
            // No connection is made: connect() then fails as it does with an unreachable server.
            return;
        }
        initializeConnection(xmppConnectionConfig);
        mConnection.addConnectionListener(this);
        enableAndroidPingManager(ClassApplication.getContext().getApplicationContext());
        enableReconnectionManager();
    }

    private void enableReconnectionManager() {
        // ReconnectionManager only retries after a close on error, not after disconnect(). A
        // planned restart therefore goes through the flag and connectionClosed() instead.
        ReconnectionManager mReconnectionManager = ReconnectionManager.getInstanceFor(mConnection);
        mReconnectionManager.enableAutomaticReconnection();
        mReconnectionManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY);
        // Smack takes this delay in seconds, so retries come every 10 seconds.
        mReconnectionManager.setFixedDelay(10); // TODO: Modificar intervalo
    }

    private XMPPTCPConnectionConfiguration getXmppConfiguration() {
        // Stays null when the JID or domain is invalid or the host cannot be resolved, and no
        // XMPPTCPConnection is then built.
        XMPPTCPConnectionConfiguration xmppConfig = null;
        try {
            Jid user = JidCreate.from(currentLoggedUser.getUserJid());
            DomainBareJid domain = JidCreate.domainBareFrom(XMPP_DOMAIN);
            // SecurityMode.required makes connect() fail when TLS cannot be negotiated. The host
            // is resolved once, here, and the resource comes from getIdCenter().
            xmppConfig = XMPPTCPConnectionConfiguration
                    .builder()
                    .setUsernameAndPassword(user, currentLoggedUser.getPassword())
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .setHostAddress((InetAddress.getByName(XMPP_HOST)))
                    .setXmppDomain(domain)
                    .setSendPresence(true)
                    .setResource(getIdCenter())
                    .build();
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return xmppConfig;
    }

    private void initializeConnection(XMPPTCPConnectionConfiguration xmppConnectionConfig) {
        // Stream management resumption lets a dropped session be resumed; authenticated() then
        // receives resumed as true.
        mConnection = new XMPPTCPConnection(xmppConnectionConfig);
        mConnection.setUseStreamManagement(true);
        mConnection.setUseStreamManagementResumption(true);
    }

    private void enableAndroidPingManager(Context context) {
        // onCreate must run before getInstanceFor so the alarm has a context to register with.
        ServerPingWithAlarmManager.onCreate(context.getApplicationContext());
        ServerPingWithAlarmManager.getInstanceFor(mConnection).setEnabled(true);
        PingManager pingManager = PingManager.getInstanceFor(mConnection);
        // TimeUnit.MINUTES.toSeconds(1) is 60, so PingManager works with a 60-second interval.
        pingManager.setPingInterval((int) TimeUnit.MINUTES.toSeconds(1));
        pingManager.registerPingFailedListener(pingFailedListener);
    }

    /**
     * Acts only while the alarm ping is enabled, so a second call does nothing.
     */
    private void disableAndroidPingManager() {
        if (mConnection != null) {
            ServerPingWithAlarmManager serverPingWithAlarmManager = ServerPingWithAlarmManager.getInstanceFor(mConnection);
            if (serverPingWithAlarmManager.isEnabled()) {
                // onDestroy is a static call and not tied to this connection.
                ServerPingWithAlarmManager.onDestroy();
                ServerPingWithAlarmManager.getInstanceFor(mConnection).setEnabled(false);
                PingManager.getInstanceFor(mConnection).unregisterPingFailedListener(pingFailedListener);
            }
        }
    }

    @Override
    public void connected(XMPPConnection connection) {
        Log.i("ConexionEstado", "Conectado!!");
        shouldConnectAfterDisconnectionProcess = false;
        if (connectionStatusListener != null) {
            connectionStatusListener.onConnected();
        }
    }

    @Override
    public void connectionClosed() {
        // The flag is left set here and only connected() clears it; if connect() finds no network,
        // the flag stays true for the next close.
        if (shouldConnectAfterDisconnectionProcess) {
            connect();
        }
        // The listener hears onDisconnect even when a new connect has just been started.
        if (connectionStatusListener != null) {
            connectionStatusListener.onDisconnect();
        }
        Log.i("ConexionEstado", "La conexiÃ³n se ha cerrado");
    }

    @Override
    public void connectionClosedOnError(Exception exception) {
        Log.e("ConexionEstado", "La conexiÃ³n se ha cerrado con error: " + exception.getMessage());
        if (connectionStatusListener != null) {
            connectionStatusListener.onDisconnect();
        }
    }

    // Smack 4.3's ConnectionListener has no reconnection callbacks; these three are not called.
    public void reconnectingIn(int seconds) {
        Log.i("ConexionEstado", "Intentando reconectar");
    }

    public void reconnectionFailed(Exception exception) {
        Log.i("ConexionEstado", "La reconexiÃ³n FallÃ³");
    }

    public void reconnectionSuccessful() {
        if (connectionStatusListener != null) {
            connectionStatusListener.onConnected();
        }
        Log.i("ConexionEstado", "ReconexiÃ³n realizada");
    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
        Log.i("ConexionEstado", "Autenticado!!");
        if (connectionStatusListener != null) {
            connectionStatusListener.onAuthenticated();
        }
    }

    @Override
    public void clearResources() {
        connectionStatusListener = null;
        disableAndroidPingManager();
    }

    /**
     * Reads the int "idCentro" from the "PreferenciaLogin" preferences; when it is missing, the
     * default gives the resource "0".
     */
    private String getIdCenter() {
        return String.valueOf(ClassApplication.getContext().
                getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getInt("idCentro", 0));
    }

    /**
     * Called from the threads that handle connection events, such as the connect thread, not
     * necessarily the Android main thread.
     */
    public interface ConnectionStatusListener {
        void onConnected();

        void onDisconnect();

        void onAuthenticated();
    }
}
