/*
 * Keeps one vCard loader per connection and fetches a contact's vCard with a blocking get IQ. The
 * static block registers CustomVCard.Provider, so vcard-temp answers are parsed into CustomVCard.
 * getInstanceFor creates managers lazily under the class lock, and the weak map releases a
 * connection's entry once nothing else references that connection.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.extension;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jxmpp.jid.EntityBareJid;

import java.util.Map;
import java.util.WeakHashMap;

/** Loads contacts' vCards as CustomVCard (one manager per connection). */
public class TGVCardManager extends Manager {
    private static final Map<XMPPConnection, TGVCardManager> INSTANCES = new WeakHashMap<>();

    static {
        ProviderManager.addIQProvider(CustomVCard.ELEMENT, CustomVCard.NAMESPACE, new CustomVCard.Provider());
    }

    private TGVCardManager(XMPPConnection connection) {
        super(connection);
    }

    public static synchronized TGVCardManager getInstanceFor(XMPPConnection connection) {
        TGVCardManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new TGVCardManager(connection);
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    /** Asks the server for the vCard of jid and waits for it (blocking). */
    public CustomVCard loadVCard(EntityBareJid jid) throws SmackException.NoResponseException,
            XMPPException.XMPPErrorException, SmackException.NotConnectedException, InterruptedException {
        CustomVCard request = new CustomVCard();
        request.setTo(jid);
        request.setType(IQ.Type.get);
        // Waits for the reply that matches this request; a timeout or an error reply surfaces as
        // the declared exceptions instead of a result.
        return connection().createStanzaCollectorAndSend(request).nextResultOrThrow();
    }
}
