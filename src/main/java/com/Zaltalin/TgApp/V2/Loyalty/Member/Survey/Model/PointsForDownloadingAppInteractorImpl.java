/*
 * Reads the login values from preferences once, at construction, and sends them with both
 * requests. The get request parses the texts, refills the kept staff list and hands that list to
 * the callback. The save request posts the ids of the selected staff and succeeds only when the
 * response's errors value is 0. Every failure, whether from parsing, the request itself or
 * building its parameters, reaches the callback's error method. A separate method removes the
 * points response from the request queue's cache.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.StaffListSurveyDownloadPoints;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyPointsDownloadApp;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the points-for-downloading survey (texts and staff list) and sends the staff member the
 * user named. The staff list given to the callback is the one kept here, so the adapter's
 * selection is what getItemsStaff() returns.
 */
public class PointsForDownloadingAppInteractorImpl implements IPointsForDownloadingAppInteractor {

    /**
     * Request tags; cancelTaskGetSurveyPointsForDownload cancels pending requests by the get tag.
     */
    private static final String GET_SURVEY_DOWNLOAD_TAG = "getSurveyPointsForDownload";
    private static final String SAVE_SURVEY_DOWNLOAD_TAG = "saveSurveyPointsForDownload";

    private final String accessToken;
    private final int idCentro;
    private final String idMember;
    private final ArrayList<StaffListSurveyDownloadPoints> itemsStaff = new ArrayList<>();

    public PointsForDownloadingAppInteractorImpl() {
        // The values are read once, so a later change in the preferences is not picked up by this
        // instance.
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        accessToken = prefs.getString("accessToken", "");
        idCentro = prefs.getInt("idCentro", 0);
        idMember = prefs.getString("idSocio", "");
    }

    /**
     * Built fresh for each call and passed to both requests; put can throw, so the callers wrap it
     * in their try blocks.
     */
    private JSONObject loginParams() throws Exception {
        return new JSONObject().put("accessToken", accessToken).put("idCentro", idCentro);
    }

    /**
     * Read from resources on each call and passed as the last argument of both requests.
     */
    private static String idTgCustom() {
        return ClassApplication.getContext().getString(R.string.idTgCustom);
    }

    @Override
    public void getSurveyPointsForDownload(final IGetSurveyPointsForDownloadCallback callback) {
        try {
            new WSRequest(new ListenerRequest() {
                @Override
                public void onResponseJSONObject(JSONObject response, String TAG) {
                    try {
                        SurveyPointsDownloadApp survey = new SurveyPointsDownloadApp(response.getString("title"),
                                response.getString("text"), response.getString("buttonText"));
                        JSONArray staff = response.getJSONArray("staffList");
                        // The list is cleared only after the three texts and staffList have been
                        // read, so a response missing any of them leaves the previous list intact;
                        // a bad entry partway through leaves the list partly filled.
                        itemsStaff.clear();
                        for (int i = 0; i < staff.length(); i++) {
                            JSONObject s = staff.getJSONObject(i);
                            // photo is optional and defaults to an empty string; id and name are
                            // required.
                            itemsStaff.add(new StaffListSurveyDownloadPoints(s.getInt("id"), s.getString("name"), s.optString("photo", "")));
                        }
                        // An exception thrown by the callback here is caught below as well, and
                        // turns into the error callback.
                        callback.onGetSurveyPointsForDownloadSuccess(survey, itemsStaff);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onGetSurveyPointsForDownloadError();
                    }
                }

                @Override
                public void onResponseJSONArray(JSONArray response, String TAG) {
                }

                @Override
                public void onError(String response, String code) {
                    callback.onGetSurveyPointsForDownloadError();
                }
            }).RequestGetJsonObject(ClassApplication.getContext().getString(R.string.url_get_survey_points_download),
                    loginParams(), GET_SURVEY_DOWNLOAD_TAG, idTgCustom());
        } catch (Exception e) {
            // Reached when building the parameters or starting the request throws, so the error
            // callback can run before this method returns.
            e.printStackTrace();
            callback.onGetSurveyPointsForDownloadError();
        }
    }

    @Override
    public void cancelTaskGetSurveyPointsForDownload() {
        ClassApplication.getInstance().cancelPendingRequests(GET_SURVEY_DOWNLOAD_TAG);
    }

    @Override
    public ArrayList<StaffListSurveyDownloadPoints> getItemsStaff() {
        return itemsStaff;
    }

    @Override
    public void saveSurveyPointsForDownload(final ISaveSurveyPointsForDownloadCallback callback,
                                            ArrayList<StaffListSurveyDownloadPoints> itemsStaff) {
        try {
            JSONArray selected = new JSONArray();
            for (StaffListSurveyDownloadPoints staff : itemsStaff) {
                // Only selected items are sent; with none selected, the body holds an empty
                // idStaff array.
                if (staff.isSelected()) selected.put(staff.getId());
            }
            new WSRequest(new ListenerRequest() {
                @Override
                public void onResponseJSONObject(JSONObject response, String TAG) {
                    // optInt gives -1 when errors is missing or not a number, so only an explicit
                    // 0 counts as success.
                    if (response.optInt("errors", -1) == 0) {
                        callback.onSaveSurveyPointsForDownloadSuccess();
                    } else {
                        callback.onSaveSurveyPointsForDownloadError();
                    }
                }

                @Override
                public void onResponseJSONArray(JSONArray response, String TAG) {
                }

                @Override
                public void onError(String response, String code) {
                    callback.onSaveSurveyPointsForDownloadError();
                }
            }).RequestPOSTJsonObjectWithHeader(ClassApplication.getContext().getString(R.string.url_save_survey_points_download),
                    new JSONObject().put("idStaff", selected), SAVE_SURVEY_DOWNLOAD_TAG, loginParams(), idTgCustom());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onSaveSurveyPointsForDownloadError();
        }
    }

    @Override
    public void deleteCachePointsRewards() {
        try {
            // The key is the base loyalty URL joined with the points path formatted with the
            // member id; it has to match the URL the points response is cached under, or nothing
            // is removed.
            String urlPointsRewards = ClassApplication.getContext().getString(R.string.url_base_loyalty) +
                    ClassApplication.getContext().getString(R.string.url_get_points_rewards, idMember);
            ClassApplication.getInstance().getRequestQueue().getCache().remove(urlPointsRewards);
        } catch (Exception e) {
            // Failures are only logged, and the caller continues.
            e.printStackTrace();
        }
    }
}
