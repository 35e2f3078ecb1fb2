/*
 * Shows the member's last push notifications as text rows and refetches them each time the screen
 * resumes. onCreateView builds the list with an empty adapter. onResume reads the session's access
 * token and centre id from the PreferenciaLogin preferences, shows the spinner and sends the
 * tagged GET, and onPause cancels requests carrying that tag. The answer comes back through the
 * ListenerRequest callbacks, which either fill the adapter or fall through to onError.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.last_push_notifications.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's last push notifications: GET url_notificaciones with the headers accessToken and
 * idCentro; answer {"d": "{\"Result\":\"0\",\"notificaciones\":[{titulo,mensaje,fecha}]}"}, newest
 * first. The main screen removes this URL's cache entry when a notification push arrives.
 */
public class NotificationFragment extends Fragment implements ListenerRequest {
    /**
     * Tag that links the request sent in onResume to the cancel in onPause.
     */
    private static final String TAG_NOTIFICATIONS = "getNotifications";

    private ListView list;
    private TextView empty;
    private View progress;
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_push_notifications, container, false);
        list = view.findViewById(R.id.notifications_list);
        empty = view.findViewById(R.id.notifications_empty);
        progress = view.findViewById(R.id.notifications_progress);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        JSONObject headers = new JSONObject();
        try {
            // Missing preferences send an empty token and centre 0 instead of skipping the call.
            headers.put("accessToken", prefs.getString("accessToken", ""));
            headers.put("idCentro", prefs.getInt("idCentro", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progress.setVisibility(View.VISIBLE);
        new WSRequest(this).RequestGetJsonObject(getString(R.string.url_notificaciones), headers, TAG_NOTIFICATIONS,
                getString(R.string.idTgCustom));
    }

    @Override
    public void onPause() {
        super.onPause();
        ClassApplication.getInstance().cancelPendingRequests(TAG_NOTIFICATIONS);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String tag) {
        // A reply can arrive after the fragment is detached; getString and the views need it
        // attached, so late replies are dropped.
        if (!isAdded()) return;
        progress.setVisibility(View.GONE);
        try {
            // The payload under d is itself a JSON string and has to be parsed a second time.
            JSONObject data = new JSONObject(response.getString("d"));
            // Any Result other than "0" is handled like a failed request, with the spinner hidden
            // and the toast shown.
            if (!data.getString("Result").equals("0")) {
                onError(data.optString("Message"), "");
                return;
            }
            JSONArray items = data.getJSONArray("notificaciones");
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Each row fills the notification_row format with the date, title and message, in
                // that order; a missing field throws, sends the whole answer to onError and leaves
                // the previous rows on screen.
                rows.add(getString(R.string.notification_row, item.getString("fecha"), item.getString("titulo"),
                        item.getString("mensaje")));
            }
            // Replaces the rows instead of appending, because every resume fetches the full list
            // again.
            adapter.clear();
            adapter.addAll(rows);
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            onError(e.getMessage(), "");
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String tag) {
    }

    @Override
    public void onError(String response, String code) {
        if (!isAdded()) return;
        progress.setVisibility(View.GONE);
        // On failure the previous rows stay; the empty text appears only when there were none.
        empty.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        // The received text is not shown; the toast always uses the same string resource.
        Toast.makeText(getActivity(), R.string.msg_exception1_login, Toast.LENGTH_SHORT).show();
    }
}
