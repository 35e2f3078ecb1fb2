/*
 * Fetches a member's feedback data from a web service and hands it to a single listener.
 * getFeedback reads the access token and centre id from the PreferenciaLogin preferences and sends
 * a JSON request that names this object as the response handler. onResponseJSONObject passes the
 * reply to processDataFeedback, which parses the feedback items and the pending items with Gson
 * and reports only the feedback items. The pending items and their count stay in fields, and
 * getPendingFeedback returns them later, so that call reflects data only after a successful
 * response. Failures while building the request, while parsing, or on the network all end in
 * onErrorGetFeedback.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Model;

import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;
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

public class ContainerWriteYourReviewInteractorImpl implements IContainerWriteYourReviewInteractor, ListenerRequest {

    /**
     * Static, so the list is shared by every instance; the constructor and each parse replace it.
     */
    public static List<Feedback> itemsFeedback;
    private int visitDone;
    private int visitGoal;
    /**
     * Count read from the last successful response; 0 until then.
     */
    private int pendingQuantity;
    private Type listType, listTypePendingFeedback;
    private Gson gson;
    /**
     * Empty until the first successful parse; getPendingFeedback returns whatever is here.
     */
    private List<PendingFeedback> itemsPendingFeedback;
    /**
     * Set by getFeedback and used by the response and error callbacks, so getFeedback must run
     * before any response arrives.
     */
    private onFinishedListener listener;

    /**
     * Name the request is sent under, and the tag cancelWSGetFeedback cancels by.
     */
    private String getFeedback = "getFeedback";

    public ContainerWriteYourReviewInteractorImpl() {
        gson = new Gson();
        itemsFeedback = new ArrayList<>();
        itemsPendingFeedback = new ArrayList<>();
    }

    @Override
    public void getFeedback(onFinishedListener listener) {
        try {

            // Stored first, so the callbacks that run later, after this method has returned,
            // report to this listener.
            this.listener = listener;

            String url = ClassApplication.getContext().getString(R.string.url_get_feedback);
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
            String accessToken = prefsDataLogin.getString("accessToken", "");
            // Missing preferences fall back to an empty token and centre 0, and the request is
            // still sent.
            int idCentro = prefsDataLogin.getInt("idCentro", 0);

            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);

            WSRequest wsGetFeedback = new WSRequest(this);
            wsGetFeedback.RequestGetJsonObject(url, params, getFeedback, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));

        } catch (JSONException jsone) {
            jsone.printStackTrace();
            listener.onErrorGetFeedback();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetFeedback();
        }
    }

    @Override
    public void processDataFeedback(JSONObject response) {
        try {
            // If any of the three keys is missing, JSONException is thrown and an error is
            // reported before either list is touched.
            pendingQuantity = response.getInt("pendingQuantity");
            JSONArray jsArrayPendingFeedback = response.getJSONArray("pendingFeedback");
            JSONArray jsArrayFeddback = response.getJSONArray("feedbackItems");

            // Clearing empties the old lists in place; the lists Gson builds below then replace
            // the fields.
            itemsPendingFeedback.clear();
            itemsFeedback.clear();

            listType = new TypeToken<List<Feedback>>() {
            }.getType();
            itemsFeedback = gson.fromJson(jsArrayFeddback.toString(), listType);

            listTypePendingFeedback = new TypeToken<List<PendingFeedback>>() {
            }.getType();
            itemsPendingFeedback = gson.fromJson(jsArrayPendingFeedback.toString(), listTypePendingFeedback);

            // Only feedback items go to the listener here; pending items wait for
            // getPendingFeedback.
            listener.onSuccessGetFeedback(itemsFeedback);

        } catch (JSONException jsone) {
            jsone.printStackTrace();
            listener.onErrorGetFeedback();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onErrorGetFeedback();
        }
    }

    @Override
    public void getPendingFeedback(onFinishedListener listener) {
        // Example: before any response arrives, this reports an empty list and 0.
        listener.onSuccessGetPendingFeedback(itemsPendingFeedback, pendingQuantity);
    }

    @Override
    public void cancelWSGetFeedback() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getFeedback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        processDataFeedback(response);
    }

    /**
     * Not used: the feedback request is answered through onResponseJSONObject.
     */
    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Network errors reach the listener stored by the last getFeedback call; the response text
        // and code are not passed on.
        listener.onErrorGetFeedback();
    }
}
