package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities;

/** The chat account: the JID's local part (as the header call gives it) and its password. */
public class UserChatCredentials {
    /**
     * Immutable; SmackXmpp compares both fields to decide whether connectAs needs a new
     * connection.
     */
    private final String userJid;
    private final String password;

    public UserChatCredentials(String userJid, String password) {
        this.userJid = userJid;
        this.password = password;
    }

    public String getUserJid() {
        return userJid;
    }

    public String getPassword() {
        return password;
    }
}
