package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.events;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatMessage;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;

/** What TGChatManager reports, on Smack's threads. */
public interface ChatEvents {
    /**
     * Both methods are called off the main thread; ChatFragment posts them to its main-thread
     * Handler before touching views.
     */
    void onNewMessageReceived(XmppChatMessage message);

    /** @param state 2 the partner is composing, 1 any other chat state */
    void onChangeOfStateOccurredInTheChat(int state, XmppChatUser user);
}
