/*
 * Keeps two view references, the list and its message line, filled in onCreateView. showNews
 * rebuilds the adapter from the stored Novedades section each time it runs, both at start and when
 * NewsCenter reports success. Callbacks check isAdded because a reply can arrive after the
 * fragment is detached, and onDestroyView cancels the request.
 */
package com.Zaltalin.TgApp.V2.News.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Custom.Adapter.ListadoGenericoAdapter;
import com.Zaltalin.TgApp.Custom.ListadoGenerico.InfoListadoGenerico;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Model.INews;
import com.Zaltalin.TgApp.V2.Common.Model.NewsCenter;
import com.Zaltalin.TgApp.V2.News.Activity.NewsDetails;

import java.util.ArrayList;

/**
 * The V2 news section: shows the stored news at once, refreshes the centre's content through
 * NewsCenter and shows the news again when it arrives. A tap opens NewsDetails with the item in
 * the extra "ListaItemsNovedades". The centre is the chosen one ("DatosCentro" idArrayCentros),
 * else the member's ("PreferenciaLogin" idCentro).
 */
public class NewsFragment extends Fragment implements INews.onFinishedListener {
    private final NewsCenter newsCenter = new NewsCenter();
    private ListView lv_news;
    private TextView tv_news_message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_v2, container, false);
        lv_news = (ListView) root.findViewById(R.id.lv_news);
        tv_news_message = (TextView) root.findViewById(R.id.tv_news_message);
        lv_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<InfoListadoGenerico> item = new ArrayList<>();
                // The adapter set in showNews holds InfoListadoGenerico rows, so the cast matches.
                // The single item is wrapped in a list because the extra is a parcelable list.
                item.add((InfoListadoGenerico) lv_news.getAdapter().getItem(position));
                startActivity(new Intent(getActivity(), NewsDetails.class).putParcelableArrayListExtra("ListaItemsNovedades", item));
                // Called right after startActivity so that opening the details uses the left_in
                // and left_out animations.
                getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });
        // Showing the stored news before the request fills the list at once, even if the network
        // call then fails.
        showNews();
        // Example: if DatosCentro holds idArrayCentros 7, then 7 is used; if not,
        // PreferenciaLogin's idCentro is the default, and with neither key the centre is 0.
        int idCentro = getActivity().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).getInt("idArrayCentros",
                getActivity().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getInt("idCentro", 0));
        newsCenter.getNews(this, idCentro);
        return root;
    }

    private void showNews() {
        ArrayList<InfoListadoGenerico> rows = InfoListadoGenerico.fromSection(getActivity(), "Novedades");
        lv_news.setAdapter(new ListadoGenericoAdapter(getActivity(), rows));
        // An empty section shows the no-news text; otherwise the message is cleared, so an earlier
        // error text does not stay on screen.
        tv_news_message.setText(rows.isEmpty() ? getString(R.string.txt_custom_no_news) : "");
    }

    @Override
    public void onSuccessProcessDataFromTheNewsSections() {
        if (isAdded()) showNews();
    }

    @Override
    public void onError(String response, String code) {
        if (isAdded()) tv_news_message.setText(getString(R.string.txt_custom_news_error));
    }

    @Override
    public void onDestroyView() {
        newsCenter.cancelGetNews();
        super.onDestroyView();
    }
}
