/*
 * An immutable roster contact built by its Builder, whose build copies the fields that were set;
 * unset ones stay null. getLocalpart gives the lower-cased key under which XmppCachedRosterLists
 * stores and finds the contact.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities;

import org.jxmpp.jid.BareJid;

import java.util.Locale;

/** A roster contact: name, JID, vCard photo URL and kind. */
public class XmppChatUser {
    /**
     * Built with no fields, so every getter returns null and getLocalpart returns "". searchUser
     * returns this shared object instead of null for an unknown contact.
     */
    public static final XmppChatUser EMPTY_USER = new Builder().build();

    private final String name;
    private final BareJid jid;
    private final String avatarUrl;
    private final XmppChatUserType xmppChatUserType;

    private XmppChatUser(Builder b) {
        name = b.name;
        jid = b.jid;
        avatarUrl = b.avatarUrl;
        xmppChatUserType = b.xmppChatUserType;
    }

    public String getName() {
        return name;
    }

    public BareJid getJid() {
        return jid;
    }

    /** The JID's local part, lower-cased ("" without a JID). */
    public String getLocalpart() {
        // Example: a JID whose local part is "Coach01" gives "coach01", and a domain-only JID,
        // with no local part, gives "". Locale.ROOT keeps the result the same whatever the device
        // language.
        return jid == null || jid.getLocalpartOrNull() == null ? ""
                : jid.getLocalpartOrNull().toString().toLowerCase(Locale.ROOT);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public XmppChatUserType getXmppChatUserType() {
        return xmppChatUserType;
    }

    public static class Builder {
        private String name;
        private BareJid jid;
        private String avatarUrl;
        private XmppChatUserType xmppChatUserType;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withJid(BareJid jid) {
            this.jid = jid;
            return this;
        }

        public Builder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder withXmppChatUserType(XmppChatUserType type) {
            this.xmppChatUserType = type;
            return this;
        }

        public XmppChatUser build() {
            return new XmppChatUser(this);
        }
    }
}
