/*
 * Stores the chat account and the two contact-list flags in a private SharedPreferences file, one
 * key each. Writes use apply, so they are queued to disk without blocking, and reads on the same
 * preferences see them at once.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.datasource;

import android.content.Context;
import android.content.SharedPreferences;

/** ChatDataSource in the SharedPreferences file "ChatPreferences". */
public class ChatPreferences implements ChatDataSource {
    private static final String PREFS = "ChatPreferences";
    private final SharedPreferences prefs;

    public ChatPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void saveUserJid(String userJid) {
        prefs.edit().putString("userJid", userJid).apply();
    }

    @Override
    public void saveUserJidPassword(String password) {
        prefs.edit().putString("userJidPassword", password).apply();
    }

    @Override
    public String getUserJid() {
        // Returns "" when no account was saved; the password uses the same default.
        return prefs.getString("userJid", "");
    }

    @Override
    public String getUserJidPassword() {
        return prefs.getString("userJidPassword", "");
    }

    @Override
    public void setShowMemberListContactPermission(boolean show) {
        prefs.edit().putBoolean("showMemberListContact", show).apply();
    }

    @Override
    public void setShowStaffListContactPermission(boolean show) {
        prefs.edit().putBoolean("showStaffListContact", show).apply();
    }

    @Override
    public boolean isShowMemberListContactPermission() {
        // Both lists default to shown, so only an explicit false hides one.
        return prefs.getBoolean("showMemberListContact", true);
    }

    @Override
    public boolean isShowStaffListContactPermission() {
        return prefs.getBoolean("showStaffListContact", true);
    }
}
