package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource;

/** Where the member's chat account and chat-tab permissions are kept. */
public interface ChatDataSource {
    void saveUserJid(String userJid);

    void saveUserJidPassword(String password);

    String getUserJid();

    String getUserJidPassword();

    /**
     * The member and staff permissions are set independently of each other.
     */
    void setShowMemberListContactPermission(boolean show);

    void setShowStaffListContactPermission(boolean show);

    boolean isShowMemberListContactPermission();

    boolean isShowStaffListContactPermission();
}
