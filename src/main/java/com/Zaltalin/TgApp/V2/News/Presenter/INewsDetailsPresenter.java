package com.Zaltalin.TgApp.V2.News.Presenter;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;

/**
 * Presenter of the news detail screen (V2).
 */
public interface INewsDetailsPresenter {
    void setNew(InfoListadoGenerico news);

    /**
     * Call when the screen is destroyed; setNew does nothing after that.
     */
    void onDestroy();
}
