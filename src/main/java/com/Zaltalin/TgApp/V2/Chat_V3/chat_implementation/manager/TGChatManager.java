/*
 * Wraps Smack's ChatManager on one connection to send one-to-one messages and turn incoming
 * messages and chat states into ChatEvents calls. The constructor registers the async stanza
 * listener for chat-state messages at once. Incoming message delivery starts only after
 * startListeningForMessages(). currentChat is set by initializeCommunicationChannelWith and by
 * each sendMessage, and it decides whose composing states are reported. clearResources() removes
 * both Smack listeners and the ChatEvents listener.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager;

import android.util.Log;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.MessageType;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatMessage;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.events.ChatEvents;

import java.util.Date;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class TGChatManager implements IncomingChatMessageListener, StanzaListener, ClearResources {
    /**
     * Smack keeps one ChatManager per connection, so this instance is shared with any other code
     * on the same connection.
     */
    private ChatManager mChatManager;
    /**
     * The partner the user is chatting with; while it is null, every chat state is ignored.
     */
    private Chat currentChat;
    private ChatEvents chatEvents;
    private AbstractXMPPConnection connection;

    /**
     * The connection must not be null, since both ChatManager.getInstanceFor and the stanza
     * listener registration use it.
     */
    public TGChatManager(AbstractXMPPConnection connection) {
        this.connection = connection;
        mChatManager = ChatManager.getInstanceFor(connection);
        startListenForChatStatusMessages();
    }

    public void startListeningForMessages() {
        mChatManager.addIncomingListener(this);
    }

    public void startListenForChatStatusMessages() {
        // MessageTypeFilter.CHAT lets only messages of type chat through, and processStanza runs
        // on a Smack worker thread.
        connection.addAsyncStanzaListener(this, MessageTypeFilter.CHAT);
    }

    public void initializeCommunicationChannelWith(String userJid) {
        // createChat returns null for an id that fails stringprep, which leaves currentChat null.
        currentChat = createChat(userJid);
    }

    public void stopCommunicationChannel() {
        currentChat = null;
    }

    public Chat getCurrentChat() {
        return currentChat;
    }

    /** True once the message is handed to the connection; false when it could not be sent. */
    public boolean sendMessage(String userJid, String body) {
        // Overwrites currentChat, so sending to u2 while chatting with u1 stops u1's composing
        // states from reaching chatEvents.
        currentChat = createChat(userJid);
        if (currentChat != null) {
            try {
                Message message = new Message();
                message.setType(Message.Type.chat);
                message.setBody(body);
                currentChat.send(message);
                return true;
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void setChatListener(ChatEvents chatEvents) {
        this.chatEvents = chatEvents;
    }

    public void removeChatListener() {
        chatEvents = null;
    }


    private Chat createChat(String userJid) {
        Chat chat = null;
        if (mChatManager != null) {
            try {
                EntityBareJid user = JidCreate.entityBareFrom(userJid + "@" + ConnectionManager.XMPP_DOMAIN);
                chat = mChatManager.chatWith(user);
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        }
        return chat;

    }

    /**
     * createdAt is the local receive time, not a server timestamp. The author name is set only
     * when the roster cache knows the sender.
     */
    private XmppChatMessage createXmppChatMessageFrom(String fromUserId, Message message) {
        XmppChatMessage.Builder chatMessageBuilder = new XmppChatMessage.Builder();
        chatMessageBuilder.withAuthorJid(fromUserId)
                .withId(message.getStanzaId())
                .withBody(message.getBody())
                .withMessageType(message.getType() == Message.Type.groupchat ? MessageType.Group : MessageType.OneToOne)
                .withCreatedAt(new Date());

        XmppChatUser searchedUser = XmppCachedRosterLists.getInstance().searchUser(fromUserId);
        if (searchedUser != XmppChatUser.EMPTY_USER) {
            chatMessageBuilder.withAuthorName(searchedUser.getName());
        }
        return chatMessageBuilder.build();
    }

    private void processComposingStates(Stanza stanza) {
        // Only the sender's local part is kept, because that is the form that userIsChattingWith
        // and the roster cache compare.
        String fromId = stanza.getFrom().getLocalpartOrNull().toString();
        if (userIsChattingWith(fromId)) {
            // Each ChatStateExtension found gives one event, and other extensions are skipped.
            for (ExtensionElement extensionElement : stanza.getExtensions()) {
                // Skipped after removeChatListener(), while the stanza listener is still registered.
                if (extensionElement instanceof ChatStateExtension && chatEvents != null) {
                    ChatState chatState = ((ChatStateExtension) extensionElement).getChatState();
                    // searchUser may return EMPTY_USER, which is passed on unchanged.
                    XmppChatUser searchedUser = XmppCachedRosterLists.getInstance().searchUser(fromId);
                    Log.i("EStadoChat", chatState.toString());
                    // 2: the partner is composing, 1: the partner stopped composing
                    if (chatState == ChatState.composing) {
                        chatEvents.onChangeOfStateOccurredInTheChat(2, searchedUser);
                    } else {
                        chatEvents.onChangeOfStateOccurredInTheChat(1, searchedUser);
                    }
                }
            }
        }
    }

    private boolean userIsChattingWith(String fromId) {
        // The local parts are compared case-insensitively, so "U7" matches a partner "u7".
        return currentChat != null && currentChat.getXmppAddressOfChatPartner().getLocalpart().toString().equalsIgnoreCase(fromId);
    }


    @Override
    public void newIncomingMessage(EntityBareJid from, Message message, Chat chat) {
        String fromUserId = from.getLocalpart().toString();
        XmppChatMessage xmppChatMessage = createXmppChatMessageFrom(fromUserId, message);
        if (chatEvents != null) {
            chatEvents.onNewMessageReceived(xmppChatMessage);
        }
    }

    @Override
    public void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
        // The sender is checked first because processComposingStates reads getFrom() without a
        // null check.
        if (stanza.getFrom() != null) {
            if (stanza instanceof Message) {
                processComposingStates(stanza);
            }
        }
    }

    @Override
    public void clearResources() {
        // currentChat is left as it is; only the listeners are detached.
        mChatManager.removeIncomingListener(this);
        connection.removeAsyncStanzaListener(this);
        removeChatListener();
    }
}
