package com.Zaltalin.TgApp.V2.Common.Model;

/**
 * A section fragment that handles the back key itself: MainActivity asks it first.
 */
public interface IBackPressedListener {
    /**
     * @return true when the fragment handled the back key
     */
    boolean handleBackPressed(boolean isOnActivityPaused);
}
