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

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The club menu's centre choice: lists the club's centres stored at login ("InfoListadoCentros",
 * key "ListadoCentros": each entry a "nombre" and the centre object with its "id" and "idioma").
 * A tap makes that centre the chosen one ("DatosCentro", as the centre screen stores it) and
 * fetches its content through NewsCenter; the chosen centre's name shows once it is stored.
 */
public class EligeTuCentro_Fragment extends Fragment implements INews.onFinishedListener {
    private final NewsCenter newsCenter = new NewsCenter();
    private final ArrayList<JSONObject> centres = new ArrayList<>();
    private TextView txt_centro_actual;
    private String chosen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_elige_tu_centro, container, false);
        SharedPreferences centre = getActivity().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE);
        ((TextView) root.findViewById(R.id.txt_elige_titulo)).setText(getActivity()
                .getSharedPreferences("TextosCentro", Context.MODE_PRIVATE).getString("TituloCentros", ""));
        txt_centro_actual = (TextView) root.findViewById(R.id.txt_centro_actual);
        txt_centro_actual.setText(centre.getString("nombreArrayCentros", ""));
        ArrayList<String> names = new ArrayList<>();
        try {
            JSONArray stored = new JSONArray(getActivity().getSharedPreferences("InfoListadoCentros", Context.MODE_PRIVATE)
                    .getString("ListadoCentros", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                JSONObject entry = stored.getJSONObject(i);
                for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                    JSONObject data = entry.optJSONObject(keys.next());
                    if (data != null && data.has("id")) {
                        centres.add(data.put("nombre", entry.optString("nombre", data.optString("nombre"))));
                        names.add(data.getString("nombre"));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ListView list = (ListView) root.findViewById(R.id.list_centros);
        list.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.row_centro, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject data = centres.get(position);
                chosen = data.optString("nombre");
                getActivity().getSharedPreferences("DatosCentro", Context.MODE_PRIVATE).edit()
                        .putInt("idArrayCentros", data.optInt("id")).putString("nombreArrayCentros", chosen)
                        .putString("idioma", data.optString("idioma")).commit();
                newsCenter.getNews(EligeTuCentro_Fragment.this, data.optInt("id"));
            }
        });
        return root;
    }

    @Override
    public void onSuccessProcessDataFromTheNewsSections() {
        if (isAdded()) txt_centro_actual.setText(chosen);
    }

    @Override
    public void onError(String response, String code) {
        if (isAdded()) txt_centro_actual.setText(getString(R.string.txt_custom_news_error));
    }

    @Override
    public void onDestroyView() {
        newsCenter.cancelGetNews();
        super.onDestroyView();
    }
}
