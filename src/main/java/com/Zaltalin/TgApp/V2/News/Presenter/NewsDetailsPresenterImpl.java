package com.Zaltalin.TgApp.V2.News.Presenter;

import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.V2.News.View.INewsDetails;

/**
 * Hands the news item to the detail view while it is alive.
 */
public class NewsDetailsPresenterImpl implements INewsDetailsPresenter {
    private INewsDetails view;

    public NewsDetailsPresenterImpl(INewsDetails view) {
        this.view = view;
    }

    @Override
    public void setNew(InfoListadoGenerico news) {
        // Ignored after onDestroy, when view is null.
        if (view != null) view.setData(news);
    }

    @Override
    public void onDestroy() {
        // Drops the view so the presenter holds no destroyed screen.
        view = null;
    }
}
