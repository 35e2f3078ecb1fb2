/*
 * Holds the two survey flags, read once from the JSON object given to the constructor.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data;

import org.json.JSONObject;

/** Which survey the summary opens, if any ("notificationShow"). */
public class NotificationShow {
    private final boolean showPointsForDownloadingApp;
    private final boolean showExperienceSurvey;

    public NotificationShow(JSONObject notificationShow) {
        // optBoolean yields false when a key is missing or is not a boolean, so an absent flag
        // means that survey is not opened.
        showPointsForDownloadingApp = notificationShow.optBoolean("pointsForDownloadingApp");
        showExperienceSurvey = notificationShow.optBoolean("experienceSurvey");
    }

    public boolean isShowPointsForDownloadingApp() {
        return showPointsForDownloadingApp;
    }

    public boolean isShowExperienceSurvey() {
        return showExperienceSurvey;
    }
}
