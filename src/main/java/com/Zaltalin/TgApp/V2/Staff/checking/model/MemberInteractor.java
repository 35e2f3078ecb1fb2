/*
 * Runs the staff check-in member search by name for a schedule and start date, posting to one
 * endpoint and reporting the parsed member list or an error to a listener. Names shorter than
 * three characters never reach the network; the caller gets an empty list at once. Every search
 * first asks the application to cancel pending requests under the same tag and clears the
 * endpoint's cached entry. The reply comes back through onResponseJSONObject, which checks the tag
 * before parsing.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import android.text.TextUtils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.checking.model.parser.GetMemberParser;
import com.Zaltalin.TgApp.V2.Staff.common.model.StaffInteractorBase;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberInteractor extends StaffInteractorBase implements IMemberInteractor {

    /**
     * Public so callers can apply the same threshold: "Jo" (2 characters) gets an empty list,
     * while "Joa" is sent.
     */
    public static final int MIN_NAME_LENGTH_TO_GET_MEMBERS = 3;

    private static final String SCHEDULE_PARAM_KEY = "idSchedule";
    private static final String DATEINIT_PARAM_KEY = "dateInit";
    private static final String NAME_PARAM_KEY = "name";

    private static final String TAG_GET_ALL_MEMBERS_REQUEST = "getAllMembers";

    private String getMembersUrl;
    private MemberRequestListener listener;

    public MemberInteractor() {
        String baseUrl = ClassApplication.getContext().getString(R.string.base_url_staff_checking);
        getMembersUrl = baseUrl + ClassApplication.getContext().getString(R.string.url_get_members_staff_checking);
    }

    @Override
    public void getMemberList(
            MemberRequestListener listener,
            int idSchedule,
            String startDate,
            String memberName
    ) {
        // A null or empty name takes this path too; the listener field is not updated here, so the
        // empty list goes straight to the given listener.
        if (TextUtils.isEmpty(memberName) || memberName.length() < MIN_NAME_LENGTH_TO_GET_MEMBERS) {
            // Both branches cancel the same tag, so each new query first asks to drop any search
            // still pending.
            ClassApplication.getInstance().cancelPendingRequests(TAG_GET_ALL_MEMBERS_REQUEST);
            List<Member> empty = Collections.emptyList();
            listener.onSuccessGetMembersList(empty);
            return;
        }

        try {
            this.listener = listener;
            ClassApplication.getInstance().cancelPendingRequests(TAG_GET_ALL_MEMBERS_REQUEST);
            deleteGetAllMembersCache();

            JSONObject params = prepareParamsForGetMembers(idSchedule, startDate, memberName);
            JSONObject headerParams = prepareHeader();
            WSRequest getAttendeesPostRequest = new WSRequest(this);
            getAttendeesPostRequest.RequestPOSTJsonObjectWithCustomHeader(
                    getMembersUrl,
                    params,
                    TAG_GET_ALL_MEMBERS_REQUEST,
                    headerParams
            );
        } catch (JSONException e) {
            // Reached only if building the body or header throws; the listener was stored at the
            // top of the try, so it gets the error.
            e.printStackTrace();
            this.listener.onGetMemberError();
        }

    }

    @Override
    public void deleteGetAllMembersCache() {
        try {
            if (getMembersUrl != null)
                ClassApplication.getInstance().getRequestQueue().getCache().remove(getMembersUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        // Any other tag is ignored, since only the member search is posted from this class.
        if (TAG.equals(TAG_GET_ALL_MEMBERS_REQUEST)) {
            GetMemberParser getMemberParser = new GetMemberParser(response);
            // Result "0" counts as success; any other value is reported as a search error.
            if (getMemberParser.getResult().equals("0")) {
                List<Member> members = getMemberParser.getMemberList();
                listener.onSuccessGetMembersList(members);
            } else {
                listener.onGetMemberError();
            }
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    /**
     * Network failures reach the listener as a member search error.
     */
    @Override
    public void onError(String response, String code) {
        // The response text and code are not passed on.
        listener.onGetMemberError();
    }

    private JSONObject prepareParamsForGetMembers(
            int idSchedule,
            String date,
            String memberName
    ) throws JSONException {
        // Example: schedule 7 and name "Ana" give {"idSchedule":7,"dateInit":date,"name":"Ana"}.
        JSONObject params = new JSONObject();
        params.put(SCHEDULE_PARAM_KEY, idSchedule);
        params.put(DATEINIT_PARAM_KEY, date);
        params.put(NAME_PARAM_KEY, memberName);
        return params;
    }
}
