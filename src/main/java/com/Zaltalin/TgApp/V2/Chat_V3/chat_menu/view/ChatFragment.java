/*
 * Runs the chat section: a tab bar switches between the contact and conversation area and a
 * notifications fragment that is added the first time its tab is shown. On creation the fragment
 * reads the push arguments. If the shared XMPP client is already logged in, it starts at once;
 * otherwise it asks the client to connect and waits for onAuthenticated. startChat builds the
 * roster and chat managers and opens any conversation a push asked for. Smack callbacks come in on
 * other threads and are posted to the main-thread handler, which rebuilds the contact rows (from
 * the cached roster lists plus the presence and unread maps) or the open conversation's lines from
 * the static history.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_menu.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatDataSource;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.ChatPreferences;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource.XmppCachedRosterLists;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatMessage;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.entities.XmppChatUser;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.events.ChatEvents;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.ConnectionManager;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.TGChatManager;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager.TGRosterManager;
import com.Zaltalin.TgApp.V2.Chat_V3.last_push_notifications.view.NotificationFragment;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.toolbox.ImageLoader;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.roster.Roster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The chat and notifications section (menu item nav_chat_notification). Tab "Chat": the roster's
 * members and staff (as the chat-tab permissions allow) with their presence; a tap opens the
 * one-to-one conversation (send, receive, the partner's typing state). Tab "Notifications": the
 * last push notifications (NotificationFragment). Arguments: PUSH_TYPE 1 opens the notifications,
 * PUSH_TYPE 2 the conversation with CHAT_OPONENT_ID (a JID local part).
 */
public class ChatFragment extends Fragment implements ChatEvents, TGRosterManager.RosterPresenceListener,
        TGRosterManager.RosterDownloadProcessListener, ConnectionManager.ConnectionStatusListener {
    /**
     * Any other PUSH_TYPE value, or no bundle at all, leaves the chat tab showing with no
     * conversation open.
     */
    public static final String PUSH_TYPE = "PUSH_TYPE";
    public static final String CHAT_OPONENT_ID = "CHAT_OPONENT_ID";
    private static final int PUSH_TYPE_GENERIC = 1;
    private static final int PUSH_TYPE_CHAT = 2;

    /** Conversation lines by account and partner local part, kept while the app runs. */
    private static final Map<String, List<String>> history = new HashMap<>();

    /**
     * Every Smack callback below posts its view work through this handler; onDestroyView drops
     * whatever is still queued.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private XmppChat xmppChat;
    private ChatDataSource chatDataSource;
    private TGRosterManager rosterManager;
    private TGChatManager chatManager;
    /**
     * Kept in the same order as the rows of contactsAdapter, because refreshContacts fills both in
     * one pass, so a clicked row's position indexes straight into this list.
     */
    private final List<XmppChatUser> contacts = new ArrayList<>();
    /**
     * Presence per contact local part. It is seeded from the roster the first time a contact is
     * listed and overwritten afterwards by onStateChanged.
     */
    private final Map<String, Boolean> online = new HashMap<>();
    /**
     * Messages from partners whose conversation is not open, counted per lowercased author;
     * openConversation removes the partner's entry.
     */
    private final Map<String, Integer> unread = new HashMap<>();
    /**
     * Lowercased local part of the open conversation, or null while the contact list shows;
     * sendMessage, showMessages and the typing callback all depend on it.
     */
    private String currentPartner;
    /**
     * Partner named by a chat push before the chat managers exist; startChat opens that
     * conversation once and then clears this field.
     */
    private String pendingPartner;

    private View chatContainer, contactsContainer, conversationContainer, notificationsContainer;
    private TextView statusText, partnerName, typingText;
    private ImageView partnerPhoto;
    private ListView contactsList, messagesList;
    private EditText messageInput;
    private ArrayAdapter<String> contactsAdapter, messagesAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_v3, container, false);
        chatContainer = view.findViewById(R.id.chat_container);
        contactsContainer = view.findViewById(R.id.chat_contacts_container);
        conversationContainer = view.findViewById(R.id.chat_conversation_container);
        notificationsContainer = view.findViewById(R.id.chat_notifications_container);
        statusText = view.findViewById(R.id.chat_status_text);
        partnerName = view.findViewById(R.id.chat_partner_name);
        partnerPhoto = view.findViewById(R.id.chat_partner_photo);
        typingText = view.findViewById(R.id.chat_typing_text);
        contactsList = view.findViewById(R.id.chat_contacts_list);
        messagesList = view.findViewById(R.id.chat_messages_list);
        messageInput = view.findViewById(R.id.chat_message_input);
        // Both adapters start empty; refreshContacts and showMessages replace all of their rows
        // each time.
        contactsAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        messagesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        contactsList.setAdapter(contactsAdapter);
        messagesList.setAdapter(messagesAdapter);
        contactsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                openConversation(contacts.get(position).getLocalpart());
            }
        });
        view.findViewById(R.id.chat_send_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        view.findViewById(R.id.chat_conversation_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeConversation();
            }
        });
        // Tab position 0 is the chat area and position 1 the notifications; showTab relies on
        // these positions.
        TabLayout tabs = view.findViewById(R.id.chat_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.chat_tab_chat));
        tabs.addTab(tabs.newTab().setText(R.string.chat_tab_notifications));
        // The listener is added after the tabs, so the first tab's automatic selection never
        // reaches it; that is why the chat tab is shown by a direct call below.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        Bundle args = getArguments();
        // A missing bundle counts as type 0, so args is non-null whenever pushType is 2 and the
        // getString below never reads a null bundle.
        int pushType = args == null ? 0 : args.getInt(PUSH_TYPE, 0);
        if (pushType == PUSH_TYPE_GENERIC) {
            // Selecting tab 1 fires the listener, which shows the notifications area and adds its
            // fragment.
            tabs.getTabAt(1).select();
        } else {
            showTab(0);
            if (pushType == PUSH_TYPE_CHAT) {
                // Only stored here, because openConversation needs chatManager, which startChat
                // creates later.
                pendingPartner = args.getString(CHAT_OPONENT_ID);
            }
        }

        chatDataSource = new ChatPreferences(ClassApplication.getContext());
        xmppChat = SmackXmpp.getInstance();
        // Registered before the login check, so an authentication that completes after this point
        // still reaches onAuthenticated.
        xmppChat.addConnectionStatusListener(this);
        if (xmppChat.isLoggedInChatServer()) {
            startChat();
        } else {
            statusText.setText(R.string.chat_connecting);
            // Connects only when no attempt is already running and both stored credentials are
            // non-empty. Otherwise the status stays on the connecting text until some other login
            // triggers onAuthenticated.
            if (!xmppChat.isConnectingWithServer() && !chatDataSource.getUserJid().isEmpty()
                    && !chatDataSource.getUserJidPassword().isEmpty()) {
                xmppChat.connectAs(chatDataSource.getUserJid(), chatDataSource.getUserJidPassword());
            }
        }
        return view;
    }

    private void showTab(int position) {
        chatContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        notificationsContainer.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // A fragment already in the container means the notifications were added on an earlier
        // visit, so they are added only once.
        if (position == 1 && getChildFragmentManager().findFragmentById(R.id.chat_notifications_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.chat_notifications_container, new NotificationFragment()).commit();
        }
    }

    /** Roster and messages of the logged-in connection. */
    private void startChat() {
        // Guards against a second call, for example onAuthenticated arriving after startChat
        // already ran, which would otherwise register the managers and listeners twice.
        if (chatManager != null) return;
        AbstractXMPPConnection connection = xmppChat.getConnection();
        statusText.setText(R.string.chat_loading_contacts);
        // The fragment acts as both the presence listener and the download listener, so roster
        // events flow into onStateChanged and onAllRostersDownloaded.
        rosterManager = new TGRosterManager(connection, this, this);
        rosterManager.configureRosters();
        chatManager = new TGChatManager(connection);
        chatManager.setChatListener(this);
        chatManager.startListeningForMessages();
        // A failed reload is only printed; the managers are already set up, and later roster
        // events can still fill the list.
        try {
            Roster.getInstanceFor(connection).reload();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The push partner is opened only now, because openConversation calls chatManager.
        if (pendingPartner != null) {
            openConversation(pendingPartner);
            pendingPartner = null;
        }
    }

    private void refreshContacts() {
        // Rebuilt from scratch each time: staff first, then members, each only if its permission
        // allows. With neither permission the list is empty and the status shows the no-contacts
        // text.
        contacts.clear();
        if (chatDataSource.isShowStaffListContactPermission()) {
            contacts.addAll(XmppCachedRosterLists.getInstance().getStaff());
        }
        if (chatDataSource.isShowMemberListContactPermission()) {
            contacts.addAll(XmppCachedRosterLists.getInstance().getMembers());
        }
        // With no connection there is no roster, so presence stays unset and the row shows as
        // offline.
        Roster roster = xmppChat.getConnection() == null ? null : Roster.getInstanceFor(xmppChat.getConnection());
        List<String> rows = new ArrayList<>();
        for (XmppChatUser user : contacts) {
            String id = user.getLocalpart();
            // The roster is asked only once per contact; after that the map wins, so later changes
            // must arrive through onStateChanged.
            if (!online.containsKey(id) && roster != null) {
                online.put(id, roster.getPresence(user.getJid()).isAvailable());
            }
            Integer count = unread.get(id);
            // The row is the online or offline text filled with the name and user type. A contact
            // with an unread entry of 2 gets a space and the unread text for 2 appended; a contact
            // with no entry gets no suffix.
            rows.add(getString(Boolean.TRUE.equals(online.get(id)) ? R.string.chat_contact_online : R.string.chat_contact_offline,
                    user.getName(), user.getXmppChatUserType())
                    + (count == null ? "" : " " + getString(R.string.chat_contact_unread, count)));
        }
        contactsAdapter.clear();
        contactsAdapter.addAll(rows);
        // The empty string clears any earlier status once contacts exist.
        statusText.setText(contacts.isEmpty() ? getString(R.string.chat_no_contacts) : "");
    }

    private void openConversation(final String partner) {
        // Lowercased with the root locale, matching how onNewMessageReceived and onStateChanged
        // build their keys.
        currentPartner = partner.toLowerCase(Locale.ROOT);
        unread.remove(currentPartner);
        chatManager.initializeCommunicationChannelWith(currentPartner);
        XmppChatUser cached = XmppCachedRosterLists.getInstance().searchUser(currentPartner);
        // The name comes from the cached lists at once; an id with no cached user shows itself, so
        // a push for "Nadie" shows "nadie".
        partnerName.setText(cached == XmppChatUser.EMPTY_USER ? currentPartner : cached.getName());
        typingText.setVisibility(View.GONE);
        contactsContainer.setVisibility(View.GONE);
        conversationContainer.setVisibility(View.VISIBLE);
        // The lines come from history, so reopening a partner shows the earlier lines.
        showMessages();
        // Copied to a final local because onDestroyView nulls the field while the thread may still
        // be running.
        final TGRosterManager roster = rosterManager;
        // The user lookup runs off the main thread and posts its result back; a failure is only
        // printed and leaves the cached name in place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final XmppChatUser user = roster.getUser(partner);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            showPartner(partner, user);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void showPartner(String partner, XmppChatUser user) {
        // The lookup can finish after the fragment is detached or the user has moved to another
        // partner; in those cases the result is dropped. equalsIgnoreCase is needed because
        // partner keeps the case it was passed in, while currentPartner is lowercased.
        if (!isAdded() || !partner.equalsIgnoreCase(currentPartner) || user == XmppChatUser.EMPTY_USER) return;
        partnerName.setText(user.getName());
        if (user.getAvatarUrl() != null && !user.getAvatarUrl().isEmpty()) {
            // The default avatar drawable serves as both the placeholder and the error image while
            // the URL loads.
            ClassApplication.getInstance().getImageLoader().get(user.getAvatarUrl(),
                    ImageLoader.getImageListener(partnerPhoto, R.drawable.chat_avatar, R.drawable.chat_avatar));
        }
    }

    private void closeConversation() {
        // Cleared first, so later typing callbacks return early and new messages from this partner
        // are counted as unread.
        currentPartner = null;
        chatManager.stopCommunicationChannel();
        conversationContainer.setVisibility(View.GONE);
        contactsContainer.setVisibility(View.VISIBLE);
        // Rebuilds the rows; the count for the partner just closed was removed in
        // openConversation, so its row shows no unread suffix.
        refreshContacts();
    }

    private void sendMessage() {
        // Trimmed, so a body made only of spaces is never sent.
        String body = messageInput.getText().toString().trim();
        if (body.isEmpty() || currentPartner == null) return;
        if (!chatManager.sendMessage(currentPartner, body)) {
            // Not sent: the text stays in the box to send again.
            Toast.makeText(getActivity(), R.string.chat_offline, Toast.LENGTH_SHORT).show();
            return;
        }
        // A line is added to the history only after the send succeeded.
        lines(currentPartner).add(getString(R.string.chat_me, body));
        messageInput.setText("");
        showMessages();
    }

    private void showMessages() {
        // Replaces all rows with the open partner's history; it is called only while
        // currentPartner is set.
        messagesAdapter.clear();
        messagesAdapter.addAll(lines(currentPartner));
    }

    /** The lines with the partner of the account logged in, so that another member sees none of them. */
    private List<String> lines(String partner) {
        // A missing list is created and stored under the key, so callers can add lines to the
        // returned list directly.
        String key = chatDataSource.getUserJid() + "/" + partner;
        List<String> list = history.get(key);
        if (list == null) {
            list = new ArrayList<>();
            history.put(key, list);
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops connection events from reaching this fragment. The managers
        // are then released and nulled so a new view starts fresh, and finally queued posts are
        // dropped.
        xmppChat.removeConnectionStatusListener(this);
        if (chatManager != null) chatManager.clearResources();
        if (rosterManager != null) rosterManager.clearResources();
        chatManager = null;
        rosterManager = null;
        main.removeCallbacksAndMessages(null);
    }

    // Smack's threads -> main thread

    @Override
    public void onNewMessageReceived(final XmppChatMessage message) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Lowercased to compare with currentPartner. The line is stored under the author
                // even when that conversation is not open, so it appears when the conversation is
                // opened.
                String author = message.getAuthorJid().toLowerCase(Locale.ROOT);
                // Without an author name, the author id is shown instead.
                String name = message.getAuthorName() == null ? author : message.getAuthorName();
                lines(author).add(getString(R.string.chat_from, name, message.getBody()));
                if (author.equals(currentPartner)) {
                    // A message from the open partner ends their typing indication.
                    typingText.setVisibility(View.GONE);
                    showMessages();
                } else {
                    Integer count = unread.get(author);
                    // The first message sets 1, and each later one adds 1; refreshContacts then
                    // shows the count.
                    unread.put(author, count == null ? 1 : count + 1);
                    refreshContacts();
                }
            }
        });
    }

    @Override
    public void onChangeOfStateOccurredInTheChat(final int state, final XmppChatUser user) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // With no conversation open there is no place to show the partner's state.
                if (currentPartner == null) return;
                String name = user == XmppChatUser.EMPTY_USER ? currentPartner : user.getName();
                typingText.setText(getString(R.string.chat_typing, name));
                // The text is updated on every call but shown only for state 2; every other state
                // hides it.
                typingText.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onStateChanged(final String userJid, final int state) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Stored lowercased; state 1 counts as online and any other value as offline.
                online.put(userJid.toLowerCase(Locale.ROOT), state == 1);
                refreshContacts();
            }
        });
    }

    @Override
    public void onAllRostersDownloaded() {
        main.post(new Runnable() {
            @Override
            public void run() {
                refreshContacts();
            }
        });
    }

    /**
     * Nothing is done here: the managers need a logged-in connection, which onAuthenticated
     * signals.
     */
    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnect() {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Only the status line changes; the contacts and the open conversation stay as
                // they were.
                statusText.setText(R.string.chat_offline);
            }
        });
    }

    @Override
    public void onAuthenticated() {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Posted so startChat builds the managers and touches views on the main thread;
                // its chatManager guard makes a repeated call do nothing.
                startChat();
            }
        });
    }
}
