/*
 * Fetches a survey description from a web service using the token and idCentro read from the login
 * preferences, and keeps the parsed result in loadedSurvey. That stored survey decides which
 * question set a chosen experience gets, and whether the subscription toggle calls the unsubscribe
 * or the subscribe endpoint. Each request goes through WSRequest with its own tag; an inner
 * listener class checks that tag before acting, and destroy uses the tags to cancel pending
 * requests on the shared queue. Requests send whatever the credential fields hold, so initialize
 * should run before them. A successful subscription change evicts the cached survey response and
 * resets the experienceSurveyShow flag.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyJsonUtils;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyLauncherInteractorImpl implements ISurveyLauncherInteractor {

    private static final String GET_SURVEY_TAG = "getSurvey";
    private static final String GET_UNSUBSCRIBE_TAG = "getUnsubscribe", GET_SUBSCRIBE_TAG = "getSubscribe";
    private static final String ACCESS_TOKEN_PARAM_KEY = "accessToken", ID_CENTRO_PARAM_KEY = "idCentro";

    /**
     * The URLs are filled from string resources in the constructor; only the empty initial values
     * are placeholders.
     */
    private String urlSurvey = "";
    private String urlUnsubscribe = "", urlSubscribe = "";
    private String accessToken = "";
    /**
     * Stays -1 until initialize runs; initialize stores 0 when the preference is missing.
     */
    private int idCentro = -1;
    private String nameCentro = "";
    /**
     * Starts as the NULL_DATA sentinel and is reassigned only when a getSurvey response parses;
     * getSurveyQuestions and toggleSubscription read it.
     */
    private SurveyData loadedSurvey = SurveyData.NULL_DATA;

    public SurveyLauncherInteractorImpl() {
        urlSurvey = ClassApplication.getContext().getString(R.string.url_get_survey);
        urlUnsubscribe = ClassApplication.getContext().getString(R.string.url_unsubcribe);
        urlSubscribe = ClassApplication.getContext().getString(R.string.url_subcribe);
    }

    @Override
    public void initialize() {
        final SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences(
                "PreferenciaLogin", Context.MODE_PRIVATE);
        // Missing preferences fall back to "" for strings and 0 for idCentro, and those values are
        // sent as they are.
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        nameCentro = prefsDataLogin.getString("nombreWEB", "");

        // With a null callback the result is only stored in loadedSurvey; nobody is notified of
        // success or failure.
        getSurvey(null);
    }

    @Override
    public void destroy() {
        // Cancels all three request kinds by tag so their listeners are not called after the owner
        // is gone.
        cancelWSGetSurvey();
        cancelWSGetUnsubcribe();
        cancelWSgetSuscribe();
    }

    @Override
    public void getSurvey(@Nullable IGetSurveyCallback callback) {
        // Any exception while building params or issuing the request is logged and reported
        // through the callback, if one was given.
        try {
            JSONObject params = new JSONObject();
            params.put(ACCESS_TOKEN_PARAM_KEY, accessToken);
            params.put(ID_CENTRO_PARAM_KEY, idCentro);

            final WSRequest wsGetSurvey = new WSRequest(new GetSurveyRequest(callback));
            // The tag lets destroy cancel the request and lets GetSurveyRequest ignore replies
            // meant for other requests.
            wsGetSurvey.RequestGetJsonObject(urlSurvey, params, GET_SURVEY_TAG,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            if(callback != null) callback.onError();
        }
    }

    @Override
    public void getSurveyQuestions(int idExperienceChoice, IGetSurveyOptionsCallback callback) {
        if(loadedSurvey != null) {
            // Choices listed as negative lead to the negative question set
            boolean negativeQuestionsFlag = loadedSurvey.negativeChoices.contains(idExperienceChoice);
            // Example: if negativeChoices holds 1 and 2 and the user picks 2, the flag is true and
            // negativeQuestions are returned; picking 3 returns positiveQuestions.
            callback.onSuccessGetSurveyQuestions(negativeQuestionsFlag,
                    negativeQuestionsFlag ? loadedSurvey.negativeQuestions : loadedSurvey.positiveQuestions);
        } else {
            callback.onError();
        }
    }

    @Override
    public void toggleSubscription(IOperationCallback callback) {
        if(loadedSurvey != null) {
            // Action 0 unsubscribes, 1 subscribes, and any other value fails through onError
            // without sending a request.
            if (loadedSurvey.unsubscribeButtonAction == 0) {
                unsubscribe(callback);
            } else if (loadedSurvey.unsubscribeButtonAction == 1) {
                subscribe(callback);
            } else {
                callback.onError();
            }
        } else {
            callback.onError();
        }
    }

    /**
     * Sends the same params as getSurvey; only the URL, tag and listener differ. The callback is
     * expected to be non-null, since the failure path calls it without a check.
     */
    private void unsubscribe(IOperationCallback callback) {
        try {
            JSONObject params = new JSONObject();
            params.put(ACCESS_TOKEN_PARAM_KEY, accessToken);
            params.put(ID_CENTRO_PARAM_KEY, idCentro);

            final WSRequest wsGetSurvey = new WSRequest(new UnsubscribeRequest(callback));
            wsGetSurvey.RequestGetJsonObject(urlUnsubscribe, params, GET_UNSUBSCRIBE_TAG,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    private void subscribe(IOperationCallback callback) {
        try {
            JSONObject params = new JSONObject();
            params.put(ACCESS_TOKEN_PARAM_KEY, accessToken);
            params.put(ID_CENTRO_PARAM_KEY, idCentro);

            final WSRequest wsGetSurvey = new WSRequest(new SubscribeRequest(callback));
            wsGetSurvey.RequestGetJsonObject(urlSubscribe, params, GET_SUBSCRIBE_TAG,
                    ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * Bound to a single getSurvey call; its callback may be null, and on success it writes the
     * outer loadedSurvey.
     */
    private class GetSurveyRequest implements ListenerRequest {

        private final IGetSurveyCallback callback;

        public GetSurveyRequest(@Nullable IGetSurveyCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            if (GET_SURVEY_TAG.equals(TAG)) {
                try {
                    // If parsing throws, the assignment does not happen and loadedSurvey keeps its
                    // previous value.
                    loadedSurvey = SurveyJsonUtils.parseSurveyData(nameCentro, response);
                    if(callback != null) callback.onSuccessGetSurvey(loadedSurvey);
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback != null) callback.onError();
                }
            }
        }

        /**
         * This request expects an object reply, so array replies are ignored.
         */
        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
        }

        @Override
        public void onError(String response, String code) {
            if(callback != null) callback.onError();
        }
    }

    /**
     * Treats an "errors" value of 0 as success; any other value fails.
     */
    private class UnsubscribeRequest implements ListenerRequest {

        private final IOperationCallback callback;

        public UnsubscribeRequest(IOperationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            if (GET_UNSUBSCRIBE_TAG.equals(TAG)) {
                try {
                    // getInt throws when the field is missing or not numeric, which lands in the
                    // catch and reports onError.
                    int result = response.getInt("errors");
                    if (result == 0) {
                        // After a successful change, the cached survey response is dropped so the
                        // next fetch reflects the new subscription state.
                        deleteCacheSurvey();
                        clearSurveyShowFlag();
                        if(callback != null) callback.onSuccess();
                    } else {
                        if(callback != null) callback.onError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback != null) callback.onError();
                }
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
        }

        @Override
        public void onError(String response, String code) {
            if(callback != null) callback.onError();
        }
    }

    /**
     * Mirrors UnsubscribeRequest except for the tag it accepts.
     */
    private class SubscribeRequest implements ListenerRequest {

        private final IOperationCallback callback;

        public SubscribeRequest(IOperationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            if (GET_SUBSCRIBE_TAG.equals(TAG)) {
                try {
                    int result = response.getInt("errors");
                    if (result == 0) {
                        deleteCacheSurvey();
                        clearSurveyShowFlag();
                        if(callback != null) callback.onSuccess();
                    } else {
                        if(callback != null) callback.onError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback != null) callback.onError();
                }
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
        }

        @Override
        public void onError(String response, String code) {
            if(callback != null) callback.onError();
        }
    }

    /**
     * Writes 0 to experienceSurveyShow in the loyalty permission preferences; commit writes
     * synchronously.
     */
    private void clearSurveyShowFlag() {
        final SharedPreferences prefsUserPermissionLoyalty = ClassApplication.getContext().getSharedPreferences(
                "PREFS_USER_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editorUserPermissionLoyalty = prefsUserPermissionLoyalty.edit();
        editorUserPermissionLoyalty.putInt("experienceSurveyShow", 0);
        editorUserPermissionLoyalty.commit();
    }

    /**
     * Each cancel has its own try block, so a failure here does not stop destroy from cancelling
     * the other tags.
     */
    private void cancelWSGetSurvey() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(GET_SURVEY_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelWSGetUnsubcribe() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(GET_UNSUBSCRIBE_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelWSgetSuscribe() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(GET_SUBSCRIBE_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the cache entry stored under urlSurvey; any error is logged and ignored.
     */
    private void deleteCacheSurvey() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlSurvey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
