/*
 * Loads a staff member's points and rewards history from the loyalty web service and pages through
 * further points history. getHistory first checks the stored agreement to the terms. When that
 * value is 1 it sends a request tagged getHistory; otherwise it tells the listener there is
 * nothing more, without asking the service. Responses come back through onResponseJSONObject,
 * which routes them by tag to the first-page parser or the next-page parser. Both parsers store
 * nextItem and isNextPage in fields, and moreItemsPointsHistory uses those fields to decide
 * whether another page exists and what to append to the URL. Parsed lists stay in fields, so
 * getPointsHistory and getRewardsHistory can report them again without a request. Failures while
 * building a request, while parsing, or on the network end in listener.onError.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Staff.HistoryStaff.Model;

import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Common.Data.HistoryStaff;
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

public class HistoryInteractorImpl implements IHistoryInteractor, ListenerRequest {

    /**
     * Set by getHistory and used by every later callback and getter, so getHistory must be called
     * first.
     */
    private IHistoryInteractor.onFinishedListener listener;

    /**
     * Filled in by getHistory and kept, so deleteCacheGetHistory removes the entry for the same
     * URL.
     */
    private String urlGetHistory = "";
    /**
     * Request name and tag for the first page; onResponseJSONObject and cancelWSGetHistory match
     * on it.
     */
    private String getHistory = "getHistory";
    /**
     * Rebuilt on each next-page request; its previous value is what
     * deleteCacheGetMoreItemPointsHistory removes.
     */
    private String urlGetMoreItemsPointsHistory = "";
    private String getMoreItemsPointsHistory = "getMoreItemsPointsHistory";

    /**
     * 1 when the last response said another page exists. It stays 0 until a response arrives, so
     * paging before then reports no more items.
     */
    private int isNextPage;
    /**
     * Suffix appended to the history URL to fetch the next page, read from the last response.
     */
    private String nextItem;
    private Gson gson;
    private Type listType;
    /**
     * Grows across pages: the first response replaces it, and each next page is appended to it.
     */
    private List<HistoryStaff> itemsPointsHistory;
    private List<HistoryStaff> copyItemsPointHistory;
    private List<HistoryStaff> itemsRewardsHistory;

    public HistoryInteractorImpl() {
        gson = new Gson();
        itemsPointsHistory = new ArrayList<>();
        copyItemsPointHistory = new ArrayList<>();
        itemsRewardsHistory = new ArrayList<>();
    }

    @Override
    public void getHistory(onFinishedListener listener, int recoveredItems) {
        try {
            this.listener = listener;

            // Any stored value other than 1 skips the request.
            if (checkTermOfUseLoyaltyPermission() == 1) {
                urlGetHistory = ClassApplication.getContext().getString(R.string.url_base_loyalti) + ClassApplication.getContext().getString(R.string.url_get_history_staff);
                SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
                String accessToken = prefsLoginStaff.getString("TOKEN", "");
                // Missing preferences become an empty token and centre 0, and the request is still
                // sent.
                int idCentro = prefsLoginStaff.getInt("ID_CENTRO", 0);

                JSONObject params = new JSONObject();
                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);

                WSRequest wsGetHistory = new WSRequest(this);
                wsGetHistory.RequestGetJsonObject(urlGetHistory, params, getHistory, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            } else {
                setStaffTabPoints();
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }

    }

    @Override
    public void processResponse(JSONObject response) {
        try {
            // Both arrays and both paging fields are required. If one is missing, JSONException is
            // thrown, the listener gets onError, and the earlier lists are kept.
            JSONArray jsArrayPointsHistory = response.getJSONArray("pointsHistory");
            JSONArray jsArrayRewardsHistory = response.getJSONArray("rewardsHistory");

            nextItem = response.getString("nextItem");
            isNextPage = response.getInt("isNextPage");

            listType = new TypeToken<List<HistoryStaff>>() {
            }.getType();
            // Both arrays share one element type, so one TypeToken parses both.
            itemsPointsHistory = gson.fromJson(jsArrayPointsHistory.toString(), listType);
            itemsRewardsHistory = gson.fromJson(jsArrayRewardsHistory.toString(), listType);
            listener.onSuccessGetHistory(nextItem, isNextPage, itemsPointsHistory, itemsRewardsHistory);

        } catch (JSONException jsone) {
            jsone.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processDataHistory(JSONObject response) {
        // processResponse reports success, or onError when parsing fails.
        processResponse(response);
    }

    @Override
    public void getPointsHistory() {
        try {
            // Reports the cached points list and paging state without a request; failures are only
            // printed, not reported.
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
            // Example: after a page with isNextPage 1, the request goes to the base URL plus the
            // history path plus nextItem. With isNextPage 0, no request is sent.
            if (isNextPage == 1) {
                // Both cached responses are dropped before the new request, so later requests for
                // those URLs are not answered from the Volley cache.
                deleteCacheGetHistory();
                deleteCacheGetMoreItemPointsHistory();

                // Replaces the URL whose cache entry was removed just above.
                urlGetMoreItemsPointsHistory = ClassApplication.getContext().getString(R.string.url_base_loyalti) + ClassApplication.getContext().getString(R.string.url_get_history_staff) + nextItem;

                SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
                String accessToken = prefsLoginStaff.getString("TOKEN", "");
                int idCentro = prefsLoginStaff.getInt("ID_CENTRO", 0);

                JSONObject params = new JSONObject();
                params.put("accessToken", accessToken);
                params.put("idCentro", idCentro);

                WSRequest wsGetMoreItemsPointsHistory = new WSRequest(this);
                wsGetMoreItemsPointsHistory.RequestGetJsonObject(urlGetMoreItemsPointsHistory, params, getMoreItemsPointsHistory, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
            } else {
                // No further page: the listener is told the current items are all there are.
                listener.onSuccessCurrentItemsPointsHistory();
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
            listener.onError();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    @Override
    public void processResponseMoreItemsPointsHistory(JSONObject response) {
        try {
            JSONArray jsArrayPointsHistory = response.getJSONArray("pointsHistory");
            nextItem = response.getString("nextItem");
            isNextPage = response.getInt("isNextPage");

            listType = new TypeToken<List<HistoryStaff>>() {
            }.getType();
            copyItemsPointHistory = gson.fromJson(jsArrayPointsHistory.toString(), listType);
            // Example: a first page of 20 items and a next page of 10 leave 30 in
            // itemsPointsHistory, while the listener receives only the 10 new ones.
            itemsPointsHistory.addAll(copyItemsPointHistory);
            listener.onSuccessMoreItemsPointsHistory(copyItemsPointHistory);

        } catch (JSONException jsone) {
            jsone.printStackTrace();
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
        // Responses with any other tag are ignored.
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
        // Used for both requests, so the listener cannot tell which one failed.
        listener.onError();
    }

    @Override
    public void cancelWSGetHistory() {
        try {
            // Cancels by this request name only, so a pending next-page request keeps running.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelwsgetMoreItemsPointsHistory() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getMoreItemsPointsHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int checkTermOfUseLoyaltyPermission() {
        SharedPreferences prefStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", 0);
        return prefStaffPermissionLoyalty.getInt("agreedGamificationTerms", 1); //Defaults to 1 when nothing is stored
    }

    @Override
    public void setStaffTabPoints() {
        // Terms not agreed: nothing is asked, and the screen is told there is nothing to add.
        listener.onSuccessCurrentItemsPointsHistory();
    }
}
