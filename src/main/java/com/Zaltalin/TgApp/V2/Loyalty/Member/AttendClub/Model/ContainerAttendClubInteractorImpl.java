/*
 * Fetches the visits endpoint through WSRequest, sending login credentials as parameters, and
 * keeps the parsed results for the container screen. getVisits stores the listener and fires the
 * request. The reply arrives in onResponseJSONObject and goes to processInfoVisits, which fills
 * the visit goal, visits done, points goal, history list and the static visit-item list, then
 * reports the items. getInformationMonthlyAssitance returns the stored values without a request,
 * so they reflect only the last successful parse.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.VisistItems;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContainerAttendClubInteractorImpl implements IContainerAttendClubInteractor, ListenerRequest {
    /**
     * Static, so it is shared by every instance; each constructor call resets it to an empty list
     * and each successful parse replaces it.
     */
    public static List<VisistItems> itemsVisit;
    /**
     * Set by getVisits and used by every later callback, so getVisits must run before any response
     * or error arrives.
     */
    private onFinishedListener listener;
    //WS
    private String getVisits = "getVisits";
    private Type listType;
    private Gson gson;
    /**
     * Primitive ints, so they read 0 until a response has been parsed.
     */
    private int visitGoal, visitDone;
    private List<HistoryVisits> itemsHistoryVisits;
    private String pointsGoal;

    public ContainerAttendClubInteractorImpl() {
        itemsVisit = new ArrayList<>();
        itemsHistoryVisits = new ArrayList<>();
        gson = new Gson();
    }

    @Override
    public void getVisits(IContainerAttendClubInteractor.onFinishedListener listener) {
        try {
            // Stored first so the catch blocks below can report a failure through it.
            this.listener = listener;
            String url = ClassApplication.getContext().getString(R.string.url_get_visits);

            SharedPreferences prefsDataLogin = ClassApplication.getContext().
                    getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);

            String accessToken = prefsDataLogin.getString("accessToken", "");
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsGetVisits = new WSRequest(this);
            wsGetVisits.RequestGetJsonObject(url, params, getVisits,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetVisits();
        } catch (Exception e1) {
            e1.printStackTrace();
            listener.onErrorGetVisits();
        }
    }

    @Override
    public void processInfoVisits(JSONObject response) {

        try {
            visitGoal = response.getInt("visitsGoal");
            visitDone = response.getInt("visitDone");
            pointsGoal = response.getString("pointsGoal");

            JSONArray jsArrayVisitItems = response.getJSONArray("visitItems");
            JSONArray jsArrayHistoryVisits = response.getJSONArray("historyVisits");

            // The history list is cleared and refilled in place, so a list handed out earlier by
            // getInformationMonthlyAssitance sees the new entries; itemsVisit is instead replaced
            // by the Gson result.
            itemsHistoryVisits.clear();
            itemsVisit.clear();

            listType = new TypeToken<List<VisistItems>>() {
            }.getType();
            // Gson maps each object in visitItems onto a VisistItems by matching field names.
            itemsVisit = gson.fromJson(jsArrayVisitItems.toString(), listType);

            for (int i = 0; i < jsArrayHistoryVisits.length(); i++) {
                String date = (String) jsArrayHistoryVisits.get(i);
                itemsHistoryVisits.add(new HistoryVisits(date));
            }

            // Only the visit items go to the listener here; the other values are read later
            // through getInformationMonthlyAssitance.
            listener.onSuccessGetVisits(itemsVisit);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onErrorGetVisits();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetVisits();
        }
    }

    @Override
    public void getInformationMonthlyAssitance(
            IContainerAttendClubInteractor.onFinishedListener listener) {
        // No request is made: before any response this reports 0, 0, an empty list and a null
        // pointsGoal.
        listener.onSuccessInformationMonthlyAssistance(visitGoal, visitDone, itemsHistoryVisits,
                pointsGoal);
    }

    @Override
    public void cancelWSGetVisits() {
        try {
            //Cancelo las peticiones en cola si es que hay
            ClassApplication.getInstance().getRequestQueue().cancelAll(getVisits);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // The TAG is ignored, so every object response is parsed as visit data.
        processInfoVisits(response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String error, String TAG) {
        // Every error is reported as a visits failure, whatever its tag.
        listener.onErrorGetVisits();
    }

}
