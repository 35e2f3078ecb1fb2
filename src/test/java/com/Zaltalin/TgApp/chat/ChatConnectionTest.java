package com.Zaltalin.TgApp.chat;

import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Zaltalin.TgApp.BackendTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

    @Test
    public void connectAsLogsTheMemberIn() throws Exception {
        ChatServer.ensureRunning();
        XmppChat chat = SmackXmpp.getInstance();
        chat.connectAs("socio1001", "chat-ana");
        waitFor(chat::isLoggedInChatServer);
        assertEquals("socio1001@chatserver.example/0", chat.getConnection().getUser().toString());
        chat.disconnect();
        waitFor(() -> !chat.isConnectedInChatServer());
    }
}
