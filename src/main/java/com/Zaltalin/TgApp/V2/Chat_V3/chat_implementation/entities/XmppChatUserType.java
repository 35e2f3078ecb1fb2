/*
 * Kinds of chat party: a member, a staff user or a group.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities;

public enum XmppChatUserType {
    Member, Staff, Group
}
