package com.Zaltalin.TgApp.V2.Loyalty.Member.SummaryPoints.Data;

/** Set by screens that change the member's points, so the summary tab reloads them. */
public class UpdateView {
    private static boolean updateViewPoints = false;

    public static boolean isUpdateViewPoints() {
        return updateViewPoints;
    }

    public static void setUpdateViewPoints(boolean updateViewPoints) {
        UpdateView.updateViewPoints = updateViewPoints;
    }
}
