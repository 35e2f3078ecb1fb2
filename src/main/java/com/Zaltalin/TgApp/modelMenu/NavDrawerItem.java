package com.Zaltalin.TgApp.modelMenu;

/**
 * An option of the side menu.
 */
public class NavDrawerItem {
}
