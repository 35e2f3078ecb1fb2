/*
 * Fetches the member's points summary and the loyalty terms of use from web services, records
 * acceptance of the terms, and hands results to an onFinishedListener. Each request method stores
 * its listener in one shared field, builds a URL and JSON params with the access token and centre
 * id, and sends a WSRequest tagged with one of three string fields. WSRequest reports back through
 * onResponseJSONObject or onError, and the tag picks the matching process method. The same tags
 * cancel pending requests, and the points URL is rebuilt to evict its cache entry. The point total
 * and the terms flag are also written to SharedPreferences.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Model;

import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data.NotificationShow;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabSummaryPointsInteractorImpl implements ITabSummaryPointsInteractor, ListenerRequest{

    /**
     * Each request method overwrites this, so every response goes to the most recent listener,
     * including a response to an earlier request.
     */
    private onFinishedListener                      listener;
    /**
     * These tags both route responses in onResponseJSONObject and cancel requests by tag, so a
     * change to one value affects both.
     */
    private String                                  getPointsRewards = "getPointsRewards";
    private String                                  getTermOfUserLoyaltyMembers = "getTermOfUserLoyaltyMembers";
    private String                                  acceptTermOfUseLoyalty = "acceptTermOfUseLoyalty";

    private final String                            token;
    private final int                               idCenter;
    private int                                     userPoints = 0;
    private String                                  pointsName = "" ;
    private final String                            idMember;

    public TabSummaryPointsInteractorImpl(){
        // Login data is read once, so this instance keeps the values present at construction;
        // missing entries give an empty token, centre -1 and an empty member id.
        SharedPreferences prefs = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
        this.token = prefs.getString("accessToken","");
        this.idCenter = prefs.getInt("idCentro",-1);
        this.idMember = prefs.getString("idSocio","");
    }

    @Override
    public void getWSPointsRewards(onFinishedListener listener) {
        try {
            // Stored before anything can throw, so the catch blocks can report through this
            // listener.
            this.listener = listener;
            // The member id is formatted into the path; deleteCacheGetPointsRewards builds the
            // same string and must stay in step with it.
            String url = ClassApplication.getContext().getString(R.string.url_base_loyalty) + ClassApplication.getContext().getString(R.string.url_get_points_rewards, idMember);
            // Se añaden los parametros
            JSONObject params = new JSONObject();
            params.put("accessToken",token);
            params.put("idCentro",idCenter);

            // Se llama al WS
            final WSRequest wsGetPointsRewards = new WSRequest(this);
            wsGetPointsRewards.RequestGet(url, params, getPointsRewards, 0, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        }catch (Exception e){
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void processDataPointsRewards(JSONObject response) {
        try {
            // A missing key throws JSONException, which is only printed, so the listener gets no
            // callback for a malformed body.
            userPoints = response.getInt("userPoints");
            pointsName = response.getString("pointsName");
            savePrefsMemberPoints(userPoints);
            boolean enableQRVisits = false;
            JSONArray menuListArray = response.getJSONArray("menuList");
            // For menuList [{type:1},{type:2},{type:2}] the flag turns true at i=1 and the loop
            // stops; an empty array leaves it false.
            for (int i = 0; i < menuListArray.length(); i++) {
                // Menu type 2 enables manual visits with QR
                if (2 == menuListArray.getJSONObject(i).getInt("type")) {
                    enableQRVisits = true;
                    break;
                }
            }
            NotificationShow notificationShow = new NotificationShow(response.getJSONObject("notificationShow"));
            listener.onSuccessGetPointsReward(userPoints, pointsName, enableQRVisits, notificationShow);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void savePrefsMemberPoints(int userPoints) {
        // commit writes synchronously before returning.
        SharedPreferences prefsMemberPoints = ClassApplication.getContext().getSharedPreferences("MEMBER_POINTS", 0);
        SharedPreferences.Editor editMemberPoints = prefsMemberPoints.edit();
        editMemberPoints.putInt("POINTS", userPoints);
        editMemberPoints.commit();
    }

    @Override
    public int checkTermOfUseLoyaltyPermission() {
        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", 0);
        // Returns 1 when no value has been stored.
        return prefsStaffPermissionLoyalty.getInt("agreedGamificationTerms", 1);
    }

    @Override
    public void updatePreferencesTermOfUserMembersLoyalty() {
        SharedPreferences prefsStaffPermissionLoyalty = ClassApplication.getContext().getSharedPreferences("PREFS_USER_PERMISSION_LOYALTY", 0);
        SharedPreferences.Editor editorStaffPermissionLoyalty = prefsStaffPermissionLoyalty.edit();
        // Marks the terms as accepted with the same value that checkTermOfUseLoyaltyPermission
        // returns by default.
        editorStaffPermissionLoyalty.putInt("agreedGamificationTerms", 1);
        editorStaffPermissionLoyalty.commit();
    }

    @Override
    public void getWSTermOfUseLoyalty(onFinishedListener listener) {
        try {
            this.listener = listener;
            String url = ClassApplication.getContext().getString(R.string.url_base_loyalti) + ClassApplication.getContext().getString(R.string.url_term_of_use_loyalty_members);

            // Unlike the points request, the token and centre are read fresh on each call, and the
            // centre defaults to 0.
            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
            String accessToken = prefsDataLogin.getString("accessToken","");
            int idCentro = prefsDataLogin.getInt("idCentro",0);
            // Se rellenan los parametros
            JSONObject params = new JSONObject();
            params.put("accessToken",accessToken);
            params.put("idCentro",idCentro);

            // Se llama al WS
            final WSRequest wsGetTermOfUserLoyaltyMembers = new WSRequest(this);
            wsGetTermOfUserLoyaltyMembers.RequestGetJsonObject(url, params, getTermOfUserLoyaltyMembers, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        }catch (Exception e){
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void processDataTermOfUserLoyalty(JSONObject response) {
        try {
            String gamificationTerms = response.getString("gamificationTerms");
            listener.onSuccessGetTermOfUseLoyalty(gamificationTerms);
        } catch (JSONException e) {
            e.printStackTrace();
            // A body without gamificationTerms is reported as an error.
            listener.onError();
        }
    }

    @Override
    public void acceptTermOfUseLoyalty(onFinishedListener listener) {
        try {
            this.listener = listener;
            String url = ClassApplication.getContext().getString(R.string.url_base_loyalti) + ClassApplication.getContext().getString(R.string.url_accept_term_of_use_loyalty_members);

            SharedPreferences prefsDataLogin = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", 0);
            String accessToken = prefsDataLogin.getString("accessToken","");
            int idCentro = prefsDataLogin.getInt("idCentro",0);
            // Se rellenan los parametros
            JSONObject params = new JSONObject();
            params.put("accessToken",accessToken);
            params.put("idCentro",idCentro);

            // Se llama al WS
            final WSRequest wsAcceptTermOfUserLoyaltyMembers = new WSRequest(this);
            wsAcceptTermOfUserLoyaltyMembers.RequestGetJsonObject(url, params, acceptTermOfUseLoyalty, ClassApplication.getContext().getResources().getString(R.string.idTgCustom));
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        }catch (Exception e){
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void proccessAcceptTermOfUseLoyalty(JSONObject response) {
        try {
            // The preference is updated before the listener is notified, so code run from the
            // callback sees the terms as accepted; a failure is printed and the listener gets no
            // call.
            updatePreferencesTermOfUserMembersLoyalty();
            listener.onSuccessAcceptTermOfUseLoyalty();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetPointsRewards() {
        try {
            // cancelAll matches the tag given to the request and does nothing when no request with
            // it is pending.
            ClassApplication.getInstance().getRequestQueue().cancelAll(getPointsRewards);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void cancelWSGetTermOfUserLoyaltyMembers() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(getTermOfUserLoyaltyMembers);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void cancelAccepTermOfUserLoyalty() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(acceptTermOfUseLoyalty);
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void deleteCacheGetPointsRewards() {
        try {
            // Removes the cache entry keyed by the points URL exactly as getWSPointsRewards builds
            // it.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext().getString(R.string.url_base_loyalty)
                    + ClassApplication.getContext().getString(R.string.url_get_points_rewards, idMember));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /* ********************************************** MODELO -- INTERACTOR ListenerRequest **************************************************** */

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {

        // Routes by tag; a response with an unknown tag is ignored, and a null tag throws.
        if(TAG.equals(getPointsRewards)){
            processDataPointsRewards(response);
        }else if (TAG.equals(getTermOfUserLoyaltyMembers)){
            processDataTermOfUserLoyalty(response);
        }else if (TAG.equals(acceptTermOfUseLoyalty)) {
            proccessAcceptTermOfUseLoyalty(response);
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Every failure goes to the current listener's onError, whatever its tag; the response and
        // code are discarded.
        listener.onError();
    }
}
