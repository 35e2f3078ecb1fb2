/*
 * Process-wide roster cache reached through getInstance. It keeps three sorted maps: the add
 * methods fill them, searchUser and the list getters read them, and clear empties them when
 * another chat account connects. Every method is synchronized on the single instance, so readers
 * never see a map in the middle of a change.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** The roster in memory: members, staff and group rooms, each keyed by lower-cased local part. */
public class XmppCachedRosterLists implements XmppRosterDataSource {
    private static XmppCachedRosterLists instance;

    /**
     * TreeMap keeps the keys sorted, so getMembers and getStaff come out ordered by local part.
     */
    private final Map<String, XmppChatUser> members = new TreeMap<>();
    private final Map<String, XmppChatUser> staff = new TreeMap<>();
    private final Map<String, XmppChatUser> groups = new TreeMap<>();

    public static synchronized XmppCachedRosterLists getInstance() {
        if (instance == null) {
            instance = new XmppCachedRosterLists();
        }
        return instance;
    }

    @Override
    public synchronized XmppChatUser searchUser(String localpart) {
        // Keys are stored through getLocalpart, which is already lower-cased, so the input is
        // lowered to match; for example, "Coach01" finds "coach01". Members are checked first,
        // then staff, then groups, so a local part present in two maps resolves to the first one.
        String key = localpart.toLowerCase(Locale.ROOT);
        for (Map<String, XmppChatUser> list : new Map[]{members, staff, groups}) {
            if (list.containsKey(key)) return list.get(key);
        }
        return XmppChatUser.EMPTY_USER;
    }

    @Override
    public synchronized void addMember(XmppChatUser user) {
        // A user with the same local part replaces the earlier one, and a user without a JID is
        // stored under "".
        members.put(user.getLocalpart(), user);
    }

    @Override
    public synchronized void addStaff(XmppChatUser user) {
        staff.put(user.getLocalpart(), user);
    }

    @Override
    public synchronized void addGroup(XmppChatUser user) {
        groups.put(user.getLocalpart(), user);
    }

    @Override
    public synchronized List<XmppChatUser> getMembers() {
        // Returns a copy, so callers can sort or change the list without touching the cache.
        return new ArrayList<>(members.values());
    }

    @Override
    public synchronized List<XmppChatUser> getStaff() {
        return new ArrayList<>(staff.values());
    }

    /** Forgets every contact (another account logs in). */
    public synchronized void clear() {
        members.clear();
        staff.clear();
        groups.clear();
    }
}
