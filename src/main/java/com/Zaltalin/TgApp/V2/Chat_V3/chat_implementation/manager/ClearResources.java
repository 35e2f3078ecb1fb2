package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.manager;

/** A chat helper that drops its listeners when its screen goes away. */
public interface ClearResources {
    /**
     * ChatFragment calls this in onDestroyView and then drops its reference to the helper.
     */
    void clearResources();
}
