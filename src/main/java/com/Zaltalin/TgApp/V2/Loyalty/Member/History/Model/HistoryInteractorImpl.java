/*
 * Loads a member's loyalty history from a web service and hands it to one listener. getHistory
 * checks the stored terms flag, drops the cached reply and sends a GET tagged "getHistory" with
 * the access token and centre id from the login preferences. onResponseJSONObject routes each
 * reply by its tag to a parser, which stores the points list, the rewards list and the paging
 * cursor in fields. Later calls reuse that state: the two replay methods resend the stored lists,
 * and moreItemsPointsHistory fetches the next page and appends it. The listener is set only in
 * getHistory, so that call must come first. If the terms flag is not 1, the class instead waits
 * for that preference to change and then retries.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.History.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.History.Data.History;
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

public class HistoryInteractorImpl implements IHistoryInteractor, ListenerRequest, SharedPreferences.OnSharedPreferenceChangeListener {

    //region Variables
    private String urlGetHistory = "";
    /**
     * Request tag: onResponseJSONObject uses it to route replies, and cancelWSGetHistory uses it
     * in cancelAll.
     */
    private String getHistory = "getHistory";
    private Gson gson = new Gson();
    /**
     * Holds every points page received so far; the first load replaces it, and each later page is
     * appended to it.
     */
    private List<History> itemsPointsHistory = new ArrayList<>();
    private Type listType;
    /**
     * Used by every callback and by the retry after the terms change.
     */
    private onFinishedListener listener;
    private List<History> copyItemsPointHistory = new ArrayList<>();
    private List<History> itemsRewardsHistory = new ArrayList<>();
    /**
     * Cursor returned by the server; the next-page request appends it to the URL path.
     */
    private String nextItem = "";
    /**
     * A value of 1 means the server has more pages; any other value makes moreItemsPointsHistory
     * report that no new items exist.
     */
    private int isNextPage = 0;
    private String urlGetMoreItemsPointsHistory = "";
    private String getMoreItemsPointsHistory = "getMoreItemsPointsHistory";
    //endregion

    @Override
    public void getHistory(onFinishedListener listener, int recoveredItems) {
        try {
            this.listener = listener;

            // The flag defaults to 1 when it was never stored, so a missing flag lets the request
            // go ahead.
            if (checkTermOfUseLoyaltyPermission() == 1) {

                urlGetHistory = ClassApplication.getContext().getString(R.string.url_get_history);
                // Drops any response stored under this URL in the queue's cache before the URL is
                // requested again.
                deleteCacheGetHistory();

                // A missing token reads as an empty string and a missing centre as 0; the request
                // is sent anyway.
                SharedPreferences sPFDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
                String accessToken = sPFDataLogin.getString("accessToken", "");
                int idCentro = sPFDataLogin.getInt("idCentro", 0);

                JSONObject params = new JSONObject();
                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);

                WSRequest wsGetHistory = new WSRequest(this);
                wsGetHistory.RequestGetJsonObject(urlGetHistory, params, getHistory, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            } else {
                // Waits for the summary tab to store the accepted terms; the progress indicator
                // shown by the presenter stays until then.
                setMemberTabPoints();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The listener was assigned before anything here can throw, so both failure paths can
            // report onError.
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processResponse(JSONObject data) {

        try {
            JSONArray jsArrayPointsHistory = data.getJSONArray("pointsHistory");
            JSONArray jsArrayRewardsHistory = data.getJSONArray("rewardsHistory");
            // getString and getInt throw when a key is absent, so all four keys are required; a
            // missing key ends in onError.
            nextItem = data.getString("nextItem");
            isNextPage = data.getInt("isNextPage");

            listType = new TypeToken<List<History>>() {
            }.getType();
            itemsPointsHistory = gson.fromJson(jsArrayPointsHistory.toString(), listType);
            // Both lists are parsed from one reply, so switching tabs later needs no new request.
            itemsRewardsHistory = gson.fromJson(jsArrayRewardsHistory.toString(), listType);
            listener.onSuccessGetHistory(nextItem, isNextPage, itemsPointsHistory, itemsRewardsHistory);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processDataHistory(JSONObject data) {

        processResponse(data);
    }

    @Override
    public void getPointsHistory() {
        try {
            // Replays the stored state, which includes any pages appended since the first load.
            listener.onSuccessGetPointsHistory(nextItem, isNextPage, itemsPointsHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRewardsHistory() {
        try {
            listener.onSuccessGetRewardsHistory(itemsRewardsHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetHistory() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCacheGetMoreItemPointsHistory() {
        try {
            // Volley's cache key is the request URL, so this removes the last next-page response.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetMoreItemsPointsHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void moreItemsPointsHistory() {
        try {
            // Example: with isNextPage 1 and nextItem "20", the request goes to url_get_history +
            // "/20".
            if (isNextPage == 1) {
                deleteCacheGetHistory();
                deleteCacheGetMoreItemPointsHistory();

                urlGetMoreItemsPointsHistory = ClassApplication.getContext().getString(R.string.url_get_history) + "/" + nextItem;

                SharedPreferences sPFDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
                String accessToken = sPFDataLogin.getString("accessToken", "");
                int idCentro = sPFDataLogin.getInt("idCentro", 0);

                JSONObject params = new JSONObject();
                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);

                WSRequest wsGetMoreItemsPointsHistory = new WSRequest(this);
                wsGetMoreItemsPointsHistory.RequestGetJsonObject(urlGetMoreItemsPointsHistory, params, getMoreItemsPointsHistory, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            } else {
                // No more pages, so the listener only learns that the current list is complete.
                listener.onSuccessCurrentItemsPointsHistory();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processResponseMoreItemsPointsHistory(JSONObject data) {

        try {
            JSONArray jsArrayPointsHistory = data.getJSONArray("pointsHistory");
            nextItem = data.getString("nextItem");
            isNextPage = data.getInt("isNextPage");

            copyItemsPointHistory.clear();

            listType = new TypeToken<List<History>>() {
            }.getType();
            // The new page is parsed into its own list so that the listener receives only the new
            // rows.
            copyItemsPointHistory = gson.fromJson(jsArrayPointsHistory.toString(), listType);

            // Appending keeps the full list current, so a later getPointsHistory replays every
            // page loaded so far.
            itemsPointsHistory.addAll(copyItemsPointHistory);
            listener.onSuccessMoreItemsPointsHistory(copyItemsPointHistory);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processMoreItemsPointsHistory(JSONObject response) {
        // Reports the new page, or onError when parsing fails.
        processResponseMoreItemsPointsHistory(response);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Replies with any other tag are ignored.
        if (TAG.equals(getHistory)) {
            processDataHistory(response);
        } else if (TAG.equals(getMoreItemsPointsHistory)) {
            processMoreItemsPointsHistory(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {

        // Failures from either request end here; the response text and code are not passed on.
        listener.onError();
    }

    @Override
    public void cancelWSGetHistory() {

        try {
            // Cancels only queued or running requests that carry this tag.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetMoreItemsPointsHistory() {

        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getMoreItemsPointsHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int checkTermOfUseLoyaltyPermission() {

        int value;

        SharedPreferences sPFPermission = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        value = sPFPermission.getInt("agreedGamificationTerms", 1);

        return value;
    }

    @Override
    public void setMemberTabPoints() {
        ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The listener fires for a change to any key in this file. It unregisters only once the
        // flag reads 1, and then it restarts the load with the stored listener.
        if (checkTermOfUseLoyaltyPermission() == 1) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            getHistory(listener, 0);
        }
    }
}
