package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;

import java.util.List;

/** The contacts known from the roster, by the local part of their JID. */
public interface XmppRosterDataSource {
    /** The user, or XmppChatUser.EMPTY_USER when unknown. */
    XmppChatUser searchUser(String localpart);

    /**
     * Adding a contact with a local part already in that list replaces it.
     */
    void addMember(XmppChatUser user);

    void addStaff(XmppChatUser user);

    void addGroup(XmppChatUser user);

    /**
     * Groups have no getter; they are reached only through searchUser.
     */
    List<XmppChatUser> getMembers();

    List<XmppChatUser> getStaff();
}
