/*
 * Each time the tab resumes, it works out the date of its weekday within the current Monday-first
 * week, asks the EVO V2 service for that day's sessions and lists them. Subclasses only supply the
 * weekday. Each request carries a per-weekday tag, so onDestroyView can cancel it, and responses
 * that arrive after the view is gone are dropped. An error replaces the empty-view text with a
 * message.
 */
package com.Zaltalin.TgApp.Evo.AppNativa.Agenda;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.Evo.Funciones.Funciones;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Adapter.ActividadesAdapter;
import com.Zaltalin.TgApp.Evo.V2.Agenda.Data.Actividade;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One weekday's tab of the Evo weekly agenda: the sessions of that day of the current week
 * (Monday first), read from the EVO agenda.
 */
public abstract class FragmentAgendaDia extends Fragment implements ListenerRequest {
    private ListView list;
    private TextView empty;
    /**
     * Tag of this tab's request, kept so that onDestroyView can cancel it.
     */
    private String task;

    /** Calendar.MONDAY ... Calendar.SUNDAY. */
    protected abstract int dayOfWeek();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_agenda_dia_evo, container, false);
        list = (ListView) rootView.findViewById(R.id.list_agenda_dia);
        empty = (TextView) rootView.findViewById(R.id.txt_agenda_dia_vacia);
        // The empty text shows whenever the list has no rows, including before the first response
        // arrives.
        list.setEmptyView(empty);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Calendar day = Calendar.getInstance();
        day.setTime(Funciones.getCurrentDate());
        // Days since this week's Monday. Calendar numbers Sunday 1 through Saturday 7, so a
        // Wednesday (4) gives (4-2+7)%7 = 2 and a Sunday (1) gives 6.
        int back = (day.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        // Moves from today to the wanted weekday of the same week. On a Wednesday, the Friday tab
        // adds (6-2+7)%7 - 2 = 2 days and the Monday tab adds 0 - 2 = -2.
        day.add(Calendar.DAY_OF_MONTH, (dayOfWeek() - Calendar.MONDAY + 7) % 7 - back);
        // If no token is stored, an empty one is sent.
        String token = getActivity().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).getString("Token", "");
        // Each weekday gets its own tag, so cancelling one tab's request leaves the other tabs'
        // requests running.
        task = "taskAgendaDia" + dayOfWeek();
        String url = getString(R.string.url_base_evo_v2) + getString(R.string.url_get_todas_actividades)
                + "?token=" + token + "&data=" + Funciones.getDateStringFromDateEvoV2(day.getTime())
                + "&flApenasDisponiveis=false&mobile=true&wod=false";
        new WSRequest(this).RequestGetJsonArrayEvoV2(url, task);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
        // A reply that arrives after the view is destroyed or the fragment is detached is ignored.
        if (list == null || getActivity() == null) return;
        ArrayList<Actividade> items = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject item = response.optJSONObject(i);
            // Elements that are not objects are skipped.
            if (item != null) items.add(new Actividade(item));
        }
        // true puts the adapter in my-activities mode, so the rows hide their action button.
        list.setAdapter(new ActividadesAdapter(getActivity(), items, true));
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
    }

    @Override
    public void onError(String response, String code) {
        // This text is visible only while the list shows no rows.
        if (empty != null) empty.setText(R.string.msg_exception1_login);
    }

    @Override
    public void onDestroyView() {
        // Skipped if onResume never ran, since no request was sent.
        if (task != null) ClassApplication.getInstance().cancelPendingRequests(task);
        list = null;
        empty = null;
        super.onDestroyView();
    }
}
