/*
 * Reads the two fields with defaults, so it never throws on a malformed answer: a missing result
 * becomes "-1" and a missing success becomes false.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import org.json.JSONObject;

/** Reads a check-in answer: {"result": "0", "success": true}. */
public class ValidateBookingParser {
    private final String result;
    private final boolean success;

    public ValidateBookingParser(JSONObject response) {
        // For {"success": true} alone this yields result "-1" with success true.
        result = response.optString("result", "-1");
        success = response.optBoolean("success", false);
    }

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
