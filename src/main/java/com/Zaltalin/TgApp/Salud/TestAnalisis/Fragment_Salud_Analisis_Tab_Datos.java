/*
 * Shows the latest stored body-composition analysis as text in a TextView built in code. The
 * static analisis() loads the stored list, and texto() turns it into display text; the history tab
 * subclass overrides only texto().
 */
package com.Zaltalin.TgApp.Salud.TestAnalisis;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.Salud.Model_ArrayAnalisis_WS;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The analysis tab with the data: the latest body-composition analysis, as stored. */
public class Fragment_Salud_Analisis_Tab_Datos extends Fragment {

    protected static List<Model_ArrayAnalisis_WS> analisis(Context context) {
        // A missing entry defaults to "[]", which gives an empty list rather than null.
        String json = context.getSharedPreferences("ListaTestAnalisis", Context.MODE_PRIVATE).getString("TestAnalisis", "[]");
        // Gson fills each object by field name, so the stored JSON must use the names d, m, y and
        // test.
        return new Gson().fromJson(json, new TypeToken<List<Model_ArrayAnalisis_WS>>() {
        }.getType());
    }

    protected String texto(List<Model_ArrayAnalisis_WS> lista) {
        if (lista.isEmpty()) return "";
        // The last element counts as the latest, which relies on the stored order; with three
        // entries, index 2 is shown.
        Model_ArrayAnalisis_WS ultimo = lista.get(lista.size() - 1);
        return ultimo.getFecha() + "\n" + ultimo.getTest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setPadding(32, 32, 32, 32);
        view.setText(texto(analisis(getActivity())));
        return view;
    }
}
