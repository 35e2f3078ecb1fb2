/*
 * Shows the current centre's name and a list of the stored centres. The centres and their names go
 * into two lists filled in the same order, so a tapped position indexes both. A tap stores the
 * choice and its permissions before starting the NewsCenter request, so when
 * onSuccessProcessDataFromTheNewsSections asks MainActivity to reload its menu, the new centre is
 * already saved. chosen carries the tapped name from the tap to that callback.
 */
package com.Zaltalin.TgApp.Custom.MenuTgCustom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Model.INews;
import com.Zaltalin.TgApp.V2.Common.Model.NewsCenter;
import com.Zaltalin.TgApp.V2.Login.Data.InfoCenter;
import com.Zaltalin.TgApp.V2.Login.Model.ViewCenterInteractorImpl;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The club menu's centre choice: lists the club's centres stored by the centre screen
 * ("InfoListadoCentros", key "ListadoCentros", a list of InfoCenter). A tap makes that centre the
 * chosen one with its menu permissions, as the centre screen does, and fetches its content through
 * NewsCenter; once it is stored, the chosen centre's name shows and the main screen reads its menus
 * and header again.
 */
public class EligeTuCentro_Fragment extends Fragment implements INews.onFinishedListener {
    /**
     * One per fragment; onDestroyView cancels its request so no callback reaches a destroyed view.
     */
    private final NewsCenter newsCenter = new NewsCenter();
    private final ViewCenterInteractorImpl centreChoice = new ViewCenterInteractorImpl();
    private TextView txt_centro_actual;
    private String chosen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_elige_tu_centro, container, false);
        SharedPreferences centre = getActivity().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE);
        ((TextView) root.findViewById(R.id.txt_elige_titulo)).setText(getActivity()
                .getSharedPreferences("TextosCentro", Context.MODE_PRIVATE).getString("TituloCentros", ""));
        txt_centro_actual = (TextView) root.findViewById(R.id.txt_centro_actual);
        // Shows the centre saved earlier, or nothing when none has been saved.
        txt_centro_actual.setText(centre.getString("nombreArrayCentros", ""));
        final List<InfoCenter> centres = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        try {
            // If the stored JSON cannot be parsed, both lists stay empty and the list shows no
            // rows.
            List<InfoCenter> stored = new Gson().fromJson(getActivity().getSharedPreferences("InfoListadoCentros", Context.MODE_PRIVATE)
                    .getString("ListadoCentros", "[]"), new TypeToken<List<InfoCenter>>() {
            }.getType());
            for (InfoCenter infoCenter : stored) {
                centres.add(infoCenter);
                names.add(infoCenter.getNombre());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListView list = (ListView) root.findViewById(R.id.list_centros);
        list.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_centro, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InfoCenter infoCenter = centres.get(position);
                chosen = infoCenter.getNombre();
                // These run before the fetch, so after a fetch error the new centre is still the
                // saved choice while the label shows the error text.
                centreChoice.saveInfoCenterSelected(infoCenter);
                centreChoice.savePermissionOfTheSelectedCenterPremiun(infoCenter);
                newsCenter.getNews(EligeTuCentro_Fragment.this, infoCenter.getObjDatosCentro().getId());
            }
        });
        return root;
    }

    @Override
    public void onSuccessProcessDataFromTheNewsSections() {
        // isAdded guards against a callback that arrives after the fragment has left its activity.
        if (isAdded()) txt_centro_actual.setText(chosen);
        // Only a MainActivity host is asked to reload; in any other activity the stored content
        // changes without a refresh.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).reloadMenu();
    }

    @Override
    public void onError(String response, String code) {
        // getString needs an attached fragment, hence the same check.
        if (isAdded()) txt_centro_actual.setText(getString(R.string.txt_custom_news_error));
    }

    @Override
    public void onDestroyView() {
        newsCenter.cancelGetNews();
        super.onDestroyView();
    }
}
