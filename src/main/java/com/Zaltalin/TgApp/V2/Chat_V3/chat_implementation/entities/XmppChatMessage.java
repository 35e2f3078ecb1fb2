/*
 * An immutable received message built through its Builder. Each with method sets one field and
 * returns the builder for chaining, and build copies the current values into a new message. A
 * builder can be reused, because later calls do not change messages already built. Nothing is
 * checked, so any field that was not set stays null.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities;

import java.util.Date;

/** A received chat message. */
public class XmppChatMessage {
    private final String authorJid;
    private final String id;
    private final String body;
    private final MessageType messageType;
    private final Date createdAt;
    private final String authorName;

    /**
     * The constructor is private, so only the builder can create a message.
     */
    private XmppChatMessage(Builder b) {
        authorJid = b.authorJid;
        id = b.id;
        body = b.body;
        messageType = b.messageType;
        createdAt = b.createdAt;
        authorName = b.authorName;
    }

    /** The author's JID local part. */
    public String getAuthorJid() {
        return authorJid;
    }

    public String getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /** The roster name, or null when the author is not in the roster. */
    public String getAuthorName() {
        return authorName;
    }

    public static class Builder {
        private String authorJid;
        private String id;
        private String body;
        private MessageType messageType;
        private Date createdAt;
        private String authorName;

        public Builder withAuthorJid(String authorJid) {
            this.authorJid = authorJid;
            return this;
        }

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withBody(String body) {
            this.body = body;
            return this;
        }

        public Builder withMessageType(MessageType messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder withCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder withAuthorName(String authorName) {
            this.authorName = authorName;
            return this;
        }

        /**
         * Example: new Builder().withBody("hi").build() gives a message whose body is "hi" and
         * whose other getters all return null.
         */
        public XmppChatMessage build() {
            return new XmppChatMessage(this);
        }
    }
}
