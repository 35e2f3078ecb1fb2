/*
 * Supplies a member's club-attendance summary (visit goal, visits done, points goal and dated
 * visit history) to an IGetInfoCallback, either from values handed in through initialize or by
 * fetching them over Volley. getAttendClubInfo answers at once when all four fields are set, and
 * otherwise sends a GET tagged "getVisits". The inner callback parses the reply into those same
 * fields, so a later call on the same instance is served from memory. destroy cancels any pending
 * request carrying that tag.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Volley.Headers.DefaultHeaders;
import com.Zaltalin.TgApp.V2.Common.Volley.VolleyRequest;
import com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Data.HistoryVisits;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendClubDetailInteractorImpl implements IAttendClubDetailInteractor {
    private static final String GET_VISITS_TAG = "getVisits";
    /**
     * Boxed rather than int so that null can mean "not loaded yet", which isDataLoaded depends on.
     */
    private Integer visitDone;
    private Integer visitGoal;
    private List<HistoryVisits> itemsHistoryVisits;
    private String pointsGoal;

    @Override
    public void initialize() {

    }

    /**
     * Seeds the cache so getAttendClubInfo can skip the network, but only if the list and
     * pointsGoal passed here are non-null.
     */
    @Override
    public void initialize(int visitGoal, int visitDone, List<HistoryVisits> itemsHistoryVisits, String pointsGoal) {
        this.visitDone = visitDone;
        this.visitGoal = visitGoal;
        this.itemsHistoryVisits = itemsHistoryVisits;
        this.pointsGoal = pointsGoal;
    }

    @Override
    public void destroy() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(GET_VISITS_TAG);
    }

    @Override
    public void getAttendClubInfo(final IGetInfoCallback callback) {
        // The cached path calls back synchronously, inside this call; the network path calls back
        // later, from the response callback.
        if (isDataLoaded()) {
            callback.onSuccessAttendInfo(visitGoal, visitDone, itemsHistoryVisits, pointsGoal);
        } else {
            requestClubVisits(callback);
        }
    }

    private boolean isDataLoaded() {
        // All four must be non-null. After the no-argument initialize, for example, every field is
        // still null, so a request is sent.
        return this.visitDone != null && this.visitGoal != null && this.itemsHistoryVisits != null
                && this.pointsGoal != null;
    }

    private void requestClubVisits(IGetInfoCallback callback) {
        // Credentials come from the login preferences and are sent as headers; a missing token
        // becomes "" and a missing center becomes 0.
        String url = ClassApplication.getContext().getString(R.string.url_get_visits);

        SharedPreferences prefsDataLogin = ClassApplication.getContext().
                getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);

        String accessToken = prefsDataLogin.getString("accessToken", "");
        int idCenter = prefsDataLogin.getInt("idCentro", 0);

        //Headers
        DefaultHeaders headers = new DefaultHeaders();
        headers.putHeader("X-accesstoken", accessToken);
        headers.putHeader("X-idcentro", String.valueOf(idCenter));

        VolleyRequest volleyRequest = new VolleyRequest(new GetVisitsRequestCallback(callback));
        // The tag lets destroy cancel this request and lets the callback ignore responses that
        // carry other tags.
        volleyRequest.getAsync(url, headers, false, GET_VISITS_TAG);
    }

    private class GetVisitsRequestCallback implements VolleyRequest.IRequestCallback {
        private final IGetInfoCallback callback;

        public GetVisitsRequestCallback(IGetInfoCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(JSONObject response, String tag) {
            if(GET_VISITS_TAG.equals(tag)) {
                try {
                    // parseResponse writes the outer fields before the callback reads them, which
                    // also fills the cache for later calls; any exception, including a failed
                    // cast, is reported as onError.
                    parseResponse(response);
                    callback.onSuccessAttendInfo(visitGoal, visitDone, itemsHistoryVisits, pointsGoal);
                } catch (Exception e) {
                    callback.onError();
                }
            }
        }

        private void parseResponse(JSONObject response) throws JSONException {
            visitGoal = response.getInt("visitsGoal");
            visitDone = response.getInt("visitDone");
            pointsGoal = response.getString("pointsGoal");

            JSONArray jsArrayHistoryVisits = response.getJSONArray("historyVisits");

            // A fresh list is built on each parse, so a list passed in earlier through initialize
            // is replaced, not modified.
            itemsHistoryVisits = new ArrayList<>();

            for (int i = 0; i < jsArrayHistoryVisits.length(); i++) {
                // Each history entry must be a JSON string; any other type throws
                // ClassCastException, which ends in onError.
                String date = (String) jsArrayHistoryVisits.get(i);
                itemsHistoryVisits.add(new HistoryVisits(date));
            }
        }

        @Override
        public void onRequestError(@Nullable VolleyError error, String tag) {
            if(GET_VISITS_TAG.equals(tag)) {
                callback.onError();
            }
        }
    }
}
