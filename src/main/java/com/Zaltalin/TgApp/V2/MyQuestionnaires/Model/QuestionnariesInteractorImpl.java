/*
 * Loads the signed-in member's questionnaires from a web service and sorts them into answered and
 * pending lists for a listener. The constructor reads the token, centre and member id from login
 * preferences. getQuestionaries builds the URL, drops its cached copy and sends a GET. Its JSON
 * array comes back through onResponseJSONArray into processQuestionaries, which fills the shared
 * list and hands it to the listener. processTypeQuestionnaries then refills the answered and
 * pending lists that the two getters return. The user name and photo URL come from a separate
 * preferences file.
 */
package com.Zaltalin.TgApp.V2.MyQuestionnaires.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Data.Questionnarie;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Interactor to Callback when work is done
 */
public class QuestionnariesInteractorImpl implements IQuestionnariesInteractor, ListenerRequest {

    /**
     * Opened once in the constructor, so later login changes are not seen by this instance.
     */
    private SharedPreferences prefsDataLogin;
    private String accessToken = "", idSocio = "";
    private int idCentro = 0;
    private onFinishedListener listener;
    /**
     * Empty until getQuestionaries builds it, so deleting the cache before that removes the ""
     * key.
     */
    private String urlGetQuestionaries = "";
    /**
     * Used both as the request tag passed to WSRequest and as the key matched in
     * onResponseJSONArray and cancelAll.
     */
    private String taskGetQuestionaries = "taskGetQuestionaries";
    /**
     * The same list object is given to the listener and cleared on the next response, so the
     * listener sees later changes.
     */
    private List<Questionnarie> itemsQuestionnaries;
    private ArrayList<Questionnarie> itemsQuestionnariesAnswered;
    private ArrayList<Questionnarie> itemsPendingQuestionaries;

    /**
     * Missing login values fall back to "" and 0; an empty idSocio makes getQuestionaries() fail
     * in parseInt, send nothing and report onError.
     */
    public QuestionnariesInteractorImpl(onFinishedListener listener) {
        this.listener = listener;
        // Missing values default to an empty token, centre 0 and an empty member id.
        prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefsDataLogin.getString("accessToken", "");
        idCentro = prefsDataLogin.getInt("idCentro", 0);
        idSocio = prefsDataLogin.getString("idSocio", "");
        itemsQuestionnaries = new ArrayList<>();
        itemsQuestionnariesAnswered = new ArrayList<>();
        itemsPendingQuestionaries = new ArrayList<>();
    }

    @Override
    public void getInfoUser() {
        // Answers synchronously from stored preferences, with no network call.
        listener.onSuccessInfoUser(getUserName(), getURLUserPhoto());
    }

    @Override
    public void getQuestionaries() {
        try {
            // The member id is parsed to int for the URL format, so a non-numeric id throws here,
            // the request is never made and the listener gets onError.
            urlGetQuestionaries = ClassApplication.getContext().getString(R.string.url_health_score_base) + ClassApplication.getContext().getString(R.string.url_get_questionnaire_all, Integer.parseInt(idSocio));
            // Runs after the URL is built so the cached response for this exact URL is removed and
            // fresh data is fetched.
            deleteCacheGetQuestionnaries();
            JSONObject params = new JSONObject();
            params.put("accessToken", accessToken);
            params.put("idCentro", idCentro);
            JSONArray jsonArray = new JSONArray();
            WSRequest wsGetInfoTrain = new WSRequest(this);
            // The empty JSONArray and GET method are passed through unchanged. The answer arrives
            // later through onResponseJSONArray or onError.
            wsGetInfoTrain.RequestGenericJsonArrayHeader(urlGetQuestionaries, taskGetQuestionaries, params, jsonArray, Request.Method.GET, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
            // Local failures, such as a bad member id or a JSON error, are reported with code
            // "-1".
            listener.onError(e.toString(), "-1");
        }
    }

    @Override
    public void processQuestionaries(JSONArray response) {
        try {
            // Clearing first means an empty array gives the listener an empty list.
            itemsQuestionnaries.clear();
            for (int i = 0; i < response.length(); i++) {
                JSONObject json = (JSONObject) response.get(i);
                itemsQuestionnaries.add(new Questionnarie(json));
            }
            listener.onSuccessGetQuestionaries(itemsQuestionnaries);
        } catch (Exception e) {
            // If an element is not a JSONObject or Questionnarie fails, the exception is only
            // printed and neither listener callback fires.
            e.printStackTrace();
        }
    }

    @Override
    public void processTypeQuestionnaries(List<Questionnarie> itemsQuestionnaries) {
        try {
            // Both lists are rebuilt from scratch on each call, so earlier results don't pile up.
            itemsQuestionnariesAnswered.clear();
            itemsPendingQuestionaries.clear();
            for (int i = 0; i < itemsQuestionnaries.size(); i++) {
                Questionnarie questionnarie = itemsQuestionnaries.get(i);
                // The literal string "null" marks an uncompleted questionnaire. For example,
                // completedOn "null" goes to pending and any other value goes to answered. A Java
                // null here throws, which aborts the split without a callback.
                if (!questionnarie.getCompletedOn().equals("null"))
                    itemsQuestionnariesAnswered.add(questionnarie);
                else
                    itemsPendingQuestionaries.add(questionnarie);
            }
            // Fires only after both lists are fully rebuilt, so the getters are consistent when
            // the listener reads them.
            listener.onSuccessProcessTypeQuestionnaries();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This interactor issues only array requests, so object responses are ignored.
     */
    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {

    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {
        // Responses with any other tag are dropped.
        if (TAG.equals(taskGetQuestionaries)) {
            processQuestionaries(response);
        }
    }

    @Override
    public void onError(String response, String code) {
        listener.onError(response, code);
    }

    @Override
    public void deleteCacheGetQuestionnaries() {
        try {
            // Volley's cache is keyed here by URL. Failures are printed and otherwise ignored.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlGetQuestionaries);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTaskGetQuestionnaries() {
        try {
            // Cancels every queued Volley request carrying this tag.
            ClassApplication.getInstance().getRequestQueue().cancelAll(taskGetQuestionaries);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<Questionnarie> getPendingQuestionnaries() {
        // Returns the live internal list, which the next processTypeQuestionnaries call will clear
        // and refill.
        return (itemsPendingQuestionaries != null ? itemsPendingQuestionaries : new ArrayList<Questionnarie>());
    }

    @Override
    public ArrayList<Questionnarie> getQuestionnariesAnswered() {
        return (itemsQuestionnariesAnswered != null ? itemsQuestionnariesAnswered : new ArrayList<Questionnarie>());
    }

    @Override
    public String getURLUserPhoto() {
        // Falls back to "" when no photo URL is stored.
        return ClassApplication.getContext().getSharedPreferences("InfoUsuario", Context.MODE_PRIVATE).getString("fotoURL", "");
    }

    @Override
    public String getUserName() {
        return ClassApplication.getContext().getSharedPreferences("InfoUsuario", Context.MODE_PRIVATE).getString("nombre", "");
    }
}
