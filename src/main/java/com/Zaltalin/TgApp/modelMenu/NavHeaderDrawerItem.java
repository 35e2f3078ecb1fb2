/*
 * Each constructor sets one photo source, so the other photo getter returns null and the caller
 * must check which one is set.
 */
package com.Zaltalin.TgApp.modelMenu;

import android.graphics.drawable.Drawable;

/**
 * The side menu's header: a title, a subtitle and a photo, given by its address or as a drawable.
 */
public class NavHeaderDrawerItem {
    private final String titleHeader;
    private final String subtitleHeader;
    /**
     * These two are not final because each constructor sets only one of them.
     */
    private String urlFoto;
    private Drawable drawableFoto;

    public NavHeaderDrawerItem(String titleHeader, String subtitleHeader, String urlFoto) {
        this.titleHeader = titleHeader;
        this.subtitleHeader = subtitleHeader;
        this.urlFoto = urlFoto;
    }

    public NavHeaderDrawerItem(String titleHeader, String subtitleHeader, Drawable drawableFoto) {
        this.titleHeader = titleHeader;
        this.subtitleHeader = subtitleHeader;
        this.drawableFoto = drawableFoto;
    }

    public String getTitleHeader() {
        return titleHeader;
    }

    public String getSubtitleHeader() {
        return subtitleHeader;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public Drawable getDrawableFoto() {
        return drawableFoto;
    }
}
