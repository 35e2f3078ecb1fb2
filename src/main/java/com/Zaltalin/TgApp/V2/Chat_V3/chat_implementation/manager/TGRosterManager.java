/*
 * Mirrors the server roster into the shared XmppCachedRosterLists cache and reports contacts'
 * presence changes. configureRosters() registers this class and asks for the roster at login.
 * onRosterLoaded and every update or delete event reread all entries, sort them into members,
 * staff or groups by group name, and then notify the download listener. getUser looks in the cache
 * first. On a miss it builds the user from the roster entry plus a vCard fetched from the server,
 * and caches the result.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager;

import android.util.Log;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppRosterDataSource;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUserType;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.extension.CustomVCard;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.extension.TGVCardManager;

import java.util.Collection;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.roster.RosterLoadedListener;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class TGRosterManager implements RosterListener, RosterLoadedListener, ClearResources {
    /**
     * Group names are matched exactly and case-sensitively by the switch statements below.
     */
    private static final String GROUPCHAT = "groupchat";
    public static final String MEMBERS = "Members";
    public static final String STAFF = "Staff";
    private Roster mRoster;
    private RosterPresenceListener rosterPresenceListener;
    private RosterDownloadProcessListener rosterDownloadProcessListener;

    private TGVCardManager mVcardManager;
    private XmppRosterDataSource xmppCachedRoster;

    public TGRosterManager(AbstractXMPPConnection connection, RosterPresenceListener rosterPresenceListener,
                           RosterDownloadProcessListener rosterDownloadProcessListener) {
        // Smack keeps one Roster per connection, so listeners added here live on the shared
        // roster.
        mRoster = Roster.getInstanceFor(connection);
        mVcardManager = TGVCardManager.getInstanceFor(connection);
        this.rosterPresenceListener = rosterPresenceListener;
        this.rosterDownloadProcessListener = rosterDownloadProcessListener;
        xmppCachedRoster = XmppCachedRosterLists.getInstance();
    }

    /**
     * The load-at-login setting takes effect at the next login, so this should run before logging
     * in.
     */
    public void configureRosters() {
        mRoster.addRosterListener(this);
        mRoster.addRosterLoadedListener(this);
        mRoster.setRosterLoadedAtLogin(true);
    }

    @Override
    public void entriesAdded(Collection<Jid> addresses) {
        // Added entries are only counted in the log; they reach the cache when a later load or
        // update rereads the roster.
        Log.i("RosterManager", String.valueOf(addresses.size()));
    }

    @Override
    public void entriesUpdated(Collection<Jid> addresses) {
        // The changed addresses are not used: the whole roster is reread and passed to the cache's
        // add methods.
        Collection<RosterEntry> entries = mRoster.getEntries();
        loadRostersInCacheMemory(entries);
    }

    @Override
    public void entriesDeleted(Collection<Jid> addresses) {
        // Same full reread as entriesUpdated.
        Collection<RosterEntry> entries = mRoster.getEntries();
        loadRostersInCacheMemory(entries);
    }

    @Override
    public void presenceChanged(Presence presence) {
        if (rosterPresenceListener != null) {
            // 1: available, 0: any other presence
            if (presence.getType() == Presence.Type.available) {
                rosterPresenceListener.onStateChanged(presence.getFrom().getLocalpartOrNull().toString(), 1);
            } else {
                rosterPresenceListener.onStateChanged(presence.getFrom().getLocalpartOrNull().toString(), 0);
            }
        }
    }

    @Override
    public void onRosterLoaded(Roster roster) {
        Log.i("ConexionEstado", "Rosters cargados");
        loadRostersInCacheMemory(roster.getEntries());
    }

    @Override
    public void onRosterLoadingFailed(Exception exception) {
        // onAllRostersDownloaded is not called on failure.
        Log.i("ConexionEstado", "Rosters han fallado al cargar");
    }

    /**
     * Classifies each entry by its first roster group only; an entry with no groups, or with any
     * other group name, is left out of the cache.
     */
    private void loadRostersInCacheMemory(Collection<RosterEntry> rosterEntries) {
        for (RosterEntry entry : rosterEntries) {
            if (entry.getGroups().isEmpty()) continue;
            XmppChatUser.Builder xmppChatUserBuilder = new XmppChatUser.Builder();
            xmppChatUserBuilder.withName(entry.getName());
            xmppChatUserBuilder.withJid(entry.getJid());
            // Only the first group decides the type: an entry in [Staff, Members] is cached as
            // staff.
            String userTypeStr = entry.getGroups().get(0).getName();
            switch (userTypeStr) {
                case MEMBERS: {
                    xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Member);
                    xmppCachedRoster.addMember(xmppChatUserBuilder.build());
                    break;
                }
                case STAFF: {
                    xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Staff);
                    xmppCachedRoster.addStaff(xmppChatUserBuilder.build());
                    break;
                }
                case GROUPCHAT: {
                    xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Group);
                    xmppCachedRoster.addGroup(xmppChatUserBuilder.build());
                    break;
                }
            }
        }
        // Fires after every reread, not only the first load, even when no entry was cached.
        if (rosterDownloadProcessListener != null) {
            rosterDownloadProcessListener.onAllRostersDownloaded();
        }
    }

    /**
     * A cache hit returns at once. On a miss the user is built only when a roster entry and vCard
     * exist, the entry has a group, and the group name is one of the three above. Otherwise
     * EMPTY_USER is returned. The vCard load is a blocking server request whose failures are
     * thrown to the caller.
     */
    public XmppChatUser getUser(String entityJid) throws XmppStringprepException, XMPPException.XMPPErrorException,
            SmackException.NotConnectedException, InterruptedException, SmackException.NoResponseException {
        XmppChatUser xmppChatUser = xmppCachedRoster.searchUser(entityJid);
        if (xmppChatUser == XmppChatUser.EMPTY_USER) {
            Jid jid = createJid(entityJid);
            RosterEntry entry = mRoster.getEntry(jid.asEntityBareJidIfPossible());
            CustomVCard customVCard = mVcardManager.loadVCard(jid.asEntityBareJidIfPossible());
            if (entry != null && customVCard != null && !entry.getGroups().isEmpty()) {
                XmppChatUser.Builder xmppChatUserBuilder = new XmppChatUser.Builder();
                xmppChatUserBuilder.withName(entry.getName());
                xmppChatUserBuilder.withJid(entry.getJid());
                // Only this path sets an avatar URL; users cached by loadRostersInCacheMemory have
                // none.
                xmppChatUserBuilder.withAvatarUrl(customVCard.getPhotoUrl());
                String userTypeStr = entry.getGroups().get(0).getName();
                switch (userTypeStr) {
                    case MEMBERS: {
                        xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Member);
                        xmppChatUser = xmppChatUserBuilder.build();
                        xmppCachedRoster.addMember(xmppChatUser);
                        break;
                    }
                    case STAFF: {
                        xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Staff);
                        xmppChatUser = xmppChatUserBuilder.build();
                        xmppCachedRoster.addStaff(xmppChatUser);
                        break;
                    }
                    case GROUPCHAT: {
                        xmppChatUserBuilder.withXmppChatUserType(XmppChatUserType.Group);
                        xmppChatUser = xmppChatUserBuilder.build();
                        xmppCachedRoster.addGroup(xmppChatUser);
                        break;
                    }
                }
            }
        }
        return xmppChatUser;
    }

    private Jid createJid(String entityJid) throws XmppStringprepException {
        Jid jid;
        if (entityJid.toLowerCase().contains("room")) {
            jid = JidCreate.bareFrom(entityJid + "@" + ConnectionManager.XMPP_DOMAIN_GROUP);
        } else {
            jid = JidCreate.bareFrom(entityJid + "@" + ConnectionManager.XMPP_DOMAIN);
        }
        return jid;
    }

    @Override
    public void clearResources() {
        // The listeners are cleared first; the callbacks check them for null, so a late event does
        // nothing.
        rosterPresenceListener = null;
        rosterDownloadProcessListener = null;
        mRoster.removeRosterListener(this);
        mRoster.removeRosterLoadedListener(this);
    }

    public interface RosterPresenceListener {
        /**
         * state is 1 for available and 0 otherwise, and userJid carries only the local part.
         */
        void onStateChanged(String userJid, int state);
    }

    public interface RosterDownloadProcessListener {
        void onAllRostersDownloaded();
    }

}
