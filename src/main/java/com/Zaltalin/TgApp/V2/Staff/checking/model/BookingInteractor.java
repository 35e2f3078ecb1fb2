/*
 * Talks to the staff check-in booking endpoints: it loads the bookings of a schedule, registers a
 * validated booking from a member, room and date, and validates an existing booking by its id.
 * Each public request method stores the caller's listener, drops the cached entry for its endpoint
 * URL, builds a JSON body plus the header from prepareHeader, and posts it with a tag.
 * onResponseJSONObject switches on that tag to parse the reply and call the matching listener
 * method. The single listener field is shared, so every reply and error goes to the listener of
 * the most recent call. The last successfully parsed list is kept in bookingList, which
 * filterBooking searches locally without a network call.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import android.text.TextUtils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.checking.model.parser.GetBookingParser;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.Zaltalin.TgApp.V2.Staff.common.model.StaffInteractorBase;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingInteractor extends StaffInteractorBase implements IBookingInteractor {

    /**
     * JSON body keys; idSchedule goes into all three request bodies, the others only into the
     * bodies that need them.
     */
    private static final String DATEINIT_PARAM_KEY = "dateInit";
    private static final String SCHEDULE_PARAM_KEY = "idSchedule";
    private static final String ID_MEMBER_PARAM_KEY = "idMember";
    private static final String ID_ROOM_PARAM_KEY = "idRoom";
    private static final String DATE_PARAM_KEY = "date";
    private static final String BOOKING_PARAM_KEY = "idBooking";

    /**
     * Each request is posted with one of these tags and onResponseJSONObject switches on them, so
     * the three values must stay distinct.
     */
    private static final String TAG_GET_BOOKING_REQUEST = "getBookings";
    private static final String TAG_NEW_VALIDATED_BOOKING_REQUEST = "newValidatedBooking";
    private static final String TAG_VALIDATED_BOOKING_REQUEST = "validatedBooking";

    private String getBookingUrl;
    private String newValidatedBookingUrl;
    private String validatedBookingUrl;

    /**
     * Overwritten by each request method and read by both response callbacks and onError.
     */
    private BookingRequestListener listener;
    /**
     * Starts empty, so filterBooking returns an empty list until a list reply has been parsed.
     */
    private List<Booking> bookingList;

    public BookingInteractor() {
        // The three endpoint URLs are built once from string resources, each path appended to the
        // same base.
        String baseUrl = ClassApplication.getContext().getString(R.string.base_url_staff_checking);
        getBookingUrl = baseUrl + ClassApplication.getContext().getString(R.string.url_get_info_places_staff_checking);
        newValidatedBookingUrl = baseUrl + ClassApplication.getContext().getString(R.string.url_new_validated_booking_staff_checking);
        validatedBookingUrl = baseUrl + ClassApplication.getContext().getString(R.string.url_validated_booking_staff_checking);
        bookingList = new ArrayList<>();
    }

    @Override
    public void getBookingList(BookingRequestListener listener, int idSchedule, String startDate) {
        try {
            // Stored before anything that can throw, so the catch below reports to this caller.
            this.listener = listener;
            deleteGetBookingsCache();

            JSONObject params = prepareParamsForGetBooking(idSchedule, startDate);
            JSONObject headerParams = prepareHeader();
            WSRequest wsRequest = new WSRequest(this);
            wsRequest.RequestPOSTJsonObjectWithCustomHeader(getBookingUrl, params, TAG_GET_BOOKING_REQUEST, headerParams);
        } catch (JSONException e) {
            // Reached only if building the body or header throws; no request is posted then.
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public List<Booking> filterBooking(String queryName) {
        String lowerCaseQuery;
        // A null or empty query becomes "", which every name contains, so the whole stored list
        // comes back.
        if (TextUtils.isEmpty(queryName)) {
            lowerCaseQuery = "";
        } else {
            lowerCaseQuery = queryName.toLowerCase();
        }
        List<Booking> filteredList = new ArrayList<>();
        for (Booking booking : bookingList) {
            // Both sides are lower-cased, so the query "ANA" matches the name "Mariana".
            String memberName = booking.getName().toLowerCase();
            if (memberName.contains(lowerCaseQuery)) {
                filteredList.add(booking);
            }
        }
        return filteredList;
    }

    @Override
    public void newValidatedBooking(BookingRequestListener listener, int idSchedule, int idMember, int idRoom, String date) {
        try {
            // Unlike validateBooking, this sends member, room and date instead of a booking id,
            // and its reply also carries a refreshed list.
            this.listener = listener;
            deleteNewValidatedBookingCache();

            JSONObject params = prepareParamsForNewValidatedBooking(idSchedule, idMember, idRoom, date);
            JSONObject headerParams = prepareHeader();
            WSRequest wsRequest = new WSRequest(this);
            wsRequest.RequestPOSTJsonObjectWithCustomHeader(newValidatedBookingUrl, params, TAG_NEW_VALIDATED_BOOKING_REQUEST, headerParams);
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void validateBooking(BookingRequestListener listener, int idSchedule, int idBooking) {
        try {
            // The reply carries no list, so bookingList stays as it was after this call.
            this.listener = listener;
            deleteValidatedBookingCache();

            JSONObject params = prepareParamsForValidtedBooking(idSchedule, idBooking);
            JSONObject headerParams = prepareHeader();
            WSRequest wsRequest = new WSRequest(this);
            wsRequest.RequestPOSTJsonObjectWithCustomHeader(validatedBookingUrl, params, TAG_VALIDATED_BOOKING_REQUEST, headerParams);
        } catch (JSONException e) {
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @Override
    public void deleteGetBookingsCache() {
        try {
            // The null check and the catch-all keep a missing URL or a cache failure from stopping
            // the request that follows.
            if (getBookingUrl != null)
                ClassApplication.getInstance().getRequestQueue().getCache().remove(getBookingUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteNewValidatedBookingCache() {
        try {
            if (newValidatedBookingUrl != null)
                ClassApplication.getInstance().getRequestQueue().getCache().remove(newValidatedBookingUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteValidatedBookingCache() {
        try {
            if (validatedBookingUrl != null)
                ClassApplication.getInstance().getRequestQueue().getCache().remove(validatedBookingUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasValidationOnlyCurrentDay() {
        // Read from stored staff menu preferences, not from the server.
        return StaffMenuPreferences.hasValidationCurrentDay();
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String TAG) {
        switch (TAG) {
            case TAG_GET_BOOKING_REQUEST: {
                GetBookingParser getBookingParser = new GetBookingParser(response);
                // Result "0" counts as success; the parsed list replaces bookingList so later
                // filterBooking calls search it.
                if (getBookingParser.getResult().equals("0")) {
                    bookingList = getBookingParser.getBookingList();
                    listener.onSuccessGetBookingList(bookingList, getBookingParser.getSchedule());
                } else {
                    listener.onError();
                }
                break;
            }
            case TAG_NEW_VALIDATED_BOOKING_REQUEST: {
                // Parsed with the same parser as the list request, so a successful reply both
                // refreshes bookingList and returns the schedule.
                GetBookingParser getBookingParser = new GetBookingParser(response);
                if (getBookingParser.getResult().equals("0")) {
                    bookingList = getBookingParser.getBookingList();
                    listener.onSuccessNewValidatedBooking(bookingList, getBookingParser.getSchedule());
                } else {
                    listener.onError();
                }
                break;
            }
            case TAG_VALIDATED_BOOKING_REQUEST: {
                ValidateBookingParser validateBookingParser = new ValidateBookingParser(response);
                // Both the result code "0" and the parser's success flag must hold; either failing
                // is reported as onError.
                if (validateBookingParser.getResult().equals("0") && validateBookingParser.isSuccess()) {
                    listener.onSuccessValidatedBooking();
                } else {
                    listener.onError();
                }
                break;
            }
        }
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String TAG) {

    }

    @Override
    public void onError(String response, String code) {
        // Any failure, whichever request it belongs to, reaches the latest listener as onError;
        // the response text and code are not passed on.
        listener.onError();
    }

    private JSONObject prepareParamsForGetBooking(int scheduleId, String startDate) throws JSONException {
        // Example: schedule 12 gives {"idSchedule":12,"dateInit":startDate}.
        JSONObject params = new JSONObject();
        params.put(SCHEDULE_PARAM_KEY, scheduleId);
        params.put(DATEINIT_PARAM_KEY, startDate);
        return params;
    }

    private JSONObject prepareParamsForNewValidatedBooking(int idSchedule, int idMember, int idRoom, String date) throws JSONException {
        // Example: schedule 3, member 45, room 2 gives
        // {"idSchedule":3,"idMember":45,"idRoom":2,"date":date}.
        JSONObject params = new JSONObject();
        params.put(SCHEDULE_PARAM_KEY, idSchedule);
        params.put(ID_MEMBER_PARAM_KEY, idMember);
        params.put(ID_ROOM_PARAM_KEY, idRoom);
        params.put(DATE_PARAM_KEY, date);
        return params;
    }

    private JSONObject prepareParamsForValidtedBooking(int idSchedule, int idBooking) throws JSONException {
        // Example: schedule 3, booking 88 gives {"idSchedule":3,"idBooking":88}.
        JSONObject params = new JSONObject();
        params.put(SCHEDULE_PARAM_KEY, idSchedule);
        params.put(BOOKING_PARAM_KEY, idBooking);
        return params;
    }
}
