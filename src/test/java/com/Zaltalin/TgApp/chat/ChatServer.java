/*
 * Provides the shared local XMPP server for the chat tests and a helper that logs in a second
 * client. ensureRunning is synchronized and guarded by ready, so the port probe, the optional
 * start and the truststore setup happen at most once per JVM. login calls ensureRunning itself, so
 * a client can be opened before any test has set the server up.
 */
package com.Zaltalin.TgApp.chat;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;

import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The chat tests' XMPP server: starts Debian's prosody with stubs/chat/start-prosody.sh when
 * 127.0.0.1:5222 does not answer (and stops it when the tests end), and trusts its certificate.
 */
final class ChatServer {
    /**
     * Run directory of the server script, which the PROSODY_RUN variable can override; the pid
     * file and the truststore are read from it.
     */
    static final String RUN = System.getenv().getOrDefault("PROSODY_RUN", "/tmp/tgapp-prosody");
    private static boolean ready;

    private ChatServer() {
    }

    static synchronized void ensureRunning() throws Exception {
        if (!ready) {
            // A server that already answers is reused and left running; only a server started here
            // gets a shutdown hook.
            if (!answers()) {
                Process p = new ProcessBuilder("sh", "stubs/chat/start-prosody.sh").inheritIO().start();
                if (p.waitFor() != 0) throw new IllegalStateException("prosody did not start");
                // The pid file name is built from the digits of the /proc/self/ns/net link target,
                // which must match how the start script names its pid file.
                final File pidFile = new File(RUN, "prosody."
                        + Files.readSymbolicLink(Paths.get("/proc/self/ns/net")).toString().replaceAll("\\D", "") + ".pid");
                final String pid = new String(Files.readAllBytes(pidFile.toPath())).trim();
                // The hook kills that pid when the JVM exits; errors are ignored because nothing
                // can report them at that point.
                Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                    try {
                        new ProcessBuilder("kill", pid).start().waitFor();
                    } catch (Exception ignored) {
                    }
                }));
            }
            // These properties are set on the first call even when the server was already running,
            // so TLS handshakes accept its certificate.
            System.setProperty("javax.net.ssl.trustStore", RUN + "/truststore.p12");
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            ready = true;
        }
    }

    private static boolean answers() {
        // Any exception while opening the socket, not only a refused connection, counts as the
        // server not answering.
        try (Socket s = new Socket("127.0.0.1", 5222)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A plain Smack client logged in as the other side of a test. */
    static XMPPTCPConnection login(String localpart, String password) throws Exception {
        // Makes sure the server is up first, so this helper works on its own.
        ensureRunning();
        XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(localpart, password)
                .setXmppDomain(JidCreate.domainBareFrom("chatserver.example"))
                .setHostAddress(InetAddress.getByName("127.0.0.1"))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setResource("test")
                .build());
        // connect and login both block, so the returned connection is already authenticated; the
        // caller must disconnect it.
        c.connect().login();
        return c;
    }
}
