/*
 * What the detail presenter and activity use: the toolbar title, the news item shown and its
 * fonts.
 */
package com.Zaltalin.TgApp.V2.News.View;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;

/**
 * The news detail screen (V2).
 */
public interface INewsDetails {
    void setToolbar(String titleToolbar);

    String getTitleToolbar();

    void setData(InfoListadoGenerico news);

    void setFont();
}
